/*
 * Statement list as a linked chain: statement is the head and program the rest. The explorer
 * pushes program before statement so the head runs first, then the rest.
 */
package emst.language.interpreter.language.ariadne.v1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.AriadneV1AST;
import emst.language.interpreter.language.ariadne.v1.AriadneV1ASTVisitor;

public class TProgram implements AriadneV1AST
{
  public TStatement statement = null;

  public TProgram program = null;

  /**
   * Single-statement program; program stays null, ending the chain.
   */
  public TProgram(TStatement instruction)
  {
    statement = instruction;
  }

  public TProgram(TStatement instruction, TProgram program)
  {
    statement = instruction;
    this.program = program;
  }

  @Override
  public String toString()
  {
    String output = "program";
    if (statement != null) {
      output += "\n" + StringUtil.nest(statement);
    }
    if (program != null) {
      output += "\n" + StringUtil.nest(program);
    }
    return output;
  }

  public void accept(AriadneV1ASTVisitor visitor, AriadneInput input)
  {
    visitor.visit(this, input);
  }
}
