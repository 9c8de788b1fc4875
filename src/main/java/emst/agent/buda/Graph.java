/*
 * Stores discovered junctions as nodes with up to MAXE slot-indexed, two-way edges weighted by
 * corridor length, and searches them for routes. Nodes sit in a TreeSet ordered by Node.compareTo,
 * while searches keep per-node arrays of size MAX_HASH indexed by hash(). getMaxNode relaxes a
 * queue to maximise the energy left after paying each edge's length, and getClosestFootNode finds
 * the shortest distance to a FOOT node. Both return routes as strings of edge-slot digits for Buda
 * to replay, and an edge only counts when both ends point at each other.
 */
package emst.agent.buda;

import emst.types.Pair;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.TreeSet;

public class Graph {

	public static final int MAX_HASH=(Node.HASH/2)*(Node.HASH+1);
	public static int MAX_ENERGY=-1;
	TreeSet<Node> nodes;
	public Graph(){
		nodes=new TreeSet<Node>();
	}
	
	public void addNode(Node a){
		nodes.add(a);
	}
	
	public boolean remove(Node a){
		// Clears every slot of a, and on each neighbour every slot pointing back to a, so no
		// dangling half-edge is left.
		if (!nodes.contains(a)) return false;
		for (int i=0;i<Node.MAXE;i++){
			Node b=a.edge[i];
			a.removeEdge(i);
			if (b==null) continue;
			for (int j=0;j<Node.MAXE;j++){
				Node t=b.edge[j];
				if (t==null) continue;
				if (t.compareTo(a)==0) b.removeEdge(j);
			}
		}
		nodes.remove(a);
		return true;
	}
	
	public Node getNode(int x, int y){
		
		Node n=new Node(x,y,Node.NORMAL);
		// contains guarantees an element comparing equal to the probe, so ceiling returns that
		// stored instance.
		if (!nodes.contains(n)) return null;
		return nodes.ceiling(n);
	}
	
	public static int edgeDist(Node a, Node b,int aDir, int bDir){
		Node ab=a.edge[aDir];
		Node ba=b.edge[bDir];
		// A one-sided link counts as no edge; MAX_VALUE means not connected.
		if (ab==null || ba==null) return Integer.MAX_VALUE;
		if (ab.compareTo(b)==0 && ba.compareTo(a)==0) return a.dist[aDir];
		return Integer.MAX_VALUE;
	}
	
	public static int edgeDist(Node a,Node b){
		// Tries all slot pairs and returns the first mutual edge found.
		for (int i=0;i<Node.MAXE;i++)
			for (int j=0;j<Node.MAXE;j++){
				int d=edgeDist(a,b,i,j);
				if (d!=Integer.MAX_VALUE) return d;
			}
		return Integer.MAX_VALUE;
	}
	
	public static void addEdge(Node a, Node b,int dist,int aDir, int bDir){
		a.addEdge(b, dist,aDir);
		b.addEdge(a, dist,bDir);
	}
	
	public static void removeEdge(Node a, Node b, int aDir, int bDir){
		if (edgeDist(a,b,aDir,bDir)==Integer.MAX_VALUE) return;
		a.removeEdge(aDir);
		b.removeEdge(bDir);
	}
	
	public static void removeEdges(Node a, Node b){
		for (int i=0;i<Node.MAXE;i++)
			for (int j=0;j<Node.MAXE;j++){
				removeEdge(a,b,i,j);
			}
	}
	
	/**
	 * Best energies from the last getMaxNode call: unexplored target first, uncertain target
	 * second.
	 */
	Pair<Integer,Integer> maxE=new Pair<Integer,Integer>(0,0);
	Integer minD;
	public Pair<String,String> getMaxNode(Node src, int e){
		
		maxE=new Pair<Integer,Integer>(0,0);
		if (src==null) return new Pair<String,String>(null,null);
		Pair[] path=new Pair[MAX_HASH];
		// Q and Q1 advance in step: node and its best energy and route.
		Queue<Node> Q=new LinkedList<Node>();
		Queue<Pair<Integer,String>> Q1=new LinkedList<Pair<Integer,String>>();
		Q.add(src);
		Q1.add(new Pair<Integer,String>(e,""));
		path[src.hash()]=new Pair<Integer,String>(e,"");
		while (!Q.isEmpty()){
			Node u=Q.poll();
			Pair<Integer,String> pu=Q1.poll();
			for (int i=0;i<Node.MAXE;i++){
				Node v=u.edge[i];
				if (v==null) continue;
				
				if (path[v.hash()]==null) path[v.hash()]=new Pair<Integer,String>(0,"");
				
				Pair<Integer,String> pv=path[v.hash()];
				
				int w=u.dist[i];
				e=pu.first;
				// An edge of length w costs w energy, e.g. 10 at u across an edge of 3 in slot 2
				// gives v 7 with route "2"; ties go to the route with fewer edges.
				if (e-w>pv.first || (e-w==pv.first && pu.second.length()+1<pv.second.length())){
					pv.first=e-w;
					// A FOOT node resets the energy to MAX_ENERGY.
					if (v.type==Node.FOOT) pv.first=MAX_ENERGY;
					pv.second=pu.second+""+i;
					// The queued pair is the one stored in path, so an improvement made before it
					// is polled is what gets expanded.
					Q1.add(pv);
					Q.add(v);
				}
					
			}
		}
		int maxNe=0;String pathN="";
		int maxUe=0;String pathU="";
		for (Node n:nodes){
			Pair<Integer,String> p=path[n.hash()];
			if (p==null) continue;
			// Since the best starts at 0 with an empty route, only nodes with energy above 0 and
			// an unexplored slot qualify; if none, the route stays empty.
			if (maxNe<p.first || (maxNe==p.first && pathN.length()>p.second.length())){
				for (int i=0;i<Node.MAXE;i++)
					if (n.unexplored(i, p.first)){
						maxNe=p.first;
						pathN=p.second;
					}
			}
			if (maxUe<p.first || (maxUe==p.first && pathU.length()>p.second.length())){
				for (int i=0;i<Node.MAXE;i++)
					if (n.uncertain(i, p.first)){
						maxUe=p.first;
						pathU=p.second;
					}
			}
		}
		maxE.first=maxNe;
		maxE.second=maxUe;
		return new Pair<String,String>(pathN,pathU);
	}
	
	public String getClosestFootNode(Node src, int e){
		minD=Integer.MAX_VALUE;
		if (src==null) return null;
		PriorityQueue<Pair<Integer,Node>> Q=new PriorityQueue<Pair<Integer,Node>>();
		Q.add(new Pair<Integer,Node>(0,src));
		int[] D=new int[MAX_HASH];
		Arrays.fill(D, Integer.MAX_VALUE);
		D[src.hash()]=0;
		int[] iN=new int[MAX_HASH];
		iN[src.hash()]=-1;
		Node minF=null;
		int minFd=Integer.MAX_VALUE;
		while (!Q.isEmpty()){
			Pair<Integer,Node> p=Q.poll();
			Node u=p.second;
			int d=-p.first;
			// Stale entries, longer than the best known distance, are skipped.
			if (d>D[u.hash()]) continue;
			
			if (u.type==Node.FOOT && minFd>d){
				minF=u;
				minFd=d;
			}
			for (int i=0;i<Node.MAXE;i++){
				Node v=u.edge[i];
				if (v==null) continue;
				
				int w=u.dist[i];
				if (D[u.hash()]+w<D[v.hash()]){
					D[v.hash()]=D[u.hash()]+w;
					Q.add(new Pair<Integer,Node>(-D[v.hash()],v));
					for (int j=0;j<Node.MAXE;j++){
						if (v.edge[j]==null) continue;
						// iN records the slot at v leading back to its predecessor u.
						if (v.edge[j].compareTo(u)==0)iN[v.hash()]=j;
					}
				}
					
			}
		}
		String pathF=null;
		if (minF!=null){
			pathF="";
			// Walks back from the nearest FOOT node to src (iN -1), prepending at each step the
			// slot on the predecessor that leads forward, so the string reads from src.
			for (int r,d=iN[minF.hash()];d!=-1;d=iN[minF.hash()]){
				r=getD(minF,d);
				pathF=r+pathF;
				minF=minF.edge[d];
				if (minF==null) break;
			}
		}
		minD=minFd;
		return pathF;
	}
	
	/**
	 * Given the slot d on n, returns the slot on that neighbour pointing back to n, or -1.
	 */
	private int getD(Node n, int d){
		if (n.edge[d]==null) return -1;
		Node t=n.edge[d];
		for (int j=0;j<Node.MAXE;j++){
			if (t.edge[j]==null) continue;
			if (t.edge[j].compareTo(n)==0) return j;
		}
		return -1;
	}

}
