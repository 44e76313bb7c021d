/*
 * The item message of the native runtime, read from the message's wire form on first use. No file
 * shows its field numbers, so they follow the order Item names them: the label message is field 1
 * (absent: no label), the visibility flag field 2 (absent: false).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class ItemImpl implements Item {
  public final UpbMessage message;
  private volatile boolean read;
  private RecordLabel label;
  private boolean visible;

  public ItemImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final RecordLabel getLabel() {
    read();
    return this.label;
  }

  @Override
  public final boolean isVisible() {
    read();
    return this.visible;
  }

  private synchronized void read() {
    if (this.read) {
      return;
    }
    CodedInputStream input =
        CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ItemMiniTable.miniTable.b));
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        if (number == 1 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          ByteString bytes = input.readBytes();
          this.label = new RecordLabelImpl(bytes.toByteArray());
        } else if (number == 2 && wireType == WireFormat.WIRETYPE_VARINT) {
          this.visible = input.readBool();
        } else {
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed item message", e);
    }
    this.read = true;
  }
}
