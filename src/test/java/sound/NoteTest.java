/*
 * Plays notes into a Recorder, checking the MIDI key each note name gives and how long a note
 * lasts.
 */
package sound;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class NoteTest {

	@Test
	public void noteTextGivesKeyAndDuration() {
		Recorder recorder = new Recorder();
		for (Note note : new Note[] { new Note("c16", 4), new Note("c#16", 4), new Note("f#16", 4),
				new Note("db16", 4), new Note("c16", 5) })
			note.play(recorder, SoundEngine.defaultTempo);
		// c in octave 4 is 60; c# and db both give 61, f# 66, and octave 5 adds 12.
		assertEquals(Arrays.asList("on60", "off60", "on61", "off61", "on66", "off66", "on61", "off61",
				"on72", "off72"), recorder.keys);
		// Doubling the note value from 4 to 8 halves the time, 750 to 375 ms.
		assertEquals(750f, SoundEngine.defaultTempo.getNoteMsDuration(new Note("c4")), 0.01f);
		assertEquals(375f, SoundEngine.defaultTempo.getNoteMsDuration(new Note("c8")), 0.01f);
	}
}
