package sound;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;

import sydemex.lexer;
import sydemex.parser;

/** Records the notes sent to it, as "on60" or "off60". */
public class Recorder implements Receiver {

	public final List<String> keys = Collections.synchronizedList(new ArrayList<String>());

	public synchronized void send(MidiMessage message, long timeStamp) {
		ShortMessage msg = (ShortMessage) message;
		keys.add((msg.getCommand() == ShortMessage.NOTE_ON ? "on" : "off") + msg.getData1());
	}

	public void close() {}

	/** Compiles a score as Main joins the lexer and the parser. */
	public static parser compile(String score) throws Exception {
		new SoundEngine();
		parser dynParser = new parser(new lexer(new ByteArrayInputStream(score.getBytes())));
		dynParser.parse();
		return dynParser;
	}

	/** Plays the compiled root to a new recorder. */
	public static Recorder play() {
		Recorder recorder = new Recorder();
		SoundEngine.midiReceiver = recorder;
		SoundEngine.play();
		return recorder;
	}
}
