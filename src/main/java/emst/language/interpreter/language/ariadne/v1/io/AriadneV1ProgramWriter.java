/*
 * Supplies the text printed for each Ariadne v1 token code and the indentation hints the
 * ProgramWriter base uses when laying out source. The constructor fills the inherited lexemes map,
 * keyed by the sym constants, and it also names each grammar non-terminal. The four boolean
 * overrides sort tokens into block openers, block closers, branch keywords and tokens that start
 * an indented line. printLexeme turns a token back into text, taking it from the map for every
 * symbol except NUMBER.
 */
package emst.language.interpreter.language.ariadne.v1.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;
import emst.language.interpreter.language.ariadne.v1.tools.sym;

import java.io.Writer;

import java_cup.runtime.Symbol;

/**
 * AriadneV1ProgramWriter
 *
 * This class provides methods to prduce an ariadne language source code.
 */
public class AriadneV1ProgramWriter extends ProgramWriter
{    
    /**
     * Default constructor
     */
    public AriadneV1ProgramWriter()
    {
        super( new AriadneV1Tools() );
    
        // Spacing is part of each lexeme, so neighbouring pieces join without extra separators.
        // For example, IF, a condition and THEN print as "if " + condition + " then".
        lexemes.put( sym.IF, "if " );
        lexemes.put( sym.ELSIF, "elsif " );
        lexemes.put( sym.THEN, " then" );
        lexemes.put( sym.ELSE, "else" );
        lexemes.put( sym.WHILE, "while " );
        lexemes.put( sym.DO, " do" );
        lexemes.put( sym.AND, " and " );
        lexemes.put( sym.OR, " or " );
        lexemes.put( sym.NOT, "not " );
        lexemes.put( sym.IS, " is " );
        lexemes.put( sym.CLEAR, "clear" );
        lexemes.put( sym.WALL, "wall" );
        lexemes.put( sym.EXIT, "exit" );
        lexemes.put( sym.IS_IT_POSSIBLE_TO_MOVE, "isItPossibleToMove" );
        lexemes.put( sym.LPAR, "(" );
        lexemes.put( sym.RPAR, ")" );
        lexemes.put( sym.COMMA, ", " );
        lexemes.put( sym.REPEAT, "repeat " );
        lexemes.put( sym.TIMES, " times" );
        lexemes.put( sym.END, "end" );
        lexemes.put( sym.MOVE_TO, "moveTo" ); 
        lexemes.put( sym.FRONT, "front" );
        lexemes.put( sym.RIGHT, "right" );
        lexemes.put( sym.BACK, "back" );
        lexemes.put( sym.LEFT, "left" );
        // Non-terminals map to angle-bracketed grammar names, such as "<program>", rather than to
        // source text.
        lexemes.put( sym.NT_PROGRAM, "<program>" );
        lexemes.put( sym.NT_STATEMENT, "<statement>" );
        lexemes.put( sym.NT_IF, "<if>" );
        lexemes.put( sym.NT_IF_THEN, "<if-then>" );
        lexemes.put( sym.NT_ELSIF, "<elsif-then>" );
        lexemes.put( sym.NT_ELSE, "<else>" );
        lexemes.put( sym.NT_CONDITION, "<condition>" );
        lexemes.put( sym.NT_LOGICAL, "<logical>" );
        lexemes.put( sym.NT_UNARY_CON, "<unary-connective>" );
        lexemes.put( sym.NT_BINARY_CON, "<binary-connective>" );
        lexemes.put( sym.NT_IDENTITY, "<identity>" );
        lexemes.put( sym.NT_IS, "<is>" );
        lexemes.put( sym.NT_CLEAR, "<clearness>" );
        lexemes.put( sym.NT_BOOL_FUN, "<boolean-function>" );
        lexemes.put( sym.NT_SEQ, "<sequence>" );
        lexemes.put( sym.NT_REPEAT, "<repeat>" );
        lexemes.put( sym.NT_WHILE, "<while>" );
        lexemes.put( sym.NT_ACTION, "<action>" );
        lexemes.put( sym.NT_POSITION, "<position>" );
        lexemes.put( sym.NT_DIRECTION, "<direction>" );
        lexemes.put( sym.NT_NUMBER, "<number>" );
        lexemes.put( sym.NT_DIG, "<dig>" );
    }

    @Override
    public boolean doesIdentationIncrease( Symbol token ) 
    {        
        // IF, WHILE and REPEAT each open a block that END later closes.
        if ( token.sym == sym.IF || token.sym == sym.WHILE ||  token.sym == sym.REPEAT )
            return true;
        else return false;           
    }
    
    @Override
    public boolean doesIdentationDecrease( Symbol token ) 
    {        
        // END is the only token that closes a block.
        if ( token.sym == sym.END ) return true;
        else return false;        
    }
    
    @Override
    public boolean isPreviousIdentation( Symbol token ) 
    {        
        // ELSE and ELSIF are flagged as belonging to the previous indentation level, not to the
        // body they follow.
        if ( token.sym == sym.ELSE || token.sym == sym.ELSIF ) return true;
        else return false;        
    }
    
    @Override
    public boolean isIdentableToken( Symbol token )
    {
        // MOVE_TO, the block openers, END, ELSIF and ELSE give true. Every other token gives
        // false, including THEN, DO, the operators and the parentheses.
        if ( token.sym == sym.MOVE_TO || doesIdentationIncrease(token) || 
                doesIdentationDecrease(token) || token.sym == sym.ELSIF ||
                token.sym == sym.ELSE )
            return true;
        else
            return false;
    }
    
    @Override
    public String printLexeme( Symbol token, Writer writer )
    {
        // NUMBER has no entry in lexemes, so its text comes from the token's value. For example, a
        // value of 3 gives "3", and a null value gives "null" through string concatenation.
        if ( token.sym == sym.NUMBER )
        {
            return ("" + token.value );
        }
        else 
            return lexemes.get(token.sym);        
    }
}
