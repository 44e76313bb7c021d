/*
 * The size message of the native runtime. Its width and height are fields 1 and 2 (SizeMiniTable),
 * the two floats of its flat form, read from the message's wire form on first use; absent, each
 * is 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class SizeImpl implements Size2 {
  public final UpbMessage message;
  private volatile float[] dimensions;

  public SizeImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final float getWidth() {
    return read()[0];
  }

  @Override
  public final float getHeight() {
    return read()[1];
  }

  private float[] read() {
    float[] value = this.dimensions;
    if (value == null) {
      value = new float[2];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, SizeMiniTable.MINI_TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int number = WireFormat.getTagFieldNumber(tag);
          if ((number == 1 || number == 2)
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_FIXED32) {
            value[number - 1] = input.readFloat();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed size message", e);
      }
      this.dimensions = value;
    }
    return value;
  }
}
