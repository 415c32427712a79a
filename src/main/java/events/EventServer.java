package events;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class EventServer {

	private static final int dynamusPort = 5557;
	static private ServerSocket serverSocket =null;
	static private Socket clientSocket = null;
	static private DataInputStream input;
	
	/**
	 * Binds port 5557 and blocks until one client connects. Only that client is served, and any
	 * failure exits the process.
	 */
	public EventServer(){
		
		try {
			serverSocket = new ServerSocket(dynamusPort);
			System.out.println("waiting for clientsocket to connect");
			clientSocket = serverSocket.accept();
			System.out.println("client socket accepted");
			input = new DataInputStream(clientSocket.getInputStream());
		} catch (IOException e) {
			System.err.println("Event Server error: could not stablish a connection");
			System.exit(-1);
		}
		
		
	}
	
	
	/**
	 * Reads one event per call, blocking until it arrives, and tells whether it read one: false
	 * once the client has gone. Call only after construction, since input is null until then.
	 */
	public static boolean listen(){
		
		try {
			System.out.println("ssh, i'm an event server trying to listen");
			DynamusEvent event = new DynamusEvent(input);
			System.out.println("string read from event: "+ event.getName());
			return true;
				
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	
	public static void listen1(){
		
	}
	
}
