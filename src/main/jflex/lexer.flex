package sydemex;

import java_cup.runtime.Symbol;

%%

%class lexer
%public
%cup
%line
%column
%unicode

%{
  public lexer(java.io.InputStream in) {
    this(new java.io.InputStreamReader(in));
  }

  // Line and column both counted from 1, as the parser's error actions log them.
  private Symbol symbol(int type, Object value) {
    return new Symbol(type, yyline + 1, yycolumn + 1, value);
  }
%}

Note = [a-gA-G] ("#"|"b")? [1-9] [0-9]*
VarName = [a-zA-Z_] [a-zA-Z0-9_]*

%%

{Note}          { return symbol(sym.NOTE, yytext()); }
"o" [0-9]       { return symbol(sym.OCTAVE_SELECT, Integer.valueOf(yytext().substring(1))); }
"event"         { return symbol(sym.EVENT, yytext()); }
{VarName}       { return symbol(sym.VARNAME, yytext()); }
"="             { return symbol(sym.ASIGNATION, yytext()); }
"{"             { return symbol(sym.LEFTBRACE, yytext()); }
"}"             { return symbol(sym.RIGHTBRACE, yytext()); }
"+"             { return symbol(sym.ADDITION, yytext()); }
[ \t\f\r\n]+    { }
[^]             { return symbol(sym.ILLEGAL, yytext()); }
