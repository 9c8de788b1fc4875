/*
 * Checks that statement pair mutation, built with 1.0, draws production numbers covering exactly 0
 * to 11 over a small grammar, and that it leaves its parent unchanged.
 */
package emst.evolution.operator.pair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import emst.io.GrammarReader;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import java.io.StringReader;
import java.util.TreeSet;

import org.junit.Test;

public class MutationSPSTest {

	/** Rules of 2, 3 and 4 productions: new numbers cover 0..11, so each rule gets each production evenly. */
	@Test
	public void mutationKeepsEveryProductionReachable() throws Exception {
		// Rules of 2, 3 and 4 productions; 12 is their least common multiple, so the numbers 0 to
		// 11 taken modulo 2, 3 and 4 hit each production 6, 4 and 3 times.
		Grammar grammar = GrammarReader.read(new StringReader(
				"<a> ::= <b> <c> | \"x\"\n<b> ::= \"p\" | \"q\" | \"r\"\n<c> ::= \"0\" | \"1\" | \"2\" | \"3\"\n"));
		// One pair for statement 0 with three productions, all 0, so any other number drawn comes
		// from the mutation.
		Sequence<StatementPair> parent = new Sequence<StatementPair>(new StatementPair(0, new int[] { 0, 0, 0 }));
		MutationSPS mutation = new MutationSPS(grammar, 1.0);
		TreeSet<Integer> drawn = new TreeSet<Integer>();
		// Five hundred mutations collect every number drawn; the set must end up as exactly 0 to
		// 11, neither smaller nor wider.
		for (int i = 0; i < 500; i++)
			for (int p : mutation.apply(parent).get(0).productions)
				drawn.add(p);
		assertEquals(12, drawn.size());
		assertEquals(0, (int) drawn.first());
		assertEquals(11, (int) drawn.last());
		// the parent is left as it was
		assertArrayEquals(new int[] { 0, 0, 0 }, parent.get(0).productions);
	}
}
