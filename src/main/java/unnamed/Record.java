/*
 * A getter-only view of a record message, with has-methods for its optional fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface Record extends HasUpbMessage {
  int getValueAt(int param);

  int getCount();

  long getId();

  String getName();

  ByteBuffer getPayload();

  boolean hasId();

  boolean hasName();

  boolean hasPayload();

  ByteBuffer getRawBytes();

  boolean hasRawBytes();
  /**
   * Interface fields are implicitly static, so all users share this one descriptor.
   */
  ExtensionDescriptor messageType = new RecordMessageType();
}
