/*
 * Checks that the event server reads the events a client sends, in order, and that listen reports
 * the end once the client has closed.
 */
package events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.Test;

public class EventServerTest {

	@Test(timeout = 10000)
	public void receivesTheGamesEventsUntilItLeaves() throws Exception {
		Thread server = new Thread(() -> new EventServer());
		server.start();
		Socket client = null;
		// Retries every 50 ms because the server thread may not have bound port 5557 yet; the
		// 10-second test timeout stops an endless retry.
		while (client == null) {
			try {
				client = new Socket("localhost", 5557);
			} catch (ConnectException notYetBound) {
				Thread.sleep(50);
			}
		}
		// Events are sent only after the thread running the constructor has ended.
		server.join();
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		new DynamusEvent("hit").send(out);
		new DynamusEvent("jump").send(out);
		client.close();

		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures stdout so the printed event strings can be checked; the finally block restores
		// it even when an assertion fails.
		System.setOut(new PrintStream(printed, true));
		try {
			// Each of the two sent events gives true; the third call, after the client closed,
			// gives false.
			assertTrue(EventServer.listen());
			assertTrue(EventServer.listen());
			assertFalse(EventServer.listen());
		} finally {
			System.setOut(stdout);
		}
		String text = printed.toString();
		int hit = text.indexOf("string read from event: hit");
		// jump must be printed after hit, matching the send order.
		assertTrue(hit >= 0 && text.indexOf("string read from event: jump") > hit);
	}
}
