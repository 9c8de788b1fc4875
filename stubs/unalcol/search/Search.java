// Stands in for the unalcol library (unalcol.search.Search): written from the emst callers.
package unalcol.search;

import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/**
 * A search: finds a solution of a space for a goal.
 */
public interface Search<T, R> {

	/**
	 * @param space The space where the search looks
	 * @param goal The goal to reach
	 * @return The solution found
	 */
	public Solution<T> solve(Space<T> space, Goal<T, R> goal);
}
