// Stand-in for the game, which can't be had here: connects to the event server on localhost,
// port 5557, sends each argument as one event with a short pause between them, and closes.
// Run from the project root after a build: java -cp target/classes stubs/GameClient.java hit jump
import java.io.DataOutputStream;
import java.net.Socket;

import events.DynamusEvent;

public class GameClient {

	public static void main(String[] args) throws Exception {
		try (Socket socket = new Socket("localhost", 5557)) {
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			for (String name : args) {
				new DynamusEvent(name).send(out);
				Thread.sleep(500);
			}
		}
	}
}
