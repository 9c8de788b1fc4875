// Stands in for the unalcol library (unalcol.optimization.OptimizationGoal): written from the emst callers.
package unalcol.optimization;

import unalcol.search.RealQualityGoal;
import unalcol.sort.ReversedOrder;

/**
 * The goal of minimising or maximising an OptimizationFunction.
 */
public class OptimizationGoal<T> extends RealQualityGoal<T> {

	/** The function */
	protected OptimizationFunction<T> function;

	/**
	 * Minimises the function
	 * @param function The function
	 */
	public OptimizationGoal(OptimizationFunction<T> function) {
		this(function, true);
	}

	/**
	 * @param function The function
	 * @param minimize Whether the function is minimised (else maximised)
	 */
	public OptimizationGoal(OptimizationFunction<T> function, boolean minimize) {
		this(function, minimize, minimize ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
	}

	/**
	 * @param function The function
	 * @param minimize Whether the function is minimised (else maximised)
	 * @param goal_value The value to reach
	 */
	public OptimizationGoal(OptimizationFunction<T> function, boolean minimize, double goal_value) {
		super(goal_value);
		this.function = function;
		if (minimize) {
			order = new ReversedOrder<Double>(order);
		}
	}

	@Override
	public Double apply(T x) {
		return function.apply(x);
	}
}
