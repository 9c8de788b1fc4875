/*
 * Mutates only the genome bits the grammar decoder reads to choose terminal rules, plus any
 * trailing bits it never reads. It clones the input, replays a leftmost derivation from the start
 * variable, and flips bits in each terminal rule's span with the chance held by the RandBool. Any
 * failure is rethrown as a RuntimeException carrying the original message.
 */
package emst.evolution.operator.binary;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.types.Sequence;

import unalcol.clone.Clone;
import unalcol.random.util.RandBool;
import unalcol.search.variation.Variation_1_1;
import unalcol.types.collection.bitarray.BitArray;

public class TerminalMutation extends Variation_1_1<BitArray> {
	
	protected GeneralGEDecoder decoder;
	protected double bit_mutation_rate=0.0;
	
	public TerminalMutation(GeneralGEDecoder _decoder) {
		decoder = _decoder;
	}

	public TerminalMutation(GeneralGEDecoder _decoder, double _bit_mutation_rate) {
		decoder = _decoder;
		bit_mutation_rate = _bit_mutation_rate;
	}

	@Override
	public BitArray apply(BitArray gen) {
		try {
			BitArray genome = (BitArray) Clone.create(gen);
			Grammar grammar = decoder.getGrammar();
			// A zero rate falls back to one flip per genome on average: with 50 bits the value is
			// 1 - 1/50 = 0.98, while an explicit rate of 0.1 gives 0.9.
			double rate = 1.0-( bit_mutation_rate==0.0?1/(double)genome.size():bit_mutation_rate );
			RandBool g = new RandBool( rate );						
			// The decoder is initialised on the clone so the index it advances while deriving
			// refers to the bits being mutated.
			decoder.init(genome);
			Sequence<Symbol> sequence = new Sequence<Symbol>(grammar.getStartVariable());
			while( !sequence.isEmpty() ){
				Symbol symbol = sequence.get(0);
				if( symbol.isTerminal() ){
					sequence.remove(0);
				} else{
					Rule rule = grammar.getRule(symbol);
					if( decoder.isPossibleToDerive(rule, genome) ){
						// only the bits that select a terminal rule are mutated
						if( rule.isTerminal() ){
							// This runs before derive, which moves the decoder index past this
							// rule's bits, so the span starts at the rule's first bit.
							mutate( genome, decoder.getIndex(), decoder.getIndex()+decoder.getBitSize(rule), g);
						}					
						sequence.replace(0, decoder.derive(rule,genome));
					} else{
						// Dropping a nonterminal that cannot be derived from the remaining bits
						// keeps the loop shrinking the sequence until it ends.
						sequence.remove(0);
					}
				}
			}
			// Bits from the final decoder index to the end were not read by the derivation and get
			// the same flip chance.
			mutate( genome, decoder.getIndex(), genome.size(), g);
			return genome;
		} catch (Exception e) {
			throw new RuntimeException("[Grammatical Mutation]"+e.getMessage(), e);
		}
	}

	/**
	 * Flips each bit in the half-open range from start to end when g.next() is true; an empty
	 * range changes nothing.
	 */
	public void mutate( BitArray genome, int start, int end, RandBool g){
		for( int i=start; i<end; i++ ){
			if( g.next() ){
				genome.not(i);
			}
		}		
	}

}
