/*
 * The fields of a record as VersionedTable reads them from its flat form (RecordBufferParser hands
 * the table on as the message it parsed): an int vector (getElement, getLength), a long, a name,
 * the payload and data bytes, and two booleans.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface VersionedApi extends MessageInstance {
  int getElement(int index);

  int getLength();

  long getLongValue();

  String getName();

  ByteBuffer getPayload();

  ByteBuffer getData();

  boolean isEnabled();

  boolean isActive();

  boolean hasPayload();

  boolean hasName();
}
