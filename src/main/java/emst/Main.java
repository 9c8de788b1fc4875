/*
 * Turns one command-line argument into a top-level window. The keywords "generation" and
 * "decoding" open their tool frames. Any other argument is read as a maze file, and its structure
 * feeds a maze panel with the agent-testing and evolution panels stacked to its east. main shows
 * whichever frame results and ends the program when it closes.
 */
package emst;

import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;
import emst.gui.DecodingFrame;
import emst.gui.GenerationFrame;
import emst.gui.main.MazePanel;
import emst.gui.main.tools.AgentTestingPanel;
import emst.gui.main.tools.EvolutionPanel;
import emst.io.MazeStructureReader;

import java.awt.BorderLayout;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

/**
 * Starts the program: "generation" opens the Maze Generation Tool, "decoding" the
 * Program Decoding Tool, and a maze file opens the maze window on that maze.
 */
public class Main {

	/**
	 * Returns the frame packed but not shown, so a caller can look it over first. Anything other
	 * than the two exact keywords is treated as a file path, so a missing file raises an
	 * IOException.
	 */
	public static JFrame open(String arg) throws IOException {
		if (arg.equals("generation"))
			return new GenerationFrame();
		if (arg.equals("decoding"))
			return new DecodingFrame();
		MazeStructure structure;
		// try-with-resources closes the file even when reading the structure fails.
		try (FileReader reader = new FileReader(arg)) {
			structure = MazeStructureReader.read(new ShortTermMemoryReader(reader));
		}
		// The maze starts with no agents; they are added later through the tool panels.
		MazePanel mazePanel = new MazePanel(new SimpleMaze(new Vector<Agent>(), structure));
		JPanel tools = new JPanel();
		// Y_AXIS stacks the two tool panels vertically in the east column.
		tools.setLayout(new BoxLayout(tools, BoxLayout.Y_AXIS));
		tools.add(new AgentTestingPanel(mazePanel));
		tools.add(new EvolutionPanel(mazePanel));
		JFrame frame = new JFrame("Maze");
		frame.add(mazePanel, BorderLayout.CENTER);
		frame.add(tools, BorderLayout.EAST);
		frame.pack();
		return frame;
	}

	public static void main(String[] args) throws IOException {
		// At least one argument is required; with none, args[0] throws
		// ArrayIndexOutOfBoundsException.
		JFrame frame = open(args[0]);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
