/*
 * Drives a maze agent from a program written in the Ariadne language, giving that program an
 * exploration memory plus each percept as input. Init clears the memory, and each compute records
 * the percept before the program decides, then applies the chosen action afterwards.
 */
package emst.agent.language;

import emst.agent.memory.ExplorationMemory;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * Agente que soluciona el problema del laberinto por medio de un programa escrito en el lenguaje compilado de Ariadne.
 */
public class Ariadne extends LanguageAgentProgram<AriadneInput>{
    protected ExplorationMemory memory = new ExplorationMemory();
    
    public Ariadne(LanguageInterpreter<Reader, AriadneInput, Vector<Action>> interpreter, String source)
    {
        super(interpreter, source);
    }
    
    @Override
    public Action compute(Percept prcpt)
    {
        // Store reads the map that clear creates, so init must have run before the first compute.
        memory.store(prcpt);
        Action action = super.compute(prcpt);
        memory.update(action);
        return action;
    }
    
    @Override
    public void init()
    {
        super.init();
        memory.clear();
    }

    @Override
    public AriadneInput getInput(Percept prcpt) {
        return new AriadneInput(memory, prcpt);
    }
}
