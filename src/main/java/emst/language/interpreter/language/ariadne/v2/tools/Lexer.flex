package emst.language.interpreter.language.ariadne.v2.tools;

import java_cup.runtime.Symbol;

/**
 * Lexical analyzer for the Ariadne V2 language.
 */
%%

%class Lexer
%public
%unicode
%cup
%line
%column

%{
	private Symbol symbol(int type) {
		return new Symbol(type, yyline, yycolumn);
	}

	private Symbol symbol(int type, Object value) {
		return new Symbol(type, yyline, yycolumn, value);
	}
%}

WhiteSpace = [ \t\f\r\n]+
Number = [0-9]+

%%

<YYINITIAL> {
	/* Keywords */
	"if"                  { return symbol(sym.IF); }
	"then"                { return symbol(sym.THEN); }
	"elsif"               { return symbol(sym.ELSIF); }
	"else"                { return symbol(sym.ELSE); }
	"end"                 { return symbol(sym.END); }
	"("                   { return symbol(sym.LPAR); }
	")"                   { return symbol(sym.RPAR); }
	","                   { return symbol(sym.COMMA); }
	"="                   { return symbol(sym.EQ); }
	"and"                 { return symbol(sym.AND); }
	"or"                  { return symbol(sym.OR); }
	"not"                 { return symbol(sym.NOT); }
	"is"                  { return symbol(sym.IS); }
	"clear"               { return symbol(sym.CLEAR); }
	"wall"                { return symbol(sym.WALL); }
	"direction"           { return symbol(sym.DIRECTION); }
	"orientation"         { return symbol(sym.ORIENTATION); }
	"pick"                { return symbol(sym.PICK); }
	"moveTo"              { return symbol(sym.MOVE_TO); }
	"explored"            { return symbol(sym.EXPLORED); }
	"unexplored"          { return symbol(sym.UNEXPLORED); }
	"nearestUnexplored"   { return symbol(sym.NEAREST_UNEXPLORE); }
	"isItPossibleToMove"  { return symbol(sym.IS_IT_POSSIBLE_TO_MOVE); }
	"exit"                { return symbol(sym.EXIT); }
	"repeat"              { return symbol(sym.REPEAT); }
	"times"               { return symbol(sym.TIMES); }
	"while"               { return symbol(sym.WHILE); }
	"do"                  { return symbol(sym.DO); }
	"rand"                { return symbol(sym.RAND); }

	/* Positions */
	"front"               { return symbol(sym.FRONT); }
	"right"               { return symbol(sym.RIGHT); }
	"back"                { return symbol(sym.BACK); }
	"left"                { return symbol(sym.LEFT); }
	"north"               { return symbol(sym.NORTH); }
	"south"               { return symbol(sym.SOUTH); }
	"east"                { return symbol(sym.EAST); }
	"west"                { return symbol(sym.WEST); }
	"previous"            { return symbol(sym.PREVIOUS); }

	{Number}              { return symbol(sym.NUMBER, Integer.valueOf(yytext())); }

	/* Non terminals that a short genotype leaves underived */
	"<program>"           { return symbol(sym.NT_PROGRAM); }
	"<statement>"         { return symbol(sym.NT_STATEMENT); }
	"<if>"                { return symbol(sym.NT_IF); }
	"<if-then>"           { return symbol(sym.NT_IF_THEN); }
	"<elsif-then>"        { return symbol(sym.NT_ELSIF); }
	"<else>"              { return symbol(sym.NT_ELSE); }
	"<condition>"         { return symbol(sym.NT_CONDITION); }
	"<logical>"           { return symbol(sym.NT_LOGICAL); }
	"<unary-connective>"  { return symbol(sym.NT_UNARY_CON); }
	"<binary-connective>" { return symbol(sym.NT_BINARY_CON); }
	"<identity>"          { return symbol(sym.NT_IDENTITY); }
	"<is>"                { return symbol(sym.NT_IS); }
	"<clearness>"         { return symbol(sym.NT_CLEAR); }
	"<boolean-function>"  { return symbol(sym.NT_BOOL_FUN); }
	"<sequence>"          { return symbol(sym.NT_SEQ); }
	"<repeat>"            { return symbol(sym.NT_REPEAT); }
	"<while>"             { return symbol(sym.NT_WHILE); }
	"<action>"            { return symbol(sym.NT_ACTION); }
	"<position>"          { return symbol(sym.NT_POSITION); }
	"<direction>"         { return symbol(sym.NT_DIRECTION); }
	"<number>"            { return symbol(sym.NT_NUMBER); }
	"<dig>"               { return symbol(sym.NT_DIG); }
	"<pick>"              { return symbol(sym.NT_PICK); }
	"<variable>"          { return symbol(sym.NT_VARIABLE); }
	"<value>"             { return symbol(sym.NT_VALUE); }
	"<status>"            { return symbol(sym.NT_STATUS); }
	"<assignment>"        { return symbol(sym.NT_ASSIGNMENT); }
	"<times>"             { return symbol(sym.NT_TIMES); }

	{WhiteSpace}          { /* ignored */ }
}

/* Any other character is a lexical error */
[^]                       { return symbol(sym.error); }
