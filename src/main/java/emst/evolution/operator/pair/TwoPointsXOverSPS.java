/*
 * Crosses two statement-pair sequences with one random cut per parent. Each child is one parent's
 * head joined to the other parent's tail, so child lengths can differ from the parents'.
 */
package emst.evolution.operator.pair;

import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation_2_2;

public class TwoPointsXOverSPS
		extends
		Variation_2_2<Sequence<StatementPair>> {

	@Override
	public Sequence<StatementPair>[] apply(
			Sequence<StatementPair> parent1,
			Sequence<StatementPair> parent2) {
		int xoverpoint1 = generateXOverPoint(parent1);
		int xoverpoint2 = generateXOverPoint(parent2);
		Sequence<StatementPair> child1 = parent1.subSequence(0, xoverpoint1);
		child1.add(parent2.subSequence(xoverpoint2));
		Sequence<StatementPair> child2 = parent2.subSequence(0, xoverpoint2);
		child2.add(parent1.subSequence(xoverpoint1));
		return new Sequence[]{child1, child2};
	}
	
	private int generateXOverPoint(Sequence<StatementPair> parent){
		RawGenerator g = RawGenerator.get(this);
		// The draw covers size-1 values and is shifted up by one, so a zero draw puts the cut at
		// position 1 instead of leaving an empty head.
		return 1+ g.integer(parent.size()-1);
	}

}
