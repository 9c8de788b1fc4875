package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.interpreter.language.ariadne.v2.AriadneV2AST;

/**
 * This class is a statement that represents an instruction
 * to the agent.
 */
public abstract class TStatement implements AriadneV2AST{

}
