/*
 * Generates and loads the version 1 Ariadne language artifacts from fixed paths relative to the
 * working directory, so every call only finds its files when run from the project root.
 * createLexer and createParser run the JFlex and CUP generators on the spec files in this package.
 * getGrammar and getStatements parse text files through the project's readers. getLexer and
 * getParser construct the generated classes directly.
 */
package emst.language.interpreter.language.ariadne.v1.tools;

import emst.io.GrammarReader;
import emst.io.StatementSetReader;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.interpreter.language.LanguageTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import java_cup.internal_error;
import java_cup.runtime.Scanner;

/**
 * AriadneV1Tools
 *
 * This class implements the method to construct a lexer, a parser and to get the grammar of this lenguage
 */
public class AriadneV1Tools implements LanguageTools
{
    
    @Override
    public void createLexer() 
    {
        final String path = "./src/main/java/emst/language/interpreter/language/ariadne/v1/tools/Lexer.flex";
        final File file = new File( path );
        jflex.Main.generate(file);
    }
    
    @Override
    public void createParser() throws  internal_error, IOException, Exception 
    {
        final String path = "./src/main/java/emst/language/interpreter/language/ariadne/v1/tools/Parser.cup";
        String[] arg = { path };
        
        // CUP's command-line entry point receives the spec path as its sole argument, as if
        // invoked from a shell.
        java_cup.Main.main( arg );
    }
    
    @Override
    public Grammar getGrammar() throws FileNotFoundException, IOException 
    {
        final String path = "./src/main/java/emst/language/interpreter/language/ariadne/v1/tools/Grammar.txt";
        final File file = new File( path );
        // The FileReader is handed to GrammarReader and is not closed by this method; the same
        // holds in getStatements.
        return GrammarReader.read( new FileReader(file) );
    }
    
    @Override
    public Lexer getLexer( Reader reader ) 
    {
        return new Lexer(reader);
    }
    
    @Override
    public Parser getParser( Scanner scanner ) 
    {
        return new Parser(scanner);
    }    
    
    @Override
    public StatementSet getStatements() throws FileNotFoundException, IOException 
    {
        final String path = "./src/main/java/emst/language/interpreter/language/ariadne/v1/tools/Statements.txt";
        final File file = new File( path );
        return StatementSetReader.read( new FileReader(file) );
    }

    
}
