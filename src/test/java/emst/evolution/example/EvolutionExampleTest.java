package emst.evolution.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import emst.environment.MazeStructure;
import emst.evolution.test.ProgramSetting;
import emst.io.MazeStructureWriter;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.StringReader;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

public class EvolutionExampleTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The example evolves a program for an open 3x3 maze: the JSON holds the
	 * maze and one entry a step (the first population, then one a generation)
	 * with its statistics, rates and best individual; the best program found
	 * parses and its fitness is the best of the last step.
	 */
	@Test
	public void evolvesAProgramAndRecordsEachStep() throws Exception {
		MazeStructure structure = new MazeStructure(3, 3);
		// No walls are added, so only the exit corner matters.
		structure.addExit(2, 2);
		File maze = folder.newFile("maze.txt");
		try (FileWriter writer = new FileWriter(maze)) {
			new MazeStructureWriter().write(structure, writer);
		}
		File json = new File(folder.getRoot(), "evolution.json");
		// TIME is static, so this shorter value stays for any later test in the same JVM.
		EvolutionExample.TIME = 20;
		Solution<ProgramSetting<String>> best = EvolutionExample.evolve(maze.getPath(), json.getPath(), 4, 2);

		AriadneV1Tools tools = new AriadneV1Tools();
		// Parsing throws if the best program is not valid Ariadne V1.
		tools.getParser(tools.getLexer(new StringReader(best.object().program))).parse();

		JSONObject setting = (JSONObject) new JSONParser().parse(new FileReader(json));
		assertEquals(maze.getPath(), ((JSONObject) setting.get("maze")).get("dir"));
		// Two starting locations are recorded for the maze.
		assertEquals(2, ((JSONArray) ((JSONObject) setting.get("maze")).get("locations")).size());
		JSONObject evolution = (JSONObject) setting.get("evolution");
		// Three steps means the first population plus two generations.
		assertEquals(3, evolution.size());
		for (int i = 0; i < 3; i++) {
			JSONObject step = (JSONObject) evolution.get("step" + i);
			double min = (Double) step.get("min"), max = (Double) step.get("max");
			assertTrue(min <= (Double) step.get("median") && (Double) step.get("median") <= max);
			assertTrue(min <= (Double) step.get("average") && (Double) step.get("average") <= max);
			// One rate per step entry, three in all.
			assertEquals(3, ((JSONArray) step.get("rates")).size());
			assertTrue(((JSONObject) step.get("best_individual")).get("genome") instanceof String);
		}
		// The solution's fitness is stored under Goal's class name. It must equal the last step's
		// max, since the goal takes the highest value.
		assertEquals((Double) ((JSONObject) evolution.get("step2")).get("max"),
				(Double) best.info(Goal.class.getName()), 1e-9);
	}
}
