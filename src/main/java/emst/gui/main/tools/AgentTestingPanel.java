/*
 * Gives a tool panel for testing agents in the shown maze. It adds agents of the chosen kind,
 * removes the most recently added one, and picks a program file for the language-driven kinds. It
 * also toggles marker display, and starts, stops or single-steps the simulation. Run state is read
 * from the maze panel, and stopExecution and runExecution keep the Simulate button label matched
 * to that state. Every action that changes the maze asks the panel to repaint.
 */
package emst.gui.main.tools;

import emst.agent.buda.Buda;
import emst.agent.language.FileAriadneAgent;
import emst.agent.language.FileSimpleLanguageAgent;
import emst.agent.random.LevyWalk;
import emst.agent.random.RandomAgent;
import emst.gui.main.MazePanel;
import emst.gui.main.ToolPanel;
import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;
import emst.language.interpreter.language.ariadne.v2.AriadneV2Interpreter;
import emst.language.interpreter.language.georgiou.GeorgiouInterpreter;
import emst.language.interpreter.language.language1.Language1Interpreter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AgentTestingPanel extends ToolPanel {
	private static final long serialVersionUID = 2087799279792597097L;
	private JLabel agentLabel = new JLabel("Agent:");
	/**
	 * Item positions matter: the Add listener chooses the agent type by selected index, not by
	 * label.
	 */
	private JComboBox<String> agentComboBox = new JComboBox<>();
	private JButton addButton = new JButton("Add");
	private JButton removeButton = new JButton("Remove");
	private JLabel fileLabel = new JLabel("File:");
	private JTextField fileTextField = new JTextField();
	private JButton fileButton = new JButton("Choose");
	private JCheckBox showMarkers = new JCheckBox("Show explored cells");
	private JButton simulateButton = new JButton("Simulate");
	private JButton stepButton = new JButton("Step by Step");

	public AgentTestingPanel(MazePanel mazePanel) {
		super("Testing", mazePanel);
		initAdditionPanel();
		initFilePanel();
		initSimulationPanel();
	}

	private void initAdditionPanel() {
		JPanel additionPanel = new JPanel();
		initAgentComboBox();
		initAddButton();
		initRemoveButton();
		additionPanel.add(agentLabel);
		additionPanel.add(agentComboBox);
		additionPanel.add(addButton);
		additionPanel.add(removeButton);
		add(additionPanel);
	}

	private void initAgentComboBox() {
		agentComboBox.addItem("Random");
		agentComboBox.addItem("Buda");
		agentComboBox.addItem("Levy Walk");
		agentComboBox.addItem("Georgiou");
		agentComboBox.addItem("Ariadne V1");
		agentComboBox.addItem("Ariadne V2");
		agentComboBox.addItem("Language 1");
		agentComboBox.setPreferredSize(new Dimension(154, 25));
	}

	private void initAddButton() {
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Indices 3 to 6 build file-driven agents, which receive whatever path is in the
				// file field, even if no file has been chosen yet.
				if (agentComboBox.getSelectedIndex() == 0)
					maze.addAgent(new RandomAgent());
				else if (agentComboBox.getSelectedIndex() == 1)
					maze.addAgent(new Buda());
				else if (agentComboBox.getSelectedIndex() == 2)
					maze.addAgent(new LevyWalk());
				else if (agentComboBox.getSelectedIndex() == 3)
					maze.addAgent(new FileSimpleLanguageAgent(
							new GeorgiouInterpreter(), fileTextField.getText()));
				else if (agentComboBox.getSelectedIndex() == 4)
					maze.addAgent(new FileAriadneAgent(new AriadneV1Interpreter(),
							fileTextField.getText()));
				else if (agentComboBox.getSelectedIndex() == 5)
					maze.addAgent(new FileAriadneAgent(new AriadneV2Interpreter(),
							fileTextField.getText()));
				else if (agentComboBox.getSelectedIndex() == 6)
					maze.addAgent(new FileAriadneAgent(new Language1Interpreter(),
							fileTextField.getText()));
				mazePanel.update();
			}
		});
	}

	private void initRemoveButton() {
		removeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Any running simulation is stopped first, then the agent with the highest index
				// is removed. With no agents, nothing is removed.
				stopExecution();
				int n = maze.agentsNumber();
				if (n > 0)
					maze.removeAgent(n - 1);
				mazePanel.update();
			}
		});
	}

	private void initFilePanel() {
		JPanel filePanel = new JPanel();
		fileTextField.setPreferredSize(new Dimension(230, 25));
		// The field is disabled, so its path can only be set through the chooser.
		fileTextField.setEnabled(false);
		initFileButton();
		filePanel.add(fileLabel);
		filePanel.add(fileTextField);
		filePanel.add(fileButton);
		add(filePanel);
	}

	private void initFileButton() {
		fileButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				performSelectionAction();
			}
		});
	}

	private void performSelectionAction() {
		// The chooser opens in ./examples. If it is cancelled, the field is reset to that folder
		// path instead of keeping an earlier selection.
		JFileChooser chooser = new JFileChooser("./examples");
		String path = "./examples";
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)

			path = chooser.getSelectedFile().getAbsolutePath();
		fileTextField.setText(path);
	}

	public void initSimulationPanel() {
		JPanel simulationPanel = new JPanel();
		addShowMarkersCheckBox(simulationPanel);
		addSimulateButton(simulationPanel);
		addStepButton(simulationPanel);
		add(simulationPanel);
	}

	public void stopExecution() {
		if (mazePanel.isExecuting()) {
			mazePanel.stopExecution();
			// The label returns to "Simulate" only when a run was actually stopped.
			simulateButton.setText("Simulate");
		}
	}

	public void runExecution() {
		if (!mazePanel.isExecuting()) {
			mazePanel.runExecution();
			simulateButton.setText("Stop");
		}
	}

	private void addShowMarkersCheckBox(JPanel panel) {
		showMarkers.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent evt) {
				// Change events also fire for rollover and pressing. Each one re-applies the
				// current selection, which also triggers a repaint.
				if (evt.getSource() == showMarkers)
					mazePanel.setShowMarkers(showMarkers.isSelected());
			}
		});
		panel.add(showMarkers);
	}

	private void addSimulateButton(JPanel panel) {
		simulateButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// One button toggles the run: it stops when executing and starts otherwise.
				if (mazePanel.isExecuting()) {
					stopExecution();
				} else
					runExecution();
			}
		});
		panel.add(simulateButton);
	}

	private void addStepButton(JPanel panel) {
		stepButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Stepping first stops any continuous run, so the single act is not interleaved
				// with the running thread's steps.
				stopExecution();
				maze.act();
				mazePanel.update();
			}
		});
		panel.add(stepButton);
	}
}
