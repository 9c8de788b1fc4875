package emst.language.interpreter.language.georgiou;

import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.georgiou.ast.TExpr;
import emst.language.interpreter.language.georgiou.ast.TIfElse;
import emst.language.interpreter.language.georgiou.ast.TMove;
import emst.language.interpreter.language.georgiou.ast.TTurn;

public interface GeorgiouASTVisitor
extends ASTVisitor<Input>
{

	/**
	 * @param expr
	 * @param sensors
	 */
	public void visit( TExpr expr, Input sensors );

	/**
	 * @param move
	 * @param sensors
	 */
	public void visit( TMove move, Input sensors );

	/**
	 * @param turn
	 * @param sensors
	 */
	public void visit( TTurn turn, Input sensors );

	/**
	 * 
	 * @param ifElse
	 * @param input
	 */
	public void visit( TIfElse ifElse, Input input );

}
