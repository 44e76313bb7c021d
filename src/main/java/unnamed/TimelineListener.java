/*
 * Hears the entries of a playback's timeline (the ad slots and their times): updateMarkers gets
 * them, as a TimelineEntrySet, each time they change.
 */
package unnamed;

public interface TimelineListener {
    void updateMarkers(Iterable entries);
}
