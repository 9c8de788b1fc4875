// Stands in for the unalcol library (unalcol.search.selection.Selection): written from the emst callers.
package unalcol.search.selection;

import unalcol.search.solution.Solution;

/**
 * Selects solutions of an array (by their index).
 */
public abstract class Selection<T> {

	/**
	 * @param n Number of solutions to select
	 * @param x The solutions
	 * @return The indices of the selected solutions
	 */
	public abstract int[] apply(int n, Solution<T>[] x);

	/**
	 * @param x The solutions
	 * @return The index of one selected solution
	 */
	public abstract int choose_one(Solution<T>[] x);
}
