package emst.agent.random;

import emst.environment.sensor.MazeSensor;

import unalcol.agents.Action;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.random.real.UniformGenerator;
import unalcol.random.util.Shuffle;
import unalcol.types.collection.vector.Vector;

/**
 * Agente que recorre el laberinto al azar con saltos de tamaño aleatorio, dado el recorrido Levy Walk.
 */
public class LevyWalk implements AgentProgram
{
    public final UniformGenerator rand = new UniformGenerator(0, 1);
    protected Shuffle<Integer> shuffle = new Shuffle<>();
    protected Vector<String> actions = new Vector<>();
    protected double alpha;
    protected double acumulator;
    
    @Override
    public Action compute(Percept prcpt)
    {
        // "die" goes to the front of the queue, ahead of any queued actions.
        if(getPerceptValue(prcpt, "exit"))
            actions.add(0, "die");
        else if(actions.size() == 0)
        {
            // Straight runs end once the accumulator reaches 1. Alpha 0.3 gives four advances
            // (0.3, 0.6, 0.9, 1.2) before a new direction is drawn, so a smaller alpha means a
            // longer run.
            if(acumulator < 1.0)
            {
                boolean open = false;
                for(int d = 0; d < 4; d++)
                    open |= getPerceptValue(prcpt, MazeSensor.dirs[d]);
                if(open)
                    changeDir(prcpt);
                else
                {
                    actions.add(0, "advance");
                    acumulator += alpha;
                }
            }
            else
                changeDir(prcpt);
        }
        // The queue is never empty here, because every branch above adds at least one action.
        String action = actions.get(0);
        actions.remove(0);
        return new Action(action);
    }
    
    protected void changeDir(Percept prcpt)
    {
        init();
        Vector<Integer> dirs = new Vector<>();
        for(int d = 0; d < 4; d++)
            if(getPerceptValue(prcpt, MazeSensor.dirs[d]))
                dirs.add(d);
        if(dirs.size() > 0)
        {
            Integer[] directions = (Integer[]) dirs.toArray();
            shuffle.apply(directions);
            int d = directions[0];
            // The drawn direction index (0–3) is the number of "rotate" actions queued before the
            // "advance".
            for(int i = 0; i < d; i++)
                actions.add("rotate");
            actions.add("advance");
        }
        else
            actions.add("no_op");
    }
    
    /**
     * Obtiene el valor para la percepción con llave dada.
     * @param prcpt Percepción a la que se la consulta.
     * @param key Llave de la percepción consultada.
     * @return Valor de la percepción para la llave dada.
     */
    public boolean getPerceptValue(Percept prcpt, String key)
    {
        return (Boolean) prcpt.getAttribute(key);
    }
    
    public void init()
    {
        // Each direction change draws a fresh step size in [0, 1) and restarts the accumulator.
        alpha = rand.generate();
        acumulator = 0;
    }
}
