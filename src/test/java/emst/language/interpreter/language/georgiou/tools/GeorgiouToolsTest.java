/*
 * Runs random genotypes through every grammar decoder, using the Georgiou grammar and statement
 * set, and sends each decoded text through one shared check. One GeorgiouTools instance supplies
 * the grammar and statement set, and all generators and decoders use them. The check prints each
 * text through the program writer. Only texts with no '<' left and some non-blank content are
 * compared and parsed. The boolean passed with each decoder says whether that decoder must leave
 * no underived symbol.
 */
package emst.language.interpreter.language.georgiou.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import emst.evolution.language.growing.generator.integer.IntArrayGenerator;
import emst.evolution.language.growing.generator.pair.StatementPairGenerator;
import emst.evolution.language.growing.generator.pair.StatementPairSequenceGenerator;
import emst.evolution.language.growing.generator.sge.SGETreeGenerator;
import emst.language.grammar.Grammar;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.grammar.decode.integer.IntArrayGEDecoder;
import emst.language.grammar.decode.sge.SGEDecoder;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.binary.BitArrayStatementGEDecoder;
import emst.language.grammar.statement.decode.integer.IntArrayStatementGEDecoder;
import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.language.grammar.statement.decode.pair.StatementPairDecoder;
import emst.language.grammar.statement.decode.pair.StatementPairSequenceDecoder;
import emst.language.interpreter.language.georgiou.io.GeorgiouProgramWriter;
import emst.types.Sequence;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import unalcol.types.collection.bitarray.BitArray;

public class GeorgiouToolsTest {

	/**
	 * Checks a decoded text: it prints through the writer; decoded to the end (no
	 * underived <name> left) it prints token for token and the Parser accepts it.
	 * An empty text is not parsed: the agent dies on it.
	 */
	private static void check(String program, boolean complete) throws Exception {
		// The writer prints into memory, so the printed form can be compared with the input text.
		StringWriter printed = new StringWriter();
		new GeorgiouProgramWriter().write(program, printed);
		// The assertion message is the decoded text, so a failure shows which program made the
		// writer print "null".
		assertFalse(program, printed.toString().contains("null"));
		if (complete)
			assertFalse(program, program.contains("<"));
		// A text with '<' still holds underived symbols and cannot be a full program, and a blank
		// text has nothing to parse. Both kinds stop here, after the print check.
		if (program.contains("<") || program.trim().isEmpty())
			return;
		// All whitespace is stripped from both sides, so only the token order is compared and any
		// layout the writer adds is ignored.
		assertEquals(program.replaceAll("\\s", ""), printed.toString().replaceAll("\\s", ""));
		// A non-null parse value means the parser built a tree for the whole text.
		assertNotNull(program, new Parser(new Lexer(new StringReader(program))).parse().value);
	}

	/** Random genotypes of every decoder, on Grammar.txt and on Statements.txt. */
	@Test
	public void decodedProgramsParseAndPrint() throws Exception {
		GeorgiouTools tools = new GeorgiouTools();
		Grammar grammar = tools.getGrammar();
		StatementSet statements = tools.getStatements();
		IntArrayGenerator ints = new IntArrayGenerator(60, 100);
		StatementPairGenerator pair = new StatementPairGenerator(statements, grammar);
		StatementPairSequenceGenerator pairs = new StatementPairSequenceGenerator(20, statements, grammar);
		SGETreeGenerator trees = new SGETreeGenerator(grammar);
		for (int i = 0; i < 300; i++) {
			// The bit length grows from 1 to 300 over the loop. The same bits feed both binary GE
			// decoders and the binary statement decoder.
			BitArray bits = new BitArray(1 + i, true);
			check(new GEDecoder(grammar).apply(bits), false);
			check(new GeneralGEDecoder(grammar).apply(bits), false);
			check(new IntArrayGEDecoder(grammar).apply(ints.generate()), false);
			// The start sequence holds one statement pair, generated from a sequence with only the
			// grammar's start variable.
			Sequence<StatementPair> start = new Sequence<StatementPair>(new StatementPair(0,
					pair.generate(new Sequence<Symbol>(grammar.getStartVariable()))));
			// This decoder, the tree decoder and the pair-sequence decoder are held to complete
			// derivations. The others may stop with '<' left.
			check(new StatementPairDecoder(grammar).apply(start), true);
			check(new SGEDecoder(grammar).apply(trees.generate()), true);
			check(new BitArrayStatementGEDecoder(grammar, statements).apply(bits), false);
			check(new IntArrayStatementGEDecoder(grammar, statements).apply(ints.generate()), false);
			check(new StatementPairSequenceDecoder(grammar, statements).apply(pairs.generate()), true);
		}
	}
}
