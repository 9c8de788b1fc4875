package emst.language.grammar.statement.decode.integer;

import emst.language.grammar.Grammar;
import emst.language.grammar.decode.integer.IntArrayGEDecoder;
import emst.language.grammar.statement.Statement;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.StatementDecoder;

/**
 * Program decoding from a list of integers numbers that uses 
 * <tt>IntArrayGEDecoder</tt>.
 */
public class IntArrayStatementGEDecoder extends StatementDecoder<int[]>{
	
	/**
	 * Creates a new decoder based on the specific grammar and set of statements
	 * @param grammar Specific grammar
	 * @param statements Set of statements
	 */
	public IntArrayStatementGEDecoder( Grammar grammar, StatementSet statements  ){
		super( new IntArrayGEDecoder( grammar ), statements  );
	}	

	/**
	 * Indicates if is possible to get another statement from the list of number
	 * @param instructions List of number to get the statement 
	 * @return True if is possible derive otherwise false
	 */
	@Override
	public boolean areThereStatements(int[] instructions) {
		if ( ((IntArrayGEDecoder)decoder).getIndex() < instructions.length ) return true;
		return false;
	}

	/**
	 * Reads the next statement from the list of numbers and advances the decoder index
	 * @param instructions List of numbers to get the statement
	 * @return The next statement
	 */
	@Override
	public Statement getNextStatement(int[] instructions ) {
		int index = ((IntArrayGEDecoder)decoder).getIndex();
		((IntArrayGEDecoder)decoder).setIndex( index + 1 );
		return statements.get( instructions[index] % statements.size() ); 
	}

}
