/*
 * Holds a while loop: a condition and the program to run while it holds. The visitor drives the
 * looping; this node only stores both parts and evaluates the condition.
 */
package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;

public class TWhile extends TStatement {

	public Condition<AriadneInput> condition = null;
	public TProgram program = null;

	
	public TWhile(Condition<AriadneInput> condition, TProgram program) {
		this.condition = condition;
		this.program  = program;
	}
	
	public String toString() {
		String line = "while";
		
		if (condition != null)
			line += '\n' + StringUtil.nest(condition);
		
		if (program != null)
			line += "\ndo\n" + StringUtil.nest(program);

		return line;
	}
	
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}
	
	/**
	 * A null condition counts as false, so a loop without a condition reports that it should not
	 * run.
	 */
	public boolean evaluate(AriadneInput input) { 
		if (condition != null)			
			if(condition.evaluate(input))
				return true;
			
		return false;
	}
}
