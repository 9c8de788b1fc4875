package emst.language.interpreter.language.ariadne.v1.tools;

import java_cup.runtime.Symbol;

/**
 * Lexer
 *
 * Lexical analyser of the ariadne language (version 1): the lexemes and the
 * <non-terminal> names printed by AriadneV1ProgramWriter.
 */

%%

%public
%class Lexer
%cup
%unicode

%%

"if"                    { return new Symbol( sym.IF ); }
"then"                  { return new Symbol( sym.THEN ); }
"elsif"                 { return new Symbol( sym.ELSIF ); }
"else"                  { return new Symbol( sym.ELSE ); }
"end"                   { return new Symbol( sym.END ); }
"("                     { return new Symbol( sym.LPAR ); }
")"                     { return new Symbol( sym.RPAR ); }
","                     { return new Symbol( sym.COMMA ); }
"and"                   { return new Symbol( sym.AND ); }
"or"                    { return new Symbol( sym.OR ); }
"not"                   { return new Symbol( sym.NOT ); }
"is"                    { return new Symbol( sym.IS ); }
"clear"                 { return new Symbol( sym.CLEAR ); }
"wall"                  { return new Symbol( sym.WALL ); }
"isItPossibleToMove"    { return new Symbol( sym.IS_IT_POSSIBLE_TO_MOVE ); }
"exit"                  { return new Symbol( sym.EXIT ); }
"repeat"                { return new Symbol( sym.REPEAT ); }
"times"                 { return new Symbol( sym.TIMES ); }
"while"                 { return new Symbol( sym.WHILE ); }
"do"                    { return new Symbol( sym.DO ); }
"moveTo"                { return new Symbol( sym.MOVE_TO ); }
"front"                 { return new Symbol( sym.FRONT ); }
"right"                 { return new Symbol( sym.RIGHT ); }
"back"                  { return new Symbol( sym.BACK ); }
"left"                  { return new Symbol( sym.LEFT ); }
[0-9]+                  { return new Symbol( sym.NUMBER, Integer.valueOf( yytext() ) ); }

"<program>"             { return new Symbol( sym.NT_PROGRAM ); }
"<statement>"           { return new Symbol( sym.NT_STATEMENT ); }
"<if>"                  { return new Symbol( sym.NT_IF ); }
"<if-then>"             { return new Symbol( sym.NT_IF_THEN ); }
"<elsif-then>"          { return new Symbol( sym.NT_ELSIF ); }
"<else>"                { return new Symbol( sym.NT_ELSE ); }
"<condition>"           { return new Symbol( sym.NT_CONDITION ); }
"<logical>"             { return new Symbol( sym.NT_LOGICAL ); }
"<unary-connective>"    { return new Symbol( sym.NT_UNARY_CON ); }
"<binary-connective>"   { return new Symbol( sym.NT_BINARY_CON ); }
"<identity>"            { return new Symbol( sym.NT_IDENTITY ); }
"<is>"                  { return new Symbol( sym.NT_IS ); }
"<clearness>"           { return new Symbol( sym.NT_CLEAR ); }
"<boolean-function>"    { return new Symbol( sym.NT_BOOL_FUN ); }
"<sequence>"            { return new Symbol( sym.NT_SEQ ); }
"<repeat>"              { return new Symbol( sym.NT_REPEAT ); }
"<while>"               { return new Symbol( sym.NT_WHILE ); }
"<action>"              { return new Symbol( sym.NT_ACTION ); }
"<position>"            { return new Symbol( sym.NT_POSITION ); }
"<direction>"           { return new Symbol( sym.NT_DIRECTION ); }
"<number>"              { return new Symbol( sym.NT_NUMBER ); }
"<dig>"                 { return new Symbol( sym.NT_DIG ); }

[ \t\r\n\f]+            { }
[^]                     { return new Symbol( sym.error ); }
