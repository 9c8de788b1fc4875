package emst.language.interpreter.language.language1.tools;

import java_cup.runtime.Symbol;

%%

%public
%class Lexer
%cup
%unicode

%%

"if"                        { return new Symbol( sym.IF ); }
"then"                      { return new Symbol( sym.THEN ); }
"else"                      { return new Symbol( sym.ELSE ); }
"end"                       { return new Symbol( sym.END ); }
"("                         { return new Symbol( sym.LPAR ); }
")"                         { return new Symbol( sym.RPAR ); }
","                         { return new Symbol( sym.COMMA ); }
"and"                       { return new Symbol( sym.AND ); }
"or"                        { return new Symbol( sym.OR ); }
"isPossiblePath"            { return new Symbol( sym.IS_POSSIBLE_PATH ); }
"perceptionsAreEqualsTo"    { return new Symbol( sym.PERCEPTIONS_ARE_EQUALS_TO ); }
"repeat"                    { return new Symbol( sym.REPEAT ); }
"times"                     { return new Symbol( sym.TIMES ); }
"while"                     { return new Symbol( sym.WHILE ); }
"do"                        { return new Symbol( sym.DO ); }
"front"                     { return new Symbol( sym.FRONT ); }
"right"                     { return new Symbol( sym.RIGHT ); }
"back"                      { return new Symbol( sym.BACK ); }
"left"                      { return new Symbol( sym.LEFT ); }
"true"                      { return new Symbol( sym.TRUE ); }
"false"                     { return new Symbol( sym.FALSE ); }
[0-9]+                      { return new Symbol( sym.NUMBER, Integer.valueOf( yytext() ) ); }

"<program>"                 { return new Symbol( sym.NT_PROGRAM ); }
"<statement>"               { return new Symbol( sym.NT_STATEMENT ); }
"<operation>"               { return new Symbol( sym.NT_OPERATION ); }
"<conditional>"             { return new Symbol( sym.NT_CONDITIONAL ); }
"<repeat>"                  { return new Symbol( sym.NT_REPEAT ); }
"<while>"                   { return new Symbol( sym.NT_WHILE ); }
"<condition>"               { return new Symbol( sym.NT_CONDITION ); }
"<and>"                     { return new Symbol( sym.NT_AND ); }
"<or>"                      { return new Symbol( sym.NT_OR ); }
"<isPossiblePath>"          { return new Symbol( sym.NT_IS_POSSIBLE_PATH ); }
"<perceptionsAreEqualsTo>"  { return new Symbol( sym.NT_PERCEPTIONS_ARE_EQUALS_TO ); }
"<movements>"               { return new Symbol( sym.NT_MOVEMENTS ); }
"<movement>"                { return new Symbol( sym.NT_MOVEMENT ); }
"<truth>"                   { return new Symbol( sym.NT_TRUTH ); }
"<number>"                  { return new Symbol( sym.NT_NUMBER ); }
"<dig>"                     { return new Symbol( sym.NT_DIG ); }

[ \t\r\n\f]+                { }
[^]                         { return new Symbol( sym.error ); }
