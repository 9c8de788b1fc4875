package emst.agent.language;

import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.LanguageInterpreter;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * Agente que soluciona el problema del laberinto por medio de programas de un lenguaje sencillo: puede rotar y avanzar, también puede moverse al azar si detecta intersección.
 */
public class SimpleLanguageAgent extends LanguageAgentProgram<Input>{

    public SimpleLanguageAgent(LanguageInterpreter<Reader, Input, Vector<Action>> interpreter, String source)
    {
        super(interpreter, source);
    }

    @Override
    public Input getInput(Percept prcpt)
    {
        return new Input(prcpt);
    }
}
