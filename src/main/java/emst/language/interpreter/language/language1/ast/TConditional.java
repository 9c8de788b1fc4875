/*
 * Represents an if/else statement. evaluate tests the condition on the current input, and the
 * explorer then pushes either the then-program or the else-program. toString renders each present
 * part as nested text and omits any part that is null.
 */
package emst.language.interpreter.language.language1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.Language1ASTVisitor;

public class TConditional extends TStatement
{
	public Condition<AriadneInput> condition = null;
	public TProgram program = null;
	public TProgram elsep = null;
	
	public TConditional( Condition<AriadneInput> condition, TProgram program, TProgram elsep )
	{
		this.condition = condition;
		this.program = program;
		this.elsep = elsep;
	}
		
	public String toString()
	{
		String text = "if\n";
		if ( condition != null )
			text += StringUtil.nest( condition );
		if ( program != null )
			text += "\nthen\n" + StringUtil.nest( program );
		if ( elsep != null )
			text += "\nelse\n" + StringUtil.nest( elsep );
		return text;
	}


	public void accept( Language1ASTVisitor v, AriadneInput memory )
	{
		v.visit( this, memory );		
	}


	public boolean evaluate( AriadneInput memory )
	{
		// A missing condition counts as false, so the else branch is chosen; a null elsep then
		// pushes nothing.
		if ( condition != null && condition.evaluate( memory )  ) 
			return true;
		return false;
	}
		

}
