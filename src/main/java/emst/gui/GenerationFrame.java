/*
 * Shows a Swing window where the user picks an output folder, a base file name, ranges for maze
 * size, probability and exit count, and how many mazes to make. Each maze is then written to its
 * own text file. The constructor creates the fixed widgets, and addComponents stacks four sections
 * built by the init and add helpers. Every spinner comes from createSpinner, whose listener keeps
 * each from/to pair ordered. Pressing Generate calls initGenerators to turn the current ranges
 * into random generators. It then loops, finding a free numbered file name and writing one
 * generated maze to it on each pass.
 */
package emst.gui;

import emst.environment.MazeStructure;
import emst.environment.generate.ExitLocator;
import emst.environment.generate.MazeGenerator;
import emst.environment.generate.exits.ThreeWalls;
import emst.environment.generate.walls.ModifiedWilson;
import emst.types.Coordinate;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import unalcol.random.integer.IntUniform;
import unalcol.random.real.UniformGenerator;

public class GenerationFrame extends JFrame {
	
	private static final long serialVersionUID = -1095127030110041061L;
	
	// declaring components
	private JLabel folderLabel, filesNameLabel;
	private JTextField folderTextField, filesNameTextField;
	private JButton folderButton, generateButton;
	
	/**
	 * The x spinners fill the row labelled height and the y spinners the row labelled weight; each
	 * pair is a lower and upper bound.
	 */
	protected JSpinner minxMazeSizeSpinner, minyMazeSizeSpinner, maxxMazeSizeSpinner, maxyMazeSizeSpinner;
	protected JSpinner minProbabilitySpinner, maxProbabilitySpinner;
	protected JSpinner minExitsSpinner, maxExitsSpinner;
	protected JSpinner numberSpinner;
	
	// default values (needed to set min and max value spinners)
	protected int maxMazeSize = 250, minMazeSize = 10;
	/**
	 * These defaults are read only while the constructor builds the spinners, so changing them
	 * afterwards does not affect the spinners already shown.
	 */
	protected int initialSize = 15;
	
	protected double initialProbability = 0.25;
	protected double probalityStep = 0.05;
	
	protected int maxExitAmount = 20;
	
	/**
	 * The relative path resolves against the working directory, and the chooser's starting
	 * directory also seeds the folder text field.
	 */
	protected JFileChooser folder = new JFileChooser("./data");
	
	//generators
	protected IntUniform xsizegen, ysizegen;
	/**
	 * These generators are rebuilt from the spinners by initGenerators on every Generate press;
	 * mazegen and exitloc are replaced for each maze.
	 */
	protected IntUniform exitsgen;
	protected UniformGenerator probgen;
	
	protected MazeGenerator mazegen;
	protected ExitLocator exitloc;
	
	public GenerationFrame() {
		super("Maze Generation Tool");
		folderLabel = new JLabel("Folder:");
		folderTextField = new JTextField();
		folderButton = new JButton("Choose");
		
		filesNameLabel = new JLabel("Files name");
		filesNameTextField = new JTextField();
		generateButton = new JButton("Generate");
		
		setSize(300, 350);
		// This must run after the fields above are assigned, because the panel builders add those
		// same component objects.
		addComponents();
	}

//-----------------------------------
// Creation
//-----------------------------------	
	private void addComponents() {
		JPanel content = new JPanel(); // generated contents
		// Zero rows and one column stacks every added panel vertically, one per row.
		content.setLayout(new GridLayout(0,1));
		
		initFolderPanel(content);
		initFilesNamePanel(content);
		initAlgorithmPanel(content);
		initGenerationPanel(content);
		
		getContentPane().add(content, BorderLayout.CENTER);
	}
	
	private void initFolderPanel(JPanel panel) {
		JPanel folderPanel = new JPanel();
		initFolderTextField();
		initFolderButton();
		
		folderPanel.add(folderLabel);
		folderPanel.add(folderTextField);
		folderPanel.add(folderButton);
		
		panel.add(folderPanel);
	}
	
	private void initFolderTextField() {
		folderTextField.setToolTipText("Choose where mazes will be saved");
		folderTextField.setPreferredSize(new Dimension(150, 20));
		
		folderTextField.setText(folder.getCurrentDirectory().getAbsolutePath());
		
		// The field is disabled, so its text can change only through the chooser dialog.
		folderTextField.setEnabled(false);
	}
	
	private void initFilesNamePanel(JPanel panel) {
		JPanel filesName = new JPanel();
		
		filesNameTextField.setPreferredSize(new Dimension(150, 20));
		filesNameTextField.setText("maze");
		
		filesName.add(filesNameLabel);
		filesName.add(filesNameTextField);
		
		panel.add(filesName);
	}
	
	private void initFolderButton() {
		folder.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		folderButton.addActionListener(new ActionListener() {
			 public void actionPerformed(ActionEvent evt) {
				 performSelectionAction();
			 }
		 });
	}
	
	private void performSelectionAction() {
		String path = folderTextField.getText();
		// If the dialog is cancelled or fails, path keeps the text already shown.
		if (folder.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			path = folder.getSelectedFile().getAbsolutePath();
		
		folderTextField.setText(path);
	}
	
//-----------------------------------
// Algorithm's panel
//-----------------------------------	
	private void initAlgorithmPanel(JPanel panel) {
		JPanel algorithmPanel = new JPanel();
		algorithmPanel.setLayout(new GridLayout(0,1));
		
		addMazeSizePanel(algorithmPanel);
		addProbabilityPanel(algorithmPanel);
		addExitsPanel(algorithmPanel);
		
		panel.add(algorithmPanel);
	}
	
	private void addMazeSizePanel(JPanel panel) {
		JPanel mazeHeightPanel = new JPanel();
		JLabel mazeHeightLabel = new JLabel("Maze height:");
		// createSpinner takes doubles, so these int arguments are widened and the model stores
		// Double values. That is why readers later cast getValue() to double before converting to
		// int.
		minxMazeSizeSpinner = createSpinner(initialSize, minMazeSize, maxMazeSize, 1);
		maxxMazeSizeSpinner = createSpinner(initialSize, minMazeSize, maxMazeSize, 1);
		
		
		mazeHeightPanel.add(mazeHeightLabel);
		mazeHeightPanel.add(new JLabel("from"));
		mazeHeightPanel.add(minxMazeSizeSpinner);
		mazeHeightPanel.add(new JLabel("to"));
		mazeHeightPanel.add(maxxMazeSizeSpinner);
		
		panel.add(mazeHeightPanel);
		
		//---------
		
		JPanel mazeWidthPanel = new JPanel();
		JLabel mazeWidthLabel = new JLabel("Maze weight:");
		maxyMazeSizeSpinner = createSpinner(initialSize, minMazeSize, maxMazeSize, 1);
		minyMazeSizeSpinner = createSpinner(initialSize, minMazeSize, maxMazeSize, 1);
		
		mazeWidthPanel.add(mazeWidthLabel);
		mazeWidthPanel.add(new JLabel("from"));
		mazeWidthPanel.add(minyMazeSizeSpinner);
		mazeWidthPanel.add(new JLabel("to"));
		mazeWidthPanel.add(maxyMazeSizeSpinner);
		
		panel.add(mazeWidthPanel);
	}
	
	private void addProbabilityPanel(JPanel panel) {
		JPanel probabilityPanel = new JPanel();
		JLabel probabilityLabel = new JLabel("Probability:");
		minProbabilitySpinner = createSpinner(initialProbability, 0, 1, probalityStep);
		maxProbabilitySpinner = createSpinner(initialProbability, 0, 1, probalityStep);
		
		probabilityPanel.add(probabilityLabel);
		probabilityPanel.add(new JLabel("from"));
		probabilityPanel.add(minProbabilitySpinner);
		probabilityPanel.add(new JLabel("to"));
		probabilityPanel.add(maxProbabilitySpinner);
		
		panel.add(probabilityPanel);
	}
	
	private void addExitsPanel(JPanel panel) {
		JPanel exitsPanel = new JPanel();
		JLabel exitsLabel = new JLabel("Exits:");
		minExitsSpinner = createSpinner(1, 1, maxExitAmount, 1);
		maxExitsSpinner = createSpinner(1, 1, maxExitAmount, 1);
		
		exitsPanel.add(exitsLabel);
		exitsPanel.add(new JLabel("from"));
		exitsPanel.add(minExitsSpinner);
		exitsPanel.add(new JLabel("to"));
		exitsPanel.add(maxExitsSpinner);
		
		panel.add(exitsPanel);
	}
	
	private JSpinner createSpinner(double start, double min, double max, double step) {
		JSpinner spinner = new JSpinner(
				new SpinnerNumberModel(start, min, max, step)
			);
		spinner.setPreferredSize(new Dimension(60, 20));
		// One listener per spinner finds its pair by comparing the event source. Raising a lower
		// bound past its upper bound pulls the lower back down. Lowering an upper bound below its
		// lower bound pulls the upper back up. The other spinner of the pair is never changed.
		spinner.addChangeListener(new ChangeListener() {
									  public void stateChanged(ChangeEvent evt) {
										  Object source = evt.getSource();
										  
										  // The x pair is checked in its own if statement, and the
										  // chain below handles the other pairs. Any single source
										  // matches at most one branch, and numberSpinner matches
										  // none.
										  if(source == minxMazeSizeSpinner)		correctMin(minxMazeSizeSpinner, maxxMazeSizeSpinner);
										  else if(source == maxxMazeSizeSpinner)	correctMax(minxMazeSizeSpinner, maxxMazeSizeSpinner);
										  
										  if(source == minyMazeSizeSpinner)		correctMin(minyMazeSizeSpinner,maxyMazeSizeSpinner);
										  else if(source == maxyMazeSizeSpinner)	correctMax(minyMazeSizeSpinner,maxyMazeSizeSpinner);
										  else if(source == minProbabilitySpinner) 	correctMin(minProbabilitySpinner, maxProbabilitySpinner);
										  else if(source == maxProbabilitySpinner) 	correctMax(minProbabilitySpinner, maxProbabilitySpinner);
										  else if(source == minExitsSpinner)		correctMin(minExitsSpinner, maxExitsSpinner);
										  else if(source == maxExitsSpinner)		correctMax(minExitsSpinner, maxExitsSpinner);
									  }
									  
									  public void correctMin(JSpinner minSpinner, JSpinner maxSpinner) {
										  double min = (double) minSpinner.getValue(), max = (double) maxSpinner.getValue();
										  
										  // Example: with max 20 and min raised to 25, min becomes
										  // 20; a min of 12 stays 12.
										  min = min > max? max: min;
										  
										  minSpinner.setValue(min);
									  }
									  
									  public void correctMax(JSpinner minSpinner, JSpinner maxSpinner) {
										  double min = (double) minSpinner.getValue(), max = (double) maxSpinner.getValue();
										  
										  // Example: with min 0.5 and max lowered to 0.3, max
										  // becomes 0.5.
										  max = max < min? min: max;
										  
										  maxSpinner.setValue(max);
									  }
								 });
		
		return spinner;
	}
	
//-----------------------------------
// Generation's panel
//-----------------------------------
	private void initGenerationPanel(JPanel panel) {
		JPanel generationPanel = new JPanel();
		JLabel numberLabel = new JLabel("number:");
		numberSpinner = createSpinner(100, 1, 1000, 1);
		
		initGenerateButton();
		
		generationPanel.add(numberLabel);
		generationPanel.add(numberSpinner);
		generationPanel.add(generateButton);
		
		panel.add(generationPanel);
	}
	
	private void initGenerateButton() {
		generateButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The whole batch runs inside this listener, and the button is re-enabled only
				// after every file has been attempted.
				generateButton.setEnabled(false);
				
				int n = (int)((double)numberSpinner.getValue());
				// v is not reset between iterations, so numbering continues from the last name
				// used.
				int v = 1;
				String path = folderTextField.getText()+File.separator+filesNameTextField.getText();
				
				initGenerators();
				
				for(int i = 1; i <= n; i++) {
					// Example: if maze1.txt and maze2.txt already exist and n is 2, the loop
					// writes maze3.txt, then skips past the file it just created and writes
					// maze4.txt.
					while(exists(path+v+".txt"))
						v++;
					generateMaze(path+v+".txt");
				}
				
				generateButton.setEnabled(true);
			}
			
			private boolean exists(String file) {
				File f = new File(file);
				
				// A directory with the candidate name does not count as taken; only an existing
				// regular entry does.
				if(f.exists() && !f.isDirectory())
					return true;
				return false;
			}
			
			public void generateMaze(String file) {
				try {
					FileWriter writer = new FileWriter(file);
					
					// Each maze draws its own probability and exit count, so mazes in one batch
					// can differ in both.
					mazegen = new ModifiedWilson(probgen.generate());
					exitloc = new ThreeWalls(exitsgen.generate());
					
					// The order matters: walls are generated first for a size drawn from the x and
					// y generators, and exits are then placed on that finished structure.
					MazeStructure structure = 
							exitloc.apply(mazegen.apply(new Coordinate(xsizegen.generate(), ysizegen.generate())));
					
					write(structure, writer);
					
					writer.close();
				} catch (Exception e) {
					// A failure is printed and the loop moves on to the next file number.
					e.printStackTrace();
				}
			}
					
			public void write(MazeStructure structure, Writer writer) throws Exception {
				// Writes one space-separated line with no trailing newline: the x and y sizes,
				// every wall value, the exit count, then each exit value.
				writer.write(structure.xsize+" "+structure.ysize);
				for(int i = 0; i < structure.walls.length; i++)
					writer.write(" "+structure.walls[i]);
				
				writer.write(" "+structure.exits.size());
				for(Integer exit: structure.exits)
					writer.write(" "+exit);
			}
		});
	}
	
	public void initGenerators() {
		// Takes the spinner values at the moment Generate is pressed. The listener keeps each from
		// value no greater than its to value, so every range passed here is ordered.
		xsizegen = new IntUniform((int)((double)minxMazeSizeSpinner.getValue()),
								  (int)((double)maxxMazeSizeSpinner.getValue())); 
		ysizegen = new IntUniform((int)((double)minyMazeSizeSpinner.getValue()),
								  (int)((double)maxyMazeSizeSpinner.getValue()));
		exitsgen = new IntUniform((int)((double)minExitsSpinner.getValue()),
								  (int)((double)maxExitsSpinner.getValue()));
		probgen = new UniformGenerator((double)minProbabilitySpinner.getValue(),
									   (double)maxProbabilitySpinner.getValue());
	}
}
