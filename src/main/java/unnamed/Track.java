/*
 * A track as TrackOrderComparator orders it and TrackRange bounds it: the group it belongs to and
 * its rank within the group (higher first, in both).
 */
package unnamed;

public interface Track {
  int group();

  int rank();
}
