package emst.evolution.json;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Defines an JSON code type to save into a JSONObject
 */
public abstract class JSONManager {
	/** Name of the code type */
	public String name;
	/**
	 * Constructor method. Defines the name of the code type
	 * @param name Name of the code type
	 */
	public JSONManager(String name){
		this.name = name;
	}
	/**
	 * The encode method.
	 * @return The JSONObject with the information encoded
	 * */
	public abstract JSONObject encode();
	/**
	 * Convert this manager into a JSONObject string
	 * @return this manager encoded as a JSONObject string
	 */
	@Override
	public String toString(){
		return encode().toString();
	}

	/**
	 * Converts an array of reals into a JSONArray, since json-simple writes
	 * a double[] as its Java name
	 * @param values The reals
	 * @return The JSONArray with the reals
	 */
	@SuppressWarnings("unchecked")
	public static JSONArray toJSONArray(double[] values){
		JSONArray array = new JSONArray();
		for(double value : values)
			array.add(value);
		return array;
	}
}
