package emst.language.grammar.decode.integer;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.GrammarDecoder;
import emst.types.Sequence;

/** Extension of the Grammar Decoder. The decoder uses an array of 
 * integer numbers to choose production rules. The process to decode 
 * the grammar consists in deriving the product of each rule using 
 * the next numeric value in the array. Rules with a single production
 * always use it without consuming a value from the array.
 */
public class IntArrayGEDecoder extends GrammarDecoder<int[]> {
	
	/** Builds a decoder for the specified grammar
	 * @param grammar Grammar used to decode the array
	 */
	public IntArrayGEDecoder(Grammar grammar) {
		super(grammar);
	}
	
	/** Determines the current position in the array of derivations to return 
	 * 
	 */
	private int index = 0;
	
	/** Returns the current position in the array of derivations
	 * @return Current position in the array
	 */
	public int getIndex(){
		return index;
	}
	
	/** Sets the current position in the array of derivations
	 * @param index The values index to be parsed
	 */
	public void setIndex(int index){
		this.index = index;
	}

	/** {@inheritDoc} 
	 * 
	 * Verifies If there are available values to parse the rule, or if the
	 * rule has a single production, which needs none
	 */
	@Override
	public boolean isPossibleToDerive(Rule rule, int[] instructions) {
		// A single-production rule can always be derived, even after every value in the array has
		// been read.
		if (index < instructions.length || rule.size() == 1)
			return true;
		else
			return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Uses the array of values to return the appropriate derivation.
	 */
	@Override
	public Sequence<Symbol> derive(Rule rule, int[] instructions) {
		// Only rules with several productions consume a value, reduced modulo the production
		// count. For example, 7 with 3 productions picks production 1 and advances the index by
		// one.
		if (rule.size() > 1) 
		   return rule.getProduction(instructions[index++] % rule.size());
		else
		   return rule.getProduction(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(int[] instructions) {
        // Run this before each decode, so that a reused decoder reads from the first value again.
        index = 0;
	}

}
