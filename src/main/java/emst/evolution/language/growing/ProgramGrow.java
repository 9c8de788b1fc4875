package emst.evolution.language.growing;

import emst.evolution.language.growing.generator.Generator;
import emst.evolution.test.ProgramSetting;
import emst.language.Translator;

import unalcol.search.multilevel.CodeDecodeMap;

/**
 * Program phenotype to genotype mapping.
 *
 * @param <G> The genotype type
 */
public class ProgramGrow<G> extends CodeDecodeMap<ProgramSetting<G>, ProgramSetting<String>> {
	
	/**
	 * Translator
	 */
	private Translator<G, String> translator;
	
	/**
	 * Program generator
	 */
	private Generator<G> generator; 

	/**
	 * Builds an instance of this class
	 * @param translator The translator
	 * @param generator The program generator
	 */
	public ProgramGrow(Translator<G, String> translator, Generator<G> generator) {
		this.translator = translator;
		this.generator = generator;
	}

	@Override
	public ProgramSetting<G> code(ProgramSetting<String> thing) {
		return new ProgramSetting<>(generator.generate(), thing.params);
	}

	@Override
	public ProgramSetting<String> decode(ProgramSetting<G> genome) {
		return new ProgramSetting<>(translator.apply(genome.program), genome.params);
	}

}
