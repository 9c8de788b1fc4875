package emst.environment;

import unalcol.agents.Agent;
import unalcol.agents.simulate.SimulatedAgent;
import unalcol.types.collection.vector.Vector;

public class MarkerManager  {

	/** Marks the agent's current location in its own marker */
	public static void markAgentLocation(SimulatedAgent sa) {
		AgentLocation data = (AgentLocation) sa.getAttribute("location");
		Marker m = (Marker)sa.getAttribute("marker");
		m.mark(data.x, data.y);
	}

	/** Collects the markers of all the agents */
	public static Vector<Marker> getMarkers( Vector<Agent> agents ) {
		Vector<Marker> res = new Vector<Marker>();
		for( int i = 0; i < agents.size(); i++)
		{
			res.add(getMarker(i,agents));
		}
		return res;
	}

	public static Marker getMarker( int id, Vector<Agent> agents){
		SimulatedAgent a = (SimulatedAgent) agents.get(id);
		return (Marker) a.getAttribute("marker");
	}
}
