package emst.language.grammar.statement.decode.pair;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.GrammarDecoder;
import emst.types.Sequence;

/**
 * Parametric derivation class that works with <tt>Sequence<</tt>StatementPair<tt>></tt>
 * instructions to transform rules into a sequence of statements.
 */
public class StatementPairDecoder extends GrammarDecoder<Sequence<StatementPair>> {

	/** Index (statement position) for the current instruction */
	private int statement; 
	
	/** Index inside the rule for the current instruction */
	private int index;
	
	/**
	 *  Creates an instruction parameter to decode a pair of statements, 
	 *  for a specific grammar.
	 *  @param grammar Specific grammar for decoding from single pair of statements.
	 */
	public StatementPairDecoder( Grammar grammar ){
		super( grammar );
		statement = 0;
		index = 0;
	}
	
	@Override
	public void init( Sequence<StatementPair> instructions ){
		// Restarts at the first statement and the first number of its list; the instructions are
		// not read here.
		setStatement( 0 );
	}
		
	/** 
	 *  Indicates if it is possible to derive again. It is possible to derive again
	 *  if there are more numbers to read on the production list of the current
	 *  statement pair.
	 *  @param rule Rule that is expanded.
	 *  @param instructions Parameters to drive the grammar.
	 *  @return True if it is possible to derive again and false in other case.
	 */
	@Override
	public boolean isPossibleToDerive(Rule rule, Sequence<StatementPair> instructions) {
		// Derivation stops once the statement index passes the last pair or its production list is
		// used up, so derive never indexes past either array.
		if ( statement < instructions.size() && index < instructions.get(statement).productions.length ) return true;
		return false;
	}
	
	/** 
	 *  Returns a sequence of symbols given a parameter of instruction. In this
	 *  method a valid production of the rule is selected.
	 *  @param rule Rule that is expanded. 
	 *  @param instructions Parameters to drive the grammar.
	 *  @return The sequence of new symbols.
	 */
	@Override
	public Sequence<Symbol> derive( Rule rule, Sequence<StatementPair> instructions ){
		// The modulo maps any stored number onto a production of this rule; for example, 7 with a
		// 3-production rule selects production 1. The index advances so each call consumes the
		// next number.
		int production = instructions.get(statement).productions[index++] % rule.size();	
		return rule.getProduction( production );
	}

	public int getStatement() {
		return statement;
	}

	public void setStatement( int statement) {
		this.statement = statement;
		// Switching statements resets the index, so reading starts from the first number of the
		// new statement's list.
		index = 0;
	}

}
