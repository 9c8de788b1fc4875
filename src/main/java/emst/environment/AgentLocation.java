package emst.environment;

/** Defines a location for an agent - Simply an structure */
public class AgentLocation {

	/** Direction constant values */
	public static final int NORTH = 0;
	public static final int EAST = 1;
	public static final int SOUTH = 2;
	public static final int WEST = 3;
	
	/** Direction change constants */
	public static final int [] dx ={0, 1, 0, -1};
	public static final int [] dy ={-1, 0, 1, 0};

	
	/** Defines the attributes for each agent location */
	public int x, y, dir;
	
	/** Define the default constructor */
	public AgentLocation(){
		x = y = 0;
		dir = NORTH;
	}

	
	/** Constructor given the parameters */
	public AgentLocation( int x, int y, int dir ){
		this.x = x;
		this.y = y;
		this.dir = dir; 
	}
	
	/** Calculate the new location in case the agent moves forward */
	public AgentLocation moveToFront(){
		return new AgentLocation( x + dx[dir], y + dy[dir], dir );
	}

	/** Turn to the right */
	public AgentLocation turnRight(){
		return new AgentLocation( x, y, (dir + 1) % 4);
	}

	/** Truns to the left */
	public AgentLocation turnLeft(){
		return new AgentLocation( x, y, (dir+3) % 4);
	}
	
	/** Override the equals method */
	public boolean equals( AgentLocation l ){
		if( l.x == x &&  l.y == y && l.dir == dir ){
			return true;
		}
		return false;
	}
	
}
