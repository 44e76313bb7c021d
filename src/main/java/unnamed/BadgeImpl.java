/*
 * The badge message of the native runtime, read from its wire form on first use. No file shows
 * its field numbers (BadgeMiniTable's descriptor names none), so they follow the order Badge
 * declares them: 1 fill and 2 stroke (specs, which declare nothing to read), 3 dimension (its
 * float scale 1 and int depth 2), 4 rounded, 5 shadowed, 6 active. An absent message field reads
 * as null, an absent flag as false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class BadgeImpl implements Badge {
  public final UpbMessage message;
  private volatile boolean read;
  private ElementSpec fill;
  private ElementSpec stroke;
  private Dimension2 dimension;
  private final boolean[] flags = new boolean[3];

  public BadgeImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final ElementSpec getFill() {
    read();
    return this.fill;
  }

  @Override
  public final ElementSpec getStroke() {
    read();
    return this.stroke;
  }

  @Override
  public final Dimension2 getDimension() {
    read();
    return this.dimension;
  }

  @Override
  public final boolean isRounded() {
    read();
    return this.flags[0];
  }

  @Override
  public final boolean isShadowed() {
    read();
    return this.flags[1];
  }

  @Override
  public final boolean isActive() {
    read();
    return this.flags[2];
  }

  private synchronized void read() {
    if (this.read) {
      return;
    }
    CodedInputStream input =
        CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, BadgeMiniTable.MINI_TABLE.b));
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        if ((number == 1 || number == 2 || number == 3)
            && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          byte[] bytes = input.readByteArray();
          if (number == 1) {
            this.fill = new ElementSpec() {};
          } else if (number == 2) {
            this.stroke = new ElementSpec() {};
          } else {
            this.dimension = readDimension(bytes);
          }
        } else if (number >= 4 && number <= 6
            && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
          this.flags[number - 4] = input.readBool();
        } else {
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed badge message", e);
    }
    this.read = true;
  }

  private static Dimension2 readDimension(byte[] bytes) throws IOException {
    float scale = 0.0F;
    int depth = 0;
    CodedInputStream input = CodedInputStream.newInstance(bytes);
    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
      if (WireFormat.getTagFieldNumber(tag) == 1
          && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_FIXED32) {
        scale = input.readFloat();
      } else if (WireFormat.getTagFieldNumber(tag) == 2
          && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
        depth = input.readInt32();
      } else {
        input.skipField(tag);
      }
    }
    float finalScale = scale;
    int finalDepth = depth;
    return new Dimension2() {
      @Override
      public float getScale() {
        return finalScale;
      }

      @Override
      public int getDepth() {
        return finalDepth;
      }
    };
  }
}
