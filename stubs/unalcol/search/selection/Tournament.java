// Stands in for the unalcol library (unalcol.search.selection.Tournament): written from the emst callers.
package unalcol.search.selection;

import unalcol.random.integer.IntUniform;
import unalcol.search.solution.Solution;

/**
 * Tournament selection: m solutions are drawn at random and an inner
 * selection picks one of them.
 */
public class Tournament<T> extends Selection<T> {

	/** Size of the tournament */
	protected int m;

	/** The selection among the drawn solutions */
	protected Selection<T> inner;

	/**
	 * A tournament whose inner selection the subclass sets
	 * @param m Size of the tournament
	 */
	public Tournament(int m) {
		this.m = m;
	}

	/**
	 * @param m Size of the tournament
	 * @param s The selection among the drawn solutions
	 */
	public Tournament(int m, Selection<T> s) {
		this.m = m;
		inner = s;
	}

	/**
	 * One tournament
	 * @param g Generator of the indices to draw
	 * @param x The solutions
	 * @return The index of the winner
	 */
	@SuppressWarnings("unchecked")
	protected int choose_one(IntUniform g, Solution<T>[] x) {
		int[] index = g.generate(m);
		Solution<T>[] candidates = new Solution[m];
		for (int i = 0; i < m; i++) {
			candidates[i] = x[index[i]];
		}
		return index[inner.choose_one(candidates)];
	}

	@Override
	public int choose_one(Solution<T>[] x) {
		return choose_one(new IntUniform(x.length), x);
	}

	@Override
	public int[] apply(int n, Solution<T>[] x) {
		IntUniform g = new IntUniform(x.length);
		int[] sel = new int[n];
		for (int i = 0; i < n; i++) {
			sel[i] = choose_one(g, x);
		}
		return sel;
	}
}
