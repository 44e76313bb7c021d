/*
 * The card message of the native runtime, read from its wire form on first use. No file shows its
 * field numbers (CardMiniTable's descriptor names none), so they follow the order Card declares
 * them: 1 level, 2 header, 3 footer and 4 body (specs, which declare nothing to read), 5 minimum
 * and 6 maximum size (each a float scale 1 and an int depth 2), 7 open, 8 closable, 9 modal,
 * 10 dismissable, 11 pinned. An absent message field reads as null, an absent number as 0 and an
 * absent flag as false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class CardImpl implements Card {
  public final UpbMessage message;
  private volatile boolean read;
  private int level;
  private final ElementSpec[] specs = new ElementSpec[3];
  private final Dimension2[] sizes = new Dimension2[2];
  private final boolean[] flags = new boolean[5];

  public CardImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final int getLevel() {
    read();
    return this.level;
  }

  @Override
  public final ElementSpec getHeader() {
    read();
    return this.specs[0];
  }

  @Override
  public final ElementSpec getFooter() {
    read();
    return this.specs[1];
  }

  @Override
  public final ElementSpec getBody() {
    read();
    return this.specs[2];
  }

  @Override
  public final Dimension2 getMinSize() {
    read();
    return this.sizes[0];
  }

  @Override
  public final Dimension2 getMaxSize() {
    read();
    return this.sizes[1];
  }

  @Override
  public final boolean isOpen() {
    read();
    return this.flags[0];
  }

  @Override
  public final boolean isClosable() {
    read();
    return this.flags[1];
  }

  @Override
  public final boolean isModal() {
    read();
    return this.flags[2];
  }

  @Override
  public final boolean isDismissable() {
    read();
    return this.flags[3];
  }

  @Override
  public final boolean isPinned() {
    read();
    return this.flags[4];
  }

  private synchronized void read() {
    if (this.read) {
      return;
    }
    CodedInputStream input =
        CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, CardMiniTable.MINI_TABLE.b));
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        if (number >= 2 && number <= 6 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          byte[] bytes = input.readByteArray();
          if (number <= 4) {
            this.specs[number - 2] = ElementSpec.DEFAULT_INSTANCE;
          } else {
            this.sizes[number - 5] = readSize(bytes);
          }
        } else if (number == 1 && wireType == WireFormat.WIRETYPE_VARINT) {
          this.level = input.readInt32();
        } else if (number >= 7 && number <= 11 && wireType == WireFormat.WIRETYPE_VARINT) {
          this.flags[number - 7] = input.readBool();
        } else {
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed card message", e);
    }
    this.read = true;
  }

  static Dimension2 readSize(byte[] bytes) throws IOException {
    float scale = 0.0F;
    int depth = 0;
    CodedInputStream input = CodedInputStream.newInstance(bytes);
    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
      int number = WireFormat.getTagFieldNumber(tag);
      int wireType = WireFormat.getTagWireType(tag);
      if (number == 1 && wireType == WireFormat.WIRETYPE_FIXED32) {
        scale = input.readFloat();
      } else if (number == 2 && wireType == WireFormat.WIRETYPE_VARINT) {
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
