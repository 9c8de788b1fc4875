/*
 * Abstract base that the repeat and while nodes extend, so a program node can hold either.
 */
package emst.language.interpreter.language.language1.ast;

import emst.language.interpreter.language.language1.Language1AST;

public abstract class TStatement implements Language1AST
{
}
