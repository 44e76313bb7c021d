/*
 * The toggle list message of the native runtime: its items are its one repeated message field
 * (field 1: no file shows the number), read from the message's wire form on first use, and its size
 * is the number of items.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ToggleImpl implements ToggleList {
  public final UpbMessage message;
  private volatile List<ToggleItem> items;

  public ToggleImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final int getSize() {
    return items().size();
  }

  @Override
  public final ToggleItem getItemAt(int index) {
    return items().get(index);
  }

  private List<ToggleItem> items() {
    List<ToggleItem> value = this.items;
    if (value == null) {
      value = new ArrayList<>();
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ToggleMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          if (WireFormat.getTagFieldNumber(tag) == 1
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.add(new ToggleItem(input.readByteArray()));
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed toggle list message", e);
      }
      this.items = value;
    }
    return value;
  }
}
