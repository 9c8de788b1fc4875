package emst.io;

import emst.language.interpreter.language.LanguageTools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.util.Hashtable;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

import unalcol.io.Write;

/**
 * Provides a toolbox for printing and formatting instruction texts.
 * 
 */
public abstract class ProgramWriter extends Write<String> {

	/** Attributes for manage tokens */
	protected Scanner lexer;
	protected int identation = 0;
	protected Hashtable<Integer, String> lexemes;
	
	protected LanguageTools tools;

	/**
	 * Sets the tools used to write a program.
	 * @param tools a tool set for a programming language.
	 */
	public ProgramWriter(LanguageTools tools) {
		this.lexemes = new Hashtable<Integer, String>();
		this.tools = tools;
	}
	
	public LanguageTools getTools() {
		return tools;
	}
	
	@Override
	public void write(String program, Writer writer) throws Exception {
		lexer = tools.getLexer(new BufferedReader(new StringReader(program)));
		Symbol token = null;
		String line = "";
		while ((token =  lexer.next_token()).sym != 0)
			line += print(token, writer);
		writer.write(line);
	}
	
	private String print(Symbol token, Writer writer) throws IOException {
		// Checks if the token should be in a new line
		String line = "";
		if (isIdentableToken(token))
			line += '\n';
		// Prints proper identation spaces and the token, after identation
		// operations.
		line += printIdentation(token, writer);
		line += printLexeme(token, writer);
		return line;
	}
	
	/** Defines which tokens requires for a new line before being written */ 
	public abstract boolean isIdentableToken(Symbol token);
	
	/** Tells if a given token should increase identation */
	public abstract boolean doesIdentationIncrease(Symbol token);
	
	/** Tells if a given token should decrease identation */
	public abstract boolean doesIdentationDecrease(Symbol token);
	
	/** Tells if identation should be set to the previous one */
	public abstract boolean isPreviousIdentation(Symbol token);
	
	private String printIdentation(Symbol token, Writer writer) throws IOException {
		String line = "";
		// Checks all identation conditions
		if (doesIdentationIncrease(token)) {				// Prints and increases
			line += printSpaces(identation, writer);
			identation += 2;
		} else if (doesIdentationDecrease(token)) {			// Decreases and prints
			identation = (identation > 1) ? identation-2 : 0;
			line += printSpaces(identation, writer);
		} else if (isPreviousIdentation(token)) {			// Decreases, prints and increases
			identation = (identation > 1) ? identation-2 : 0;
			line += printSpaces(identation, writer);
			identation += 2;
		} else if (isIdentableToken(token))					// Simply prints
			line += printSpaces(identation, writer);
		return line;
	}
	
	private String printSpaces(int numberOfSpaces, Writer writer) throws IOException {
		String line = "";
		for(int i = 0; i < numberOfSpaces; i++)
			line += ' ';
		return line;
	}
	
	/** Defines how a token should be printed */
	public String printLexeme(Symbol token, Writer writer) {
		return lexemes.get(token.sym);
	}
}
