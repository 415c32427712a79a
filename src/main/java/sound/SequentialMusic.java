/*
 * Plays its children one after another on the calling thread, in the order sequentiate added them.
 * Each child's play blocks until it is done, so their sounds follow one another in time.
 */
package sound;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SequentialMusic extends MusicStructure {

	Logger log = Logger.getLogger(SequentialMusic.class);
	
	List<MusicStructure> sequence = new ArrayList<MusicStructure>();
	TimeSignature timeSignature;
	
	public SequentialMusic() {
		this(new TimeSignature());
	}
	
	public SequentialMusic(TimeSignature signature) {
		timeSignature = signature;
	}
	
	public SequentialMusic(int signatureNumerator, DurationValue signatureDenominator) {
		timeSignature  = new TimeSignature(signatureNumerator,signatureDenominator);
	}
	
	public void sequentiate(MusicStructure e) {
		sequence.add(e);
	}
	
	/**
	 * Passes the same params to every child; an empty sequence returns at once.
	 */
	public void play(Object... params) {
		isPlaying = true;
		log.debug("we are playing a sequence");
		for(MusicStructure me : sequence) {
			me.play(params);
		}
		isPlaying = false;	
	}
	
	/**
	 * Joins the child strings, each prefixed with a space, for example " C0.254 D0.254".
	 */
	public String toString() {
		String str = "";
		for (MusicStructure e : sequence) {
			str = str + " " + e;
		}
		return str;
	}
	
	


}
