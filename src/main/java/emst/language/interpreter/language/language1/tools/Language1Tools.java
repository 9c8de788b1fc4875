/*
 * Supplies the first language's tools by running JFlex and CUP on spec files and reading grammar
 * and statement text files through the shared readers, all from fixed paths. Each path starts with
 * "./", so it resolves against the process working directory and only works when that is the
 * project root.
 */
package emst.language.interpreter.language.language1.tools;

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

public class Language1Tools implements LanguageTools {

	@Override
	public void createLexer() {
		String path = "./src/main/java/emst/language/interpreter/language/language1/tools/Lexer.flex";
		File file = new File(path);
		// JFlex reads the spec and writes the generated lexer source.
		Main.generate(file);
	}

	@Override
	public void createParser() throws internal_error, IOException, Exception {
		String path = "./src/main/java/emst/language/interpreter/language/language1/tools/Parser.cup";
		String argv[] = {path};
		// The spec path is passed as CUP's command-line arguments, just as a terminal call would.
		java_cup.Main.main(argv);
	}

	@Override
	public Grammar getGrammar() throws FileNotFoundException, IOException {
		String path = "./src/main/java/emst/language/interpreter/language/language1/tools/Grammar.txt";
		File file = new File(path);
		// FileReader decodes the file with the platform default charset.
		return GrammarReader.read(new FileReader(file));
	}

	@Override
	public Lexer getLexer(Reader input) {
		return new Lexer(input);
	}

	@Override
	public Parser getParser(Scanner scanner) {
		return new Parser(scanner);
	}

	@Override
	public StatementSet getStatements() throws FileNotFoundException, IOException {
		String path = "./src/main/java/emst/language/interpreter/language/language1/tools/Statements.txt";
		File file = new File(path);
		return StatementSetReader.read(new FileReader(file));
	}

}
