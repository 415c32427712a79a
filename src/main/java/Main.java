/*
 * Reads the Dynamus file named by the first argument, parses it so the grammar actions build music
 * in SoundEngine, starts the event server and a reader thread if the script declared events, then
 * plays the music and exits.
 */
import events.EventServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.sound.midi.InvalidMidiDataException;

import sydemex.lexer;
import sydemex.parser;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

import sound.SoundEngine;

public class Main {
	
    static final Logger log = Logger.getLogger(Main.class);

	public static void main(String[] args) {
		PropertyConfigurator.configure("src/logs/log4j.properties");
		
		if(args.length == 0)
			log.error("Must provide a Dynamus file to be compiled.");
			
		else
		try {
				File inputFile = new File(args[0]);
				FileInputStream fis = new FileInputStream(inputFile);
	    		lexer dynLexer = new lexer(fis);
				parser dynParser = new parser(dynLexer);
				// Created before parse(), since parser actions call SoundEngine.storeVar and
				// getVar while parsing.
				new SoundEngine();
				dynParser.parse();
				log.debug("parsing ended");
				
				log.debug("events present? " + dynParser.eventsPresent()); 
				//start event server
				if(dynParser.eventsPresent()) {
					// Blocks until a client connects, so playback waits for it.
					new EventServer(); 
					// Reads the game's events, one call each, while the score plays.
					new Thread(() -> { while(EventServer.listen()); }).start();
				}
				
				SoundEngine.play();
				// Ends the JVM, including the listener thread that is still running.
				System.exit(0);
			}
			
				catch (FileNotFoundException e1) {
					e1.printStackTrace();
				} catch (InvalidMidiDataException e1) {
					e1.printStackTrace();
				} catch (Exception e){
					System.err.println("Exception: " + e); e.printStackTrace(); System.exit(1);
					}
	}
	
}
