/*
 * Mutates a statement-pair sequence by putting one newly generated statement pair at a random
 * position of a copy of the input. The generator is built once, from the statement set and
 * grammar, and is reused on every call.
 */
package emst.evolution.operator.pair;

import emst.evolution.language.growing.generator.pair.StatementPairGenerator;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation_1_1;

public class ReplaceSPS extends Variation_1_1<Sequence<StatementPair>> {
	
	private StatementPairGenerator generator;
	
	public ReplaceSPS(StatementSet statements, Grammar grammar) {
		generator = new StatementPairGenerator(statements, grammar);
	}

	@Override
	public Sequence<StatementPair> apply(Sequence<StatementPair> x) {
		Sequence<StatementPair> child = x.clone();
		StatementPair statement = generator.generate();
		// The new pair is wrapped in a one-element Sequence to be passed to replace.
		Sequence<StatementPair> sequence = new Sequence<StatementPair>();
		sequence.add(statement);
		RawGenerator g = RawGenerator.get(this);
		child.replace( g.integer( child.size() ), sequence);
		return child;
	}

}
