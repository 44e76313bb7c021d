/*
 * The record message of the native runtime. Its fields (RecordMiniTable: 1 the repeated int32
 * values, 2 the int64 id, 3 the name, 4 the payload, 5 the raw bytes) are read from the message's
 * wire form on first use; an absent field reads as 0, "" or null, and its has-method as false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class RecordImpl implements Record {
  public final UpbMessage message;
  private volatile Fields fields;

  private static final class Fields {
    final List<Integer> values = new ArrayList<>();
    Long id;
    String name;
    byte[] payload;
    byte[] rawBytes;
  }

  public RecordImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final int getValueAt(int index) {
    return read().values.get(index);
  }

  @Override
  public final int getCount() {
    return read().values.size();
  }

  @Override
  public final long getId() {
    Long id = read().id;
    return id == null ? 0L : id;
  }

  @Override
  public final String getName() {
    String name = read().name;
    return name == null ? "" : name;
  }

  @Override
  public final ByteBuffer getPayload() {
    byte[] payload = read().payload;
    return payload == null ? null : ByteBuffer.wrap(payload).asReadOnlyBuffer();
  }

  @Override
  public final boolean hasId() {
    return read().id != null;
  }

  @Override
  public final boolean hasName() {
    return read().name != null;
  }

  @Override
  public final boolean hasPayload() {
    return read().payload != null;
  }

  @Override
  public final ByteBuffer getRawBytes() {
    byte[] rawBytes = read().rawBytes;
    return rawBytes == null ? null : ByteBuffer.wrap(rawBytes).asReadOnlyBuffer();
  }

  @Override
  public final boolean hasRawBytes() {
    return read().rawBytes != null;
  }

  private Fields read() {
    Fields value = this.fields;
    if (value == null) {
      value = new Fields();
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, RecordMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int number = WireFormat.getTagFieldNumber(tag);
          int type = WireFormat.getTagWireType(tag);
          if (number == 1 && type == WireFormat.WIRETYPE_VARINT) {
            value.values.add(input.readInt32());
          } else if (number == 1 && type == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              value.values.add(input.readInt32());
            }
            input.popLimit(limit);
          } else if (number == 2 && type == WireFormat.WIRETYPE_VARINT) {
            value.id = input.readInt64();
          } else if (number == 3 && type == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.name = input.readStringRequireUtf8();
          } else if (number == 4 && type == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.payload = input.readByteArray();
          } else if (number == 5 && type == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.rawBytes = input.readByteArray();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed record message", e);
      }
      this.fields = value;
    }
    return value;
  }
}
