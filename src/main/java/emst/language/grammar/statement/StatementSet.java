package emst.language.grammar.statement;

import emst.language.grammar.Symbol;

import unalcol.types.collection.vector.Vector;

/** Statement set used in decoders to build programs beeing 
 * them specific structures easy to parse. This helps on
 * decoding SGE grammars.
 */
public class StatementSet {
	private Vector<Statement> statements;
	
	/** Build a new statement set object
	 * 
	 */
	public StatementSet(){
		statements = new Vector<Statement>();
	}
	
	/** Build a new statement set object
	 * 
	 */
	public StatementSet(Vector<Statement> statements){
		this.statements = statements;
	}
	
	/** Add the specified statement to the set.
	 * 
	 * @param statement Statement to add
	 */
	public void add(Statement statement){
		statements.add(statement);
	}
	
	/** Return the first occurrence of the specified rule symbol
	 * 
	 * @param start Symbol to found
	 * @return The first statement whose rule starts with the symbol, or null
	 */
	public Statement find(Symbol start){
		for (Statement statement : statements) {
			if (start.equals(statement.rule.start))
				return statement;
		}
		return null;
	}
	
	public int size(){
		return statements.size();
	}
	
	public Statement get(int index){
		return statements.get(index);
	}
	
	public String toString(){
		String line = "";
		for (Statement statement : statements) line += statement+"\n";
		return line;
	}
}
