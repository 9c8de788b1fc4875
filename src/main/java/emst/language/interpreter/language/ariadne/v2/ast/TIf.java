/*
 * Holds an if statement: a condition, the then program, an optional chain of elsif branches and an
 * optional else program. Several constructors build a new node from an existing one and attach an
 * elsif or else part. The evaluate method tests only the main condition.
 */
package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;

public class TIf extends TStatement {
		
	public Condition<AriadneInput> condition = null;
	public TProgram program = null;
	public TElsif	elsif = null;
	public TProgram elsep = null;
	
	public TIf(Condition<AriadneInput> condition, TProgram program) {
		this.condition = condition;
		this.program = program;
	}
	
	/**
	 * Copies all four field references from the other node, so both nodes share the same subtrees.
	 */
	public TIf(TIf if_then) {
		this(if_then.condition, if_then.program);
		
		this.elsif = if_then.elsif;
		this.elsep = if_then.elsep;
	}
	
	/**
	 * Keeps the other node's elsif chain and replaces only its else part.
	 */
	public TIf(TIf if_then, TProgram elsep) {
		this(if_then);
		this.elsep = elsep;
	}
	
	/**
	 * Keeps the other node's else part and replaces only its elsif chain.
	 */
	public TIf(TIf if_then, TElsif elsif) {
		this(if_then);
		this.elsif = elsif;
	}
	
	/**
	 * Takes only the condition and then program from the other node, so its elsif and else are
	 * replaced even when the given ones are null.
	 */
	public TIf(TIf if_then, TElsif elsif, TProgram elsep) {
		this(if_then.condition, if_then.program);
		
		this.elsif = elsif;
		this.elsep = elsep;
	}
	
	public String toString() {
		String line = "if\n";
		
		if (condition != null)
			line += StringUtil.nest(condition);
		
		if (program != null)
			line += "\nthen\n" + StringUtil.nest(program);
		
		if (elsif != null)
			line += '\n' + StringUtil.nest(elsif);
		
		if (elsep != null)
			line += "\nelse\n" + StringUtil.nest(elsep);
		
		return line;
	}
	
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}
	
	/**
	 * A missing condition makes this return false.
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
