package emst.agent.language;

import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * Agente que soluciona el problema del laberinto a partir de un programa escrito en el lenguaje compilado de Ariadne en un archivo.
 */
public class FileAriadneAgent extends Ariadne
{
    public FileAriadneAgent(LanguageInterpreter<Reader, AriadneInput, Vector<Action>> interpreter, String file)
    {
        super(interpreter, file);
    }
    
    @Override
    public void init()
    {
        actions = new Vector<>();
        memory.clear();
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
