package emst.gui.environment;

import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.gui.environment.draw.MazeDrawer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JPanel;

/**
 * Component that paints the maze through a MazeDrawer. Mouse: left button moves the
 * selected agent (or picks and turns the one clicked), right button toggles the nearest
 * wall, middle button toggles the exit of the cell, the wheel zooms in (up) and out (down).
 */
public class MazeCanvas extends JPanel {
	/** used for serialization */
	private static final long serialVersionUID = -4906131916445062781L;
	/** drawer used to paint the maze */
	protected MazeDrawer drawer;

	public MazeCanvas(Maze maze, int width, int height) {
		drawer = new MazeDrawer(maze, width, height);
		setPreferredSize(new Dimension(width, height));
		setBackground(Color.white);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				if (evt.getButton() == MouseEvent.BUTTON1)
					drawer.moveAgent(evt.getX(), evt.getY());
				else if (evt.getButton() == MouseEvent.BUTTON3)
					drawer.setWall(evt.getX(), evt.getY());
				else if (evt.getButton() == MouseEvent.BUTTON2)
					drawer.setExit(evt.getX(), evt.getY());
				repaint();
			}

			@Override
			public void mouseWheelMoved(MouseWheelEvent evt) {
				if (evt.getWheelRotation() < 0)
					drawer.zoomIn(evt.getX(), evt.getY());
				else if (evt.getWheelRotation() > 0)
					drawer.zoomOut(evt.getX(), evt.getY());
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseWheelListener(mouse);
	}

	public MazeDrawer getDrawer() {
		return drawer;
	}

	public void setMazeStructure(MazeStructure structure) {
		drawer.setMazeStructure(structure);
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		drawer.paint(g);
	}
}
