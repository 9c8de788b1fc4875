/*
 * Base for titled tool panels that stack their contents vertically and share the maze panel and
 * the maze it draws, both stored here for subclasses.
 */
package emst.gui.main;

import emst.environment.Maze;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public abstract class ToolPanel extends JPanel {
    private static final long serialVersionUID = 3672851493615056749L;
    protected MazePanel mazePanel;
    protected Maze maze;

    public ToolPanel(String title, MazePanel mazePanel) {
        this.mazePanel = mazePanel;
        // The maze is read once, through the canvas drawer, at construction; this constructor does
        // not refresh it later.
        maze = mazePanel.canvas.getDrawer().getMaze();
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createTitledBorder(title));
    }

}
