/*
 * One link in the elsif chain of an if statement: a condition, the program to run when it holds,
 * and the next link. The explorer walks these links itself from TIf, so visiting a TElsif does
 * nothing.
 */
package emst.language.interpreter.language.ariadne.v1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.AriadneV1ASTVisitor;

public class TElsif extends TStatement
{
  public Condition<AriadneInput> condition = null;

  public TProgram program = null;

  public TElsif elsif = null;

  public TElsif(Condition<AriadneInput> cond, TProgram prog)
  {
    condition = cond;
    program = prog;
  }

  public TElsif(Condition<AriadneInput> cond, TProgram prog, TElsif elsif)
  {
    condition = cond;
    program = prog;
    this.elsif = elsif;
  }

  /**
   * Leaves condition null, so evaluate returns false and the explorer always passes on to the
   * wrapped elsif.
   */
  public TElsif(TElsif elsif)
  {
    this.elsif = elsif;
  }

  @Override
  public String toString()
  {
    String line = "elsif";
    if (condition != null) {
      line += "\n" + StringUtil.nest(condition);
    }
    if (program != null) {
      line += "\n" + StringUtil.nest(program);
    }
    if (elsif != null) {
      line += "\n" + StringUtil.nest(elsif);
    }
    return line;
  }

  public void accept(AriadneV1ASTVisitor visitor, AriadneInput input)
  {
    visitor.visit(this, input);
  }

  /**
   * A null condition counts as false.
   */
  public boolean evaluate(AriadneInput input)
  {
    if (condition != null) {
      if (condition.evaluate(input)) {
        return true;
      }
    }
    return false;
  }
}
