/*
 * Integer codes for the Ariadne v1 terminals and grammar non-terminals, compared against the sym
 * field of java_cup Symbol tokens and used as keys in the program writer's lexeme map. Terminals
 * take every value from 0 to 27, and non-terminals continue from 28 to 49. The two ranges never
 * overlap, so any code identifies exactly one symbol.
 */
package emst.language.interpreter.language.ariadne.v1.tools;

/**
 * Symbols
 * 
 * Lexemes and non-terminals
 */

public class sym 
{
    /*
     * Terminals
     */
    public static final int ELSE = 5;
    /**
     * Constants are listed out of numeric order, so a new terminal must not reuse a taken value.
     * Values 0 through 27 are all used.
     */
    public static final int ELSIF = 4;
    /**
     * EOF and error have no lexeme in the writer's map.
     */
    public static final int EOF = 0;
    public static final int CLEAR = 14;
    public static final int DO = 21;
    public static final int END = 6;
    public static final int COMMA = 9;
    /**
     * NUMBER is the only terminal whose printed text comes from the token value instead of a fixed
     * string.
     */
    public static final int NUMBER = 27;
    public static final int WHILE = 20;
    public static final int EXIT = 17;
    public static final int error = 1;
    public static final int LPAR = 7;
    public static final int LEFT = 26;
    public static final int AND = 10;
    public static final int RIGHT = 24;
    public static final int WALL = 15;
    public static final int NOT = 12;
    public static final int IS = 13;
    public static final int MOVE_TO = 22;
    public static final int RPAR = 8;
    public static final int REPEAT = 18;
    public static final int BACK = 25;
    public static final int OR = 11;
    public static final int TIMES = 19;
    public static final int IS_IT_POSSIBLE_TO_MOVE = 16;
    public static final int FRONT = 23;
    public static final int IF = 2;
    public static final int THEN = 3;
    
    /*
     * Non terminals
     */
    public static final int NT_PROGRAM = 28;
    /**
     * Non-terminal codes continue one past the highest terminal, NUMBER at 27.
     */
    public static final int NT_STATEMENT = 29;
    public static final int NT_IF = 30;
    public static final int NT_IF_THEN = 31;
    public static final int NT_ELSIF = 32;
    public static final int NT_ELSE = 33;
    public static final int NT_CONDITION = 34;
    public static final int NT_LOGICAL = 35;
    public static final int NT_UNARY_CON = 36;
    public static final int NT_BINARY_CON = 37;
    public static final int NT_IDENTITY = 38;
    public static final int NT_IS = 39;
    public static final int NT_CLEAR = 40;
    public static final int NT_BOOL_FUN = 41;
    public static final int NT_SEQ = 42;
    public static final int NT_REPEAT = 43;
    public static final int NT_WHILE = 44;
    public static final int NT_ACTION = 45;
    public static final int NT_POSITION = 46;
    public static final int NT_DIRECTION = 47;
    public static final int NT_NUMBER = 48;
    /**
     * NT_DIG holds the highest code, 49.
     */
    public static final int NT_DIG = 49;    
}
