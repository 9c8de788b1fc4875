// Stands in for the unalcol library (unalcol.search.variation.Variation_1_1): written from the emst callers.
package unalcol.search.variation;

import unalcol.search.solution.Solution;

/**
 * A variation operator with one parent and one offspring.
 */
public abstract class Variation_1_1<T> extends Variation<T> {

	/**
	 * @param x The parent
	 * @return The offspring
	 */
	public abstract T apply(T x);

	@Override
	@SuppressWarnings("unchecked")
	public Solution<T>[] apply(Solution<T>... pop) {
		return new Solution[] { new Solution<T>(apply(pop[0].object())) };
	}
}
