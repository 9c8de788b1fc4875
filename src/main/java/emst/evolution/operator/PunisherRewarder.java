package emst.evolution.operator;

import unalcol.random.raw.RawGenerator;

/**
 * This class implements the punisher and rewarder module that modify the
 * parameters of a given program.
 *
 */
public interface PunisherRewarder {

	/**
	 * Rewards a given value.
	 *
	 * @param value the value to reward
	 * @return the value rewarded
	 */
	public default double reward(double value) {
		return value * (1D + RawGenerator.get(this).next());
	}

	/**
	 * Punishes a given value.
	 *
	 * @param value the value to punish
	 * @return the value punished
	 */
	public default double punish(double value) {
		return value * (1D - RawGenerator.get(this).next());
	}

}
