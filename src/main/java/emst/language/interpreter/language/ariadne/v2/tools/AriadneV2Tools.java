package emst.language.interpreter.language.ariadne.v2.tools;

import emst.io.GrammarReader;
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

public class AriadneV2Tools implements LanguageTools {
	/**
	 * Reads a grammar file and creates an object structure with productions of a
	 * context free grammar
	 * 
	 * @return structure containing the productions of a context free grammar
	 */
	@Override
	public Grammar getGrammar() throws FileNotFoundException, IOException {
		// The path is relative to the working directory, so the file is only found when running
		// from the project root; the same holds for the lexer and parser specs.
		String path = "./src/main/java/emst/language/interpreter/language/ariadne/v2/tools/Grammar.txt";
		File file = new File(path);
		return GrammarReader.read(new FileReader(file));
	}

	/**
	 * Reads a lexer definition and generates the lexer source code
	 */
	@Override
	public void createLexer() {
		String path = "./src/main/java/emst/language/interpreter/language/ariadne/v2/tools/Lexer.flex";
		File file = new File(path);
		// JFlex writes Java source from the spec; nothing is compiled or loaded by this call.
		Main.generate(file);
	}

	@Override
	public Lexer getLexer(Reader reader) {
		return new Lexer(reader);
	}

	/**
	 * Creates the syntactic analyzer source code from the parser definition
	 */
	@Override
	public void createParser() throws internal_error, IOException, Exception {
		String path = "./src/main/java/emst/language/interpreter/language/ariadne/v2/tools/Parser.cup";
		String[] args = { path };
		// Runs the CUP generator with the spec path as its only argument; like createLexer, it
		// writes source and loads nothing.
		java_cup.Main.main(args);
	}

	@Override
	public Parser getParser(Scanner scanner) {
		return new Parser(scanner);
	}

	@Override
	public StatementSet getStatements() throws FileNotFoundException,
			IOException {
		return null;
	}
}
