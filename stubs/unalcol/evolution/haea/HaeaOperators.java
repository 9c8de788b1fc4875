// Stands in for the unalcol library (unalcol.evolution.haea.HaeaOperators): written from the emst callers
// and HAEA as published (Gomez, 2004).
package unalcol.evolution.haea;

import unalcol.random.integer.IntRoulette;
import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation;
import unalcol.types.collection.vector.Vector;

/**
 * The genetic operators of HAEA with the operator rates of each individual:
 * individual i picks its operator by its own rates, and the picked operator is
 * rewarded or punished by how its offspring did.
 */
public class HaeaOperators<T> {

	/** The operators */
	protected Variation<T>[] operators;

	/** The operator rates of each individual (one double[] an individual) */
	protected Vector<double[]> rates = new Vector<double[]>();

	/** The operator each individual picked last */
	protected int[] selected = new int[0];

	/** The number of offspring each individual produced last */
	protected int[] offspring = new int[0];

	/**
	 * @param operators The operators
	 */
	@SafeVarargs
	public HaeaOperators(Variation<T>... operators) {
		this.operators = operators;
	}

	/**
	 * @param k Index of an operator
	 * @return The operator
	 */
	public Variation<T> get(int k) {
		return operators[k];
	}

	/**
	 * Prepares the rates of n individuals: random normalised rates for each
	 * individual that has none yet.
	 * @param n Number of individuals
	 */
	public void init(int n) {
		RawGenerator g = RawGenerator.get(this);
		while (rates.size() < n) {
			double[] r = new double[operators.length];
			for (int k = 0; k < r.length; k++) {
				r[k] = g.next();
			}
			normalize(r);
			rates.add(r);
		}
		if (selected.length != n) {
			selected = new int[n];
			offspring = new int[n];
		}
	}

	/**
	 * Picks the operator of individual i by its rates
	 * @param i Index of the individual
	 * @return Index of the operator
	 */
	public int select(int i) {
		selected[i] = new IntRoulette(rates.get(i)).generate();
		return selected[i];
	}

	/**
	 * @param i Index of the individual
	 * @param n Number of offspring it produced
	 */
	public void setSizeOffspring(int i, int n) {
		offspring[i] = n;
	}

	/**
	 * @param i Index of the individual
	 * @return Number of offspring it produced
	 */
	public int getSizeOffspring(int i) {
		return offspring[i];
	}

	/**
	 * Rewards the operator individual i picked: its rate grows by a random
	 * factor in [0,1), then the rates are normalised
	 * @param i Index of the individual
	 */
	public void reward(int i) {
		double[] r = rates.get(i);
		r[selected[i]] *= 1.0 + RawGenerator.get(this).next();
		normalize(r);
	}

	/**
	 * Punishes the operator individual i picked: its rate shrinks by a random
	 * factor in [0,1), then the rates are normalised
	 * @param i Index of the individual
	 */
	public void punish(int i) {
		double[] r = rates.get(i);
		r[selected[i]] *= 1.0 - RawGenerator.get(this).next();
		normalize(r);
	}

	/**
	 * @return The operator rates of each individual
	 */
	public Vector<double[]> rates() {
		return rates;
	}

	/**
	 * Makes the rates add up to one
	 * @param r The rates
	 */
	protected void normalize(double[] r) {
		double sum = 0.0;
		for (double v : r) {
			sum += v;
		}
		for (int k = 0; k < r.length; k++) {
			r[k] = sum > 0.0 ? r[k] / sum : 1.0 / r.length;
		}
	}
}
