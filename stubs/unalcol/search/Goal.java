// Stands in for the unalcol library (unalcol.search.Goal): written from the emst callers.
package unalcol.search;

import unalcol.search.solution.Solution;

/**
 * A goal: the value R of a candidate solution T. Solutions keep the value
 * under the tag "goal.test", so a stationary goal computes it once.
 */
public abstract class Goal<T, R> {

	/**
	 * The value of a candidate
	 * @param x The candidate
	 * @return Its value
	 */
	public abstract R apply(T x);

	/**
	 * The value of a solution, taken from its "goal.test" tag when the goal is
	 * stationary and the value is there, computed (and kept there) otherwise.
	 * @param x The solution
	 * @return Its value
	 */
	@SuppressWarnings("unchecked")
	public R apply(Solution<T> x) {
		Object value = nonStationary() ? null : x.info("goal.test");
		if (value == null) {
			value = apply(x.object());
			x.set("goal.test", value);
		}
		return (R) value;
	}

	/**
	 * Whether the value of a candidate may change from one call to the next
	 * @return false: the value of a candidate is always the same
	 */
	public boolean nonStationary() {
		return false;
	}

	/**
	 * An array to hold n candidates
	 * @param n Size of the array
	 * @return The array
	 */
	public Object[] array(int n) {
		return new Object[n];
	}
}
