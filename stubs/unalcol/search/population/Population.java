// Stands in for the unalcol library (unalcol.search.population.Population): written from the emst callers.
package unalcol.search.population;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

/**
 * A population: an array of solutions, itself a tagged solution.
 */
public class Population<T> extends Solution<Solution<T>[]> {

	/**
	 * @param object The solutions
	 */
	public Population(Solution<T>[] object) {
		super(object);
	}

	/**
	 * A population whose solutions (and itself) are tagged with the goal
	 * @param object The solutions
	 * @param goal The goal
	 */
	public Population(Solution<T>[] object, Goal<T, ?> goal) {
		super(object);
		String gName = Goal.class.getName();
		set(gName, goal);
		for (Solution<T> x : object) {
			x.set(gName, goal);
		}
	}

	/**
	 * @param i Index of a solution
	 * @return The i-th solution
	 */
	public Solution<T> get(int i) {
		return object[i];
	}

	/**
	 * @return Number of solutions
	 */
	public int size() {
		return object.length;
	}
}
