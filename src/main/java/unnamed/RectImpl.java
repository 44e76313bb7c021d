/*
 * The rect message of the native runtime. Its fields (RectMiniTable: 1 to 5 the floats left, top,
 * right, bottom and scale, 6 to 8 the ints flags, kind and mode) are read from the message's wire
 * form on first use; absent, each is 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class RectImpl implements Rect2 {
  public final UpbMessage message;
  private volatile float[] floats;
  private volatile int[] ints;

  public RectImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final float getLeft() {
    return floats()[0];
  }

  @Override
  public final float getTop() {
    return floats()[1];
  }

  @Override
  public final float getRight() {
    return floats()[2];
  }

  @Override
  public final float getBottom() {
    return floats()[3];
  }

  @Override
  public final float getScale() {
    return floats()[4];
  }

  @Override
  public final int getFlags() {
    return ints()[0];
  }

  @Override
  public final int getKind() {
    return ints()[1];
  }

  @Override
  public final int getMode() {
    return ints()[2];
  }

  private float[] floats() {
    if (this.floats == null) {
      read();
    }
    return this.floats;
  }

  private int[] ints() {
    if (this.ints == null) {
      read();
    }
    return this.ints;
  }

  private void read() {
    float[] floatValues = new float[5];
    int[] intValues = new int[3];
    CodedInputStream input =
        CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, RectMiniTable.MINI_TABLE.b));
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        int type = WireFormat.getTagWireType(tag);
        if (number >= 1 && number <= 5 && type == WireFormat.WIRETYPE_FIXED32) {
          floatValues[number - 1] = input.readFloat();
        } else if (number >= 6 && number <= 8 && type == WireFormat.WIRETYPE_VARINT) {
          intValues[number - 6] = input.readInt32();
        } else {
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed rect message", e);
    }
    this.ints = intValues;
    this.floats = floatValues;
  }
}
