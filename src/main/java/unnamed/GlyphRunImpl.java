/*
 * A glyph run read from its wire form: its int values, in order. No file shows the field number,
 * so the values are field 1 (repeated, packed or not), the one field GlyphRun names.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GlyphRunImpl implements GlyphRun {
  private final List<Integer> values = new ArrayList<>();

  public GlyphRunImpl(byte[] wireForm) {
    CodedInputStream input = CodedInputStream.newInstance(wireForm);
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        if (number == 1 && wireType == WireFormat.WIRETYPE_VARINT) {
          values.add(input.readInt32());
        } else if (number == 1 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          int limit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) {
            values.add(input.readInt32());
          }
          input.popLimit(limit);
        } else {
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed glyph run", e);
    }
  }

  @Override
  public final int getCount() {
    return values.size();
  }

  @Override
  public final int getItemAt(int index) {
    return values.get(index);
  }
}
