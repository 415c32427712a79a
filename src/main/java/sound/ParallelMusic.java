/*
 * Plays several structures at once by starting one thread per child and waiting until all of them
 * finish. Children are added in pairs by parallelize. The time signature is stored, but play does
 * not read it.
 */
package sound;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ParallelMusic extends MusicStructure {

	Logger log = Logger.getLogger(ParallelMusic.class);
	
	List<MusicStructure> list = new ArrayList<MusicStructure>();
	TimeSignature timeSignature;
	
	public ParallelMusic() {
		this(new TimeSignature());
	}
	
	public ParallelMusic(TimeSignature signature) {
		timeSignature = signature;
	}
	
	public ParallelMusic(int signatureNumerator, DurationValue signatureDenominator) {
		timeSignature  = new TimeSignature(signatureNumerator,signatureDenominator);
	}
	
	/**
	 * Appends both in order; repeated calls add more pairs, and a structure added twice plays
	 * concurrently with itself.
	 */
	public void parallelize(MusicStructure e1, MusicStructure e2) {
		list.add(e1);
		list.add(e2);
	}
	
	public void play(Object... params) {
		isPlaying = true;
		List<Thread> threads = new ArrayList<Thread>();
		for(MusicStructure me : list) {
			
			// Carries one child and the caller's params onto its own thread, so every child
			// receives the same params.
			class Forker implements Runnable {
				private MusicStructure structure;
				Object[] varargs;
			 	public Forker(MusicStructure structure,Object... params) {
			 		this.structure=structure;
			 		varargs = params;
			 	}
			 	@Override
			 	public void run() {
			 		structure.play(varargs);
			 	}
			 };
			 
			 	 
			 Thread newThread = new Thread(new Forker(me,params));
			 newThread.start();
			 threads.add(newThread);
		}
		
		// Joining makes play block until the longest child ends, so a parallel group inside a
		// sequence finishes before the next item starts; an interrupted join is printed and the
		// next thread is joined.
		for(Thread thread : threads) {
			try {
				thread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		isPlaying = false;
	}
	public String toString() {
		String str = "";
		for (MusicStructure e : list) {
			str = str + " " + e;
		}
		return str;
	}
}
