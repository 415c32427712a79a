/*
 * Holds process-wide playback state: a map from names to structures and a MIDI receiver from the
 * default synthesizer. The constructor sets both up, so it must run before any static method is
 * used.
 */
package sound;

import java.util.HashMap;
import java.util.Map;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.Synthesizer;

public class SoundEngine {

	static Map<String,MusicStructure> varMap;
	public static Receiver midiReceiver;
	public static final Tempo defaultTempo = new Tempo(80);
	public static final int defaultDynamics = 100;
	
	/**
	 * Each construction replaces the map and drops stored variables; if no synthesizer is
	 * available, the receiver keeps its old value, which is null at first.
	 */
	public SoundEngine() {
		varMap=new HashMap<String,MusicStructure>();
		Synthesizer synth;
		try {
			synth = MidiSystem.getSynthesizer();
			synth.open();
			midiReceiver = synth.getReceiver();
		} catch (MidiUnavailableException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Storing under an existing name replaces the earlier structure.
	 */
	public static void storeVar(String varName, MusicStructure var) {
		varMap.put(varName, var); 
	}
	/**
	 * Returns null for a name that was never stored.
	 */
	public static MusicStructure getVar(String varName) {
		return varMap.get(varName);
	}
	public static Receiver getMidiReceiver() {
		return midiReceiver;
	}
	
	/**
	 * Needs a "root" entry, otherwise root is null and the call throws NullPointerException; root
	 * is typed MusicStructure, so this binds to play(Object...) with the receiver and tempo as its
	 * arguments.
	 */
	public static void play() {
		MusicStructure root = varMap.get("root");
		root.play(midiReceiver,defaultTempo);
	}
}
