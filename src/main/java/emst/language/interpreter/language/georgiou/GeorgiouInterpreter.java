/*
 * Plugs the maze language into LanguageInterpreter. createVisitor parses program text into a TExpr
 * tree and wraps it in a GeorgiouASTExplorer. The other methods pick out move and turn nodes as
 * actions, and read their action vectors and warning counts through TOp.
 */
package emst.language.interpreter.language.georgiou;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.georgiou.ast.TExpr;
import emst.language.interpreter.language.georgiou.ast.TMove;
import emst.language.interpreter.language.georgiou.ast.TOp;
import emst.language.interpreter.language.georgiou.ast.TTurn;
import emst.language.interpreter.language.georgiou.tools.Lexer;
import emst.language.interpreter.language.georgiou.tools.Parser;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class GeorgiouInterpreter
extends LanguageInterpreter<Reader, Input, Vector<Action>>
{
	
	/**
	 * One lexer and parser serve every createVisitor call, and yyreset replaces the null reader
	 * before each parse, so calls on one interpreter must not overlap.
	 */
	protected Lexer lexer = new Lexer( null );
	protected Parser parser = new Parser( lexer );
	
	/* (non-Javadoc)
	 * @see emst.language.interpreter.language.LanguageInterpreter#createVisitor(null)
	 */
	@Override
	public ASTVisitor<Input> createVisitor( Reader in )
	{
		ASTVisitor<Input> visitor = null;
		try {
			lexer.yyreset( in );
			visitor = new GeorgiouASTExplorer( (TExpr) parser.parse().value );
		} catch( Exception e ) {
			// On any lexing or parsing failure the visitor wraps a null tree, so its next always
			// returns null.
			visitor = new GeorgiouASTExplorer( null );
			e.printStackTrace();
		} finally {}		
		return visitor;
	}
	
	/*
	 * (non-Javadoc)
	 * @see emst.language.interpreter.language.LanguageInterpreter#isActionNode(emst.language.interpreter.language.AST)
	 */
	@Override
	public boolean isActionNode( AST<Input> ast )
	{
		// This is an exact class match, so TIfElse, TExpr and any subclass of TMove or TTurn are
		// not action nodes.
		return ast.getClass().equals( TMove.class ) || ast.getClass().equals( TTurn.class ); 
	}

	@Override
	public int countWarnings( AST<Input> ast )
	{
		// Precondition: ast is a TOp. Call this after getOutput, because compute sets the count.
		return ((TOp)ast).warnings;
	}
	
	/*
	 * (non-Javadoc)
	 * @see emst.language.interpreter.language.LanguageInterpreter#getOutput(emst.language.interpreter.language.AST, emst.language.interpreter.language.Input)
	 */
	@Override
	public Vector<Action> getOutput( AST<Input> ast, Input input )
	{
		return ((TOp)ast).compute( input );
	}	
	
	
	/* (non-Javadoc)
	 * @see emst.language.interpreter.language.LanguageInterpreter#defaultOutput()
	 */
	@Override
	public Vector<Action> defaultOutput()
	{
		Vector<Action> actions = new Vector<Action>();
		actions.add( new Action(""));
		return actions;
	}
	
}
