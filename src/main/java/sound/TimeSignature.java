/*
 * Stores the beats per bar and the beat length as a DurationValue; the no-argument form is 4/4,
 * which prints as "4/0.25".
 */
package sound;

public class TimeSignature {
  public int numerator;
  public DurationValue denominator;
  TimeSignature(int numerator, DurationValue denominator) {
    this.numerator=numerator;
    this.denominator=denominator;
  }
  
  TimeSignature() {
    this(4,new DurationValue(1f/4));
  }
  
  public String toString() {
  	return "" + numerator + "/" + denominator;
  }
}
