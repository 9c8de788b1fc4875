/*
 * Runs one step of the modified HAEA on three numbers under a goal that maximises the value. Each
 * individual has three identical operators that add a fixed delta. check copies every individual's
 * operator rates before the step, applies the step once, then counts how many rates rose and
 * compares each new individual with its parent.
 */
package emst.evolution.haea;

import static org.junit.Assert.assertEquals;

import emst.evolution.search.selection.ModifiedTournament;

import org.junit.Test;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.optimization.OptimizationFunction;
import unalcol.optimization.OptimizationGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation_1_1;

public class ModifiedHaeaStepTest {

	/** Maximises the number itself */
	private OptimizationGoal<Double> goal = new OptimizationGoal<Double>(new OptimizationFunction<Double>() {
		@Override
		public Double apply(Double x) {
			return x;
		}
	}, false);

	/**
	 * Accepts every value unchanged, so the space never alters an offspring and only the operator
	 * and the replacement decide the result.
	 */
	private Space<Double> space = new Space<Double>() {
		public boolean feasible(Double x) { return true; }
		public double feasibility(Double x) { return 1.0; }
		public Double pick() { return 0.0; }
		public Double repair(Double x) { return x; }
	};

	/**
	 * Three equal operators: an individual's operator is rewarded (its rate alone
	 * rises) when the offspring improves on the parent, punished (the two other
	 * rates rise) otherwise; steady replacement keeps the better of both.
	 */
	@Test
	public void rewardsOrPunishesTheOperatorAndReplaces() {
		// With +1 every child beats its parent, so one rate rises per individual and 1, 5, 3
		// become 2, 6, 4.
		check(1, true, 1);
		// With -1 and steady replacement every child is worse, so two rates rise and the parents
		// 1, 5, 3 stay.
		check(-1, true, 2);
		// Without steady replacement the worse children are taken anyway: 1, 5, 3 become 0, 4, 2,
		// while two rates still rise.
		check(-1, false, 2);
	}

	@SuppressWarnings("unchecked")
	private void check(double delta, boolean steady, int rising) {
		Variation_1_1<Double> operator = new Variation_1_1<Double>() {
			@Override
			public Double apply(Double x) {
				return x + delta;
			}
		};
		// The same operator in all three places makes the value independent of which one is
		// picked, so only the rate changes tell reward from punishment.
		HaeaOperators<Double> operators = new HaeaOperators<Double>(operator, operator, operator);
		ModifiedHaeaStep<Double> step = new ModifiedHaeaStep<Double>(3, new ModifiedTournament<Double>(2), operators, steady);
		double[] values = { 1, 5, 3 };
		Solution<Double>[] x = new Solution[values.length];
		for (int i = 0; i < x.length; i++)
			x[i] = new Solution<Double>(values[i]);
		// The rates are initialised for three individuals before they are read, so the step starts
		// from a known baseline.
		operators.init(x.length);
		double[][] before = new double[x.length][];
		// Each rate array is cloned so that an update made in place by the step cannot also change
		// the baseline it is compared with.
		for (int i = 0; i < x.length; i++)
			before[i] = operators.rates().get(i).clone();

		Population<Double> next = step.apply(new Population<Double>(x, goal), space);
		for (int i = 0; i < x.length; i++) {
			int up = 0;
			for (int k = 0; k < 3; k++)
				up += operators.rates().get(i)[k] > before[i][k] ? 1 : 0;
			assertEquals(rising, up);
			// Under steady replacement with a negative delta the parent stays, e.g. 5; otherwise
			// the child replaces it, e.g. 5 + 1 = 6 or 5 - 1 = 4.
			assertEquals(steady && delta < 0 ? values[i] : values[i] + delta, next.get(i).object(), 0.0);
		}
	}
}
