/*
 * The gradient message of the native runtime. Its ready flag is field 1, read from the message's
 * wire form on first use; absent, it is false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class GradientImpl implements Gradient {
  public final UpbMessage message;
  private volatile Boolean ready;

  public GradientImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final boolean isReady() {
    Boolean value = this.ready;
    if (value == null) {
      boolean result = false;
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, GradientMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          if (WireFormat.getTagFieldNumber(tag) == 1
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
            result = input.readBool();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed gradient message", e);
      }
      value = result;
      this.ready = value;
    }
    return value;
  }
}
