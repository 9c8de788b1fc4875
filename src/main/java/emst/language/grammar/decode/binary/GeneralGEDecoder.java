package emst.language.grammar.decode.binary;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.GrammarDecoder;
import emst.types.Sequence;

import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.bitarray.BitArrayConverter;
import unalcol.types.integer.IntUtil;

/** The GE decoder is used to generate programs based on the grammatical
 * structure specified by the grammar.
 */
public class GeneralGEDecoder extends GrammarDecoder<BitArray>  {
	/** Determines the current position to read in the bit string
	 * 
	 */
	private int index;
	
	/** Builds a decoder using the specified grammar
	 * 
	 * @param grammar The formal grammar that specifies the structure of the programs to generate
	 */
	public GeneralGEDecoder(Grammar grammar){
		super(grammar);
	}
	
	/** Given a binary string returns the position of the current gene to decode
	 * 
	 * @return Current position within the binary string
	 */
	public int getIndex(){
		return index;
	}
	
	/** {@inheritDoc}
	 * 
	 * Initialize the gene position index to zero
	 */
	public void init(BitArray bits){
		index = 0;
	}
	
	/** Translates the specified rule into a sequence of symbols of the program using the specified binary string
	 * @param rule The next production rule to decode
	 * @param instructions The set of instructions determining the suitable derivations to generate code from
	 */
	@Override
	public Sequence<Symbol> derive(Rule rule, BitArray instructions) {
		int bitSize = getBitSize(rule);
		int production = BitArrayConverter.getNumber(instructions, index, bitSize) % rule.size();
		index += bitSize;
		return rule.getProduction(production);
	}

	/** {@inheritDoc} 
	 * 
	 * In this version this method verifies whether the number of available bits is enough to parse the rule
	 */
	@Override
	public boolean isPossibleToDerive(Rule rule, BitArray instructions) {
		if (index + getBitSize(rule) <= instructions.size())
			return true;
		return false;
	}

	/** Returns the most suitable bit string size to read for the specified rule
	 * 
	 * @param rule Production rule to parse
	 * @return Bit string recommended size
	 */
	public int getBitSize(Rule rule) {
		return IntUtil.getBitsNumber(rule.size());
	}
	
	/** Sets the position bit to read from the bit string
	 * 
	 * @param index The index to read from in the bit string
	 */
	public void setIndex(int index) {
		this.index = index;
	}
}
