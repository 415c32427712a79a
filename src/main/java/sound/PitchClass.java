/*
 * Lists the seven letters, each with a sharp (s) and a flat (f) form, and maps each one to a
 * semitone from 0 to 11 above C, which Note adds to its octave offset to form the MIDI key.
 */
package sound;

public enum PitchClass { 
	C, Cs, Cf, 
	D, Ds, Df, 
	E, Es, Ef, 
	F, Fs, Ff, 
	G, Gs, Gf, 
	A, As, Af,
	B, Bs, Bf ;
	
	
	/**
	 * Enharmonic pairs share a number, for example Cs and Df both give 1; Cf gives 11 and Bs gives
	 * 0 with the octave unchanged, while Es gives F's 5 and Ff gives E's 4.
	 */
	public int toMidi() {
		int midiValue = 0;
		switch(this) {
			case C:
				midiValue = 0;
				break;
			case Cs:
				midiValue = 1;
				break;
			case Cf:
				midiValue = 11;
				break;
			case D:
				midiValue = 2;
				break;
			case Ds:
				midiValue = 3;
				break;
			case Df:
				midiValue = 1;
				break;
			case E:
				midiValue = 4;
				break;
			case Es:
				midiValue = 5;
				break;
			case Ef:
				midiValue = 3;
				break;
			case F:
				midiValue = 5;
				break;
			case Fs:
				midiValue = 6;
				break;
			case Ff:
				midiValue = 4;
				break;
			case G:
				midiValue = 7;
				break;
			case Gs:
				midiValue = 8;
				break;
			case Gf:
				midiValue = 6;
				break;
			case A:
				midiValue = 9;
				break;
			case As:
				midiValue = 10;
				break;
			case Af:
				midiValue = 8;
				break;
			case B:
				midiValue = 11;
				break;
			case Bs:
				midiValue = 0;
				break;
			case Bf:
				midiValue = 10;
				break;	
			default:
				try {
					throw new Exception();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		return midiValue;
	}
}
