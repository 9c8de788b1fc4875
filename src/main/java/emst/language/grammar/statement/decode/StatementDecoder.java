package emst.language.grammar.statement.decode;

import emst.language.Translator;
import emst.language.grammar.decode.GrammarDecoder;
import emst.language.grammar.statement.ControlRule;
import emst.language.grammar.statement.Statement;
import emst.language.grammar.statement.StatementSet;

import unalcol.types.collection.list.Stack;

/** Abstract statement decoder for SGE grammars. The statement decoder 
 * is responsible for controlling the sintactic and semantic coherence 
 * throughout the decoding process using a statement set, so anotations 
 * like jumps required between a instruction can be fulfilled.
 *
 * @param <I> Input parameter type
 */
public abstract class StatementDecoder<I> implements Translator<I, String>{
	protected StatementSet statements;
	protected Stack<ControlRule> opened;
	protected GrammarDecoder<I> decoder;
	
	public StatementDecoder(GrammarDecoder<I> decoder, StatementSet statements){
		this.decoder = decoder;
		this.statements = statements;
	}
	
	public void init(I instructions){
		opened = new Stack<ControlRule>();
		decoder.init(instructions);
	}
	
	/**
	 * Decodes all statements and then closes the ones still opened
	 */
	public String apply(I instructions){
		init(instructions);
		String program = "";
		while(areThereStatements(instructions)){
			Statement statement = getNextStatement(instructions);
			program += derive(instructions, statement);
		}
		return closeOpenedStatements(program, instructions);
	}
	
	public String derive(I instructions, Statement statement){
		String program = "";
		if (meetRequirements(statement))
			program += apply(instructions, statement);
		return program;
	}
	
	private boolean meetRequirements(Statement statement){
		if (statement.areThereRequirements()) {
			return (opened.isEmpty())?false:
					statement.isRequirement(opened.get().start);
		}
		return true; 
	}
	
	/**
	 * 
	 * @param instructions
	 * @param statement
	 * @return Code generated for the statement
	 */
	public String apply(I instructions, Statement statement){
		update(statement);
		return decoder.apply(instructions, statement.production.clone());
	}
	
	/**
	 * Closes the current control rule if the statement requires it and opens
	 * the statement's rule if it is terminable
	 * @param statement
	 */
	protected void update(Statement statement){
		if (statement.areThereRequirements()) opened.pop();
		if (statement.rule.isTerminable()) 
			opened.add(statement.rule);
	}
	
	private String closeOpenedStatements(String program, I instructions){
		while (!opened.isEmpty()) {
			Statement statement = statements.find(opened.get().end);
			program += apply(instructions, statement);
		}
		return program;
	}
	
	public abstract boolean areThereStatements(I instructions);

	public abstract Statement getNextStatement(I instructions);
}
