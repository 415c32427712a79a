/*
 * Runs the semantic action for each grammar rule the java_cup LR parser reduces, turning notes,
 * octave switches, braced lists, variable references and additions into Note, SequentialMusic and
 * ParallelMusic values. Each case reads its right-hand symbols off the parse stack, builds a
 * RESULT and wraps it in a new Symbol spanning the first to the last of those symbols. Variables
 * go through SoundEngine's static storeVar and getVar, and event declarations are passed to the
 * owning parser. The current octave is kept in this object between reductions, so it carries from
 * one note list into every later one.
 */
package sydemex;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import org.apache.log4j.Logger;

import sound.MusicStructure;
import sound.Note;
import sound.ParallelMusic;
import sound.SequentialMusic;
import sound.SoundEngine;

class CUP$parser$actions {

	CUP$parser$actions(parser outer) {
		this.parser = outer;
	}

	/**
	 * The owning parser, used for its symbol factory and to register events.
	 */
	private final parser parser;
	int pitch;
	int duration;
	Note note;
	char accidental;
	/**
	 * Octave given to each NOTE as it is reduced; it starts at 4, is replaced by every
	 * OCTAVE_SELECT and is never reset, so NOTE, OCTAVE_SELECT 5, NOTE yields notes at octaves 4
	 * then 5, and every later list keeps 5.
	 */
	int octave=4;
	Logger log = Logger.getLogger("parser");

	/**
	 * Dispatches on the rule number chosen by the parse tables; peek() is the rightmost symbol of
	 * the rule's right-hand side and elementAt(top - k) is the one k places to its left, so for a
	 * three-symbol rule top - 2 is the first. A number with no case falls to the default and
	 * throws.
	 */
	public final Symbol CUP$parser$do_action(int CUP$parser$act_num,
			lr_parser CUP$parser$parser, Stack CUP$parser$stack, int CUP$parser$top)
			throws Exception {
		Symbol CUP$parser$result;
		switch (CUP$parser$act_num) {
		/* . . . . . . . . . . . . . . . . . . . . */
		case 0: // Grammar ::=
		{
			// Empty rule: there is no right-hand symbol, so both position ends come from the
			// symbol already on top of the stack.
			String RESULT = null;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"Grammar",
					0,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 1: // $START ::= Grammar EOF
		{
			Object RESULT = null;
			int start_valleft = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).left;
			int start_valright = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).right;
			String start_val = (String) ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).value;
			// Passes the Grammar's value up, which is null because cases 0 and 2 never set one;
			// the ACCEPT step after this block then calls done_parsing to end the parse.
			RESULT = start_val;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"$START",
					0,
					((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 1)),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
		/* ACCEPT */
		CUP$parser$parser.done_parsing();
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 2: // Grammar ::= Grammar Sentence
		{
			// Sentences are reduced only for their side effects, so a Grammar carries no value and
			// the sentences themselves are not kept.
			String RESULT = null;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"Grammar",
					0,
					((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 1)),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 3: // Sentence ::= VarDeclaration
		{
			String RESULT = null;
			int vleft = ((Symbol) CUP$parser$stack.peek()).left;
			int vright = ((Symbol) CUP$parser$stack.peek()).right;
			MusicStructure v = (MusicStructure) ((Symbol) CUP$parser$stack
					.peek()).value;
			// Only logs; the structure was already stored when case 5 reduced the VarDeclaration.
			log.debug("CUP -- recognized a full expression: "+v);
			
		{
				CUP$parser$result = parser.getSymbolFactory().newSymbol(
						"Sentence",
						1,
						((Symbol) CUP$parser$stack.peek()),
						((Symbol) CUP$parser$stack.peek()),
						RESULT);
			}
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 4: // Sentence ::= error
		{
			String RESULT = null;
			int eleft = ((Symbol) CUP$parser$stack.peek()).left;
			int eright = ((Symbol) CUP$parser$stack.peek()).right;
			Object e = ((Symbol) CUP$parser$stack.peek()).value;
			// The error symbol comes from java_cup's recovery; its left and right positions are
			// logged as line and column, and the sentence yields null so nothing is stored for it.
			log.error("CUP -- parse error, invalid sentence: "+e+" (lin: "+eleft+" col: "+eright+")");
			
		{
				CUP$parser$result = parser.getSymbolFactory().newSymbol(
						"Sentence",
						1,
						((Symbol) CUP$parser$stack.peek()),
						((Symbol) CUP$parser$stack.peek()),
						RESULT);
			}
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 5: // VarDeclaration ::= VARNAME ASIGNATION VarDeclarationLeftPart
		{
			MusicStructure RESULT = null;
		// VARNAME sits two below the top, the ASIGNATION token between is not read, and the
		// assigned structure is on top.
		int vleft = ((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 2)).left;
		int vright = ((Symbol) CUP$parser$stack
				.elementAt(CUP$parser$top - 2)).right;
		String v = (String) ((Symbol) CUP$parser$stack
				.elementAt(CUP$parser$top - 2)).value;
		int lleft = ((Symbol) CUP$parser$stack.peek()).left;
		int lright = ((Symbol) CUP$parser$stack.peek()).right;
		MusicStructure l = (MusicStructure) ((Symbol) CUP$parser$stack
				.peek()).value;
		log.debug("CUP -- varname: "+v);
		// Stored before the value is passed up, so a later VarDeclarationLeftPart ::= VARNAME in
		// case 7 can fetch it under the same name.
		SoundEngine.storeVar(v, l);
		RESULT = l;
		CUP$parser$result = parser.getSymbolFactory().newSymbol(
				"VarDeclaration",
				2,
				((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 2)),
				((Symbol) CUP$parser$stack.peek()),
				RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 6: // VarDeclarationLeftPart ::= BracedNoteList
		{
			MusicStructure RESULT = null;
			int nleft = ((Symbol) CUP$parser$stack.peek()).left;
			int nright = ((Symbol) CUP$parser$stack.peek()).right;
			SequentialMusic n = (SequentialMusic) ((Symbol) CUP$parser$stack
					.peek()).value;
			log.debug("CUP -- detected bracednotelist as vardeclarationleftpart");
			RESULT = n;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"VarDeclarationLeftPart",
					3,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 7: // VarDeclarationLeftPart ::= VARNAME
		{
			MusicStructure RESULT = null;
		int vleft = ((Symbol) CUP$parser$stack.peek()).left;
		int vright = ((Symbol) CUP$parser$stack.peek()).right;
		String v = (String) ((Symbol) CUP$parser$stack
				.peek()).value;
		log.debug("CUP -- detected VARNAME '"+v+"' as var.dec.left part");
		// Fetched by the same name key that case 5 passes to storeVar, and whatever getVar returns
		// flows on without a check.
		MusicStructure seq = SoundEngine.getVar(v);
		log.debug("CUP -- VARNAME retreived: "+seq);
		RESULT = seq;
		CUP$parser$result = parser.getSymbolFactory().newSymbol(
				"VarDeclarationLeftPart",
				3,
				((Symbol) CUP$parser$stack.peek()),
				((Symbol) CUP$parser$stack.peek()),
				RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 8: // VarDeclarationLeftPart ::= LEFTBRACE MusicSequence RIGHTBRACE
		{
			MusicStructure RESULT = null;
			int sleft = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).left;
			int sright = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).right;
			// The braces at top - 2 and top are only delimiters; the value is the sequence between
			// them.
			SequentialMusic s = (SequentialMusic) ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).value;
			RESULT = s;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"VarDeclarationLeftPart",
					3,
					((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 2)),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 9: // VarDeclarationLeftPart ::= VarDeclarationLeftPart ADDITION
			// VarDeclarationLeftPart
		{
			MusicStructure RESULT = null;
			int v1left = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 2)).left;
			int v1right = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 2)).right;
			MusicStructure v1 = (MusicStructure) ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 2)).value;
			int v2left = ((Symbol) CUP$parser$stack.peek()).left;
			int v2right = ((Symbol) CUP$parser$stack.peek()).right;
			MusicStructure v2 = (MusicStructure) ((Symbol) CUP$parser$stack
					.peek()).value;
			// Each addition builds a fresh ParallelMusic from both operands, so a chain of two
			// ADDITIONs nests one ParallelMusic inside another, grouped as the parse tables reduce
			// them.
			ParallelMusic para = new ParallelMusic();
			para.parallelize(v1,v2);
			RESULT = para;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"VarDeclarationLeftPart",
					3,
					((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 2)),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 11: // MusicSequence ::= MusicSequenceLiteral
		{
			SequentialMusic RESULT = null;
			 int muslitleft = ((Symbol)CUP$parser$stack.peek()).left;
			 int muslitright = ((Symbol)CUP$parser$stack.peek()).right;
			 MusicStructure muslit = (MusicStructure)((Symbol)CUP$parser$stack.peek()).value;
			 log.debug("CUP -- first music sequence literal: "+muslit);
			 // Starts a new sequence holding the first literal; case 10 then appends to this same
			 // object.
			 SequentialMusic newSeq = new SequentialMusic();
			 newSeq.sequentiate(muslit);
			 RESULT = newSeq;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"MusicSequence",
					6,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 10: // MusicSequence ::= MusicSequence MusicSequenceLiteral
		{
			SequentialMusic RESULT = null;
			 int musseqleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
			 int musseqright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
			 SequentialMusic musseq = (SequentialMusic)((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
			 int muslitleft = ((Symbol)CUP$parser$stack.peek()).left;
			 int muslitright = ((Symbol)CUP$parser$stack.peek()).right;
			 MusicStructure muslit = (MusicStructure)((Symbol)CUP$parser$stack.peek()).value;
			 log.debug("CUP -- concatenating sequences: "+musseq+" and "+muslit);
			 // Appends in place and passes the same SequentialMusic up, so a run of three literals
			 // ends in one object built by one case 11 and two case 10 reductions.
			 musseq.sequentiate(muslit);
			 RESULT = musseq;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"MusicSequence",
					6,
					((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 1)),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 12: // MusicSequenceLiteral ::= MusicSequence
		{
			MusicStructure RESULT = null;
			int vleft = ((Symbol) CUP$parser$stack.peek()).left;
			int vright = ((Symbol) CUP$parser$stack.peek()).right;
			MusicStructure v = (MusicStructure) ((Symbol) CUP$parser$stack
					.peek()).value;
			// Passes the value through unchanged; typing it as MusicStructure lets a whole
			// sequence stand as one literal inside another.
			RESULT = v;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"MusicSequenceLiteral",
					4,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 13: // MusicSequenceLiteral ::= VarDeclarationLeftPart
		{
			MusicStructure RESULT = null;
			int vleft = ((Symbol) CUP$parser$stack.peek()).left;
			int vright = ((Symbol) CUP$parser$stack.peek()).right;
			MusicStructure v = (MusicStructure) ((Symbol) CUP$parser$stack
					.peek()).value;
			log.debug("CUP -- var declaration left part detected as muslit");
			RESULT = v;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"MusicSequenceLiteral",
					4,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 14: // BracedNoteList ::= LEFTBRACE NoteList RIGHTBRACE
		{
			SequentialMusic RESULT = null;
			// As in case 8, the braces are skipped and only the note list at top - 1 is kept.
			int nleft = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).left;
			int nright = ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).right;
			SequentialMusic n = (SequentialMusic) ((Symbol) CUP$parser$stack
					.elementAt(CUP$parser$top - 1)).value;
			RESULT = n;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"BracedNoteList",
					5,
					((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 2)),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 15: // NoteList ::= NoteList NoteListLiteral
		{
			SequentialMusic RESULT = null;
			 int listleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
			 int listright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
			 SequentialMusic list = (SequentialMusic)((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
			 int litleft = ((Symbol)CUP$parser$stack.peek()).left;
			 int litright = ((Symbol)CUP$parser$stack.peek()).right;
			 Note lit = (Note)((Symbol)CUP$parser$stack.peek()).value;
			// A null literal comes from an octave switch (case 18) or a syntax error (case 19);
			// both are skipped so the list holds only notes.
			if (lit != null){ //if not an octave
				list.sequentiate(lit); //add rhs literal to the notelist
				log.debug("CUP -- appending literal "+lit+" to a notelist");
			}
			else 
				log.debug("CUP -- ERROR, notelistliteral is null (e.g. an octave), ignoring");
			RESULT = list; //return notelist
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"NoteList",
					7,
					((Symbol) CUP$parser$stack.elementAt(CUP$parser$top - 1)),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 16: // NoteList ::= NoteListLiteral
		{
			SequentialMusic RESULT = null;
			int litleft = ((Symbol) CUP$parser$stack.peek()).left;
			int litright = ((Symbol) CUP$parser$stack.peek()).right;
			Note lit = (Note) ((Symbol) CUP$parser$stack.peek()).value;
			// A fresh list is made even when the first literal is null, so a list that opens with
			// an octave switch starts empty and later notes are appended to it by case 15.
			SequentialMusic newList = new SequentialMusic();
			if(lit != null) //if not an octave
				newList.sequentiate(lit); //add the lit as the 1st elem of new list
			RESULT = newList; //pass notelist along
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"NoteList",
					7,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 17: // NoteListLiteral ::= NOTE
		{
			Note RESULT = null;
			int nleft = ((Symbol) CUP$parser$stack.peek()).left;
			int nright = ((Symbol) CUP$parser$stack.peek()).right;
			String n = (String) ((Symbol) CUP$parser$stack
					.peek()).value;
			log.debug("CUP -- note parsed: "+n);
			// The note takes the octave in force when this NOTE is reduced, after every
			// OCTAVE_SELECT to its left has already run.
			RESULT = new Note(n, octave);
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"NoteListLiteral",
					8,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 18: // NoteListLiteral ::= OCTAVE_SELECT
		{
			Note RESULT = null;
			int oleft = ((Symbol) CUP$parser$stack.peek()).left;
			int oright = ((Symbol) CUP$parser$stack.peek()).right;
			Integer o = (Integer) ((Symbol) CUP$parser$stack
					.peek()).value;
			log.debug("CUP -- octave to archive "+o);
			// Changes the shared octave field that later NOTE reductions read; the Integer is
			// unboxed here.
			octave = o;
			log.debug("CUP -- OCTAVE: "+octave);
			RESULT = null; //for the NoteList that invoked this return to know it's an octave
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"NoteListLiteral",
					8,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 19: // NoteListLiteral ::= error
		{
			Note RESULT = null;
			int eleft = ((Symbol) CUP$parser$stack.peek()).left;
			int eright = ((Symbol) CUP$parser$stack.peek()).right;
			Object e = ((Symbol) CUP$parser$stack
					.peek()).value;
			log.error("CUP -- Syntax error on notelist: "+e+" (lin: "+eleft+" col: "+eright+")");
			// Returning null makes the list cases treat the bad token like an octave switch and
			// leave it out.
			RESULT = null;
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"NoteListLiteral",
					8,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . . . . . . . . . . . . . . . */
		case 20: // Sentence ::= EVENT
		{
			String RESULT = null;
			log.debug("CUP -- event declared");
			// The parser is told of the declaration; after parsing, Main asks eventsPresent()
			// before starting the event server.
			parser.registerEvent();
			CUP$parser$result = parser.getSymbolFactory().newSymbol(
					"Sentence",
					1,
					((Symbol) CUP$parser$stack.peek()),
					((Symbol) CUP$parser$stack.peek()),
					RESULT);
		}
			return CUP$parser$result;

			/* . . . . . . */
		default:
			throw new Exception(
					"Invalid action number found in internal parse table");

		}
	}
}
