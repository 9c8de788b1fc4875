package emst.language.interpreter.language.ariadne.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import emst.agent.language.Ariadne;
import emst.agent.language.FileAriadneAgent;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.generate.walls.ModifiedWilson;
import emst.environment.maze.SimpleMaze;
import emst.language.grammar.Grammar;
import emst.language.grammar.decode.GrammarDecoder;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.interpreter.language.ariadne.v2.ast.TProgram;
import emst.language.interpreter.language.ariadne.v2.io.AriadneV2ProgramWriter;
import emst.language.interpreter.language.ariadne.v2.tools.Lexer;
import emst.language.interpreter.language.ariadne.v2.tools.Parser;
import emst.types.Coordinate;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Random;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.vector.Vector;

public class AriadneV2Test {

	private static final String EXAMPLE = "examples/ariadne-v2.txt";

	/** Runs the program in the maze until the agent dies or the steps run out. */
	private Maze run(MazeStructure structure, AgentProgram program) {
		Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
		maze.addAgent(program);
		// The cap of 10000 steps ends the run if the agent never dies.
		for (int step = 0; step < 10000 && maze.areThereAlive(); step++)
			maze.act();
		return maze;
	}

	/** A corridor (0,0)-(2,0) with the exit at its east end; the agent starts facing north */
	private MazeStructure corridor() {
		MazeStructure corridor = new MazeStructure(3, 1);
		corridor.fill(false);
		for (int x = 0; x < 2; x++) {
			// Each passage is opened from both cells: east of x and west of x + 1.
			corridor.removeWall(x, 0, AgentLocation.EAST);
			corridor.removeWall(x + 1, 0, AgentLocation.WEST);
		}
		corridor.addExit(2, 0);
		return corridor;
	}

	private boolean diedAtExit(Maze maze) {
		AgentLocation location = maze.getAgentLocation(0);
		// Both conditions must hold: the agent is dead and it stands on an exit cell.
		return !maze.areThereAlive() && maze.getStructure().isExit(location.x, location.y);
	}

	/** The example, added as the main window adds "Ariadne V2", walks a corridor and leads out of mazes. */
	@Test(timeout = 60000)
	public void exampleLeadsOutOfMazes() {
		Maze maze = run(corridor(), new FileAriadneAgent(new AriadneV2Interpreter(), EXAMPLE));
		// turn-right, advance, advance
		assertEquals(3, maze.getActionsCount(0));
		assertTrue(diedAtExit(maze));

		for (int i = 0; i < 20; i++) {
			// Not seeded, so each of the 20 runs gets a different 6x6 maze with its exit at the
			// far corner.
			MazeStructure structure = new ModifiedWilson(0.25).apply(new Coordinate(6, 6));
			structure.addExit(5, 5);
			assertTrue(diedAtExit(run(structure, new FileAriadneAgent(new AriadneV2Interpreter(), EXAMPLE))));
		}
	}

	/** "is not" negates clear and previous: each program walks the corridor to its exit only if it does. */
	@Test(timeout = 10000)
	public void isNotNegatesClearAndPrevious() {
		// East is clear along the corridor, so the first program reaches the exit only when "is
		// not clear" comes out false.
		for (String program : new String[] { "if east is not clear then moveTo(west) else moveTo(east) end",
				"if east is not previous then moveTo(east) else moveTo(west) end" })
			assertTrue(program, diedAtExit(run(corridor(), new Ariadne(new AriadneV2Interpreter(), program))));
	}

	/** Genotypes decoded by the decoders of the Program Decoding Tool print, and parse when fully derived. */
	@Test
	public void decodedGenotypesParseAndPrint() throws Exception {
		AriadneV2ProgramWriter writer = new AriadneV2ProgramWriter();
		Grammar grammar = writer.getTools().getGrammar();
		int parsed = 0;
		for (int seed = 0; seed < 300; seed++) {
			Random random = new Random(seed);
			String bits = "";
			// Genotypes of 8 to 807 bits.
			for (int i = 8 + random.nextInt(800); i > 0; i--)
				bits += random.nextBoolean() ? '1' : '0';
			// Even seeds use GEDecoder and odd seeds GeneralGEDecoder, 150 of each.
			GrammarDecoder<BitArray> decoder = seed % 2 == 0 ? new GEDecoder(grammar) : new GeneralGEDecoder(grammar);
			String program = decoder.apply(new BitArray(bits));
			StringWriter output = new StringWriter();
			writer.write(program, output);
			// Even a text with underived names must print with no token shown as "null".
			assertFalse(program, output.toString().contains("null"));
			// Texts that still hold an underived <name> are only printed, not parsed.
			if (!program.contains("<")) {
				Object tree = new Parser(new Lexer(new StringReader(program))).parse().value;
				assertTrue(program, tree instanceof TProgram);
				parsed++;
			}
		}
		// The seeds are fixed, so this count is the same on every run; it ensures most texts are
		// not skipped as underived.
		assertTrue(parsed > 100);
	}

	/** Text that is not a program (a syntax error, an unknown character) makes the agent die where it stands. */
	@Test(timeout = 60000)
	public void malformedProgramGivesDefaultOutput() {
		// One missing closing parenthesis and one unknown character.
		for (String program : new String[] { "moveTo(north", "moveTo(north) ?" }) {
			MazeStructure structure = new MazeStructure(2, 1);
			structure.addExit(1, 0);
			Maze maze = run(structure, new Ariadne(new AriadneV2Interpreter(), program));
			assertFalse(maze.areThereAlive());
			// No actions and still at x 0: the agent died before its first move.
			assertEquals(0, maze.getActionsCount(0));
			assertEquals(0, maze.getAgentLocation(0).x);
		}
	}
}
