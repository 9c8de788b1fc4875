/*
 * Turns the agent from facing to the requested maze direction and then advances, producing the
 * action sequence for one move. If the direction is blocked, compute returns no actions and
 * records one warning.
 */
package emst.language.interpreter.language.ariadne.v1.ast;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.AriadneV1ASTVisitor;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TMoveTo extends TAction
{
  public int direction;

  public TMoveTo(int direction)
  {
    this.direction = direction;
  }

  @Override
  public String toString()
  {
    return "move to " + MazeSensor.getDirection(direction);
  }

  public void accept(AriadneV1ASTVisitor visitor,AriadneInput input)
  {
    visitor.visit(this,input);
  }
  public Vector<Action> compute(AriadneInput input) {
    // Reset on each call, so the warning count reflects only the latest computation.
    warnings = 0;
    Vector<Action> actions = new Vector<Action>();
    if (input.isDirectionClear(direction)) {
      addRotations(actions);
      actions.add(new Action("advance"));
    } else {
      // Blocked path yields an empty vector, with the warning as the only signal.
      warnings = 1;
    }
    return actions;
  }

  public void addRotations(Vector<Action> actions)
  {
    // Direction 3 is reached with a single left turn instead of three right turns
    if (direction != MazeSensor.LEFT) {
      // Direction 2 adds two turn-right actions, so compute returns turn-right, turn-right,
      // advance, while direction 0 adds no turns.
      for (int i=0; i<direction; i++) {
        actions.add(new Action("turn-right"));
      }
    } else {
      actions.add(new Action("turn-left"));
    }
  }
}
