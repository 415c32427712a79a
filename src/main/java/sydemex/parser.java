package sydemex;

import org.apache.log4j.Logger;

public class parser extends java_cup.runtime.lr_parser {

  public parser() {super();}

  /** Constructor which sets the default scanner. */
  public parser(java_cup.runtime.Scanner s) {super(s);}

  /** Constructor which sets the default scanner. */
  public parser(java_cup.runtime.Scanner s, java_cup.runtime.SymbolFactory sf) {super(s,sf);}


  /** Production table. */
  protected static final short _production_table[][] =
    unpackFromStrings(new String[] {
    "" 
    });
  /** Access to production table. */
  public short[][] production_table() {return _production_table;}



  /** Parse-action table. */
  protected static final short[][] _action_table =
    unpackFromStrings(new String[] {
    "" });

  public short[][] action_table() {return _action_table;}

  /** <code>reduce_goto</code> table. */
  protected static final short[][] _reduce_table =
    unpackFromStrings(new String[] {
    "" });

  public short[][] reduce_table() {return _reduce_table;}


  /** Instance of the action encapsulation class. */
  protected CUP$parser$actions action_obj;  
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



 
    
 
    
 public void user_init() throws java.lang.Exception {
      Logger.getLogger("parser");
    }
          
          
 public java_cup.runtime.Symbol scan() throws java.lang.Exception
          { Logger logger = Logger.getLogger("parser");
            java_cup.runtime.Symbol sym = getScanner().next_token();
            logger.debug("CUP -- received new symbol: " + sym);
          return sym;
  }
            
            
  protected boolean eventsDetected = false;
   
                    
                    
  protected void registerEvent() {eventsDetected = true;}
	  
  public boolean eventsPresent() {return eventsDetected;}
	
}
