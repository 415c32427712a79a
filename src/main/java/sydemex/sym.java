/*
 * Token codes that the scanner puts into each symbol and that the parser tables are indexed by;
 * EOF 0 and error 1 match the parser's EOF_sym and error_sym.
 */
package sydemex;

public class sym {
  public static final int OCTAVE_SELECT = 5;
  public static final int ASIGNATION = 7;
  public static final int VARNAME = 2;
  public static final int EOF = 0;
  public static final int NOTE = 4;
  public static final int ADDITION = 11;
  public static final int error = 1;
  public static final int INNERVARNAME = 3;
  public static final int EVENT = 6;
  public static final int ILLEGAL = 10;
  public static final int RIGHTBRACE = 9;
  public static final int LEFTBRACE = 8;
}
