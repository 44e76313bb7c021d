/*
 * Read-only view of one image item: index, size, a nested InnerValue span, a Marker3, a name, raw
 * payload bytes and four flags.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImageUrlSource extends HasUpbMessage {
  int getIndex();

  int getSize();

  InnerValue getSpan();

  Marker3 getMarker();

  String getName();

  ByteBuffer getPayload();

  boolean isSelected();

  boolean isHidden();

  boolean isLocked();

  boolean isDirty();
}
