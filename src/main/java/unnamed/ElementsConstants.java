package unnamed;

/** Shared constant values. */
public final class ElementsConstants {
  public static final byte[] EMPTY_BYTES;

  public static final ImmutableArrayList DEFAULT_VALUES;

  static {
    int i = 0;
    // A shared zero-length array, so callers need not allocate their own.
    EMPTY_BYTES = new byte[0];
    // The values are autoboxed Integers in a fixed two-element array.
    Object[] values = {333384171, 431803212};
    // Rejects null elements before the list is built.
    for (; i < 2; i++) {
      if (values[i] == null) {
        throw new NullPointerException(StringConcat.join(i, "at index "));
      }
    }
    // The list holds exactly the two checked values, and 2 is their count.
    DEFAULT_VALUES = new ImmutableSizedList(values, 2);
  }
}
