package emst.language.interpreter.condition;

import emst.language.interpreter.Condition;

/**
 *  Represents an identity condition like x=y. 
 *  @see Condition
 */
public abstract class Identity<L,R,I> implements Condition<I> {
	
	/** Left expression */
	protected L lvalue;
	
	/** Right expression */
	protected R rvalue;
	
	/**
	 * Creates an identity condition using two operands which are evaluated.
	 * @param lvalue Left operand
	 * @param rvalue Right operand
	 */
	public Identity( L lvalue, R rvalue){
		this.lvalue = lvalue; 
		this.rvalue = rvalue;
	}

}
