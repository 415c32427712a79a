/*
 * Checks that parts joined by + sound together and that the next part starts only after both have
 * ended.
 */
package sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ParallelMusicTest {

	@Test(timeout = 10000)
	public void playsPartsAtOnceThenWhatFollows() throws Exception {
		Recorder.compile("x = { c16 d16 }\ny = { e8 }\nroot = { x + y x }");
		List<String> keys = Recorder.play().keys;
		// Read as play returns: every note, the last one's NOTE_OFF included, is already there.
		assertEquals(10, keys.size());
		assertEquals("off62", keys.get(9));
		// partsEnd is the first off of either part; both parts' first on must come before it, so
		// they overlap.
		int partsEnd = Math.min(keys.indexOf("off62"), keys.indexOf("off64"));
		assertTrue(keys.indexOf("on60") < partsEnd && keys.indexOf("on64") < partsEnd);
		int bothEnded = Math.max(keys.indexOf("off62"), keys.indexOf("off64"));
		// x (4 keys) plus y (2 keys) fill indexes 0 to 5, so the second x starts at 6, after both
		// offs.
		assertEquals(6, keys.lastIndexOf("on60"));
		assertTrue(bothEnded < 6);
	}
}
