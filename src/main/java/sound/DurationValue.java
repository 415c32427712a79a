/*
 * Holds a note length as a fraction of a whole note, such as 0.25 for a quarter; Tempo divides
 * these fractions to get milliseconds.
 */
package sound;

import org.apache.log4j.Logger;

public class DurationValue {
	
	private static Logger log = Logger.getLogger(DurationValue.class);

	float wholeNoteFraction;
	
	DurationValue(float fraction) {
		wholeNoteFraction = fraction;
	}
	
	public float getFraction() {
		return wholeNoteFraction;
	}
	
	@Override
	public String toString() {
		return Double.toString(wholeNoteFraction);
	}
}
