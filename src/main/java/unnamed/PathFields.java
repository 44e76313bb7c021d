/*
 * Where the fields of a native path message lie from its address. No file shows the layout; they
 * are placed as ContainerFields places a message's first field (after the 8-byte header and the 4
 * bytes of presence bits: at 16 where pointers, and so string views, are 8-byte aligned, else at
 * 12): the SVG string first, the binary data in the string view after it.
 */
package unnamed;

public final class PathFields {
  public static final PathFields stringField = new PathFields(MessageHolder2.altLayout ? 16 : 12);
  public static final PathFields bytesField = new PathFields(MessageHolder2.altLayout ? 32 : 20);

  public final long offset;

  private PathFields(long offset) {
    this.offset = offset;
  }
}
