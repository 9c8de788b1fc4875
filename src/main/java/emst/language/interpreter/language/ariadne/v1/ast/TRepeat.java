/*
 * Counted loop node whose progress lives in count, which the explorer changes on each visit. With
 * times 2, visits at count 0 and 1 push the body, and the third visit resets count to 0 and drops
 * the node; times of zero or less never runs the body.
 */
package emst.language.interpreter.language.ariadne.v1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.AriadneV1ASTVisitor;

public class TRepeat extends TStatement
{
  public int times;

  public int count;

  public TProgram program;

  public TRepeat(int times, TProgram program) {
    this.times = times;
    this.program = program;
    reset();
  }

  public void reset()
  {
    count = 0;
  }

  public String toString()
  {
    String line = "repeat " + times + " times";
    if (program != null) {
      line += "\n" + StringUtil.nest(program);
    }
    return line;
  }

  public void accept(AriadneV1ASTVisitor visitor, AriadneInput input)
  {
    visitor.visit(this, input);
  }
}
