/*
 * A SubTypeB message of the native runtime, as ExtensionTypeC wraps it. The same extension parses
 * its flat form into a NameEntry, whose one field is the name (slot 4, field 1): getPayload is that
 * string and isBool0 its presence. It is read from the message's wire form once, on first use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class TextTypeA extends AbstractProtoMessage implements SubTypeB {
  /** Read by ExtensionTypeC before it hands out the empty instance; no file uses its value. */
  public static final int TYPE_CODE = 0;

  /** The payload read from the wire form, or null when absent; read on first use. */
  private volatile String payload;
  private volatile boolean read;

  public TextTypeA(UpbMessage message) {
    super(message);
  }

  private String payload() {
    if (!this.read) {
      String value = null;
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ItemMiniTable5.TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          if (WireFormat.getTagFieldNumber(tag) == 1
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value = input.readStringRequireUtf8();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed SubTypeB message", e);
      }
      this.payload = value;
      this.read = true;
    }
    return this.payload;
  }

  @Override
  public final String getPayload() {
    String value = payload();
    return value == null ? "" : value;
  }

  @Override
  public final boolean isBool0() {
    return payload() != null;
  }
}
