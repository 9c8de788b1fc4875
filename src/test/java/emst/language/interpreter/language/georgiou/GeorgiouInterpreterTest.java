package emst.language.interpreter.language.georgiou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import emst.agent.language.FileSimpleLanguageAgent;
import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;
import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.language.Input;

import java.io.StringReader;

import org.junit.Test;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

public class GeorgiouInterpreterTest {

	/** The example file, added as "Georgiou" in the main window, follows the right wall out of a 3x3 maze. */
	@Test
	public void exampleFollowsRightWallOut() {
		MazeStructure structure = new MazeStructure(3, 3);
		structure.fill(false);
		// passages {x1, y1, x2, y2} of a perfect maze; the exit is at (2,2)
		int[][] passages = { {0,0,1,0}, {1,0,2,0}, {2,0,2,1}, {1,0,1,1}, {0,1,1,1}, {0,1,0,2}, {0,2,1,2}, {1,2,2,2} };
		for (int[] p : passages) {
			// Passages here only go east or south, so if x does not grow, y does.
			int dir = p[2] > p[0] ? AgentLocation.EAST : AgentLocation.SOUTH;
			structure.removeWall(p[0], p[1], dir);
			// The opposite side of the same passage, so both cells agree.
			structure.removeWall(p[2], p[3], (dir + 2) % 4);
		}
		structure.addExit(2, 2);
		SimpleMaze maze = new SimpleMaze(new Vector<Agent>(), structure);
		maze.addAgent(new FileSimpleLanguageAgent(new GeorgiouInterpreter(), "examples/georgiou.txt"));
		String trace = "";
		// The cap of 50 steps ends the test if the agent never dies.
		for (int step = 0; step < 50 && maze.areThereAlive(); step++) {
			maze.act();
			AgentLocation l = maze.getAgentLocation(0);
			trace += l.x + "," + l.y + "," + l.dir + " ";
		}
		assertFalse(maze.areThereAlive());
		// turn right, move, ...; the last action, at the exit, is die
		assertEquals("0,0,1 1,0,1 1,0,2 1,1,2 1,1,3 0,1,3 0,1,2 0,2,2 0,2,1 1,2,1 2,2,1 2,2,1 ", trace);
	}

	private static Vector<Action> run(String program) {
		Percept percept = new Percept();
		for (String dir : MazeSensor.dirs)
			percept.setAttribute(dir, true);
		percept.setAttribute(MazeSensor.EXIT, false);
		GeorgiouInterpreter interpreter = new GeorgiouInterpreter();
		interpreter.enter(new StringReader(program));
		return interpreter.compute(new Input(percept));
	}

	/** A program that does not parse, or holds a word the lexer does not know, gives the default output. */
	@Test
	public void malformedProgramGivesDefaultOutput() {
		// A valid program gives its action. A malformed one gives exactly one action with an empty
		// code, not "die" as in the Ariadne interpreters.
		assertEquals("advance", run("move").get(0).getCode());
		for (String program : new String[] { "ifelse wall-ahead? [move]", "move jump" }) {
			Vector<Action> actions = run(program);
			assertEquals(1, actions.size());
			assertEquals("", actions.get(0).getCode());
		}
	}
}
