/*
 * Loads a maze structure from a file and keeps a list of agent start locations for it, which can
 * be supplied, added one by one, or drawn at random. Random drawing uses the loaded structure's
 * size and exits and the current list, so the structure must be read before any location is drawn.
 * encode writes only the file path and the locations, not the structure itself.
 */
package emst.evolution.json.setting;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.evolution.json.JSONManager;
import emst.io.MazeStructureReader;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import unalcol.io.ShortTermMemoryReader;
import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

public class MazeSetting extends JSONManager{
	public String dir;
	public MazeStructure structure;
	public Vector<AgentLocation> locations;

	/**
	 * Starts with an empty location list.
	 */
	public MazeSetting(String dir) throws FileNotFoundException, IOException {
		this(dir, new Vector<AgentLocation>());
	}
	
	public MazeSetting(String dir, Vector<AgentLocation> loc) throws FileNotFoundException, IOException {
		super("maze");
		this.dir = dir;
		// The reader is closed by try-with-resources once the structure has been read; a missing
		// or unreadable file surfaces as the declared exception.
		try (FileReader reader = new FileReader(dir)) {
			this.structure = MazeStructureReader.read(new ShortTermMemoryReader(reader));
		}
		this.locations = loc;
	}

	/**
	 * Each drawn location is added before the next is drawn, so the count given here yields that
	 * many distinct locations.
	 */
	public MazeSetting(String dir, int locations) throws FileNotFoundException, IOException{
		this(dir);
		for(int i = 0; i < locations; i++)
			addLocation(findAvailableLocation());
	}

	public void addLocation(AgentLocation loc){
		this.locations.add(loc);
	}
	
	private AgentLocation findAvailableLocation(){
		// A fresh candidate is drawn on every pass and checked against both the exit cells and the
		// locations already held.
		IntUniform xgen = new IntUniform(this.structure.xsize);
		IntUniform ygen = new IntUniform(this.structure.ysize);
		AgentLocation location = null;
		do{
			int x = xgen.next();
			int y = ygen.next();
			// Math.random() is below 1, so d is one of 0, 1, 2 or 3; for example 0.8 times 4 gives
			// 3.2, which truncates to 3.
			int d = (int) (Math.random()*4);
			location = new AgentLocation(x, y, d);
		} while(this.structure.isExit(location.x, location.y) || !isAvailableLocation(location));
		return location;
	}
	
	/**
	 * Compares by AgentLocation.equals, so whatever that method treats as equal counts as taken.
	 */
	private boolean isAvailableLocation(AgentLocation location){
		for(AgentLocation loc : this.locations)
			if(loc.equals(location))
					return false;
		return true;
	}

	@SuppressWarnings("unchecked")
	public JSONObject encode() {
		JSONObject obj = new JSONObject();
		obj.put("dir", this.dir);
		obj.put("locations", encodeLocations());
		return obj;
	}

	@SuppressWarnings("unchecked")
	private JSONArray encodeLocations() {
		JSONArray obj = new JSONArray();
		for(AgentLocation location : this.locations)
			obj.add(encodeLocation(location));
		return obj;
	}
	
	@SuppressWarnings("unchecked")
	private JSONObject encodeLocation(AgentLocation location) {
		JSONObject obj = new JSONObject();
		obj.put("x", location.x);
		obj.put("y", location.y);
		obj.put("dir", location.dir);
		return obj;
	}

}
