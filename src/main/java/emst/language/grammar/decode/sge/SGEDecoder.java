package emst.language.grammar.decode.sge;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.GrammarDecoder;
import emst.types.Sequence;

/**
 * This class represents a decoder based on SGE trees
 */
public class SGEDecoder extends GrammarDecoder<SGETree>{
    /**
     * 
     * @param grammar Grammar used to decode the SGE
     */
	public SGEDecoder(Grammar grammar) {
		super(grammar);
	}

	@Override
	public void init(SGETree input) {
		// Resets the tree's read counters, so that the same tree can be decoded again from its
		// first choices.
		input.init();
	}

	@Override
	public boolean isPossibleToDerive(Rule rule, SGETree instructions) {
	    return instructions.areThereDerivations(rule);
	}

	@Override
	public Sequence<Symbol> derive(Rule rule, SGETree instructions) {
		// The call to next advances this variable's counter. The stored choice is used as the
		// production index without any reduction.
		int derivation = instructions.get(rule, instructions.next(rule));
		return rule.getProduction(derivation);
	}
}
