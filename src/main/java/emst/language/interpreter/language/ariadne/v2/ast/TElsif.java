/*
 * Holds one elsif branch of an Ariadne v2 syntax tree: a condition, the program to run when it
 * holds, and the next elsif, so several branches form a singly linked chain. The accept method
 * passes the node to the visitor's matching visit overload. The evaluate method reports only this
 * branch's condition.
 */
package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;

public class TElsif  extends TStatement{

	public Condition<AriadneInput> condition = null;
	public TProgram program = null;
	public TElsif	elsif = null;

		
	public TElsif(Condition<AriadneInput> condition, TProgram program) {
		this.condition = condition;
		this.program = program;
	}
	
	public TElsif(Condition<AriadneInput> condition, TProgram program, TElsif elsif) {
		this.condition = condition;
		this.program = program;
		this.elsif = elsif;		
	}
	
	/**
	 * Builds a node with no condition and no program whose only content is the next branch;
	 * evaluate on such a node returns false.
	 */
	public TElsif(TElsif elsif)
	{
		this.elsif = elsif;
	}
	
	
	public String toString() {
		String line = "elsif";
		
		if (condition != null)
			line += '\n' + StringUtil.nest(condition);
		
		if (program != null)
			line += '\n' + StringUtil.nest(program);
		
		if (elsif != null)
			line += '\n' + StringUtil.nest(elsif);
		
		return line;
	}
	
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}

	/**
	 * A null condition counts as false, so a branch without a condition never matches; otherwise
	 * the condition's own result is returned.
	 */
	public boolean evaluate(AriadneInput input) { 
	
		if (condition != null)
		{
			if(condition.evaluate(input))
				return true;	
		}
		return false;
	}
}
