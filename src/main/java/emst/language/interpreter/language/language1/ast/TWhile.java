/*
 * A while node pairs a condition over the agent's input with a body program. accept passes the
 * node to the visitor, and evaluate tells whether the condition currently holds.
 */
package emst.language.interpreter.language.language1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.Language1ASTVisitor;

public class TWhile extends TStatement
{
	public Condition<AriadneInput> condition;
	public TProgram program;
	
	public TWhile( Condition<AriadneInput> condition, TProgram program )
	{
		this.condition = condition;
		this.program = program;
	}
		
	public String toString()
	{
		String text = "while";		
		if ( condition != null )
			text += '\n' + StringUtil.nest( condition );
		if ( program != null )
			text += "\ndo" + '\n' +  StringUtil.nest( program );
		return text;
	}
	
	public void accept( Language1ASTVisitor v, AriadneInput memory )
	{
		v.visit( this, memory );		
	}

	/**
	 * A missing condition counts as false, so a while node without one reports that its loop
	 * should not run.
	 */
	public boolean evaluate( AriadneInput memory )
	{
		if ( condition != null && condition.evaluate( memory )  ) 
			return true;
		return false;
	}


	
}
