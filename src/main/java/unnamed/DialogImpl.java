/*
 * The dialog message of the native runtime, read from its wire form on first use. No file shows
 * its field numbers (DialogMiniTable's descriptor names none), so they follow the order Dialog2
 * declares them, as CardImpl's do: 1 level, 2 header, 3 footer and 4 body (specs, which declare
 * nothing to read), 5 minimum and 6 maximum size (each a float scale 1 and an int depth 2, read
 * by CardImpl.readSize), 7 fill (a stroke, which declares nothing to read), 8 title, 9 open,
 * 10 closable, 11 modal, 12 dismissable, 13 pinned, 14 busy. An absent message field reads as
 * null, an absent title as "", an absent number as 0 and an absent flag as false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class DialogImpl implements Dialog2 {
  public final UpbMessage message;
  private volatile boolean read;
  private int level;
  private final ElementSpec[] specs = new ElementSpec[3];
  private final Dimension2[] sizes = new Dimension2[2];
  private Stroke fill;
  private String title = "";
  private final boolean[] flags = new boolean[6];

  public DialogImpl(UpbMessage message) {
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
  public final Stroke getFill() {
    read();
    return this.fill;
  }

  @Override
  public final String getTitle() {
    read();
    return this.title;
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

  @Override
  public final boolean isBusy() {
    read();
    return this.flags[5];
  }

  private synchronized void read() {
    if (this.read) {
      return;
    }
    CodedInputStream input =
        CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, DialogMiniTable.MINI_TABLE.b));
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        if (number == 1 && wireType == WireFormat.WIRETYPE_VARINT) {
          this.level = input.readInt32();
        } else if (number >= 2 && number <= 4 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          input.readByteArray();
          this.specs[number - 2] = ElementSpec.DEFAULT_INSTANCE;
        } else if ((number == 5 || number == 6) && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          this.sizes[number - 5] = CardImpl.readSize(input.readByteArray());
        } else if (number == 7 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          input.readByteArray();
          this.fill = new Stroke() {};
        } else if (number == 8 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          this.title = input.readStringRequireUtf8();
        } else if (number >= 9 && number <= 14 && wireType == WireFormat.WIRETYPE_VARINT) {
          this.flags[number - 9] = input.readBool();
        } else {
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed dialog message", e);
    }
    this.read = true;
  }
}
