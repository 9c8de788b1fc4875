package emst.evolution.test.maze;

import emst.agent.StoppableAgentProgram;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;
import emst.evolution.test.ProgramEvaluator;
import emst.evolution.test.ProgramSetting;
import emst.io.MazeStructureReader;
import emst.types.Pair;

import java.io.FileReader;
import java.io.IOException;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;
import unalcol.random.raw.RawGenerator;
import unalcol.types.collection.vector.Vector;

/**
 * Abstract class implementing program evaluation for agent's in the Maze domain.
 * @param <I> Type of the agent's instructions.
 */
public abstract class AgentProgramEvaluator<I> extends
OptimizationFunction<ProgramSetting<I>> implements
ProgramEvaluator<ProgramSetting<I>, Pair<Maze, StoppableAgentProgram>>{

	// Fields

	/**
	 * Traits describing the maze where the agent will try to solve all the tasks.
	 */
	protected MazeStructure structure;

	/**
	 * Initial location of the agent in the maze. 
	 */
	protected AgentLocation location;

	/**
	 * Evaluation function used to measure how good is the agent performing on the maze.
	 */
	protected OptimizationFunction<Maze> function;

	/**
	 * Random generator that provides element accidentality.
	 */
	protected RawGenerator gen;

	// Methods

	/**
	 * Create an instance of this class for executing an agent program on a given maze using a specified optimization function. 
	 * @param mazefile Path to access the file containing the maze traits for evaluation
	 * @param location Initial location of the agent in the maze
	 * @param function Optimization function to measure the quality of the evaluation
	 * @throws IOException If the maze file access was not successful
	 */
	public AgentProgramEvaluator(String mazefile, AgentLocation location,
			OptimizationFunction<Maze> function) throws IOException {
		this(new ShortTermMemoryReader(new FileReader(mazefile)), location, function);
	}

	/**
	 * Create an instance of this class for executing an agent program on a given maze using a specified optimization function. 
	 * @param reader Maze file reader
	 * @param location Initial location of the agent in the maze
	 * @param function Optimization function to measure the quality of the evaluation
	 * @throws IOException If the maze file access was not successful
	 */
	public AgentProgramEvaluator(ShortTermMemoryReader reader, AgentLocation location,
			OptimizationFunction<Maze> function) throws IOException {
		this(MazeStructureReader.read(reader), location, function);
	}

	/**
	 * Create an instance of this class for executing an agent program on a given maze using a specified optimization function. 
	 * @param structure Traits loaded from a maze file to be used by the Maze
	 * @param location Initial location of the agent in the maze
	 * @param function Optimization function to measure the quality of the evaluation
	 */
	public AgentProgramEvaluator(MazeStructure structure, AgentLocation location,
			OptimizationFunction<Maze> function) {
		this.structure = structure;
		this.location = location;
		this.function = function;
		gen = RawGenerator.get(this);
	}

	/**
	 * Abstract method for creating a new instance of a Stoppable Agent Program that will be used to solve the Maze
	 * @param instructions Program instructions to use
	 * @return New instance of a Stoppable Agent Program
	 */
	abstract public StoppableAgentProgram createAgentProgram(ProgramSetting<I> instructions);

	@Override
	public Double apply(ProgramSetting<I> instructions) {
		return ProgramEvaluator.super.apply(instructions);
	}

	@Override
	public Pair<Maze, StoppableAgentProgram> prepare(ProgramSetting<I> instructions) {
		Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
		StoppableAgentProgram program = createAgentProgram(instructions);
		maze.addAgent(program);
		maze.setAgentLocation(0, location.x, location.y, location.dir);
		return new Pair<Maze, StoppableAgentProgram>(maze, program);
	}

	@Override
	public void run(Pair<Maze, StoppableAgentProgram> environment, ProgramSetting<I> instructions) {
		Thread thread = new Thread(environment.first);
		thread.start();
		long start = System.currentTimeMillis();
		boolean ok = true;
		while (ok && (System.currentTimeMillis()-start < instructions.params[ProgramSetting.ACTIONS])){
			ok = environment.first.areThereAlive();
		}
		// Stop all
		environment.first.stop();
		environment.second.stop();
		thread = null;
	}

	@Override
	public Double evaluate(Pair<Maze, StoppableAgentProgram> environment) {
		return function.apply(environment.first);
	}

	@Override
	public synchronized Double assess(Pair<Maze, StoppableAgentProgram> environment, Double evaluation) {
		return evaluation;
	}

	/**
	 * Obtain the traits loaded from a maze file to be used by the Maze
	 * @return Maze traits
	 */
	public MazeStructure getStructure() {
		return structure;
	}


	/**
	 * Set the traits loaded from a maze file to be used by the Maze
	 * @param structure New maze structure
	 */
	public void setStructure(MazeStructure structure) {
		this.structure = structure;
	}

	/**
	 * Obtain the initial location of the agent in the maze. 
	 * @return Agent location
	 */
	public AgentLocation getLocation() {
		return location;
	}

	/**
	 * Set the initial location of the agent in the maze. 
	 * @param location New agent location
	 */
	public void setLocation(AgentLocation location) {
		this.location = location;
	}

}
