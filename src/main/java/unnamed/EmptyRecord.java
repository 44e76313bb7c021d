/*
 * The record of an absent record message: RecordMessageType wraps a null message as this shared
 * instance, with no values, id 0 and no name, payload or raw bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyRecord implements Record {
  public static final EmptyRecord instance = new EmptyRecord();

  private EmptyRecord() {}

  @Override
  public final int getValueAt(int index) {
    throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (0)");
  }

  @Override
  public final int getCount() {
    return 0;
  }

  @Override
  public final long getId() {
    return 0L;
  }

  @Override
  public final String getName() {
    return "";
  }

  @Override
  public final ByteBuffer getPayload() {
    return null;
  }

  @Override
  public final boolean hasId() {
    return false;
  }

  @Override
  public final boolean hasName() {
    return false;
  }

  @Override
  public final boolean hasPayload() {
    return false;
  }

  @Override
  public final ByteBuffer getRawBytes() {
    return null;
  }

  @Override
  public final boolean hasRawBytes() {
    return false;
  }
}
