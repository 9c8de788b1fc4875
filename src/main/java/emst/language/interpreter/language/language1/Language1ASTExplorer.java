/*
 * Walks a program tree one step at a time with an explicit stack instead of recursion. Each call
 * to next pops the top node and lets its visit push the children it chooses, then returns the new
 * top without visiting it. Loops push themselves back below their body, so they are checked again
 * after the body finishes.
 */
package emst.language.interpreter.language.language1;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.ast.TConditional;
import emst.language.interpreter.language.language1.ast.TOperation;
import emst.language.interpreter.language.language1.ast.TProgram;
import emst.language.interpreter.language.language1.ast.TRepeat;
import emst.language.interpreter.language.language1.ast.TWhile;

import unalcol.types.collection.list.Stack;

public class Language1ASTExplorer implements Language1ASTVisitor
{
	private Stack<Language1AST> stack;
	
	public Language1ASTExplorer( TProgram tree )
	{
		this.stack = new Stack<Language1AST>();
		addToStack( tree );
	}
	
	private void addToStack( Language1AST node )
	{
		if ( node != null ) stack.add( node ); 
	}
	
	public void visit( TProgram program, AriadneInput memory ) 
	{
		// The statement is pushed last, so it is popped and run before the rest of the program.
		addToStack( program.program );
		addToStack( program.statement );		
	}

	public void visit( TWhile whilest, AriadneInput memory ) 
	{
		if ( whilest.evaluate( memory ) )
		{
			addToStack( whilest );
			addToStack( whilest.program );
		}		
	}

	public void visit( TRepeat repeat, AriadneInput memory ) 
	{
		// When count reaches times, reset is called and nothing is pushed, so the loop ends.
		if ( repeat.count < repeat.times )
		{
			repeat.count++;
			addToStack( repeat );
			addToStack( repeat.program );
		}
		else
			repeat.reset();
	}

	public void visit( TConditional conditional, AriadneInput memory ) 
	{
		if ( conditional.evaluate( memory ) )
			addToStack( conditional.program );
		else 
			addToStack( conditional.elsep );
	}

	public void visit( TOperation operation, AriadneInput memory ) 
	{		
	}

	/**
	 * Returns null once the stack is empty; the returned node is only peeked, so the caller sees
	 * it before it is popped on the next call.
	 */
	public Language1AST next( AriadneInput input ) 
	{
		if ( !stack.isEmpty() ) stack.pop().accept( this, input );
		return stack.isEmpty() ? null : stack.get();		
	}

}
