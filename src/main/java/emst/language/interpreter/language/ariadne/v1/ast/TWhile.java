package emst.language.interpreter.language.ariadne.v1.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.AriadneV1ASTVisitor;

public class TWhile extends TStatement {
    public Condition<AriadneInput> condition;

    public TProgram program;


    /**
     * @param condition is the boolean condition that should be verified to execute the main
     *                  body of the while.
     * @param program is the main body of the while, which is executed as many times as the condition allows.
     */
    public TWhile(Condition<AriadneInput> condition, TProgram program)
    {
        this.condition = condition;
        this.program = program;
    }

    @Override
    public String toString() {
        String line = "while";
        if (condition != null) {
            line += "\n" + StringUtil.nest(condition);
        }
        if (program != null) {
            line += "\ndo\n" + StringUtil.nest(program);
        }
        return line;
    }

	public void accept(AriadneV1ASTVisitor visitor,AriadneInput input)
    {
        visitor.visit(this, input);
    }

    public boolean evaluate(AriadneInput input)
    {
        if (condition != null) {
            if (condition.evaluate(input)) {
                return true;
            }
        }
        return false;
    }
}
