package emst.agent.language;

import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.LanguageInterpreter;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * Agente que soluciona el problema del laberinto a partir de un programa escrito en el lenguaje compilado simple en un archivo.
 */
public class FileSimpleLanguageAgent extends SimpleLanguageAgent
{
    public FileSimpleLanguageAgent(LanguageInterpreter<Reader, Input, Vector<Action>> interpreter, String source)
    {
        super(interpreter, source);
    }
    
    @Override
    public void init()
    {
        actions = new Vector<>();
        try
        {
            FileReader reader = new FileReader(source);
            interpreter.enter(new BufferedReader(reader));
        }
        catch(FileNotFoundException ex)
        {
            interpreter.enter(new BufferedReader(new StringReader("")));
        }
    }
}
