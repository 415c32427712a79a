/*
 * A named event that writes itself to a data stream as one modified-UTF string and is rebuilt by
 * reading that string back, so the name is all that travels.
 */
package events;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class DynamusEvent implements Serializable {

	public String name;
	
	public DynamusEvent(String name){
		this.name = name;
	}
	
	public DynamusEvent(){ 
		this("event");
	}
	
	public DynamusEvent(DataInputStream in) throws IOException {
		this.name = in.readUTF();
	}

	public static DynamusEvent readEvent(DataInputStream in) throws IOException {
		return new DynamusEvent(in);
	}
	
	public void send(DataOutputStream out) throws IOException {
		out.writeUTF(name);
	}

	public String getName(){
		return this.name;
	}

	
}
