/*
 * Mutates a statement-pair sequence by redrawing production indices. A copy of the input is walked
 * pair by pair, and any production slot for which the random boolean comes up true gets a new
 * value from a range sized by the grammar.
 */
package emst.evolution.operator.pair;

import emst.language.grammar.Grammar;
import emst.language.grammar.MathUtils;
import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import unalcol.random.integer.IntUniform;
import unalcol.random.util.RandBool;
import unalcol.search.variation.Variation_1_1;

public class MutationSPS
		extends
		Variation_1_1<Sequence<StatementPair>> {

	private IntUniform gen;
	/**
	 * Zero, the default, means the rate is taken as one over the total number of productions.
	 */
	private double mutation_rate = 0.0;
	
	public MutationSPS(Grammar grammar) {
		gen = new IntUniform(MathUtils.size(grammar));
	}
	
	public MutationSPS(Grammar grammar, double mutation_rate) {
		this(grammar);
		this.mutation_rate = mutation_rate;
	}

	@Override
	public Sequence<StatementPair> apply(
			Sequence<StatementPair> x) {
		Sequence<StatementPair> child = x.clone();
		// For example, three pairs of four productions each give length 12 and rate 1/12 when
		// mutation_rate is not positive.
		double rate = mutation_rate>0.0?mutation_rate:1.0/length(child);
		RandBool g = new RandBool(1.0-rate);
		for( StatementPair pair:child){
			for( int i=0; i<pair.productions.length; i++ ){
				if( g.next() ){
					pair.productions[i] = gen.next();
				}
			}
		}
		return child;
	}
	
	/**
	 * Counts the productions across all pairs, not the number of pairs.
	 */
	public double length(Sequence<StatementPair> child){
		int length = 0;
		for( StatementPair pair:child){
			length+=pair.productions.length;
		}
		return length;
	}
}
