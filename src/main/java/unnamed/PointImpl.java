/*
 * The point message of the native runtime. Its x and y are fields 1 and 2, the two fields of its
 * flat form (PointTable's slots 4 and 6), read from the message's wire form on first use; absent,
 * each is 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class PointImpl implements Point {
  public final UpbMessage message;
  private volatile float[] coordinates;

  public PointImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final float getX() {
    return read()[0];
  }

  @Override
  public final float getY() {
    return read()[1];
  }

  private float[] read() {
    float[] value = this.coordinates;
    if (value == null) {
      value = new float[2];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, PointMiniTable.MINI_TABLE.b));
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
        throw new IllegalStateException("Malformed point message", e);
      }
      this.coordinates = value;
    }
    return value;
  }
}
