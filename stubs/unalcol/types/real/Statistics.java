// Stands in for the unalcol library (unalcol.types.real.Statistics): written from the emst callers.
package unalcol.types.real;

/**
 * Statistics of a set of real numbers.
 */
public class Statistics {
	public double min;
	public double max;
	public double median;
	public double avg;
	public double variance;
	public double deviation;

	/**
	 * @return min, max, median, avg, variance and deviation, in this order
	 */
	public double[] get() {
		return new double[] { min, max, median, avg, variance, deviation };
	}
}
