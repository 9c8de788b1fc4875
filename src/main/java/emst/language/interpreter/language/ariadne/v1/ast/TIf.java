/*
 * If statement node holding a condition, a then program, an optional elsif chain and an optional
 * else program. The explorer runs program when evaluate is true, else the first elsif whose
 * condition holds, else elsep; a null branch pushes nothing.
 */
package emst.language.interpreter.language.ariadne.v1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.AriadneV1ASTVisitor;

public class TIf extends TStatement {
  public Condition<AriadneInput> condition = null;

  public TProgram program = null;

  public TElsif elsif = null;

  public TProgram elsep = null;

  public TIf(Condition<AriadneInput> cond, TProgram prog)
  {
    condition = cond;
    program = prog;
  }

  /**
   * Copies all four fields; a null argument leaves them all null, so evaluate is false.
   */
  public TIf(TIf if_then)
  {
    if (if_then != null){
      condition = if_then.condition;
      program = if_then.program;
      elsif = if_then.elsif;
      elsep = if_then.elsep;
    }
  }

  public TIf(TIf if_then, TProgram el)
  {
    this(if_then);
    elsep = el;
  }

  public TIf(TIf if_then, TElsif elsif)
  {
    this(if_then);
    this.elsif = elsif;
  }

  /**
   * Unlike the other copy constructors, this one takes only condition and program from if_then;
   * its elsif and elsep are replaced by the arguments.
   */
  public TIf(TIf if_then, TElsif elsif, TProgram elsep)
  {
    if (if_then != null){
      condition = if_then.condition;
      program = if_then.program;
    }
    this.elsif = elsif;
    this.elsep = elsep;
  }

  @Override
  public String toString()
  {
    String line = "if\n";
    if (condition != null) {
      line += StringUtil.nest(condition);
    }
    if (program != null) {
      line += "\nthen\n" + StringUtil.nest(program);
    }
    if (elsif != null) {
      line += "\n" + StringUtil.nest(elsif);
    }
    if (elsep != null) {
      line += "\nelse\n" + StringUtil.nest(elsep);
    }
    return line;
  }

  public void accept(AriadneV1ASTVisitor visitor, AriadneInput input)
  {
    visitor.visit(this, input);
  }

  /**
   * A missing condition counts as false, sending control to the elsif chain or the else branch.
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
