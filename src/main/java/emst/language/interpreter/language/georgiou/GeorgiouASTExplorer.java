/*
 * Steps through a parsed program one node per next call, keeping pending nodes on a stack. A
 * popped node pushes its children, and an if-else picks its branch from that call's input.
 */
package emst.language.interpreter.language.georgiou;

import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.georgiou.ast.TExpr;
import emst.language.interpreter.language.georgiou.ast.TIfElse;
import emst.language.interpreter.language.georgiou.ast.TMove;
import emst.language.interpreter.language.georgiou.ast.TTurn;

import unalcol.types.collection.list.Stack;

public class GeorgiouASTExplorer
implements GeorgiouASTVisitor
{
	
	private Stack<GeorgiouAST> stack;
	private TExpr start;
	
	public GeorgiouASTExplorer( TExpr tree )
	{
		stack = new Stack<GeorgiouAST>();
		start = tree;
		addToStack( tree );
	}

	private void addToStack( GeorgiouAST node ) {
		if( node!=null )
			stack.add( node );
	}
	
	@Override
	public void visit( TExpr expr, Input sensors ) {
		// Pushing line first means expr, which holds the earlier lines, is popped and walked
		// first.
		addToStack( expr.line );
		addToStack( expr.expr );		
	}

	@Override
	public void visit( TMove move, Input sensors ) {		
	}

	@Override
	public void visit( TTurn turn, Input sensors ) {		
	}

	@Override
	public GeorgiouAST next( Input sensors ) {
		if( !stack.isEmpty() )
			stack.pop().accept( this, sensors );
		// restart the program once it has been fully walked
		if( stack.isEmpty() )
			addToStack( start );
		// For the program move turn-left, successive calls return the inner expr, then move, then
		// turn-left, then the root again. The result is null only when start is null.
		return stack.isEmpty() ? null : stack.get();
	}

	@Override
	public void visit( TIfElse tIfElse, Input input ) {
		if( tIfElse.evaluate( input ) )
			addToStack( tIfElse.line );
		else
			addToStack( tIfElse.otherwise );
	}

}
