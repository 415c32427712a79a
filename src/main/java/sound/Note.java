/*
 * Represents one pitched note with an octave and a length, built either from text such as "C#8" or
 * from parts, and sounds it on a MIDI receiver. play sends a note-on, blocks the calling thread
 * for the length the tempo gives, then sends the note-off. Because of that blocking, the
 * containers that hold notes get their timing from it: a sequence waits for each note, and a
 * parallel group waits for its threads.
 */
package sound;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;

import org.apache.log4j.Logger;

public class Note extends MusicStructure {
	
	private static Logger log = Logger.getLogger(Note.class);

	PitchClass pitchClass;
	int octave;
	DurationValue duration;
	
	// Parses a note string: the letter, an optional accidental and the
	// duration denominator (e.g. 4 for a quarter note).
	public Note(String noteString, int octave) {
		
		String note = noteString.substring(0,1);
		note = note.toUpperCase();
		int durationIndex = 1;
		// The second character is read even when there is no accidental, so the string needs at
		// least two characters; for "e4" it is "4", which falls to the else branch and leaves
		// durationIndex at 1.
		String accidental = noteString.substring(1,2);
		if(accidental.equals("#")) { accidental = "s";durationIndex = 2;}
		else if(accidental.equals("b")) { 
			accidental = "f";
			durationIndex = 2;
		}
		else { accidental = "";}

		// Trace: "Bb2" gives "B" plus "f", so PitchClass.Bf, and duration 1/2; a letter outside A
		// to G makes valueOf throw IllegalArgumentException, and a tail that is not a number makes
		// parseInt throw.
		pitchClass = PitchClass.valueOf(note+accidental);
		duration = new DurationValue(1f/Integer.parseInt(noteString.substring(durationIndex)));
		this.octave = octave;

	}
	/**
	 * Uses octave 4 by default.
	 */
	public Note(String noteString) {
		this(noteString,4);
	}
	
	public Note(PitchClass pitchClass,int octave, DurationValue duration) {
		this.pitchClass = pitchClass;
		this.octave = octave;
		this.duration = duration;
	}
	
	public DurationValue getDuration() {
		return duration;
	}
	public String toString() {
		return pitchClass.toString() + duration.toString() + "" + octave;
	}
	/**
	 * Ignores params and plays with the engine's shared receiver and default tempo, so a
	 * SoundEngine must have been constructed first.
	 */
	public void play(Object... params) {
		play(SoundEngine.getMidiReceiver(),
	    	 SoundEngine.defaultTempo);
	}
	
	public void play(Receiver receiver,Tempo tempo,Object... params) {
			isPlaying = true;
		 	ShortMessage noteOnMsg = new ShortMessage();
		 	ShortMessage noteOffMsg = new ShortMessage();
		 	try {
		 		// The MIDI key is the pitch class plus 12 per octave counted from -1, so C4 is
		 		// 0+12*5=60; a key outside 0 to 127 makes setMessage throw, which is rethrown as
		 		// IllegalArgumentException.
		 		noteOnMsg.setMessage(ShortMessage.NOTE_ON,0,pitchClass.toMidi()+12*(octave+1),SoundEngine.defaultDynamics);
		 		noteOffMsg.setMessage(ShortMessage.NOTE_OFF,0,pitchClass.toMidi()+12*(octave+1),SoundEngine.defaultDynamics);
		 	} catch (InvalidMidiDataException e1) {
		 		throw new IllegalArgumentException(e1);
		 	}
		 	
		 	// A timestamp of -1 asks the receiver to act at once, so the note's length comes only
		 	// from the sleep below.
		 	receiver.send(noteOnMsg, -1);
		 	log.debug("we are playing a note: "+this);
		 	log.debug("tempo: "+tempo);
		 	log.debug("note ms duration: "+tempo.getNoteMsDuration(duration));
		 	try {
		 		// Send the note off at the proper time
				Thread.sleep((long) tempo.getNoteMsDuration(duration));
			} catch (InterruptedException e) {
				// On interrupt the stack trace is printed and the note-off is still sent, only
				// early.
				e.printStackTrace();
			}
		 	receiver.send(noteOffMsg, -1);
		 	isPlaying = false;
	 }
}
