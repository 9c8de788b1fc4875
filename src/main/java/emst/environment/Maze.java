/*
 * Maze is a simulated environment in which each agent carries three attributes: a location, its
 * own Marker and a count of actions. Actions are looked up by code among the registered actuators,
 * carried out, and then the agent's new cell is marked and the views updated. Percepts come from
 * the Sensor, which is given this maze. Changing the structure or moving an agent runs init again,
 * which replaces that agent's marker and resets its action count.
 */
package emst.environment;

import java.util.Hashtable;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.agents.simulate.Environment;
import unalcol.agents.simulate.SimulatedAgent;
import unalcol.types.collection.vector.Vector;

public class Maze extends Environment {

	//** Agent full information key */
	public static final String LOCATION = "location";
	public static final String MARKER = "marker";
	public static final String COUNT = "count";

	/** Default message value */
	public static String msg = null;

	/** Maze structure*/
	protected MazeStructure structure;

	/** Actuators */
	protected Hashtable<String,Actuator> actuators;

	/** Sensor */
	protected Sensor sensor;

	
	public Maze(  Agent agent, MazeStructure structure, Sensor sensor ){
		super(agent);
		actuators = new Hashtable<String,Actuator>();
		this.structure = structure;
		this.sensor = sensor;
		// init runs after the structure and sensor are set because it builds each Marker from the
		// structure.
		init();
	}
	
	
	public Maze(  Vector<Agent> agents, MazeStructure structure, Sensor sensor ){
		super( agents );
		actuators = new Hashtable<String,Actuator>();
		this.structure = structure;
		this.sensor = sensor;
		init();
	}


	/** Add a new actuator */
	public void addActuator( Actuator actuator ) {
		actuators.put(actuator.getCode(), actuator);
	}

	/**
	 * @return the structure
	 */
	public MazeStructure getStructure() {
		return structure;
	}

	/**
	 * @param structure the structure to set
	 */
	public void setStructure( MazeStructure structure ) {
		this.structure = structure;
		// Re-placing every agent also clamps it into the new bounds and gives it a fresh marker
		// and count.
		for( Agent agent: agents ){
			SimulatedAgent sa = (SimulatedAgent) agent;
			AgentLocation data = (AgentLocation) sa.getAttribute("location");
			setAgentLocation(sa, data.x, data.y, data.dir);
		}
	}

	public void setAgentLocation( int id, int x, int y){
		SimulatedAgent sa = (SimulatedAgent) getAgent(id);
		AgentLocation data = (AgentLocation) sa.getAttribute("location");
		// Moving to the agent's own cell turns it clockwise instead, for example from EAST (1) to
		// SOUTH (2); any other cell keeps the direction.
		setAgentLocation( sa, x, y, (( x == data.x && y == data.y) ? (data.dir + 1 )% 4 : data.dir) );
	}
	
	public void setAgentLocation( int id, int x, int y, int dir ){
		setAgentLocation( (SimulatedAgent) getAgent(id), x, y, dir);
	}
	
	/** Internal function to set the agent location*/
	public void setAgentLocation( SimulatedAgent sa, int x, int y, int dir ){
		if( structure.isValidLocation(x, y)){
			sa.setAttribute("location", new AgentLocation( x, y, dir ) );
		}
		else{
			// Out-of-range coordinates are clamped to the last row or column through getCloser.
			sa.setAttribute("location", new AgentLocation( getCloser(x, structure.xsize), getCloser(y, structure.ysize), dir ) );
		}
		sa.status = 2;
		// init replaces the marker and resets the action count, so earlier marks of this agent are
		// lost.
		init(sa);
		
	}
	
	public int getCloser( int x, int size ) {
		// Only values at or past size are pulled back: x = 7 with size 5 gives 4, while any lower
		// value is returned as is.
		return ( x < size ) ? x : ( size - 1 );
	}
	
	@Override
	public Vector<Action> actions() {
		Vector<Action> acts = new Vector<Action>();
		// The order of actions follows the Hashtable's keys, which is not fixed.
		for( String key : actuators.keySet() ){
			acts.add( new  Action( key ) );
		}
		return acts;
	}
	
	public void init() {
		for( Agent agent: agents ){
			init(agent);
		}
	}

	public void init( Agent agent ){
		SimulatedAgent sa = (SimulatedAgent) agent; 		
		// An existing location is kept, so a location set before init survives.
		if( sa.getAttribute("location") == null ){
			sa.setAttribute("location", new AgentLocation());
		}
		sa.setAttribute("marker", new Marker(structure));
		sa.setAttribute("count", 0);
		// The starting cell is marked at once, so a new marker never has a count of zero.
		markAgentLocation(sa);
		agent.init();
	}

	/** Marks the agent's current location */
	public void markAgentLocation(SimulatedAgent sa) {
		MarkerManager.markAgentLocation(sa);
	}

	/** Executes one action */
	public boolean act( Agent agent , Action action ) 
	{
		if( action != null ) 
		{
			if( delay > 0 ){
				agent.sleep(delay);
			}
			// msg is static, so every Maze instance shares the last message.
			msg = perform( agent, action.getCode(), sense(agent) );
			// Marking after perform records the cell the action left the agent in.
			markAgentLocation((SimulatedAgent) agent);
			updateViews(msg);
			return true;
		}
		return false;
	}

	public String perform( Agent agent, String Code, Percept percept ){
		Actuator actuator = actuators.get(Code);
		if( actuator != null ){
			// Every known action except "die" adds one to the agent's count, whether or not the
			// actuator finds it possible.
			if( !actuator.getCode().equals("die") )
			{
				count((SimulatedAgent) agent);
			}
			return actuator.perform((SimulatedAgent) agent,percept);
		}
		// An unknown code neither counts nor changes the location.
		return msg = "Error[Unknown action "+Code+". Action not executed]";
	}

	private void count(SimulatedAgent agent){
		// The "count" attribute is set to 0 in init, so this cast assumes init has run for the
		// agent.
		int count = (Integer) agent.getAttribute(COUNT);
		agent.setAttribute(COUNT, count+1);
	}

	public int getActionsCount( int agentId ){
		return (Integer)((SimulatedAgent)agents.get(agentId)).getAttribute(COUNT);
	}

	/* (non-Javadoc)
	 * @see unalcol.agents.simulate.Environment#act()
	 */
	@Override
	public void act() {
		for( Agent agent: agents ){
			// Each agent in turn senses, lets its program choose an action and acts; a null choice
			// does nothing.
			act( agent, agent.getProgram().compute( sense(agent) ) );
		}
	}


	/** Returns the markers of all the agents */
	public Vector<Marker> getMarkers() {
		return MarkerManager.getMarkers(agents);
	}

	/**
	 * @param agentId The ID of the agent to retrieve the marker
	 */
	public Marker getMarker(int agentId) {
		return MarkerManager.getMarker(agentId,agents);
	}

	/** Senses the environment for the given agent */
	public Percept sense( Agent agent ) {
		return sensor.sense(agent, this);
	}

	public AgentLocation getAgentLocation( int id ){
		SimulatedAgent sa = (SimulatedAgent)getAgent(id);
		return (AgentLocation) sa.getAttribute("location");
	}

	public boolean addAgent( AgentProgram program ) {
		SimulatedAgent sa = new SimulatedAgent(this, program ); 		
		// The agent gets its location, marker and count before it joins the agent list.
		init(sa);
		return super.addAgent(sa); 
	}

	public void removeAgent( int id ) {
		agents.remove(id);
	}

	/** Number of cells in the maze */
	public int size() {
		return structure.xsize * structure.ysize;
	}

	/** Checks whether any agent has a status other than 0 */
	public boolean areThereAlive() 
	{
		for( Agent agent: agents )
		{
			// Any status other than 0 counts as alive, including the 2 that setAgentLocation sets.
			if( agent.status != 0 ) return true;
		}
		return false;
	}


	/** Checks whether the agent perceives an exit */
	public boolean isInExit( int id ) {
		// The sensor's percept must carry a Boolean "exit" attribute for this cast.
		return (Boolean) sense(getAgent(id)).getAttribute("exit");
	}
	
}
