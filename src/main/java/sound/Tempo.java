/*
 * Converts note lengths to milliseconds from the beats per minute and the length that counts as
 * one beat, which is a quarter by default.
 */
package sound;

public class Tempo {
  DurationValue beatUnit;
  int beatsPerMinute;
  
  Tempo(DurationValue beatUnit, int beatsPerMinute) {

    this.beatUnit = beatUnit;
    this.beatsPerMinute = beatsPerMinute;
  }
  Tempo(int beatsPerMinute) {
    this(new DurationValue(1f/4f),beatsPerMinute);
  }
  
  public DurationValue getBeatUnit() {
    return beatUnit;
  }
  
  public int getBeatsPerMinute() {
    return beatsPerMinute;
  }
  
  /**
   * At 80 bpm this gives 1/(80/60)*1000 = 750 ms per beat.
   */
  public float getMsPerBeatUnit() {
    return (float) ((1f/(beatsPerMinute/60f))*Math.pow(10, 3));
  }
  
  /**
   * Scales by how many beat units the note spans: an eighth, with a quarter beat at 80 bpm, is
   * 0.125/0.25*750 = 375 ms.
   */
  public float getNoteMsDuration(DurationValue noteDuration) {
    return (noteDuration.getFraction()/beatUnit.getFraction()*getMsPerBeatUnit());
  }
  
  public float getNoteMsDuration(Note note) {
    return getNoteMsDuration(note.getDuration());
  }
  
  public String toString() {
  	return beatUnit + "" + beatsPerMinute + "/sec";
  }
}
