/*
 * Builds a collection of maze settings, either from a given vector or by picking maze files at
 * random from a folder. Each pick becomes a MazeSetting with its own randomly drawn start
 * locations. encode gathers all of them into one JSON object.
 */
package emst.evolution.json.setting;

import emst.evolution.json.JSONManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.simple.JSONObject;

import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

public class MazeSettingSet extends JSONManager{
	public Vector<MazeSetting> mazes;
	
	public MazeSettingSet(){
		this(new Vector<MazeSetting>());
	}
	
	public MazeSettingSet(Vector<MazeSetting> mazes){
		super("mazes");
		this.mazes = mazes;
	}
	
	public MazeSettingSet(int size, int locations, String path) throws FileNotFoundException, IOException{
		this();
		addMazesRandomly(size, locations, path);
	}
	
	/**
	 * For each maze, one random entry from each folders array is appended to path in order. For
	 * example, path "m" with {"a","b"} and {"x"} gives m/a/x or m/b/x, and one file is then drawn
	 * from that directory.
	 */
	public MazeSettingSet(int size, int locations, String path, String[]... folders) throws FileNotFoundException, IOException{
		this();
		for(int i = 0; i < size; i++){
			String dir = path;
			for(int j = 0; j < folders.length; j++){
				IntUniform gen = new IntUniform(folders[j].length);
				dir += File.separator + folders[j][gen.next()];
			}
			addMazesRandomly(1, locations, dir);
		}
	}
	
	/**
	 * Picks are made independently with replacement, so the same file can be chosen more than
	 * once. Every directory entry is a candidate. The path must name a directory, because
	 * listFiles returns null otherwise.
	 */
	public void addMazesRandomly(int number, int locations, String path) throws FileNotFoundException, IOException{
		System.out.println(path);
		File folder = new File(path);
		File[] listOfFiles = folder.listFiles();
		IntUniform gen = new IntUniform(listOfFiles.length);
		for(int i = 0; i < number; i++)
			this.mazes.add(new MazeSetting(path + File.separator + listOfFiles[gen.next()].getName(), locations));	
	}
	
	
	@SuppressWarnings("unchecked")
	public JSONObject encode() {
		JSONObject obj = new JSONObject();
		for(int i=0;i<this.mazes.size();i++){
			MazeSetting setting = this.mazes.get(i);
			// Appending the index keeps keys distinct when settings share a name. For example, two
			// settings named maze give maze0 and maze1.
			obj.put(setting.name+i, setting.encode());
		}
		return obj;
	}
}
