package emst.language.grammar.statement.decode.pair;

import emst.language.grammar.Grammar;
import emst.language.grammar.statement.Statement;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.StatementDecoder;
import emst.types.Sequence;

/**
 * Decoder of <tt>StatementPair</tt>s sequence  to <tt>String</tt> programs. Each
 * pair selects a statement and the list of integers that drives its derivation.
 * @see StatementDecoder 
 * @see Sequence
 * @see StatementSet 
 * @see String
 * @see Statement
 */
public class StatementPairSequenceDecoder extends StatementDecoder<Sequence<StatementPair>> {
	
	/**
	 * Creates a new decoder based on the specific grammar and set of statements
	 * @param grammar Specific grammar
	 * @param statements Set of statements
	 */
	public StatementPairSequenceDecoder( Grammar grammar, StatementSet statements){
		super( new StatementPairDecoder( grammar ), statements);
	}
	
	/**
	 * Indicates if is possible to get another statement from the list of number
	 * @param instructions List of number to get the statement 
	 * @return True if is possible derive otherwise false
	 */
	@Override
	public boolean areThereStatements( Sequence<StatementPair> instructions ){
		if ( ((StatementPairDecoder)decoder).getStatement() < instructions.size() ) 
			return true;
		return false;
	}

	/**
	 * Returns the statement selected by the current statement pair
	 * @param instructions Sequence of statement pairs
	 * @return The current statement
	 */
	@Override
	public Statement getNextStatement( Sequence<StatementPair> instructions){
		int index = ((StatementPairDecoder)decoder).getStatement();
		return statements.get( instructions.get(index).statement % statements.size() ); 
	}

	/**
	 * Transforms instructions into a program.
     * @param instructions Instructions to generate the program.
     * @param statement Statement that is used to initialize the program.
     * @return Program derived from the instructions.
     */
	@Override
	public String derive( Sequence<StatementPair> instructions, Statement statement ){
		String program = super.derive( instructions,statement);
		int index = ((StatementPairDecoder)decoder).getStatement();
		((StatementPairDecoder)decoder).setStatement(index+1);
		return program;
	}	

}
