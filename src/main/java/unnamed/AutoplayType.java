/*
 * The kind of an autoplay command. The code names AUTOPLAY (the next video started on its own
 * when a playback ends).
 */
package unnamed;

public enum AutoplayType {
    AUTOPLAY
}
