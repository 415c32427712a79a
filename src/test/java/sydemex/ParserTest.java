/*
 * Compiles small scores and checks the notes they play, recovery from syntax errors, and whether
 * events are reported.
 */
package sydemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import sound.Recorder;

public class ParserTest {

	@Test(timeout = 10000)
	public void compilesAndPlaysAScore() throws Exception {
		// o5 puts y in octave 5, so e16 gives 76 and eb16 75; the x played after y still gives 60
		// and 62.
		Recorder.compile("x = { c16 d16 }\ny = { o5 e16 eb16 }\nroot = { x y x }");
		assertEquals(Arrays.asList("on60", "off60", "on62", "off62", "on76", "off76", "on75", "off75",
				"on60", "off60", "on62", "off62"), Recorder.play().keys);
	}

	@Test(timeout = 10000)
	public void skipsErrorsAndParsesWhatFollows() throws Exception {
		// The stray ! and the doubled = are skipped, so x, y and root still parse and play.
		parser dynParser = Recorder.compile("x = { ! c16 d16 }\nz = = y = { e16 }\nroot = { x y }");
		assertEquals(Arrays.asList("on60", "off60", "on62", "off62", "on64", "off64"),
				Recorder.play().keys);
		// Without the event keyword no events are reported; with it they are.
		assertFalse(dynParser.eventsPresent());
		assertTrue(Recorder.compile("event\nroot = { c16 }").eventsPresent());
	}
}
