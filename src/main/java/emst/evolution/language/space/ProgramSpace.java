package emst.evolution.language.space;

import emst.evolution.test.ProgramSetting;

import unalcol.search.space.Space;

/**
 * The solution space of the valid programs when training any mobile robot
 * controller in an EMST problem.<br>
 * All the solutions in the space are feasible.<br>
 * A random solution in the space is an empty program with the parameters
 * given in the builder <code>ProgramSpace (int time,int warnings)</code>.
 * Repairing a solution returns it unchanged.
 *
 */
public class ProgramSpace extends Space<ProgramSetting<String>> {

	/**
	 * Simulation time.
	 */
	protected int time;
	/**
	 * Number of warnings.
	 */
	protected int warnings;

	/**
	 * Creates a new space of programs
	 * @param time Simulation time
	 * @param warnings Number of warnings
	 */
	public ProgramSpace(int time, int warnings) {
		this.time = time;
		this.warnings = warnings;
	}

	@Override
	public double feasibility(ProgramSetting<String> sp) {
		return 1.0D;
	}

	@Override
	public boolean feasible(ProgramSetting<String> sp) {
		return true;
	}

	@Override
	public ProgramSetting<String> pick() {
		return new ProgramSetting<String>("", new double[] { time, warnings });
	}

	@Override
	public ProgramSetting<String> repair(ProgramSetting<String> sp) {
		return sp;
	}

}
