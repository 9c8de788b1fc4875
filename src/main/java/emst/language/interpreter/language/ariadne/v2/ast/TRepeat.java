/*
 * Holds a repeat loop over a program, with either a fixed repetition count or a count drawn at
 * random. The visitor drives execution; this node only stores the count and a counter.
 */
package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;

import unalcol.random.integer.IntUniform;

public class TRepeat extends TStatement {
	
	public int times = 0;
	public int count = 0;
	public TProgram program = null;
	public IntUniform rand = null;

	public TRepeat(int times, TProgram program) {
		this.times = times;
		this.program  = program;
		this.rand = null;
		
		reset();
	}
	
	/**
	 * The count starts at zero here and is set by the draw in reset.
	 */
	public TRepeat(IntUniform rand, TProgram program) {
		this.program = program;
		this.rand = rand;

		reset();
	}

	public void reset()
	{
		// Without a generator the count is left as it is; with one, each call draws again and adds
		// one, so a draw of 0 gives a single repetition.
		times = rand == null ? times : rand.next()+1;
		count = 0;
	}
	
	public String toString() {
		String line = "repeat ";
		
		// For a random loop this prints the count from the latest draw.
		if(rand != null)
			line += "rand " + times + " times";
		else
			line += times + " times";
		
		if (program != null)
			line += '\n' + StringUtil.nest(program);
		
		return line;
	}
	
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}
	
	public int getTimes()
	{	
		return times;
	}
	
	
}
