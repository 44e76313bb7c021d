/*
 * The grid message of the native runtime: its cells are its one repeated message field (field 1:
 * no file shows the number), read from the message's wire form on first use, and its count is the
 * number of cells, as the flat form (ArrayTable) gives the length of its cell vector.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GridImpl implements Grid {
  public final UpbMessage message;
  private volatile List cells;

  public GridImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final int getCount() {
    return cells().size();
  }

  @Override
  public final Fill getCell(int atIndex) {
    return (Fill) cells().get(atIndex);
  }

  private List cells() {
    List value = this.cells;
    if (value == null) {
      value = new ArrayList();
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, GridMiniTable.MINI_TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          if (WireFormat.getTagFieldNumber(tag) == 1
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.add(new FillImpl(input.readByteArray()));
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed grid message", e);
      }
      this.cells = value;
    }
    return value;
  }
}
