/*
 * Checks that Buda, added through the agent-testing panel as a user would add it, escapes random
 * 6x6 mazes. In each of ten runs, the test generates a maze, puts an exit in corner (5,5) and
 * steps the maze until no agent is alive. It then requires that the agent died on an exit cell.
 */
package emst.agent.buda;

import static org.junit.Assert.assertTrue;

import emst.MainTest;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.generate.walls.ModifiedWilson;
import emst.environment.maze.SimpleMaze;
import emst.gui.main.MazePanel;
import emst.gui.main.tools.AgentTestingPanel;
import emst.types.Coordinate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

public class BudaTest {

	/** Buda, added from the main window's agent list, walks to the exit of small mazes and dies there. */
	@Test
	public void budaReachesTheExit() {
		for (int run = 0; run < 10; run++) {
			MazeStructure structure = new ModifiedWilson(0.25).apply(new Coordinate(6, 6));
			structure.addExit(5, 5);
			Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
			AgentTestingPanel panel = new AgentTestingPanel(new MazePanel(maze));
			MainTest.find(panel, JComboBox.class, null).setSelectedItem("Buda");
			MainTest.find(panel, AbstractButton.class, "Add").doClick();
			// The 10000-step cap ends a run whose agent never dies, and the assertion below then
			// fails.
			for (int step = 0; step < 10000 && maze.areThereAlive(); step++)
				maze.act();
			AgentLocation location = maze.getAgentLocation(0);
			// Dying anywhere else, or still being alive, fails the test.
			assertTrue(!maze.areThereAlive() && structure.isExit(location.x, location.y));
		}
	}
}
