package emst.language.interpreter.language.ariadne.v1.ast;

import emst.language.interpreter.language.ariadne.v1.AriadneV1AST;

/**
 * Base class for the parser's possible statements.
 */
public abstract class TStatement implements AriadneV1AST
{
}
