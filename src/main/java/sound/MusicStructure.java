/*
 * Base type for anything playable: subclasses implement play and toString, and set the shared
 * isPlaying flag while their play runs.
 */
package sound;

import org.apache.log4j.Logger;

public abstract class MusicStructure {
	
	private static Logger log = Logger.getLogger(MusicStructure.class);

	protected boolean isPlaying = false;
	MusicStructure() {}
	public abstract void play(Object... params);
	public abstract String toString();
	public boolean isPlaying() {
		return isPlaying;
	}
}
