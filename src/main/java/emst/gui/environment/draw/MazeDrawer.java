/*
 * Paints a maze environment and handles the canvas edits made with the mouse. setDimension builds
 * one MazeDrawSetting and passes it to a structure drawer and an agent drawer, so all
 * pixel-to-cell conversion goes through one place. paint draws optional exploration markers, then
 * the grid, then walls, then agents. Mouse helpers turn pixel positions into cells to select and
 * move agents, place walls or exits, or zoom around a point.
 */
package emst.gui.environment.draw;

import emst.environment.AgentLocation;
import emst.environment.Marker;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.types.Coordinate;

import java.awt.Color;
import java.awt.Graphics;

import unalcol.agents.simulate.SimulatedAgent;
import unalcol.agents.simulate.gui.Drawer;

public class MazeDrawer extends Drawer {

	/**
	 * Agent i is drawn in colors[i % 12], so the thirteenth agent reuses black.
	 */
	public static final Color colors[] = { Color.black, Color.red, Color.green,
			Color.cyan, Color.yellow, Color.pink, Color.orange, Color.magenta,
			Color.gray, Color.darkGray, Color.lightGray, Color.blue };
	/**
	 * When true, paint shades the cells recorded as markers before drawing anything else.
	 */
	protected boolean mark = false;
	protected MazeStructureDrawer structureDrawer;
	protected MazeAgentDrawer agentDrawer;
	protected MazeDrawSetting setting;

	protected int width;
	protected int height;

	/**
	 * Index of the agent moved by moveAgent. It stays set until a click lands on another agent's
	 * cell.
	 */
	protected int selectedAgent = 0;

	public MazeDrawer(Maze maze, int width, int height) {
		super(maze);
		// The maze must already have a structure, because setDimension reads its xsize and ysize.
		setDimension(width, height);
	}

	public void setShowMarker(boolean value) {
		mark = value;
	}

	public Maze getMaze() {
		return (Maze) environment;
	}
	
	public void setMazeStructure(MazeStructure structure) {
		getMaze().setStructure(structure);
		// The setting and both drawers are rebuilt so they use the new structure's size.
		setDimension(width, height);
	}

	public void setDimension(int width, int height) {
		MazeStructure structure = getMaze().getStructure();
		this.width = width;
		this.height = height;
		setting = new MazeDrawSetting(width, height,
				structure.xsize, structure.ysize);
		structureDrawer = new MazeStructureDrawer(getMaze().getStructure(), setting);
		agentDrawer = new MazeAgentDrawer(setting);
	}

	public void paint(Graphics g) {
		Maze maze = (Maze) environment;
		if (maze == null || maze.getStructure() == null)
			return;
		if (mark) {
			for (Marker marker : maze.getMarkers())
				structureDrawer.drawMarker(g, marker, new Color(56, 244, 244, 75));
		}

		structureDrawer.drawGrid(g, Color.lightGray);
		structureDrawer.drawStructure(g, Color.blue);
		// Agents are drawn last so they appear above walls and grid lines.
		for (int i = 0; i < environment.agentsNumber(); i++)
			agentDrawer.drawAgent(g, (SimulatedAgent) environment.getAgent(i),
					colors[i % colors.length]);
	}

	public void moveAgent(int x, int y) {
		if (environment.agentsNumber() > 0) {
			// The click is converted from pixels to a maze cell before any agent lookup.
			Coordinate coord = setting.getCoordinate(new Coordinate(x,y));
			int agentID = selectAgent(coord);
			// Clicking a cell that holds an agent selects that agent. Clicking an empty cell moves
			// the selected agent there.
			if (agentID != -1) {
				selectedAgent = agentID;
			}
			((Maze) environment).setAgentLocation(selectedAgent, coord.x, coord.y);
		}
	}

	/**
	 * Returns the id of the lowest-numbered agent in the given cell, or -1 if no agent is there.
	 */
	public int selectAgent(Coordinate coord) {
		Maze maze = (Maze) environment;
		for (int id = 0; id < maze.agentsNumber(); id++) {
			AgentLocation location = maze.getAgentLocation(id);
			if (location.x == coord.x && location.y == coord.y)
				return id;
		}
		return -1;
	}

	public void setWall(int x, int y) {
		structureDrawer.setWall(new Coordinate(x,y));
	}

	public void setExit(int x, int y) {
		structureDrawer.setExit(new Coordinate(x,y));
	}

	public void zoomIn(int x, int y) {
		setting.zoomIn(new Coordinate(x,y));
	}

	public void zoomOut(int x, int y) {
		setting.zoomOut(new Coordinate(x,y));
	}
}
