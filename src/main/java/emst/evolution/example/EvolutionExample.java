package emst.evolution.example;

import emst.environment.AgentLocation;
import emst.evolution.haea.ModifiedHaeaStep;
import emst.evolution.json.haea.JSONProgramSettingManager;
import emst.evolution.json.setting.EvolutionryAlgorithmSetting;
import emst.evolution.json.setting.MazeSetting;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F3;
import emst.evolution.language.growing.ProgramGrow;
import emst.evolution.language.growing.generator.pair.StatementPairSequenceGenerator;
import emst.evolution.language.space.ProgramSpace;
import emst.evolution.operator.ProgramSettingVariation1_1;
import emst.evolution.operator.ProgramSettingVariation2_2;
import emst.evolution.operator.pair.MutationSPS;
import emst.evolution.operator.pair.ReplaceSPS;
import emst.evolution.operator.pair.TwoPointsXOverSPS;
import emst.evolution.search.multilevel.MultiLevelOptimizationSearch;
import emst.evolution.search.multithread.MultithreadOptimizationGoal;
import emst.evolution.search.selection.ModifiedElitism;
import emst.evolution.search.selection.ModifiedTournament;
import emst.evolution.test.ProgramSetting;
import emst.evolution.test.maze.MazeProgramTester;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.language.grammar.statement.decode.pair.StatementPairSequenceDecoder;
import emst.language.interpreter.language.ariadne.v1.io.AriadneV1ProgramWriter;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;
import emst.types.Sequence;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.Writer;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.Goal;
import unalcol.search.Search;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

/**
 * Example of an evolution: evolves an Ariadne V1 program that leads agents
 * out of a maze, with HAEA over statement pair sequences.<br>
 * Usage: EvolutionExample maze-file [json-file]<br>
 * It records the run as JSON in the json file (evolution.json by default)
 * and prints the best program.
 */
public class EvolutionExample {

	/** Number of individuals */
	public static int POPSIZE = 10;
	/** Number of generations */
	public static int ITERATIONS = 8;
	/** Number of agent locations in the maze, one evaluation each */
	public static int LOCATIONS = 2;
	/** Maximum number of statements of a generated program */
	public static int MAX_STATEMENTS = 6;
	/** Simulation time (milliseconds, also the allowed actions) of a program */
	public static int TIME = 50;
	/** Allowed warnings of a program */
	public static int WARNINGS = 10;

	/**
	 * Evolves a program for a maze and prints it.
	 * @param args The maze file and, optionally, the JSON file to write
	 * @throws Exception If a file cannot be read or written
	 */
	public static void main(String[] args) throws Exception {
		String jsonfile = args.length > 1 ? args[1] : "evolution.json";
		Solution<ProgramSetting<String>> best = evolve(args[0], jsonfile, POPSIZE, ITERATIONS);
		System.out.println("Best fitness: " + best.info(Goal.class.getName()));
		System.out.println("Best program:");
		Writer writer = new PrintWriter(System.out);
		new AriadneV1ProgramWriter().write(best.object().program, writer);
		writer.write('\n');
		writer.flush();
		System.out.println("Evolution recorded in " + jsonfile);
	}

	/**
	 * Evolves a program for the agents of a maze.
	 * @param mazefile The maze file
	 * @param jsonfile The file where the run is recorded
	 * @param popsize Number of individuals
	 * @param iterations Number of generations
	 * @return The best program found, tagged with its fitness
	 * @throws Exception If a file cannot be read or written
	 */
	public static Solution<ProgramSetting<String>> evolve(String mazefile, String jsonfile, int popsize, int iterations) throws Exception {
		AriadneV1Tools tools = new AriadneV1Tools();
		Grammar grammar = tools.getGrammar();
		StatementSet statements = tools.getStatements();
		MazeSetting maze = new MazeSetting(mazefile, LOCATIONS);

		// The goal: maximise F3 over the agents started at each location
		MazeProgramTester<String> tester = new MazeProgramTester<String>(LOCATIONS);
		for (AgentLocation location : maze.locations)
			tester.addEvaluator(new AriadneV1Evaluator(maze.structure, location, new F3()));
		MultithreadOptimizationGoal<ProgramSetting<String>> goal = new MultithreadOptimizationGoal<ProgramSetting<String>>(tester, false);
		ProgramSpace space = new ProgramSpace(TIME, WARNINGS);

		// The encoding: statement pair sequences
		ProgramGrow<Sequence<StatementPair>> grow = new ProgramGrow<Sequence<StatementPair>>(
				new StatementPairSequenceDecoder(grammar, statements),
				new StatementPairSequenceGenerator(MAX_STATEMENTS, statements, grammar));
		HaeaOperators<ProgramSetting<Sequence<StatementPair>>> operators = new HaeaOperators<ProgramSetting<Sequence<StatementPair>>>(
				new ProgramSettingVariation1_1<Sequence<StatementPair>>(new MutationSPS(grammar)),
				new ProgramSettingVariation1_1<Sequence<StatementPair>>(new ReplaceSPS(statements, grammar)),
				new ProgramSettingVariation2_2<Sequence<StatementPair>>(new TwoPointsXOverSPS()));

		// The low level search: HAEA steps
		ModifiedHaeaStep<ProgramSetting<Sequence<StatementPair>>> step = new ModifiedHaeaStep<ProgramSetting<Sequence<StatementPair>>>(
				popsize, new ModifiedTournament<ProgramSetting<Sequence<StatementPair>>>(4), operators, true);
		JSONProgramSettingManager<Sequence<StatementPair>> steps = new JSONProgramSettingManager<Sequence<StatementPair>>();
		step.setJsonManager(steps);
		Search<ProgramSetting<Sequence<StatementPair>>, Double> haea = (lowSpace, lowGoal) -> {
			Population<ProgramSetting<Sequence<StatementPair>>> pop = step.init(lowSpace, lowGoal);
			for (int i = 0; i < iterations; i++)
				pop = step.apply(pop, lowSpace);
			return pop.get(new ModifiedElitism<ProgramSetting<Sequence<StatementPair>>>(1, 0).choose_one(pop.object()));
		};

		Solution<ProgramSetting<String>> best = new MultiLevelOptimizationSearch<ProgramSetting<Sequence<StatementPair>>, ProgramSetting<String>>(haea, grow).solve(space, goal);

		EvolutionryAlgorithmSetting setting = new EvolutionryAlgorithmSetting("HAEA, Ariadne V1, statement pairs, F3", popsize, iterations);
		setting.addManager(maze);
		setting.addManager(steps);
		try (FileWriter writer = new FileWriter(jsonfile)) {
			writer.write(setting.encode().toJSONString());
		}
		return best;
	}
}
