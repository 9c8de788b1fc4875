/*
 * Holds this language's build and resource hooks. createLexer and createParser regenerate Lexer
 * and Parser from the flex and CUP specs. getGrammar and getStatements load the text resources,
 * and getLexer and getParser make fresh instances over a reader or scanner.
 */
package emst.language.interpreter.language.georgiou.tools;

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

import jflex.Main;

public class GeorgiouTools
implements LanguageTools
{

	@Override
	public void createLexer(){
		// Every path here is relative to the working directory, so these methods only find their
		// files when run from the project root.
		String path = "./src/main/java/emst/language/interpreter/language/georgiou/tools/Lexer.flex";
		File file = new File( path );
		Main.generate( file );
	}
	
	@Override
	public void createParser()
	throws internal_error, IOException, Exception
	{
		String path = "./src/main/java/emst/language/interpreter/language/georgiou/tools/Parser.cup";
		String arg[] = { path };
		// The spec path is passed as CUP's only command-line argument.
		java_cup.Main.main( arg );
	}
	
	/**
	 * @return
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	@Override
	public Grammar getGrammar()
	throws FileNotFoundException, IOException {
		String path = "./src/main/java/emst/language/interpreter/language/georgiou/tools/Grammar.txt";
		File file = new File( path );
		// Throws FileNotFoundException when Grammar.txt is absent.
		return GrammarReader.read( new FileReader( file ) );
	}
	
	/**
	 * 
	 * @param reader
	 * @return
	 */
	@Override
	public Lexer getLexer( Reader reader ){
		// A fresh lexer is made on each call, unlike GeorgiouInterpreter's shared one.
		return new Lexer( reader );
	}
	
	
	/**
	 * 
	 * @param lexer
	 * @return
	 */
	@Override
	public Parser getParser( Scanner lexer )
	{
		return new Parser( lexer );
	}
	
	/**
	 * @return
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	@Override
	public StatementSet getStatements()
	throws FileNotFoundException, IOException {
		String path = "./src/main/java/emst/language/interpreter/language/georgiou/tools/Statements.txt";
		File file = new File( path );
		return StatementSetReader.read( new FileReader( file ) );
	}

}
