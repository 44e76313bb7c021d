/*
 * The color message of the native runtime. Its count is field 1, the one field of its flat form
 * (IndexTable's slot 4), read from the message's wire form on first use; absent, it is 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class ColorImpl implements Color2 {
  public final UpbMessage message;
  private volatile Integer count;

  public ColorImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final int getCount() {
    Integer value = this.count;
    if (value == null) {
      int result = 0;
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ColorMiniTable.MINI_TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          if (WireFormat.getTagFieldNumber(tag) == 1
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
            result = input.readInt32();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed color message", e);
      }
      value = result;
      this.count = value;
    }
    return value;
  }
}
