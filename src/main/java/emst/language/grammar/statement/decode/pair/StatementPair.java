package emst.language.grammar.statement.decode.pair;

/**
 * Integer pair. The first integer is an statement and the second is an integer
 * sequence.
 */
public class StatementPair implements Cloneable {

	/** Statement symbol */
	public int statement;
	
	/** Production rules list */
	public int[] productions; 

	
	/**
	 * Creates a new pair
	 * @param first Statement symbol 
	 * @param second Production rules list
	 */
	public StatementPair( int first, int[] second){
		statement = first;
		// The array is stored as given, not copied, so later changes by the caller show up in this
		// pair.
		productions = second; 
	}
	
	/**
	 * Returns a string description
	 * @return string description
	 */
	@Override
	public String toString(){
		String line = statement + " :";
		for( int i=0; i<productions.length; i++)
			line += " " + productions[i];
		line += "\n";
		return line;
	}
	
	/**
	 * Returns a copy of current object 
	 * @return object copy 
	 */
	@Override
	public StatementPair clone(){
		// The productions array is cloned so the copy can be changed without affecting this pair.
		return new StatementPair( statement, productions.clone());
	}
	
	
}
