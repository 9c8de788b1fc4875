/*
 * Grid graph node at integer coordinates. It holds up to four edges indexed by direction, each
 * with a distance and an energy bound. Nodes are ordered by x, then y.
 */
package emst.agent.buda;

public class Node implements Comparable<Object>{

	public static final int INF=Integer.MAX_VALUE;
	public static final int MAXE=4;
	public static final int HASH=1024;
	public static final int FOOT=0;
	public static final int BFOOT=1;
	public static final int NORMAL=2;
	
	int x;int y;int type;
	Node[] edge;
	int[] maxEnergy;
	int[] dist;
	public Node(int xx, int yy,int f){
		x=xx;y=yy;type=f;
		edge=new Node[MAXE];
		maxEnergy=new int[MAXE];
		dist=new int[MAXE];
	}
	
	public boolean unexplored(int d,int e){
		if (edge[d]==null && e>maxEnergy[d]) return true;
		return false;
	}
	/**
	 * Like unexplored, but energy equal to the stored bound also counts.
	 */
	public boolean uncertain(int d,int e){
		if (edge[d]==null && e>=maxEnergy[d]) return true;
		return false;
	}
	
	public void addEdge(Node dst,int d, int dir){
		edge[dir]=dst;
		dist[dir]=d;
	}
	
	public void removeEdge(int dir){
		if (edge[dir]!=null){
			edge[dir]=null;
			dist[dir]=INF;
		}
	}
	
	/**
	 * With the bound at INF, both tests are false for any int energy.
	 */
	public void lock(int d){
		maxEnergy[d]=INF;
	}

	/**
	 * Scans the edges, matching by coordinates rather than identity. Returns INF when no edge
	 * leads to b.
	 */
	public int getDist(Node b){
		for (int i=0;i<MAXE;i++)
			if (edge[i]!=null && edge[i].compareTo(b)==0) return dist[i];
		return INF;
	}

	// coordinates are shifted by 256 so that negative positions map to non-negative indices
	public int hash(){
		// Example: (0,0) hashes to 262400. Keys stay distinct while y stays within -256..767.
		return (x+(HASH/4))*HASH+(y+(HASH/4));
	}
	
	@Override
	public int compareTo(Object o) {
		Node n=(Node)o;
		if (x<n.x) return -1;
		else if (x>n.x) return 1;
		else if (y<n.y) return -1;
		else if (y>n.y) return 1;
		return 0;
	}
}
