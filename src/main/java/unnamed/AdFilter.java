/*
 * Says whether ads are filtered out for a content video (by its id); a trigger that checks the
 * filter is dropped for such a video.
 */
package unnamed;

public interface AdFilter {
    boolean isFiltered(String videoId);
}
