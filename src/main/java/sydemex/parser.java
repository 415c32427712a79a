/*
 * Parses the token stream from a java_cup scanner with a table-driven LR parser. The base
 * lr_parser drives the parse by reading the three tables through their accessors and calls
 * do_action on every reduction, and do_action hands the work to the action object. Tokens arrive
 * one at a time through scan, which logs each at debug level. A flag that registerEvent sets and
 * eventsPresent reports lets callers ask, once a parse is over, whether it was set.
 */
package sydemex;

import org.apache.log4j.Logger;

public class parser extends java_cup.runtime.lr_parser {

  /**
   * Leaves the scanner unset; scan reads from getScanner(), so one must be supplied through
   * setScanner or another constructor before parsing.
   */
  public parser() {super();}

  /** Constructor which sets the default scanner. */
  public parser(java_cup.runtime.Scanner s) {super(s);}

  /** Constructor which sets the default scanner. */
  public parser(java_cup.runtime.Scanner s, java_cup.runtime.SymbolFactory sf) {super(s,sf);}


  /** Production table. */
  protected static final short _production_table[][] =
    unpackFromStrings(new String[] {
    "\000\025\000\002\002\002\000\002\002\004\000\002\002" +
    "\004\000\002\003\003\000\002\003\003\000\002\004\005" +
    "\000\002\005\003\000\002\005\003\000\002\005\005\000" +
    "\002\005\005\000\002\010\004\000\002\010\003\000\002" +
    "\006\003\000\002\006\003\000\002\007\005\000\002\011" +
    "\004\000\002\011\003\000\002\012\003\000\002\012\003" +
    "\000\002\012\003\000\002\003\003" 
    });
  /** Access to production table. */
  public short[][] production_table() {return _production_table;}



  /** Parse-action table. */
  protected static final short[][] _action_table =
    unpackFromStrings(new String[] {
    "\000\034\000\012\002\001\003\001\004\001\010\001\001" +
    "\002\000\012\002\012\003\005\004\011\010\007\001\002" +
    "\000\012\002\ufffd\003\ufffd\004\ufffd\010\ufffd\001\002\000" +
    "\012\002\ufffe\003\ufffe\004\ufffe\010\ufffe\001\002\000\012" +
    "\002\uffed\003\uffed\004\uffed\010\uffed\001\002\000\012\002" +
    "\uffff\003\uffff\004\uffff\010\uffff\001\002\000\004\011\013" +
    "\001\002\000\004\002\000\001\002\000\006\004\017\012" +
    "\015\001\002\000\014\002\ufffc\003\ufffc\004\ufffc\010\ufffc" +
    "\015\035\001\002\000\014\003\025\004\017\006\023\007" +
    "\021\012\015\001\002\000\020\002\ufffb\003\ufffb\004\ufffb" +
    "\010\ufffb\012\ufffb\013\ufffb\015\ufffb\001\002\000\020\002" +
    "\ufffa\003\ufffa\004\ufffa\010\ufffa\012\ufffa\013\ufffa\015\ufffa" +
    "\001\002\000\012\003\ufff1\006\ufff1\007\ufff1\013\ufff1\001" +
    "\002\000\012\003\uffef\006\uffef\007\uffef\013\uffef\001\002" +
    "\000\012\004\ufff4\012\ufff4\013\ufff4\015\035\001\002\000" +
    "\012\003\ufff0\006\ufff0\007\ufff0\013\ufff0\001\002\000\010" +
    "\004\ufff6\012\ufff6\013\ufff6\001\002\000\012\003\uffee\006" +
    "\uffee\007\uffee\013\uffee\001\002\000\010\004\017\012\015" +
    "\013\034\001\002\000\012\003\025\006\023\007\021\013" +
    "\031\001\002\000\012\003\ufff2\006\ufff2\007\ufff2\013\ufff2" +
    "\001\002\000\020\002\ufff3\003\ufff3\004\ufff3\010\ufff3\012" +
    "\ufff3\013\ufff3\015\ufff3\001\002\000\010\004\017\012\015" +
    "\013\ufff5\001\002\000\010\004\ufff7\012\ufff7\013\ufff7\001" +
    "\002\000\020\002\ufff9\003\ufff9\004\ufff9\010\ufff9\012\ufff9" +
    "\013\ufff9\015\ufff9\001\002\000\006\004\017\012\015\001" +
    "\002\000\020\002\ufff8\003\ufff8\004\ufff8\010\ufff8\012\ufff8" +
    "\013\ufff8\015\ufff8\001\002" });

  /**
   * The table data is packed into string literals and expanded by unpackFromStrings when the class
   * loads, so every instance shares the same arrays.
   */
  public short[][] action_table() {return _action_table;}

  /** <code>reduce_goto</code> table. */
  protected static final short[][] _reduce_table =
    unpackFromStrings(new String[] {
    "\000\034\000\004\002\003\001\001\000\006\003\007\004" +
    "\005\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\006\005\013\007\015\001\001\000\002\001\001" +
    "\000\016\005\021\006\023\007\015\010\025\011\026\012" +
    "\017\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\012\005\021" +
    "\006\032\007\015\010\031\001\001\000\004\012\027\001" +
    "\001\000\002\001\001\000\002\001\001\000\012\005\021" +
    "\006\032\007\015\010\031\001\001\000\002\001\001\000" +
    "\002\001\001\000\006\005\035\007\015\001\001\000\002" +
    "\001\001" });

  public short[][] reduce_table() {return _reduce_table;}


  /** Instance of the action encapsulation class. */
  protected CUP$parser$actions action_obj;  
  /**
   * lr_parser.parse calls this before the first token is read; do_action relies on action_obj, so
   * it cannot run before this step.
   */
  protected void init_actions()
    {
      action_obj = new CUP$parser$actions(this);
    }

  /** Invoke a user supplied parse action. */
  public java_cup.runtime.Symbol do_action(
    int                        act_num,
    java_cup.runtime.lr_parser parser,
    java.util.Stack            stack,
    int                        top)
    throws java.lang.Exception
  {
    /* call code in generated class */
    return action_obj.CUP$parser$do_action(act_num, parser, stack, top);
  }

  /** Indicates start state. */
  public int start_state() {return 0;}
  /** Indicates start production. */
  public int start_production() {return 1;}

  /** <code>EOF</code> Symbol index. */
  public int EOF_sym() {return 0;}

  /** <code>error</code> Symbol index. */
  public int error_sym() {return 1;}



 
    
 
    
 /**
  * Runs at the start of each parse, after init_actions and before the first scan; it only looks up
  * the logger named "parser" and keeps no reference to it.
  */
 public void user_init() throws java.lang.Exception {
      Logger.getLogger("parser");
    }
          
          
 /**
  * Called by the base parser each time it needs the next token; the symbol is returned unchanged,
  * so logging has no effect on parsing.
  */
 public java_cup.runtime.Symbol scan() throws java.lang.Exception
          { Logger logger = Logger.getLogger("parser");
            java_cup.runtime.Symbol sym = getScanner().next_token();
            logger.debug("CUP -- received new symbol: " + sym);
          return sym;
  }
            
            
  /**
   * Starts false; no method here sets it back, so once it is true it stays true for the rest of
   * this parser's life.
   */
  protected boolean eventsDetected = false;
   
                    
                    
  /**
   * Protected, so callers outside the package and its subclasses can only read the flag through
   * eventsPresent.
   */
  protected void registerEvent() {eventsDetected = true;}
	  
  public boolean eventsPresent() {return eventsDetected;}
	
}
