// Stands in for the unalcol library (unalcol.random.integer.IntRoulette): written from the emst callers.
package unalcol.random.integer;

import unalcol.random.raw.RawGenerator;

/**
 * Indices drawn with probabilities proportional to their weights.
 */
public class IntRoulette {
	protected double[] weight;

	public IntRoulette(double[] weight) {
		this.weight = weight;
	}

	/**
	 * @return an index i in [0, weight.length) drawn with probability weight[i] / (sum of the weights)
	 */
	public int generate() {
		double total = 0.0;
		for (double w : weight) total += w;
		double r = RawGenerator.get(this).next() * total;
		int i = 0;
		while (i < weight.length - 1 && r >= weight[i]) {
			r -= weight[i];
			i++;
		}
		return i;
	}
}
