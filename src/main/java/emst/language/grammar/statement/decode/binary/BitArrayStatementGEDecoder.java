package emst.language.grammar.statement.decode.binary;

import emst.language.grammar.Grammar;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.grammar.statement.Statement;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.StatementDecoder;

import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.bitarray.BitArrayConverter;
import unalcol.types.integer.IntUtil;

/**
 * Program decoding from a list of bits that uses <tt>GeneralGEDecoder</tt>.
 */
public class BitArrayStatementGEDecoder extends StatementDecoder<BitArray> {

	/**
	 * Creates a new decoder based on the specific grammar and set of statements
	 * @param grammar Specific grammar
	 * @param statements Set of statements
	 */
	public BitArrayStatementGEDecoder(Grammar grammar, StatementSet statements){
		super( new GeneralGEDecoder( grammar ), statements );
	}	
	
	/**
	 * Indicates if is possible to get another statement from the list of bits
	 * @param instructions List of bit to get the statement 
	 * @return True if is possible derive otherwise false
	 */
	@Override
	public boolean areThereStatements(BitArray instructions) {
		int bitsize = IntUtil.getBitsNumber(statements.size());
		if ( ((GeneralGEDecoder)decoder).getIndex() + bitsize < instructions.size()) 
			return true;
		return false;
	}

	/**
	 * Reads the next statement from the list of bits and advances the decoder index
	 * @param instructions List of bits to get the statement
	 * @return The next statement
	 */
	@Override
	public Statement getNextStatement(BitArray instructions){
		int bitsize = IntUtil.getBitsNumber(statements.size());
		int index = ((GeneralGEDecoder)decoder).getIndex();
		int statement = BitArrayConverter.getNumber( instructions, index, bitsize) % statements.size();
		((GeneralGEDecoder)decoder).setIndex(index + bitsize);
		return statements.get( statement ); 
	}
	
}
