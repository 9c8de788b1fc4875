/*
 * Each program node holds one statement and the rest of the program in program, so a whole program
 * is a chain of nodes ending in null. toString prints the node's statement and remainder indented
 * beneath the word program, and accept hands the node and the memory to the visitor's TProgram
 * overload.
 */
package emst.language.interpreter.language.language1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.Language1AST;
import emst.language.interpreter.language.language1.Language1ASTVisitor;

public class TProgram implements Language1AST
{
	public TStatement statement = null;
	/**
	 * Null marks the last statement; the one-argument constructor leaves it null.
	 */
	public TProgram program = null;
		
	public TProgram( TStatement st )
	{
		this.statement = st;
	}
	
	public TProgram( TStatement st, TProgram pr )
	{
		this.statement = st;
		this.program = pr;
	}

	public String toString()
	{
		String output = "program";
		if ( statement != null )
			output += '\n' +  StringUtil.nest( statement );
		if ( program != null )
			output += '\n' +  StringUtil.nest( program );		
		return output;
	}

	public void accept( Language1ASTVisitor v, AriadneInput memory )
	{
		v.visit( this, memory );		
	}
	
	 		
}
