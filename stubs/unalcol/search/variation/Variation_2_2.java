// Stands in for the unalcol library (unalcol.search.variation.Variation_2_2): written from the emst callers.
package unalcol.search.variation;

import unalcol.search.solution.Solution;

/**
 * A variation operator with two parents and two offspring.
 */
public abstract class Variation_2_2<T> extends Variation<T> {

	/**
	 * @param x The first parent
	 * @param y The second parent
	 * @return The two offspring
	 */
	public abstract T[] apply(T x, T y);

	@Override
	public int arity() {
		return 2;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Solution<T>[] apply(Solution<T>... pop) {
		T[] offspring = apply(pop[0].object(), pop[1].object());
		return new Solution[] { new Solution<T>(offspring[0]), new Solution<T>(offspring[1]) };
	}
}
