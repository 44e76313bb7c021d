/*
 * Read-only view of an image request: a count with indexed ImageUrlSource items, an Anchor, a raw
 * ByteBuffer, three flags and int x and y.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImageRequest2 extends HasUpbMessage {
  int getCount();

  Anchor getAnchor();

  ImageUrlSource getItem(int atIndex);

  ByteBuffer getBuffer();

  boolean isFirst();

  boolean isLast();

  boolean isVisible();

  int getX();

  int getY();
}
