/*
 * A segment of a playback timeline; a ContentSegment is the content's.
 */
package unnamed;

public interface TimelineSegment {
}
