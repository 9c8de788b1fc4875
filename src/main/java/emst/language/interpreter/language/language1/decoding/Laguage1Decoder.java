/*
 * Turns a bit array into program text, starting from the <statement> symbol. apply resets the read
 * position through init, then consumes a symbol sequence from the front, appending each terminal
 * to the text and dropping each non-terminal without expanding it.
 */
package emst.language.interpreter.language.language1.decoding;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.GrammarDecoder;
import emst.types.Sequence;

import unalcol.types.collection.bitarray.BitArray;

public class Laguage1Decoder extends GrammarDecoder<BitArray> {
	
	public static final String statement = "<statement>";
	
	/**
	 * Read position into the instruction bits; init sets it back to zero before each decoding.
	 */
	public int index = 0;

	public Laguage1Decoder(Grammar grammar) {
		super(grammar);
	}

	@Override
	public String apply(BitArray instructions) {
		init(instructions);
		String program = statement;
		Sequence<Symbol> sequence = new Sequence<Symbol>(new Symbol(statement, false));
		
		// Each pass removes the front symbol, so the loop always ends; starting from the lone
		// start non-terminal, the result is just "<statement>".
		while(!sequence.isEmpty()){
			Symbol symbol = sequence.get(0);
			if(symbol.isTerminal()){
				program += symbol;
				sequence.remove(0);
			}else{
				String name = symbol.getName();
				if(name.equals(statement)){
				}
				// The non-terminal stays underived
				sequence.remove(0);
			}
			
			
		}
		
		return program;
	}

	@Override
	public boolean isPossibleToDerive(Rule rule, BitArray instructions) {
		return false;
	}

	@Override
	public Sequence<Symbol> derive(Rule rule, BitArray instructions) {
		return null;
	}

	@Override
	public void init(BitArray instructions) {
		index=0;
	}

}
