/*
 * A titled "Evolution Tool" panel that offers a choice of grammar in a labelled combo box. The
 * constructor passes its title and the maze panel to the base class, then builds one row holding
 * the label and the filled combo box and adds it to the vertical layout.
 */
package emst.gui.main.tools;

import emst.gui.main.MazePanel;
import emst.gui.main.ToolPanel;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EvolutionPanel extends ToolPanel {
    private static final long serialVersionUID = 6311302284473749041L;
    private JLabel grammarLabel = new JLabel("Grammar:");
    private JComboBox<String> grammarComboBox = new JComboBox<>();

    public EvolutionPanel(MazePanel mazePanel) {
        super("Evolution Tool", mazePanel);
        initGrammarPanel();
    }

    private void initGrammarPanel() {
        JPanel grammarPanel = new JPanel();
        initGrammarComboBox();
        grammarPanel.add(grammarLabel);
        grammarPanel.add(grammarComboBox);
        add(grammarPanel);
    }

    /**
     * With an empty model, the first item added ("Ariadne V1") becomes the initial selection.
     */
    private void initGrammarComboBox() {
        grammarComboBox.addItem("Ariadne V1");
        grammarComboBox.addItem("Ariadne V2");
        grammarComboBox.addItem("Koza");
        // The row panel uses FlowLayout by default, which sizes the box by this preferred size
        // rather than by its item text.
        grammarComboBox.setPreferredSize(new Dimension(154, 25));
    }
}
