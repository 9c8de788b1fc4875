/*
 * Picks a random open direction at each decision point and queues the turns and the step needed to
 * go there, handing out one queued action per compute call. A true percept at index 4 jumps the
 * queue with action 1.
 */
package emst.agent.random;

import unalcol.agents.Action;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.agents.simulate.util.SimpleLanguage;
import unalcol.random.util.Shuffle;
import unalcol.types.collection.vector.Vector;

/**
 * Agente que hace movimientos al azar cada vez que se encuentra con una intersección.
 */
public class RandomAgent implements AgentProgram
{
    Vector<String> actions = new Vector<>();
    SimpleLanguage language = new SimpleLanguage(new String[]{"front", "right", "back", "left", "exit", "fail",
        "afront", "aright", "aback", "aleft"}, new String[]{"no_op", "die", "advance", "rotate"});
    protected Shuffle<Integer> shuffle = new Shuffle<>();
    
    @Override
    public Action compute(Percept prcpt)
    {
        if(((Boolean) prcpt.getAttribute(language.getPercept(4))))
            actions.add(0, language.getAction(1));
        else if(actions.size() == 0)
        {
            Vector<Integer> dirs = new Vector<>();
            for(int d = 0; d < 4; d++)
                if(((Boolean) prcpt.getAttribute(language.getPercept(d))))
                    dirs.add(d);
            if(dirs.size() > 0)
            {
                Integer[] directions = (Integer[]) dirs.toArray();
                shuffle.apply(directions);
                int d = directions[0];
                // d is the relative side, so d rotations face it: side 2 queues two rotations and
                // then advance, spread over three calls.
                for(int i = 0; i < d; i++)
                    actions.add(language.getAction(3));
                actions.add(language.getAction(2));
            }
            else
                actions.add(language.getAction(0));
        }
        // The queue persists between calls, so a planned turn sequence finishes before new
        // percepts are used to make another choice.
        String action = actions.get(0);
        actions.remove(0);
        return new Action(action);
    }

    public SimpleLanguage getLanguage()
    {
        return language;
    }
    
    @Override
    public void init(){}
}
