/*
 * A label message read from its wire form (an item's label): its text is field 1, null when
 * absent.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class RecordLabelImpl implements RecordLabel {
  private final String text;

  public RecordLabelImpl(byte[] wireForm) {
    String value = null;
    CodedInputStream input = CodedInputStream.newInstance(wireForm);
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
      throw new IllegalStateException("Malformed label message", e);
    }
    this.text = value;
  }

  @Override
  public final String getText() {
    return this.text;
  }
}
