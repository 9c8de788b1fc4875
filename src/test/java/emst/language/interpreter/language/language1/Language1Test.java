/*
 * Checks the Language 1 interpreter in several ways. It runs the example file and an inline
 * program as agents in mazes, walks the tree of a nested repeat, feeds the interpreter a text that
 * does not parse, pins the writer's layout and sends random genotypes through eight decoders. The
 * maze tests share two helpers. One steps the maze until no agent is alive or a step cap is hit;
 * the other then asks whether agent 0 died standing on an exit.
 */
package emst.language.interpreter.language.language1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import emst.agent.language.Ariadne;
import emst.agent.language.FileAriadneAgent;
import emst.agent.memory.ExplorationMemory;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.generate.walls.ModifiedWilson;
import emst.environment.maze.SimpleMaze;
import emst.evolution.language.growing.generator.integer.IntArrayGenerator;
import emst.evolution.language.growing.generator.pair.StatementPairSequenceGenerator;
import emst.evolution.language.growing.generator.sge.SGETreeGenerator;
import emst.language.grammar.Grammar;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.grammar.decode.integer.IntArrayGEDecoder;
import emst.language.grammar.decode.sge.SGEDecoder;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.binary.BitArrayStatementGEDecoder;
import emst.language.grammar.statement.decode.integer.IntArrayStatementGEDecoder;
import emst.language.grammar.statement.decode.pair.StatementPairDecoder;
import emst.language.grammar.statement.decode.pair.StatementPairSequenceDecoder;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.ast.TOperation;
import emst.language.interpreter.language.language1.ast.TProgram;
import emst.language.interpreter.language.language1.io.Language1ProgramWriter;
import emst.language.interpreter.language.language1.tools.Language1Tools;
import emst.language.interpreter.language.language1.tools.Lexer;
import emst.language.interpreter.language.language1.tools.Parser;
import emst.types.Coordinate;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.agents.Percept;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.vector.Vector;

public class Language1Test {

	/**
	 * The 10000-step cap ends a program that never stops its agent; diedInExit is then false, so
	 * the test fails instead of hanging.
	 */
	private static void run(Maze maze) {
		for (int step = 0; step < 10000 && maze.areThereAlive(); step++)
			maze.act();
	}

	/**
	 * Each maze here holds one agent, so "none alive" means agent 0 has died, and its last
	 * location says whether that happened on an exit.
	 */
	private static boolean diedInExit(Maze maze) {
		AgentLocation location = maze.getAgentLocation(0);
		return !maze.areThereAlive() && maze.getStructure().isExit(location.x, location.y);
	}

	/** examples/language1.txt, added as "Language 1" in the main window, leads its agent out of mazes. */
	@Test
	public void exampleLeadsOutOfTheMaze() {
		for (int run = 0; run < 20; run++) {
			// Each of the 20 runs builds a new 6x6 maze, so the example must work across different
			// wall layouts. The exit is always cell (5,5).
			MazeStructure structure = new ModifiedWilson(0.25).apply(new Coordinate(6, 6));
			structure.addExit(5, 5);
			Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
			maze.addAgent(new FileAriadneAgent(new Language1Interpreter(), "examples/language1.txt"));
			run(maze);
			assertTrue(diedInExit(maze));
		}
	}

	/** repeat runs its body the given times; perceptionsAreEqualsTo reads front, right, back, left. */
	@Test
	public void repeatAndPerceptionsMoveTheAgent() {
		MazeStructure structure = new MazeStructure(3, 2);
		structure.fill(false);
		int[][] passages = { { 0, 0, 1 }, { 1, 0, 1 }, { 2, 0, 2 } };
		// Each entry {x, y, dir} removes the dir wall of (x, y), then the opposite wall ((dir + 2)
		// % 4) of the neighbour found with dx/dy. Both cells then agree that the passage is open.
		for (int[] p : passages) {
			structure.removeWall(p[0], p[1], p[2]);
			structure.removeWall(p[0] + AgentLocation.dx[p[2]], p[1] + AgentLocation.dy[p[2]], (p[2] + 2) % 4);
		}
		structure.addExit(2, 1);
		Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
		// Starting at (0,0) facing east, two front moves are expected to reach (2,0). Of the
		// removed walls, (2,0) has only its west and south ones. Facing east, south is right and
		// west is back, which gives (false, true, true, false), so right is expected to take the
		// agent to the exit (2,1).
		maze.addAgent(new Ariadne(new Language1Interpreter(),
				"repeat 2 times front end if perceptionsAreEqualsTo(false, true, true, false) then right end"));
		maze.setAgentLocation(0, 0, 0, AgentLocation.EAST);
		run(maze);
		assertTrue(diedInExit(maze));
	}

	/** A repeat inside a repeat runs its body times times on each pass, and keeps its times. */
	@Test
	public void nestedRepeatRunsEveryPass() throws Exception {
		TProgram tree = (TProgram) new Parser(new Lexer(new StringReader(
				"repeat 2 times repeat 2 times back end end"))).parse().value;
		// The text is taken before the walk so it can be compared with the text after it.
		String text = tree.toString();
		Language1ASTExplorer explorer = new Language1ASTExplorer(tree);
		int moves = 0;
		// next(null) is called until it returns null. Each TOperation it yields is one executed
		// back, so 2 passes times 2 inner passes gives 4.
		for (Language1AST node = explorer.next(null); node != null; node = explorer.next(null))
			if (node instanceof TOperation)
				moves++;
		assertEquals(4, moves);
		assertEquals(text, tree.toString());
	}

	/** A text that is not a program gives the interpreter's default output. */
	@Test
	public void malformedProgramGivesDefaultOutput() {
		Language1Interpreter interpreter = new Language1Interpreter();
		// The loop body is empty, and the test expects this text to be rejected.
		interpreter.enter(new StringReader("while front do end"));
		Percept percept = new Percept();
		for (String key : new String[] { "front", "right", "back", "left", "exit" })
			percept.setAttribute(key, false);
		ExplorationMemory memory = new ExplorationMemory();
		// The cleared memory and all-false percepts give compute a complete input even though no
		// program was loaded.
		memory.clear();
		assertEquals("die", interpreter.compute(new AriadneInput(memory, percept)).get(0).getCode());
	}

	/** The writer prints the 'times' of a repeat statement. */
	@Test
	public void writerPrintsRepeat() throws Exception {
		StringWriter out = new StringWriter();
		new Language1ProgramWriter().write("repeat 2 times front end", out);
		// The exact expected string fixes the writer's layout: a newline before repeat and before
		// end, and no space after times.
		assertEquals("\nrepeat 2 timesfront \nend", out.toString());
	}

	/** Random genotypes: every decoded text lexes and prints; those decoded to the end parse. */
	@Test
	public void decodedProgramsParseAndPrint() throws Exception {
		Language1Tools tools = new Language1Tools();
		Grammar grammar = tools.getGrammar();
		StatementSet statements = tools.getStatements();
		IntArrayGenerator ints = new IntArrayGenerator(100, 1000);
		SGETreeGenerator trees = new SGETreeGenerator(grammar);
		StatementPairSequenceGenerator pairs = new StatementPairSequenceGenerator(20, statements, grammar);
		// Each decoder index picks one case of the switch. The GE bit decoder gets 800 bits; the
		// other bit decoders get 300.
		for (int decoder = 0; decoder < 8; decoder++) {
			int parsed = 0;
			for (int i = 0; i < 200; i++) {
				String program;
				switch (decoder) {
				case 0: program = new GEDecoder(grammar).apply(new BitArray(800, true)); break;
				case 1: program = new GeneralGEDecoder(grammar).apply(new BitArray(300, true)); break;
				case 2: program = new IntArrayGEDecoder(grammar).apply(ints.generate()); break;
				case 3: program = new StatementPairDecoder(grammar).apply(pairs.generate()); break;
				case 4: program = new SGEDecoder(grammar).apply(trees.generate()); break;
				case 5: program = new BitArrayStatementGEDecoder(grammar, statements).apply(new BitArray(300, true)); break;
				case 6: program = new IntArrayStatementGEDecoder(grammar, statements).apply(ints.generate()); break;
				default: program = new StatementPairSequenceDecoder(grammar, statements).apply(pairs.generate());
				}
				StringWriter out = new StringWriter();
				new Language1ProgramWriter().write(program, out);
				assertFalse(program + "\n" + out, out.toString().contains("null"));
				// The parse result is not inspected here, so a complete text passes as long as
				// parse() does not throw.
				if (!program.contains("<")) {
					new Parser(new Lexer(new StringReader(program))).parse();
					parsed++;
				}
			}
			// Requiring at least one complete program for each decoder keeps the parse check from
			// passing with nothing parsed.
			assertTrue("decoder " + decoder, parsed > 0);
		}
	}
}
