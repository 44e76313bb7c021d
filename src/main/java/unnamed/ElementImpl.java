/*
 * An element message of the native runtime. Its enabled flag is read from the message's wire form
 * on first use: true only when bool field 1 is present and set, the rule FlagTable applies to the
 * flat buffer form.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class ElementImpl implements Element {
  public final UpbMessage message;
  /** The enabled flag, read on first use. */
  private volatile Boolean enabled;

  public ElementImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final boolean isEnabled() {
    Boolean value = this.enabled;
    if (value == null) {
      boolean flag = false;
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ElementMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          if (WireFormat.getTagFieldNumber(tag) == 1
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
            flag = input.readBool();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed element message", e);
      }
      value = flag;
      this.enabled = value;
    }
    return value;
  }
}
