/*
 * Mutates a statement-pair sequence by exchanging the elements at two random positions in a copy.
 */
package emst.evolution.operator.pair;

import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import unalcol.random.integer.IntUniform;
import unalcol.search.variation.Variation_1_1;

public class SwapSPS extends Variation_1_1<Sequence<StatementPair>> {

	@Override
	public Sequence<StatementPair> apply(Sequence<StatementPair> x) {
		Sequence<StatementPair> child = x.clone();
		IntUniform g = new IntUniform(x.size());
		int a = g.next();
		int b = g.next();
		// Both values are read from x, not child, so the second set still gets the original
		// element at a; a==b leaves the sequence unchanged.
		child.set(a, x.get(b));
		child.set(b, x.get(a));
		return child;
	}

}
