// Stands in for the unalcol library (unalcol.search.variation.Variation): the common base of
// Variation_1_1 and Variation_2_2 that HAEA applies.
package unalcol.search.variation;

import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/**
 * A variation operator: builds offspring from parents.
 */
public abstract class Variation<T> {

	/**
	 * @return Number of parents the operator takes
	 */
	public int arity() {
		return 1;
	}

	/**
	 * @param pop The parents
	 * @return The offspring
	 */
	public abstract Solution<T>[] apply(Solution<T>... pop);

	/**
	 * The offspring, each repaired to lie in the space
	 * @param space The space
	 * @param pop The parents
	 * @return The offspring
	 */
	public Solution<T>[] apply(Space<T> space, Solution<T>... pop) {
		Solution<T>[] offspring = apply(pop);
		for (int i = 0; i < offspring.length; i++) {
			T x = offspring[i].object();
			T y = space.repair(x);
			if (y != x) {
				offspring[i] = new Solution<T>(y);
			}
		}
		return offspring;
	}
}
