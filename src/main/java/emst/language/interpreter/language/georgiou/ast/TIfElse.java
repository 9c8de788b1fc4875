package emst.language.interpreter.language.georgiou.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.georgiou.GeorgiouASTVisitor;

public class TIfElse
extends TLine
{
	
	public Condition<Input> condition;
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
		String line = "ifelse ";
		if( condition!=null )
			line += condition;

		if( this.line!=null )
			line += "\n"+StringUtil.nest( this.line );
		if( otherwise!=null ){
			line += "\nelse";
			line += '\n'+StringUtil.nest( otherwise );
		}
		return line;
	}	
	
	public boolean evaluate( Input input ){
		if( condition!=null ) {
			if (condition.evaluate( input ) ) {
				return true;
			} else 	{
				return false;
			}
		}
		return false;
	}
	
}
