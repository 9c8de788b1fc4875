package emst.gui;

import emst.io.ProgramWriter;
import emst.language.grammar.Grammar;
import emst.language.grammar.decode.GrammarDecoder;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.interpreter.language.ariadne.v1.io.AriadneV1ProgramWriter;
import emst.language.interpreter.language.ariadne.v2.io.AriadneV2ProgramWriter;
import emst.language.interpreter.language.georgiou.io.GeorgiouProgramWriter;
import emst.language.interpreter.language.language1.io.Language1ProgramWriter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import unalcol.types.collection.bitarray.BitArray;

/**
 * Class for create a decoding interface.
 */
public class DecodingFrame extends JFrame
{

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = -6699874436509367574L;

	/**
	 * Field that provides the label for the languague combo box.
	 */
	private JLabel languageLabel = new JLabel("Languague:");

	/**
	 * Field that provides the list of languages supported.
	 */
	private JComboBox<String> languageComboBox = new JComboBox<>();

	/**
	 * Field that provides the label for the decoder combo box.
	 */
	private JLabel decoderLabel = new JLabel("Method:");

	/**
	 * Field that provides the options of decoders.
	 */
	private JComboBox<String> decoderComboBox = new JComboBox<>();

	/**
	 * Field that provides the text field where the genotype is shown.
	 */
	private JTextField genotypeTextField = new JTextField();

	/**
	 * Field that indicates that the current text field is for the genotype.
	 */
	private JLabel genotypeLabel = new JLabel("Genotype:");

	/**
	 * Spinner where the size of the genotype is managed.
	 * 
	 */
	protected JSpinner sizeSpinner;

	/**
	 * Button for generate a genotype.
	 * 
	 */
	private JButton generateButton = new JButton("Generate");

	/**
	 * Button for decoding a genotype.
	 * 
	 */
	private JButton decodeButton = new JButton("Decode");

	/**
	 * Text area where the code decoded is displayed.
	 */
	private JTextArea codeTextArea = new JTextArea(32, 42);

	/**
	 * Scroll in which the code is displayed.
	 */
	private JScrollPane scroll = new JScrollPane(codeTextArea);

	/**
	 * Program writer.
	 */
	private ProgramWriter writer = null;

	/**
	 * Genotype decoder.
	 */
	private GrammarDecoder<BitArray> decoder = null;

	/**
	 * Grammar for the programs.
	 */
	private Grammar grammar = null;

	/**
	 * Creates a frame for decoding an individual.
	 */
	public DecodingFrame()
	{
		// Call the constructor of the father and set a title.
		super("Program Decoding Tool");
		// Set the size of the window.
		setSize(500, 700);
		// Add the components for the environment graphic interface.
		addComponents();
	}

	/**
	 * Add all the component for the decoding interface.
	 */
	private void addComponents()
	{
		// BoxLayout on PAGE_AXIS stacks the sub-panels top to bottom in the order the init methods
		// add them.
		JPanel content = new JPanel();
		// Set the main layout of the window frame.
		content.setLayout(new BoxLayout(content, BoxLayout.PAGE_AXIS));
		// Init the languages panel.
		initLanguagePanel(content);
		// Init the decoder panel.
		initDecoderPanel(content);
		// Init the genotype panel.
		initGenotypePanel(content);
		// Init the code panel.
		initCodePanel(content);
		// Add the components panel in the center of the frame.
		getContentPane().add(content, BorderLayout.CENTER);
	}

	/**
	 * Add all the component for the language panel.
	 * 
	 * @param panel
	 *            The general content panel.
	 */
	private void initLanguagePanel(JPanel panel)
	{
		JPanel languaguePanel = new JPanel();
		// Init the language combo box.
		initLanguageComboBox();
		languaguePanel.add(languageLabel);
		languaguePanel.add(languageComboBox);
		panel.add(languaguePanel);
	}

	/**
	 * Add all the language in the combo box for the decoding tool.
	 */
	private void initLanguageComboBox()
	{
		// The order of these items is the index order tested in updateWriter: 0 Ariadne V1, 1
		// Ariadne V2, 2 Language1, 3 Georgiou. Index 4, "ARRE", falls through to a null writer.
		// Reordering or inserting items changes which writer is picked.
		languageComboBox.addItem("Ariadne V1");
		languageComboBox.addItem("Ariadne V2");
		languageComboBox.addItem("Language1");
		languageComboBox.addItem("Georgiou");
		languageComboBox.addItem("ARRE");
		languageComboBox.setPreferredSize(new Dimension(380, 25));
	}

	/**
	 * Add all the component for the decoder panel.
	 * 
	 * @param panel
	 *            The general content panel.
	 */
	private void initDecoderPanel(JPanel panel)
	{
		JPanel decoderPanel = new JPanel();
		// Init the decoder combo box.
		initDecoderComboBox();
		decoderPanel.add(decoderLabel);
		decoderPanel.add(decoderComboBox);
		panel.add(decoderPanel);
	}

	/**
	 * Add all the decoder in the combo box for the decoding tool.
	 */
	private void initDecoderComboBox()
	{
		// Index 0 selects GEDecoder and index 1 selects GeneralGEDecoder in updateDecoder, so keep
		// this order in step with that method.
		decoderComboBox.addItem("Grammatical Evolution Decoding");
		decoderComboBox.addItem("Reduced Grammatical Evolution Decoding");
		decoderComboBox.setPreferredSize(new Dimension(400, 25));
	}

	/**
	 * Add all the component for the genotype panel.
	 * 
	 * @param panel
	 *            The general content panel.
	 */
	private void initGenotypePanel(JPanel panel)
	{
		JPanel genotypePanel = new JPanel();
		genotypeTextField.setPreferredSize(new Dimension(150, 25));

		// Initialize the size spinner.
		initSizeSpinner();
		// Initialize the generate button.
		initGenerateButton();
		// Initialize the decode button.
		initDecodeButton();

		genotypePanel.add(genotypeLabel);
		genotypePanel.add(genotypeTextField);
		genotypePanel.add(sizeSpinner);
		genotypePanel.add(generateButton);
		genotypePanel.add(decodeButton);
		panel.add(genotypePanel);
	}

	/**
	 * Create a spinner to manage the size of the genotype.
	 */
	private void initSizeSpinner()
	{
		// Setting the initial value of the spinner to 100, the min is 0, max is
		// 10000 and the step is 1.
		sizeSpinner = new JSpinner(new SpinnerNumberModel(100, 0, 10000, 1));
		sizeSpinner.setPreferredSize(new Dimension(60, 25));
	}

	/**
	 * Generate the genotype.
	 */
	private void initGenerateButton()
	{

		generateButton.addActionListener(new ActionListener()
		{
			/**
			 * Generate an individual with the size indicated.
			 */
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				// The spinner model holds Integer values from 0 to 10000, so the cast is valid. A
				// size of 0 is allowed and gives an empty genotype.
				int size = (int) sizeSpinner.getValue();
				BitArray genotype = new BitArray(size, true);
				// The string form written here is what the decode action reads back from the same
				// field.
				genotypeTextField.setText(genotype.toString());
			}
		});
	}

	/**
	 * Decode the genotype.
	 */
	private void initDecodeButton()
	{

		decodeButton.addActionListener(new ActionListener()
		{

			/**
			 * Decode the genotype and get the program.
			 * 
			 * @param evt
			 *            The action command.
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.
			 *      ActionEvent)
			 */
			@Override
			public void actionPerformed(ActionEvent evt)
			{

				// Update the writer.
				updateWriter();

				// Update the decoder.
				updateDecoder();

				// Grammar is null for "ARRE", which has no writer, or when loading the grammar
				// threw an IOException. The decoder was still rebuilt above with that null
				// grammar, but it is only applied when a grammar exists.
				if (grammar != null)
				{
					StringWriter outputWriter = new StringWriter();
					// decode the program.
					try
					{
						String genotype = genotypeTextField.getText();
						// The text field may have been edited by hand. Text that BitArray cannot
						// parse, like any other failure in decoding or writing, lands in the catch
						// below and is shown in the code area.
						String program = decoder.apply(new BitArray(genotype));
						writer.write(program, outputWriter);
						codeTextArea.setText(outputWriter.toString());
						// This runs only after the text is set. A StringWriter holds no resource,
						// so skipping it on failure loses nothing.
						outputWriter.close();

					} catch (Exception e)
					{
						e.printStackTrace();
						codeTextArea.setText("Decoding failed: " + e);
					}
				}
				else
				{
					// getSelectedItem returns the displayed name, for example "ARRE".
					codeTextArea.setText("No grammar for " + languageComboBox.getSelectedItem());
				}
			}

			/**
			 * Update the writer depending of the language selected.
			 */
			private void updateWriter()
			{

				// Ariadne version 1.0
				if (languageComboBox.getSelectedIndex() == 0)
				{
					writer = new AriadneV1ProgramWriter();
				}
				// Ariadne version 2.0
				else if (languageComboBox.getSelectedIndex() == 1)
				{
					writer = new AriadneV2ProgramWriter();
				}
				// Language 1
				else if (languageComboBox.getSelectedIndex() == 2)
				{
					writer = new Language1ProgramWriter();
				}
				// Georgiou
				else if (languageComboBox.getSelectedIndex() == 3)
				{
					writer = new GeorgiouProgramWriter();
				}
				// No writer for the other languages
				else
				{
					writer = null;
				}
				// The grammar comes from the writer just chosen, so it must be refreshed after the
				// writer. updateDecoder then reads this grammar, which is why the action calls
				// updateWriter before updateDecoder.
				updateGrammar();
			}

			/**
			 * Update the grammar depending of the language used.
			 */
			private void updateGrammar()
			{
				try
				{
					// Get the grammar.
					grammar = writer != null
							? writer.getTools().getGrammar()
							: null;
				} catch (IOException e)
				{
					// A failed grammar load is shown to the user as "No grammar for ..." rather
					// than as an error.
					grammar = null;
				}
			}

			/**
			 * Update the decoder depending of the decoding method selected.
			 */
			private void updateDecoder()
			{
				// Get the Grammatical Evolution Decoder.
				if (decoderComboBox.getSelectedIndex() == 0)
				{
					// Writer, grammar and decoder are all rebuilt on every press, so a decode
					// always matches the current combo box selections.
					decoder = new GEDecoder(grammar);
				}
				// Get the Reduced Grammatical Evolution Decoder.
				else if (decoderComboBox.getSelectedIndex() == 1)
				{
					decoder = new GeneralGEDecoder(grammar);
				}
			}

		});

	}

	/**
	 * Add all the component for the code panel.
	 * 
	 * @param panel
	 *            The general content panel.
	 */
	private void initCodePanel(JPanel panel)
	{
		JPanel codePanel = new JPanel();
		// A fixed preferred size makes the scroll pane always scroll over a 2000 by 2000 area,
		// whatever the length of the decoded text.
		codeTextArea.setPreferredSize(new Dimension(2000, 2000));
		codeTextArea.setVisible(true);
		codePanel.add(scroll);
		panel.add(codePanel);
	}

}
