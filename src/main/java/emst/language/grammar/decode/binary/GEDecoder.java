package emst.language.grammar.decode.binary;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;

/** Extension of the general GE decoder that reads a fixed number of bits per rule.
 * The GE decoder is used to generate programs based on the grammatical
 * structure specified by the grammar.
 */
public class GEDecoder extends GeneralGEDecoder {
	/** Determines the number of bits to use (default 8 bits)
	 * 
	 */
	public static int BIT_SIZE = 8;
	
	/** Builds a GE decoder
	 * 
	 * @param grammar The Formal grammar that specifies the structure of the programs to generate
	 */
	public GEDecoder(Grammar grammar){
		super(grammar);
	}
	
	/** Returns the number of bits to use to choose a production rule
	 * @param rule Production rule to parse
	 * @return Fixed bit string size
	 */
	public int getBitSize(Rule rule){
		return BIT_SIZE;
	}
}
