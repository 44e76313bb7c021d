/*
 * The view message of the native runtime: its children are its one repeated message field (field
 * 1: no file shows the number), read from the message's wire form on first use, and its size is
 * the number of children.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ViewImpl implements View2 {
  public final UpbMessage message;
  private volatile List<ViewChild> children;

  public ViewImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final int getSize() {
    return children().size();
  }

  @Override
  public final ViewChild getChildAt(int index) {
    return children().get(index);
  }

  private List<ViewChild> children() {
    List<ViewChild> value = this.children;
    if (value == null) {
      value = new ArrayList<>();
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ViewMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          if (WireFormat.getTagFieldNumber(tag) == 1
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.add(new ViewChildImpl(input.readByteArray()));
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed view message", e);
      }
      this.children = value;
    }
    return value;
  }
}
