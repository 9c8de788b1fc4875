/*
 * Conditional statement: evaluate tests the condition against sensor input, and the explorer
 * pushes line when it holds and otherwise when it does not.
 */
package emst.language.interpreter.language.georgiou.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.georgiou.GeorgiouASTVisitor;

public class TIfElse
extends TLine
{
	
	public Condition<Input> condition;
	/**
	 * Both branches are statement sequences, and GeorgiouASTExplorer skips a null branch, so
	 * nothing runs for it.
	 */
	public TExpr line;
	public TExpr otherwise;
	
	public TIfElse( Condition<Input> condition, TExpr line, TExpr otherwise )
	{
		this.condition = condition;
		this.line = line;
		this.otherwise = otherwise;
	}

	@Override
	public void accept( GeorgiouASTVisitor visitor, Input input ) {
		visitor.visit( this, input );
	}

	public String toString(){
		String text = "ifelse ";
		if( condition!=null )
			text += condition;

		if( this.line!=null )
			text += "\n"+StringUtil.nest( this.line );
		if( otherwise!=null ){
			text += "\nelse";
			text += '\n'+StringUtil.nest( otherwise );
		}
		return text;
	}	
	
	public boolean evaluate( Input input ){
		if( condition!=null ) {
			if (condition.evaluate( input ) ) {
				return true;
			} else 	{
				return false;
			}
		}
		// A null condition counts as false, so the otherwise branch is taken.
		return false;
	}
	
}
