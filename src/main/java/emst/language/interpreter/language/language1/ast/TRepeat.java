/*
 * A repeat node holds a fixed iteration total in times, a body program, and a counter in count.
 * The constructor calls reset, so a new node starts with count at zero.
 */
package emst.language.interpreter.language.language1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.Language1ASTVisitor;

public class TRepeat extends TStatement
{
	public int times;
	public int count;
	public TProgram program;
	
	public TRepeat( int times, TProgram program )
	{
		this.times = times;
		this.program = program;
		reset();
	}

	/**
	 * Puts count back to zero so that the loop can start over.
	 */
	public void reset()
	{
		count = 0;
	}

	public String toString()
	{
		String text = "repeat " + times + " times";		
		if ( program != null )
			text += '\n' + StringUtil.nest( program );
		return text;
	}

	public void accept( Language1ASTVisitor v, AriadneInput memory )
	{
		v.visit( this, memory );		
	}

		
}
