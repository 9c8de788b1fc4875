package emst.agent.language;

import emst.agent.StoppableAgentProgram;
import emst.language.interpreter.language.LanguageInterpreter;

import java.io.BufferedReader;
import java.io.Reader;
import java.io.StringReader;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * Agente que ejecuta programas de un lenguaje sencillo.
 * @param <I> Tipo de Input que acepta el intérprete.
 */
public abstract class LanguageAgentProgram<I> implements StoppableAgentProgram
{
    
    /**
     * Acciones a ejecutar.
     */
    protected Vector<Action> actions;
    
    /**
     * Intérprete para el lenguaje.
     */
    protected LanguageInterpreter<Reader, I, Vector<Action>> interpreter;
    
    /**
     * Código fuente del programa a ejecutar.
     */
    protected String source;
    
    /**
     * Crea el agente.
     * @param interpreter Intérprete para el lenguaje.
     * @param source Código fuente del programa a ejecutar.
     */
    public LanguageAgentProgram(LanguageInterpreter<Reader, I, Vector<Action>> interpreter, String source)
    {
        this.interpreter = interpreter;
        this.source = source;
    }
    
    @Override
    public Action compute(Percept prcpt)
    {
        if(isExit(prcpt))
            return new Action("die");
        update(prcpt);
        Action action = actions.get(0);
        actions.remove(0);
        return action;
    }
    
    /**
     * Indica si el agente debe morir.
     * @param prcpt Percepciones del agente.
     * @return true si se encontró la salida
     */
    public boolean isExit(Percept prcpt)
    {
        return (Boolean) prcpt.getAttribute("exit");
    }
    
    /**
     * Actualiza la lista de acciones a ejecutar.
     * @param prcpt Percepciones del agente.
     */
    public void update(Percept prcpt)
    {
        while(actions.isEmpty())
        {
            I input = getInput(prcpt);
            actions = interpreter.compute(input);
        }
    }
    
    /**
     * @param prcpt Percepciones del agente.
     * @return Objeto de tipo I con las percepciones del agente.
     */
    public abstract I getInput(Percept prcpt);
    
    @Override
    public void init()
    {
        actions = new Vector<>();
        if(!source.equals(""))
            interpreter.enter(new BufferedReader(new StringReader(source)));
        else
            actions.add(new Action("die"));
    }

    public LanguageInterpreter<Reader, I, Vector<Action>> getInterpreter()
    {
        return interpreter;
    }

    @Override
    public void stop()
    {
        interpreter.stop();
    }
}
