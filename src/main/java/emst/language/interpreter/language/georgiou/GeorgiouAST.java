/*
 * Contract for parsed-program nodes: accept hands the node and the current sensor input to the
 * visitor.
 */
package emst.language.interpreter.language.georgiou;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.Input;

public interface GeorgiouAST
extends AST<Input>
{
	
	/**
	 * @param visitor
	 * @param sensors
	 */
	public void accept( GeorgiouASTVisitor visitor, Input sensors );
	
}
