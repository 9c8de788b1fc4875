package emst.language;

public interface Translator <I,O> {
	/** Translates from the input to the output */
	public O apply(I input);
}
