/*
 * The source of the media segments of a stream; the ABR fetch controller's builder fetches it
 * and hands it on to nothing, so it has no members.
 */
package unnamed;

public interface SegmentSource {
}
