/*
 * Steps through an Ariadne v1 tree one node at a time using an explicit stack instead of
 * recursion. Each call to next pops the top node and lets its visit method push the nodes that
 * should run after it, so branching and looping are decided against the input given at that step.
 * When the stack runs dry the whole program is pushed again, so execution repeats without end.
 */
package emst.language.interpreter.language.ariadne.v1;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.ast.TElsif;
import emst.language.interpreter.language.ariadne.v1.ast.TIf;
import emst.language.interpreter.language.ariadne.v1.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v1.ast.TProgram;
import emst.language.interpreter.language.ariadne.v1.ast.TRepeat;
import emst.language.interpreter.language.ariadne.v1.ast.TWhile;

import unalcol.types.collection.list.Stack;

public class AriadneV1ASTExplorer implements AriadneV1ASTVisitor
{
  /**
   * Pending nodes; the top is the node that next returns.
   */
  private Stack<AriadneV1AST> stack = new Stack<AriadneV1AST>();

  private TProgram start;

  public AriadneV1ASTExplorer(TProgram tree)
  {
    start = tree;
    addToStack(tree);
  }

  public void visit(TProgram program, AriadneInput input)
  {
    addToStack(program.program); // Second
    addToStack(program.statement); // First
  }

  public void visit(TMoveTo moveto, AriadneInput input) {}

  public void visit(TIf ifst, AriadneInput input)
  {
    if (ifst.evaluate(input)) {
      addToStack(ifst.program);
    } else {
      TElsif elsif = ifst.elsif;
      while (elsif != null && !elsif.evaluate(input)) {
        elsif = elsif.elsif;
      }
      if (elsif != null) {
        addToStack(elsif.program);
      } else {
        addToStack(ifst.elsep);
      }
    }
  }

  public void visit(TElsif elsif, AriadneInput input) {}

  public void visit(TRepeat repeat, AriadneInput input)
  {
    if (repeat.count < repeat.times) {
      repeat.count++;
      addToStack(repeat); // Second
      addToStack(repeat.program);  // First;
    } else {
      repeat.reset();
    }
  }

  public void visit(TWhile whilest, AriadneInput input)
  {
    if (whilest.evaluate(input)) {
      addToStack(whilest); // Second
      addToStack(whilest.program); // First
    }
  }

  public void addToStack(AriadneV1AST ast)
  {
    if (ast != null) {
      stack.add(ast);
    }
  }

  /**
   * Popping before the restart check means a TMoveTo returned by one call is consumed by the next
   * call; null comes back only when start itself is null.
   */
  public AriadneV1AST next(AriadneInput input)
  {
    if (!stack.isEmpty()) {
      stack.pop().accept(this, input);
    }
    if (stack.isEmpty()) {
      addToStack(start);
    }
    return (stack.isEmpty()) ? null : stack.get();
  }
}
