package emst.language.interpreter.language;

import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;

import java_cup.internal_error;
import java_cup.runtime.Scanner;
import java_cup.runtime.lr_parser;

/**
 * A tool box with the basic technologies for parsing a language. 
 * These tools are the following:
 * - Parser
 * - Scanner
 * - Grammar
 * - Statements set
 * 
 * These tools are loaded or created using the methods specified in this
 * interface. 
 */
public interface LanguageTools {
	
	/** Loads or create the lexical scanner. */
	public void createLexer();

	/** Loads or create the parser */
	public void createParser() throws internal_error, IOException, Exception;

	/** Loads or create the grammar */
	public Grammar getGrammar() throws FileNotFoundException, IOException;

	/** Loads or create the set of statements */
	public StatementSet getStatements() throws FileNotFoundException, IOException;
	
	/** Creates a lexer for a given reader */
	public Scanner getLexer( Reader reader );
	
	/** Creates a parser for a given lexical analyser */
	public lr_parser getParser( Scanner lexer );

}
