/*
 * An item of a playback timeline: content() is what it plays (an AdInstance for an inserted ad).
 */
package unnamed;

public interface AdItem {
    Object content();
}
