/*
 * Percept wrapper for the Ariadne language that also carries an exploration memory and a direction
 * starting at zero.
 */
package emst.language.interpreter.language.ariadne;

import emst.agent.memory.ExplorationMemory;
import emst.language.interpreter.language.Input;

import unalcol.agents.Percept;

public class AriadneInput extends Input {

  public ExplorationMemory memory;

  public int direction;

  public AriadneInput(ExplorationMemory memory, Percept in)
  {
    super(in);
    this.memory = memory;
    this.direction = 0;
  }
}
