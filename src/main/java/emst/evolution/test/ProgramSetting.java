package emst.evolution.test;

/**
 * Class that encapsulates a program instruction set and a parameters array.
 * @param <I> Type of the program instructions.
 */
public class ProgramSetting<I> {

	/**
	 * Program instruction set.
	 */
	public I program;

	/**
	 * Parameter array with inherent information for the program.
	 */
	public double[] params;

	/**
	 * Constant: Action index in the parameters array
	 */
	public final static int ACTIONS = 0;

	/**
	 * Constant: Warning index in the parameters array
	 */
	public final static int WARNINGS = 1;

	/**
	 * Constructor of the program setting.
	 * @param program : Program instruction set.
	 * @param params : Parameter array with inherent information for the program.
	 */
	public ProgramSetting(I program, double[] params) {
		super();
		this.program = program;
		this.params = params;
	}

	/**
	 * Get a String representation of the program setting.
	 */
	@Override
	public String toString() {
		String encoding = program.toString() + " " + params.length;
		for (int i=0;i<params.length;i++)
			encoding = encoding+" "+params[i];
		return encoding;
	}


}
