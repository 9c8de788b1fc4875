package emst.language.interpreter.condition;

import emst.language.interpreter.Condition;

/**
 *  Logical conditions like <tt>and</tt>, <tt>or</tt> and <tt>not</tt>
 *  @see Condition
 */
public abstract class Logical<I> implements Condition<I>  {

}
