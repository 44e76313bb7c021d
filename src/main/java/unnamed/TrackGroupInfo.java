/*
 * Stores a group of tracks as parallel arrays, kept as passed without copying. nextIndex scans
 * sizes for the next entry of size 0 or 1, and equals and hashCode compare type and array
 * contents.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class TrackGroupInfo {

  public final int type;

  public final TrackItem[] items;

  public final int[] sizes;

  public final long[] timestamps;

  public final long delayUs;

  public final boolean enabled;

  @Deprecated public final Uri[] uris;

  public final String[] names;

  public final TrackBundle[] bundles;

  public final long offset;

  static {
    // Forces initialization of CipherConstants.
    int unused = CipherConstants.value;
  }

  public TrackGroupInfo(
      int type,
      int[] sizes,
      TrackItem[] items,
      long[] timestamps,
      String[] names,
      TrackBundle[] bundles) {
    // sizes, items and bundles must share one length; timestamps and names are not checked.
    if (sizes.length != items.length) {
      throw new IllegalArgumentException();
    }
    if (sizes.length != bundles.length) {
      throw new IllegalArgumentException();
    }
    // This is the only constructor, so offset and delayUs are always 0 and enabled is always
    // false.
    this.offset = 0;
    this.type = type;
    this.sizes = sizes;
    this.items = items;
    this.timestamps = timestamps;
    this.delayUs = 0;
    this.enabled = false;
    this.uris = new Uri[items.length];
    for (int i = 0; i < uris.length; i++) {
      TrackItem item = items[i];
      uris[i] = item == null ? null : item.request.uri;
    }
    this.names = names;
    this.bundles = bundles;
  }

  /**
   * Returns the first index after {@code index} whose size is 0 or 1, or the first index past the
   * end of {@link #sizes} if there is none.
   */
  public final int nextIndex(int index) {
    // Example: with sizes {2, 0, 3, 1}, nextIndex(0) returns 1, nextIndex(1) skips index 2 and
    // returns 3, and nextIndex(3) returns 4, the length.
    int nextIndex = index + 1;
    for (; nextIndex < sizes.length; nextIndex++) {
      int size = sizes[nextIndex];
      if (size == 0 || size == 1) {
        return nextIndex;
      }
    }
    return nextIndex;
  }

  @SuppressWarnings("ReferenceEquality")
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    TrackGroupInfo that = (TrackGroupInfo) other;
    // Ignores offset, delayUs, enabled and the derived uris.
    return type == that.type
        && Arrays.equals(items, that.items)
        && Arrays.equals(sizes, that.sizes)
        && Arrays.equals(timestamps, that.timestamps)
        && Arrays.equals(names, that.names)
        && Arrays.equals(bundles, that.bundles);
  }

  @Override
  public final int hashCode() {
    // Mixes the same fields that equals compares, so equal objects hash alike; 961 and 29791 are
    // 31 squared and cubed, and int overflow just wraps.
    int result = type * 31 - 1;
    result = result * 961 + Arrays.hashCode(items);
    result = result * 31 + Arrays.hashCode(sizes);
    result = result * 31 + Arrays.hashCode(timestamps);
    result = result * 29791 + Arrays.hashCode(names);
    result = result * 31 + Arrays.hashCode(bundles);
    return result * 31;
  }

}
