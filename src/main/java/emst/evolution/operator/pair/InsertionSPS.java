/*
 * Crosses two statement-pair sequences by exchanging a middle run. Two sorted random points are
 * drawn for each parent, and each child is its own prefix, then the other parent's run between its
 * two points, then its own suffix. The private join builds one child, and apply calls it twice
 * with the parents' roles and point arrays swapped.
 */
package emst.evolution.operator.pair;

import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import java.util.Arrays;

import unalcol.random.integer.IntUniform;
import unalcol.search.variation.Variation_2_2;

public class InsertionSPS
		extends
		Variation_2_2<Sequence<StatementPair>> {

	@Override
	public Sequence<StatementPair>[] apply(
			Sequence<StatementPair> parent1,
			Sequence<StatementPair> parent2) {
		int xpoints1[] = generateXPoints(parent1, 2);
		int xpoints2[] = generateXPoints(parent2, 2);
		Sequence<StatementPair> child1 = join(parent1, parent2, xpoints1, xpoints2);
		Sequence<StatementPair> child2 = join(parent2, parent1, xpoints2, xpoints1);
		return new Sequence[]{child1, child2};
	}
	
	private Sequence<StatementPair> join(
			Sequence<StatementPair> parent1,
			Sequence<StatementPair> parent2,
			int[] xpoints1,
			int[] xpoints2 ){
		// The three parts are added in order: parent1 up to xpoints1[0], parent2 from xpoints2[0]
		// to xpoints2[1], then parent1 from xpoints1[1].
		Sequence<StatementPair> sequence = new Sequence<StatementPair>();
		sequence.add(parent1.subSequence(0, xpoints1[0]));
		sequence.add(parent2.subSequence(xpoints2[0],xpoints2[1]));
		sequence.add(parent1.subSequence(xpoints1[1]));
		return sequence;
	}

	public static int[] generateXPoints(Sequence<StatementPair> parent, int n) {
		IntUniform gen = new IntUniform(parent.size());
		int xpoints[] = new int[n];
		for (int i = 0; i < n; i++) {
			xpoints[i] = gen.next();
		}
		// Sorting keeps each start no later than its end in the subSequence calls of join.
		Arrays.sort(xpoints);
		return xpoints;
	}
}
