package emst.language.grammar.decode.sge;

import static org.junit.Assert.assertEquals;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;

import org.junit.Test;

public class SGEDecoderTest {

	/**
	 * Each variable's derivations are read in order, and the value stored is the
	 * production: program as one statement, statement as action, direction back.
	 */
	@Test
	public void derivesTheProductionsStoredInTheTree() throws Exception {
		Grammar grammar = new AriadneV1Tools().getGrammar();
		SGETree tree = new SGETree(grammar);
		// Productions are found by their text, not a fixed index, so reordering Grammar.txt keeps
		// the test valid; only <action> is taken as production 0, which must be the move.
		tree.add(grammar.getRule("<program>"), find(grammar.getRule("<program>"), "<statement>"));
		tree.add(grammar.getRule("<statement>"), find(grammar.getRule("<statement>"), "<action>"));
		tree.add(grammar.getRule("<action>"), 0);
		tree.add(grammar.getRule("<direction>"), find(grammar.getRule("<direction>"), "back"));
		assertEquals("moveTo(back)", new SGEDecoder(grammar).apply(tree));
	}

	/** The index of the production of the rule written as text */
	private int find(Rule rule, String text) {
		// There is no stop: the text must match, after trimming, one production of the rule.
		int i = 0;
		while (!rule.getProduction(i).toString().trim().equals(text))
			i++;
		return i;
	}
}
