/*
 * Tests the Ariadne V1 language end to end. An example program file must lead an agent out of a
 * walled 3x3 maze in twelve actions, and genotypes from eight decoders must give programs that
 * parse both as decoded and after the program writer prints them. A malformed program must give
 * only die, while single statements and underived grammar names must give fixed action codes.
 * codes feeds the interpreter one fixed percept and a cleared exploration memory, then joins the
 * action codes of each step.
 */
package emst.language.interpreter.language.ariadne.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import emst.agent.language.FileAriadneAgent;
import emst.agent.memory.ExplorationMemory;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;
import emst.environment.sensor.MazeSensor;
import emst.evolution.language.growing.generator.integer.IntArrayGenerator;
import emst.evolution.language.growing.generator.pair.StatementPairSequenceGenerator;
import emst.evolution.language.growing.generator.sge.SGETreeGenerator;
import emst.language.grammar.Grammar;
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
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.io.AriadneV1ProgramWriter;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;
import emst.types.Sequence;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.Percept;
import unalcol.random.integer.IntUniform;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.vector.Vector;

public class AriadneV1Test
{
  /**
   * Shared by the parsing helper and the decoding test for the grammar, statements, lexer and
   * parser.
   */
  private AriadneV1Tools tools = new AriadneV1Tools();

  /** Puts a wall between a cell and its neighbour in the direction d */
  private static void wall(MazeStructure maze, int x, int y, int d)
  {
    maze.addWall(x, y, d);
    // Without this second call the wall would exist on one side only; adding 2 modulo 4 gives the
    // opposite of d, e.g. 3 becomes 1 and 1 becomes 3.
    maze.addWall(x + AgentLocation.dx[d], y + AgentLocation.dy[d], (d + 2) % 4);
  }

  @Test
  public void exampleProgramLeadsTheAgentOutOfAMaze()
  {
    // 3x3: east along row 0, west along row 1, east along row 2 to the exit
    MazeStructure structure = new MazeStructure(3, 3);
    // Walls the outer border on all four sides of the maze.
    for (int i = 0; i < 3; i++) {
      wall(structure, i, 0, AgentLocation.NORTH);
      wall(structure, i, 2, AgentLocation.SOUTH);
      wall(structure, 0, i, AgentLocation.WEST);
      wall(structure, 2, i, AgentLocation.EAST);
    }
    // South walls under (0,0), (1,0), (1,1) and (2,1) leave openings only between (2,0) and (2,1)
    // and between (0,1) and (0,2), which forces the serpentine path.
    wall(structure, 0, 0, AgentLocation.SOUTH);
    wall(structure, 1, 0, AgentLocation.SOUTH);
    wall(structure, 1, 1, AgentLocation.SOUTH);
    wall(structure, 2, 1, AgentLocation.SOUTH);
    structure.addExit(2, 2);
    Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
    // The path is relative to the working directory, so the test must run from the project root.
    maze.addAgent(new FileAriadneAgent(new AriadneV1Interpreter(), "./examples/ariadne-v1.txt"));
    maze.setAgentLocation(0, 0, 0, AgentLocation.EAST);
    // At most 100 rounds, stopping early once no agent is alive, so a looping program cannot hang
    // the test.
    for (int i = 0; i < 100 && maze.areThereAlive(); i++) {
      maze.act();
    }
    assertTrue(maze.isInExit(0));
    // the only path: 8 advances and 4 turns
    assertEquals(12, maze.getActionsCount(0));
  }

  @Test
  public void decodedGenotypesParseAndPrint() throws Exception
  {
    Grammar grammar = tools.getGrammar();
    StatementSet statements = tools.getStatements();
    AriadneV1ProgramWriter writer = new AriadneV1ProgramWriter();
    // Each round draws fresh genotypes: a bit array whose length comes from IntUniform(600), an
    // integer array and a pair sequence, each shared by the decoders of its kind.
    for (int i = 0; i < 300; i++) {
      BitArray bits = new BitArray(new IntUniform(600).generate(), true);
      int[] ints = new IntArrayGenerator(60, 256).generate();
      Sequence<StatementPair> pairs = new StatementPairSequenceGenerator(6, statements, grammar).generate();
      String[] programs = {
        new GEDecoder(grammar).apply(bits),
        new GeneralGEDecoder(grammar).apply(bits),
        new IntArrayGEDecoder(grammar).apply(ints),
        new StatementPairDecoder(grammar).apply(pairs),
        new SGEDecoder(grammar).apply(new SGETreeGenerator(grammar).generate()),
        new BitArrayStatementGEDecoder(grammar, statements).apply(bits),
        new IntArrayStatementGEDecoder(grammar, statements).apply(ints),
        new StatementPairSequenceDecoder(grammar, statements).apply(pairs) };
      // Each program is parsed twice, as decoded and as printed, so the writer must also keep the
      // text valid.
      for (String program : programs) {
        StringWriter printed = new StringWriter();
        writer.write(program, printed);
        parse(program);
        parse(printed.toString());
      }
    }
  }

  private void parse(String program)
  {
    try {
      tools.getParser(tools.getLexer(new StringReader(program))).parse();
    } catch (Exception e) {
      // The program text is the failure message, so a failing genotype's output can be seen
      // directly.
      throw new AssertionError(program, e);
    }
  }

  @Test
  public void malformedProgramGivesDefaultOutput()
  {
    AriadneV1Interpreter interpreter = new AriadneV1Interpreter();
    // One program has an incomplete condition and the other a stray character after a valid
    // statement; both must give only die on the first step, so not even the valid prefix is run.
    for (String program : new String[] { "if front is then moveTo(left) end", "moveTo(front) ?" }) {
      interpreter.enter(new StringReader(program));
      assertEquals("die", codes(interpreter, 1, true));
    }
  }

  @Test
  public void statementsMakeTheirMoves()
  {
    AriadneV1Interpreter interpreter = new AriadneV1Interpreter();
    interpreter.enter(new StringReader(
        "while (not exit and front is wall) do moveTo(right) end\n"
        + "repeat 2 times moveTo(left) end\n"
        + "if (front is not clear or exit) then moveTo(back)\n"
        + "elsif back is wall then moveTo(front) else moveTo(right) end"));
    // Four calls of compute, one move's action codes for each and joined by '|'.
    assertEquals("turn-left advance|turn-left advance|advance|turn-left advance",
        codes(interpreter, 4, false));
  }

  @Test
  public void underivedNamesAreMissingParts()
  {
    AriadneV1Interpreter interpreter = new AriadneV1Interpreter();
    interpreter.enter(new StringReader(
        "if <condition> then moveTo(left) end moveTo(<direction> ) <statement> moveTo(back)"));
    // On the first step the actions are two right turns and an advance, the codes expected of
    // moveTo(back), the only fully derived move.
    assertEquals("turn-right turn-right advance", codes(interpreter, 1, true));
  }

  /** Actions of n steps, perceiving the back as a wall or clear, the rest clear */
  private static String codes(AriadneV1Interpreter interpreter, int n, boolean back)
  {
    Percept percept = new Percept();
    for (String dir : MazeSensor.dirs) {
      // Every direction attribute starts as true; the back is then overridden by the flag.
      percept.setAttribute(dir, true);
    }
    percept.setAttribute(MazeSensor.dirs[MazeSensor.BACK], back);
    percept.setAttribute(MazeSensor.EXIT, false);
    // One memory serves all n steps of this call and is cleared before the first, so steps within
    // a call share it but separate calls do not.
    ExplorationMemory memory = new ExplorationMemory();
    memory.clear();
    String line = "";
    for (int i = 0; i < n; i++) {
      for (Action action : interpreter.compute(new AriadneInput(memory, percept))) {
        line += action.getCode() + " ";
      }
      // Trimming drops the space after the last code, and '|' is added only between steps, e.g.
      // two steps give "turn-left advance|advance".
      line = line.trim() + (i < n - 1 ? "|" : "");
    }
    return line;
  }
}
