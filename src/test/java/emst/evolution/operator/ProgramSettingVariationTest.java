/*
 * Checks the variation operators of every genotype encoding: statement pair sequences, integer
 * arrays under two decoders, SGE trees and bit arrays under two decoders. check takes two parents
 * from a program space, applies each operator through the one- or two-parent ProgramSetting
 * wrapper, and requires every child to decode to a program the Ariadne V1 parser accepts, with its
 * action and warning parameters still within the space's bounds. A second test checks that SGE
 * crossover swaps the last grammar variable whatever cut point it draws.
 */
package emst.evolution.operator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import emst.evolution.language.growing.ProgramGrow;
import emst.evolution.language.growing.generator.integer.IntArrayGenerator;
import emst.evolution.language.growing.generator.pair.StatementPairSequenceGenerator;
import emst.evolution.language.growing.generator.sge.SGETreeGenerator;
import emst.evolution.language.space.ProgramSpace;
import emst.evolution.operator.binary.AddGene;
import emst.evolution.operator.binary.Insertion;
import emst.evolution.operator.binary.TerminalMutation;
import emst.evolution.operator.binary.TwoPointsXOver;
import emst.evolution.operator.integer.InsertionIntArray;
import emst.evolution.operator.integer.TranspositionIntArray;
import emst.evolution.operator.integer.TwoPointsXOverIntArray;
import emst.evolution.operator.pair.InsertionSPS;
import emst.evolution.operator.pair.MutationSPS;
import emst.evolution.operator.pair.ReplaceSPS;
import emst.evolution.operator.pair.SwapSPS;
import emst.evolution.operator.pair.TwoPointsXOverSPS;
import emst.evolution.operator.sge.SGEMutation;
import emst.evolution.operator.sge.SGEXOver;
import emst.evolution.test.ProgramSetting;
import emst.language.grammar.Grammar;
import emst.language.grammar.MathUtils;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.grammar.decode.integer.IntArrayGEDecoder;
import emst.language.grammar.decode.sge.SGEDecoder;
import emst.language.grammar.decode.sge.SGETree;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.binary.BitArrayStatementGEDecoder;
import emst.language.grammar.statement.decode.integer.IntArrayStatementGEDecoder;
import emst.language.grammar.statement.decode.pair.StatementPairSequenceDecoder;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;

import java.io.StringReader;

import org.junit.Test;

import unalcol.search.variation.Variation;
import unalcol.search.variation.Variation_1_1;
import unalcol.search.variation.Variation_2_2;
import unalcol.types.collection.bitarray.BitArray;

public class ProgramSettingVariationTest {

	/**
	 * Shared by both tests; it supplies the grammar, the statement set, the lexer and the parser.
	 */
	private AriadneV1Tools tools = new AriadneV1Tools();

	/**
	 * For each encoding, the genotypes its operators (wrapped as the evolution
	 * wraps them) make of generated genotypes decode to programs that parse,
	 * with the time rewarded and the warnings punished.
	 */
	@Test
	public void offspringOfEachEncodingDecodeToPrograms() throws Exception {
		Grammar grammar = tools.getGrammar();
		StatementSet statements = tools.getStatements();
		GeneralGEDecoder bits = new GeneralGEDecoder(grammar);
		// Thirty rounds with fresh genotypes, so random cut points, insertions and mutations are
		// exercised many times for each encoding.
		for (int i = 0; i < 30; i++) {
			check(new ProgramGrow<>(new StatementPairSequenceDecoder(grammar, statements),
					new StatementPairSequenceGenerator(6, statements, grammar)),
					new MutationSPS(grammar), new ReplaceSPS(statements, grammar), new SwapSPS(),
					new InsertionSPS(), new TwoPointsXOverSPS());
			// One generator of 40 genes bounded by MathUtils.size(grammar) feeds both integer
			// decoders, and the same three integer operators are checked under each of them.
			IntArrayGenerator ints = new IntArrayGenerator(40, MathUtils.size(grammar));
			Variation<?>[] intOperators = { new TranspositionIntArray(), new InsertionIntArray(), new TwoPointsXOverIntArray() };
			check(new ProgramGrow<>(new IntArrayGEDecoder(grammar), ints), intOperators);
			check(new ProgramGrow<>(new IntArrayStatementGEDecoder(grammar, statements), ints), intOperators);
			check(new ProgramGrow<>(new SGEDecoder(grammar), new SGETreeGenerator(grammar)), new SGEMutation(), new SGEXOver());
			// TerminalMutation works through the general GE decoder built above; the same four bit
			// operators serve both bit decoders.
			Variation<?>[] bitOperators = { new TerminalMutation(bits), new AddGene(16), new Insertion(), new TwoPointsXOver() };
			// The lambda builds a new 200-bit array on each call, so the two parents get separate
			// genotypes.
			check(new ProgramGrow<BitArray>(new GEDecoder(grammar), () -> new BitArray(200, true)), bitOperators);
			check(new ProgramGrow<BitArray>(new BitArrayStatementGEDecoder(grammar, statements), () -> new BitArray(200, true)), bitOperators);
		}
	}

	/**
	 * The SGE crossover's cut point falls among the variables, so the last one,
	 * past any cut point, is always exchanged, however many derivations there are.
	 */
	@Test
	public void sgeCrossoverExchangesTheLastVariable() throws Exception {
		Grammar grammar = tools.getGrammar();
		SGETree parent1 = new SGETree(grammar);
		SGETree parent2 = new SGETree(grammar);
		// length() counts the tree's variables, so last indexes the final one as read by
		// getVariable.
		int last = parent1.length() - 1;
		// Every variable gets ten derivations. parent1 stores production 0 everywhere and parent2
		// does too, except 1 for the last variable, so only that variable tells the parents apart.
		for (int i = 0; i <= last; i++)
			for (int j = 0; j < 10; j++) {
				parent1.add(parent1.getVariable(i), 0);
				parent2.add(parent2.getVariable(i), i == last ? 1 : 0);
			}
		// Twenty runs cover different random cut points; in each, child 0 must hold parent2's 1 at
		// the last variable's first derivation and child 1 parent1's 0.
		for (int run = 0; run < 20; run++) {
			SGETree[] children = new SGEXOver().apply(parent1, parent2);
			assertEquals(1, children[0].get(parent1.getVariable(last), 0));
			assertEquals(0, children[1].get(parent1.getVariable(last), 0));
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <G> void check(ProgramGrow<G> grow, Variation<?>... operators) throws Exception {
		// The space is built with 100 and 10, the same bounds the children are checked against
		// below: actions at least 100 and warnings at most 10.
		ProgramSpace space = new ProgramSpace(100, 10);
		// Two separate parents are needed for the two-parent operators; one-parent operators use
		// only parent1.
		ProgramSetting<G> parent1 = grow.code(space.pick());
		ProgramSetting<G> parent2 = grow.code(space.pick());
		for (Variation<?> operator : operators) {
			// Operators are sorted at run time: a Variation_1_1 gives one child of parent1, and
			// anything else is cast to Variation_2_2 and gives children of both parents, so every
			// listed operator must be one of these two kinds.
			ProgramSetting<G>[] offspring = operator instanceof Variation_1_1
					? new ProgramSetting[] { new ProgramSettingVariation1_1<G>((Variation_1_1) operator).apply(parent1) }
					: new ProgramSettingVariation2_2<G>((Variation_2_2) operator).apply(parent1, parent2);
			for (ProgramSetting<G> child : offspring) {
				// A child that does not parse is reported with the operator's class name and the
				// program text, so the failing encoding and operator show in the failure.
				String program = grow.decode(child).program;
				try {
					tools.getParser(tools.getLexer(new StringReader(program))).parse();
				} catch (Exception e) {
					throw new AssertionError(operator.getClass().getSimpleName() + ": " + program, e);
				}
				// The wrappers must keep the inherited parameters in range: a child may not drop
				// below 100 actions or rise above 10 warnings.
				assertTrue(child.params[ProgramSetting.ACTIONS] >= 100 && child.params[ProgramSetting.WARNINGS] <= 10);
			}
		}
	}
}
