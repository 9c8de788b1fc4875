package emst.language.interpreter.language.georgiou.tools;

import java_cup.runtime.Symbol;

%%

%class Lexer
%public
%unicode
%cup
%line
%column

%{
	private Symbol symbol( int type ) {
		return new Symbol( type, yyline, yycolumn );
	}
%}

WhiteSpace = [ \t\f\r\n]+

%%

"ifelse"		{ return symbol( sym.IFELSE ); }
"wall-ahead?"	{ return symbol( sym.WALL_AHEAD ); }
"wall-left?"	{ return symbol( sym.WALL_LEFT ); }
"wall-right?"	{ return symbol( sym.WALL_RIGHT ); }
"turn-left"		{ return symbol( sym.TURN_LEFT ); }
"turn-right"	{ return symbol( sym.TURN_RIGHT ); }
"move"			{ return symbol( sym.MOVE ); }
"["				{ return symbol( sym.LPAR ); }
"]"				{ return symbol( sym.RPAR ); }
"<expr>"		{ return symbol( sym.NT_EXPR ); }
"<line>"		{ return symbol( sym.NT_LINE ); }
"<condition>"	{ return symbol( sym.NT_CONDITION ); }
"<op>"			{ return symbol( sym.NT_OP ); }
{WhiteSpace}	{ }
[^]				{ return symbol( sym.error ); }
