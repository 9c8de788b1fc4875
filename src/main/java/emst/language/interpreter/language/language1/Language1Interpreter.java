/*
 * Adapts Language1 to the generic interpreter. createVisitor parses a reader into a tree and wraps
 * it in a stepping explorer. The other overrides pick out operation nodes and turn them into agent
 * actions. The lexer and parser are built once and reused, so each createVisitor call points the
 * lexer at the new reader.
 */
package emst.language.interpreter.language.language1;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.ast.TOperation;
import emst.language.interpreter.language.language1.ast.TProgram;
import emst.language.interpreter.language.language1.tools.Lexer;
import emst.language.interpreter.language.language1.tools.Parser;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class Language1Interpreter  extends LanguageInterpreter<Reader, AriadneInput, Vector<Action>>
{

	protected Lexer lexer;
	protected Parser parser;
		
	public Language1Interpreter()
	{
		super();
		// The lexer starts with no reader; yyreset gives it one before each parse.
		this.lexer = new Lexer( null );
		this.parser = new Parser( lexer );
	}
		
	@Override
	public ASTVisitor<AriadneInput> createVisitor( Reader reader )
	{
		ASTVisitor<AriadneInput> visitor = null;
		try
		{
			lexer.yyreset( reader );
			visitor =  new Language1ASTExplorer( (TProgram) parser.parse().value );
		}
		catch( Exception e )
		{
			// On any parse failure the explorer gets a null tree, so its stack is empty and next
			// returns null at once.
			visitor =  new Language1ASTExplorer( null );
			e.printStackTrace();
		}
		finally
		{			
		}
		return visitor;
	}
	
	@Override
	public boolean isActionNode( AST<AriadneInput> node )
	{		
		// This is an exact class match, so a subclass of TOperation would not count as an action
		// node.
		return node.getClass().equals( TOperation.class );
	}


	@Override
	public int countWarnings( AST<AriadneInput> node )
	{
		// This cast, and the one in getOutput, assumes isActionNode returned true for this node.
		return ((TOperation) node).warnings;
	}

	@Override
	public Vector<Action> getOutput( AST<AriadneInput> node, AriadneInput input )
	{
		return ((TOperation) node).compute( input );
	}
	
	@Override
	public Vector<Action> defaultOutput()
	{
		Vector<Action> actions = new Vector<>();
		actions.add(  new Action( "die" ) );
		return actions;
	}

}
