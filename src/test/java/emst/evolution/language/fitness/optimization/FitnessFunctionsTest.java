/*
 * Checks four fitness functions on a three-cell corridor with the exit at its east end. maze
 * places one agent, marks the cells it has explored and sets its action count to 3, so each
 * expected value can be worked out by hand.
 */
package emst.evolution.language.fitness.optimization;

import static org.junit.Assert.assertEquals;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;

import org.junit.Test;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;
import unalcol.types.collection.vector.Vector;

public class FitnessFunctionsTest {

	/** An agent in the corridor 0..2 (exit at 2), at x, having visited the cells up to 'to', after 3 actions */
	private Maze maze(int x, int to) {
		MazeStructure structure = new MazeStructure(3, 1);
		structure.addExit(2, 0);
		Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
		maze.addAgent(new AgentProgram() {
			public Action compute(Percept p) { return null; }
			public void init() { }
		});
		maze.setAgentLocation(0, x, 0, AgentLocation.EAST);
		// Marks every cell from the smaller to the larger of x and to inclusive, so maze(0, 1)
		// marks two cells and maze(2, 0) marks three.
		for (int i = Math.min(x, to); i <= Math.max(x, to); i++)
			maze.getMarker(0).mark(i, 0);
		((SimulatedAgent) maze.getAgent(0)).setAttribute(Maze.COUNT, 3);
		return maze;
	}

	@Test
	public void valuesOfTheAgentState() {
		Maze away = maze(0, 1); // 2 cells explored, 2 cells from the exit
		// Here distance and explored cells are both 2, giving 2 - 0.75 = 1.25 for F1, 2 - 1.5 =
		// 0.5 for F2 and F3, and 1 + (1 + 1) = 3 for F4.
		assertEquals(2 - 0.25 * 3, new F1(0.25).apply(away), 1e-9);
		assertEquals(2 - 3 / 2.0, new F2().apply(away), 1e-9);
		assertEquals(2 - 3 / 2.0, new F3().apply(away), 1e-9);
		assertEquals(1 + (1 + 2 / 2.0), new F4().apply(away), 1e-9);
		// At the exit with three cells explored, F3 gives 3 and F4 gives 2.
		Maze out = maze(2, 0); // 3 cells explored, at the exit
		assertEquals(3, new F3().apply(out), 1e-9);
		assertEquals(2, new F4().apply(out), 1e-9);
	}
}
