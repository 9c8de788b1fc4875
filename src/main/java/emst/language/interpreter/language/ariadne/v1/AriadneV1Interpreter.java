/*
 * Bridges Ariadne v1 source text to the generic language interpreter, which maps a reader of
 * source to a vector of agent actions. One lexer and one parser pair is kept for the life of the
 * interpreter. Each createVisitor call points the lexer at new source, parses it, and wraps the
 * resulting program tree in an AST explorer. Only exact TMoveTo nodes count as action nodes, and
 * their compute result becomes the output.
 */
package emst.language.interpreter.language.ariadne.v1;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.ast.TAction;
import emst.language.interpreter.language.ariadne.v1.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v1.ast.TProgram;
import emst.language.interpreter.language.ariadne.v1.tools.Lexer;
import emst.language.interpreter.language.ariadne.v1.tools.Parser;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class AriadneV1Interpreter extends LanguageInterpreter<Reader, AriadneInput, Vector<Action>>
{

  /**
   * Created without a reader, so yyreset must supply one before any parse.
   */
  protected Lexer lexer = new Lexer(null);

  /**
   * Shares the lexer above, so each parse reads whatever source the latest yyreset gave it.
   */
  protected Parser parser = new Parser(lexer);

  public ASTVisitor<AriadneInput> createVisitor(Reader source)
  {
    ASTVisitor<AriadneInput> visitor = null;
    try {
      lexer.yyreset(source);
      visitor = new AriadneV1ASTExplorer((TProgram) (parser.parse().value));
    } catch (Exception e) {
      // On any parse failure the explorer wraps a null program instead of propagating the
      // exception.
      visitor = new AriadneV1ASTExplorer(null);
      e.printStackTrace();
    } finally {
      // Returning inside finally means a visitor is always returned.
      return visitor;
    }
  }

  public boolean isActionNode(AST<AriadneInput> node)
  {
    // Exact class comparison, so a subclass of TMoveTo would not be treated as an action node.
    return node.getClass().equals(TMoveTo.class);
  }

  public int countWarnings(AST<AriadneInput> node)
  {
    // Cast assumes the node already passed isActionNode.
    return ((TAction) node).warnings;
  }

  public Vector<Action> getOutput(AST<AriadneInput> node, AriadneInput input)
  {
    return ((TAction) node).compute(input);
  }

  public Vector<Action> defaultOutput()
  {
    Vector<Action> actions = new Vector<Action>();
    actions.add(new Action("die"));
    return actions;
  }
}
