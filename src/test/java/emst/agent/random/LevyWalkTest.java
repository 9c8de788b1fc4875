package emst.agent.random;

import static org.junit.Assert.assertEquals;

import emst.MainTest;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;
import emst.gui.main.MazePanel;
import emst.gui.main.tools.AgentTestingPanel;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

public class LevyWalkTest {

	/** The Levy Walk, added from the main window's agent list, flies straight along a corridor while its front is clear. */
	@Test
	public void flightGoesStraightWhileTheFrontIsClear() {
		MazeStructure corridor = new MazeStructure(20, 1);
		corridor.fill(false);
		for (int x = 0; x < 19; x++) {
			corridor.removeWall(x, 0, AgentLocation.EAST);
			corridor.removeWall(x + 1, 0, AgentLocation.WEST);
		}
		corridor.addExit(19, 0);
		Maze maze = new SimpleMaze(new Vector<Agent>(), corridor);
		AgentTestingPanel panel = new AgentTestingPanel(new MazePanel(maze));
		MainTest.find(panel, JComboBox.class, null).setSelectedItem("Levy Walk");
		MainTest.find(panel, AbstractButton.class, "Add").doClick();
		maze.setAgentLocation(0, 0, 0, AgentLocation.EAST);
		// a flight of 20 steps
		((LevyWalk) maze.getAgent(0).getProgram()).alpha = 0.05;
		for (int step = 0; step < 19; step++)
			maze.act();
		assertEquals(19, maze.getAgentLocation(0).x);
	}
}
