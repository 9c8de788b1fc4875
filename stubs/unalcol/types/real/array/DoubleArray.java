// Stands in for the unalcol library (unalcol.types.real.array.DoubleArray): written from the emst callers.
package unalcol.types.real.array;

import java.util.Arrays;

import unalcol.types.real.Statistics;

/**
 * Utilities on arrays of doubles.
 */
public class DoubleArray {
	/**
	 * @return the min, max, median, average, variance and standard deviation of the values
	 */
	public static Statistics statistics_with_median(double[] x) {
		Statistics s = new Statistics();
		int n = x.length;
		if (n == 0) return s;
		double[] sorted = x.clone();
		Arrays.sort(sorted);
		s.min = sorted[0];
		s.max = sorted[n - 1];
		s.median = (n % 2 == 1) ? sorted[n / 2] : (sorted[n / 2 - 1] + sorted[n / 2]) / 2.0;
		double sum = 0.0;
		for (double v : x) sum += v;
		s.avg = sum / n;
		double sq = 0.0;
		for (double v : x) sq += (v - s.avg) * (v - s.avg);
		s.variance = sq / n;
		s.deviation = Math.sqrt(s.variance);
		return s;
	}
}
