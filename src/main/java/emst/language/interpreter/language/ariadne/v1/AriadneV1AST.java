/*
 * Node type of Ariadne v1 programs; accept hands the node and current input to a visitor.
 */
package emst.language.interpreter.language.ariadne.v1;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ariadne.AriadneInput;

public interface AriadneV1AST extends AST<AriadneInput>
{
  void accept(AriadneV1ASTVisitor v,AriadneInput input);
}
