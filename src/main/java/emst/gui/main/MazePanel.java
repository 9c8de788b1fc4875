package emst.gui.main;

import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.gui.environment.MazeCanvas;
import emst.gui.environment.MazeView;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Panel that's used to show the maze.
 */
public class MazePanel extends JPanel {
	/** used for serialization */
	private static final long serialVersionUID = 3078222358064875089L;
	/** canvas used to draw the maze */
	protected MazeCanvas canvas;
	/** view used for synchronizing the gui with the model. */
	protected MazeView view;
	/** maze that the view will show */
	protected Maze maze;
	/** simple layout for the maze container. */
	protected BorderLayout borderLayoutMaze = new BorderLayout();
	/**	thread used for executing simulation. */
	private Thread thread = null;

	public MazePanel(Maze maze) {
		canvas = new MazeCanvas(maze, 700, 700);
		view = new MazeView(canvas);
		maze.registerView(view);
		this.maze = maze;
		// Simple GUI configuration
		this.setLayout(borderLayoutMaze);
		this.add(canvas, BorderLayout.CENTER);
		this.setSize(600, 600);
	}

	public void setMazeStructure(MazeStructure structure) {
		canvas.setMazeStructure(structure);
	}

	public void update() {
		canvas.repaint();
	}

	public void setShowMarkers(boolean value) {
		canvas.getDrawer().setShowMarker(value);
		canvas.repaint();
	}

	public MazeCanvas getCanvas() {
		return canvas;
	}

	// Simulation methods
	public void stopExecution() {
		if (thread != null) {
			maze.stop();
			thread = null;
		}
	}

	public void runExecution() {
		if (thread == null) {
			thread = new Thread(maze);
			thread.start();
		}
	}

	public boolean isExecuting() {
		if (thread != null)
			return true;
		return false;
	}
}
