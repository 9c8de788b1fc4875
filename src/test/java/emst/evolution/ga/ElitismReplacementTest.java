/*
 * Checks that elitist replacement merges a current and a next population of numbers, ranked by a
 * goal that maximises the value itself, into a population of the same size.
 */
package emst.evolution.ga;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unalcol.optimization.OptimizationFunction;
import unalcol.optimization.OptimizationGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public class ElitismReplacementTest {

	/** Maximises the number itself */
	private OptimizationGoal<Double> goal = new OptimizationGoal<Double>(new OptimizationFunction<Double>() {
		@Override
		public Double apply(Double x) {
			return x;
		}
	}, false);

	@SuppressWarnings("unchecked")
	private Population<Double> population(double... values) {
		// Wraps each value in its own Solution in argument order, so get(i) later returns the i-th
		// value given.
		Solution<Double>[] x = new Solution[values.length];
		for (int i = 0; i < x.length; i++)
			x[i] = new Solution<Double>(values[i]);
		return new Population<Double>(x, goal);
	}

	private void assertValues(Population<Double> population, double... values) {
		for (int i = 0; i < values.length; i++)
			assertEquals(values[i], population.get(i).object(), 0.0);
	}

	/** All kept: the best of both populations; half kept: the best, then the rest of the next population */
	@Test
	public void keepsTheBestOfBothPopulations() {
		// From {1, 5, 3} and {4, 2, 6} the default keeps the three best of all six, in descending
		// order: 6, 5, 4.
		assertValues(new ElitismReplacement<Double>().apply(population(1, 5, 3), population(4, 2, 6)), 6, 5, 4);
		// With 50 the result is 6, 4, 2: the best of all six first, then the next population's
		// other members in their own order.
		assertValues(new ElitismReplacement<Double>(50).apply(population(1, 5, 3), population(4, 2, 6)), 6, 4, 2);
	}
}
