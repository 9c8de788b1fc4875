/*
 * Draws one maze agent on a Graphics context as a circle filling its cell, plus a smaller "eye"
 * circle on the cell edge it faces. Cell size, eye size and the mapping from maze cells to canvas
 * pixels all come from the shared MazeDrawSetting, which setSettings can swap.
 */
package emst.gui.environment.draw;

import emst.environment.AgentLocation;
import emst.types.Coordinate;

import java.awt.Color;
import java.awt.Graphics;

import unalcol.agents.simulate.SimulatedAgent;

/**
 * This class will allow draw agents on the Maze.
 */
public class MazeAgentDrawer {
	protected MazeDrawSetting setting;

	public MazeAgentDrawer(MazeDrawSetting settings) {
		setting = settings;
	}

	public void setSettings(MazeDrawSetting settings) {
		setting = settings;
	}

	/** Draw the agent with the given color on the given environment */
	public void drawAgent(Graphics g, SimulatedAgent agent, Color color) {
		g.setColor(color);
		// The agent's position and heading are read from its "location" attribute, which must hold
		// an AgentLocation.
		AgentLocation data = (AgentLocation) agent
				.getAttribute("location");
		Coordinate coord = new Coordinate(data.x, data.y);
		// Agents whose cell the setting reports as not drawable are skipped entirely, including
		// their eye.
		if (setting.isDrawable(coord)) {
			coord = setting.getCanvasCoordinate(coord);
			// The body is inset by half an eye on each side: with CELL_SIZE 20 and EYE_SIZE 6 it
			// starts 3 pixels in and is 14 pixels wide.
			g.drawOval(coord.x + setting.EYE_SIZE / 2, coord.y + setting.EYE_SIZE / 2,
					setting.CELL_SIZE - setting.EYE_SIZE, setting.CELL_SIZE - setting.EYE_SIZE);
			// Draw the eye of the agent
			switch (data.dir) {
			case AgentLocation.NORTH:
				// Facing north, the eye sits at the top edge, centred horizontally: with CELL_SIZE
				// 20 and EYE_SIZE 6 it starts at x + 7.
				g.drawOval(coord.x + setting.CELL_SIZE / 2 - setting.EYE_SIZE / 2, coord.y,
						setting.EYE_SIZE, setting.EYE_SIZE);
				break;
			case AgentLocation.EAST:
				g.drawOval(coord.x + setting.CELL_SIZE - setting.EYE_SIZE, coord.y + setting.CELL_SIZE / 2
						- setting.EYE_SIZE / 2, setting.EYE_SIZE, setting.EYE_SIZE);
				break;
			case AgentLocation.SOUTH:
				g.drawOval(coord.x + setting.CELL_SIZE / 2 - setting.EYE_SIZE / 2, coord.y
						+ setting.CELL_SIZE - setting.EYE_SIZE, setting.EYE_SIZE, setting.EYE_SIZE);
				break;
			case AgentLocation.WEST:
				g.drawOval(coord.x, coord.y + setting.CELL_SIZE / 2 - setting.EYE_SIZE / 2,
						setting.EYE_SIZE, setting.EYE_SIZE);
				break;
			// Any heading other than the four compass constants leaves the agent drawn without an
			// eye.
			default:
				break;
			}
		}
	}
}
