// Stands in for the unalcol library (unalcol.search.RealQualityGoal): written from the emst callers.
package unalcol.search;

import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/**
 * A goal whose values are reals. The order tells which value is better:
 * order.compare(a, b) < 0 when a is worse than b.
 */
public abstract class RealQualityGoal<T> extends Goal<T, Double> {

	/** The value that a search tries to reach */
	protected double goal_value;

	/** The order of the values, the better one being the greater */
	protected Order<Double> order = new Order<Double>() {
		@Override
		public int compare(Double one, Double two) {
			return one.compareTo(two);
		}
	};

	/**
	 * @param goal_value The value that a search tries to reach
	 */
	public RealQualityGoal(double goal_value) {
		this.goal_value = goal_value;
	}

	/**
	 * @return The value that a search tries to reach
	 */
	public double getGoalValue() {
		return goal_value;
	}

	/**
	 * @return The order of the values (the better one is the greater)
	 */
	public Order<Double> order() {
		return order;
	}

	/**
	 * The values of several candidates
	 * @param x The candidates
	 * @return Their values, in the same order
	 */
	public Double[] apply(T[] x) {
		Double[] quality = new Double[x.length];
		for (int i = 0; i < x.length; i++) {
			quality[i] = apply(x[i]);
		}
		return quality;
	}

	/**
	 * The values of several solutions (each kept in its "goal.test" tag)
	 * @param x The solutions
	 * @return Their values, in the same order
	 */
	public Double[] apply(Solution<T>[] x) {
		Double[] quality = new Double[x.length];
		for (int i = 0; i < x.length; i++) {
			quality[i] = apply(x[i]);
		}
		return quality;
	}
}
