/*
 * Holds a sequence of statements as a linked list: each node carries one statement and the rest of
 * the program. The toString method prints the statement and the rest nested under "program", so a
 * three-statement list prints as three nested levels.
 */
package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v2.AriadneV2AST;

public class TProgram implements AriadneV2AST {
	public TStatement statement = null;
	public TProgram program = null;
	
	/**
	 * Builds the last node of a list; the rest stays null.
	 */
	public TProgram(TStatement statement) {
		this.statement = statement;
	}
	
	public TProgram(TStatement statement, TProgram program) {
		this.statement = statement;
		this.program = program;
	}
	
	public String toString() {
		String output = "program";

		if (statement != null)
			output += '\n' + StringUtil.nest(statement);
		
		if (program != null)
			output += '\n' + StringUtil.nest(program);
		
		return output;
	}
	
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}
}
