/*
 * A shape message of the native runtime, as ShapeMessageType wraps it. Its field numbers follow the
 * slots of its flat form OffsetTable2 (slot offset 4 + 2·(n−1) is field n): 1 and 2 the two shape
 * views, 3, 4, 5, 15 and 19 element specs, 6, 7, 8 and 17 flags, 9 the kind, 10, 11 and 16 values,
 * 12, 13 and 14 modes, 18 the strings. They are read from the message's wire form once, on first
 * use. As in the flat form, a raw kind of 1 reads as 2 and any other as 1, and a mode goes through
 * ModeMapper.toMode with 0 read as 1. The element specs declare nothing to read: a present one is
 * ElementSpec.DEFAULT_INSTANCE, an absent one null. The shape views have no wrapper of their wire
 * form in the tree, so they are null here (their presence is still reported); only the flat form
 * reads them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShapeImpl extends AbstractProtoMessage implements TableAccess {
  /** By field number 1 to 19: the value of a scalar (0 when absent). */
  private volatile int[] fields;
  /** By field number: whether it is on the wire at all. */
  private volatile boolean[] present;
  /** Field 18, in wire order. */
  private volatile List<String> strings;

  public ShapeImpl(UpbMessage message) {
    super(message);
  }

  private int[] read() {
    int[] values = this.fields;
    if (values == null) {
      values = new int[20];
      boolean[] seen = new boolean[20];
      List<String> texts = new ArrayList<>();
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ShapeMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int number = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          boolean message = number <= 5 || number == 15 || number == 19;
          if (number == 18 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            texts.add(input.readStringRequireUtf8());
            seen[number] = true;
          } else if (message && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            input.skipField(tag);
            seen[number] = true;
          } else if (!message && number <= 19 && wireType == WireFormat.WIRETYPE_VARINT) {
            values[number] = input.readInt32();
            seen[number] = true;
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed shape message", e);
      }
      this.strings = texts;
      this.present = seen;
      this.fields = values;
    }
    return values;
  }

  private boolean has(int number) {
    read();
    return this.present[number];
  }

  private boolean flag(int number) {
    return read()[number] != 0;
  }

  private int mode(int number) {
    int mode = ModeMapper.toMode(read()[number]);
    return mode == 0 ? 1 : mode;
  }

  private ElementSpec spec(int number) {
    return has(number) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final boolean hasSlot4() {
    return has(1);
  }

  @Override
  public final boolean hasSlot6() {
    return has(2);
  }

  @Override
  public final boolean hasSlot8() {
    return has(3);
  }

  @Override
  public final boolean hasSlot10() {
    return has(4);
  }

  @Override
  public final boolean hasSlot12() {
    return has(5);
  }

  @Override
  public final boolean hasSlot18() {
    return has(8);
  }

  @Override
  public final boolean hasSlot28() {
    return has(13);
  }

  @Override
  public final boolean hasSlot32() {
    return has(15);
  }

  @Override
  public final boolean hasSlot34() {
    return has(16);
  }

  @Override
  public final boolean hasSlot40() {
    return has(19);
  }

  @Override
  public final boolean getSlot14Flag() {
    return flag(6);
  }

  @Override
  public final boolean getSlot16Flag() {
    return flag(7);
  }

  @Override
  public final boolean getSlot18Flag() {
    return flag(8);
  }

  @Override
  public final boolean getSlot36Flag() {
    return flag(17);
  }

  @Override
  public final int getSlot22Value() {
    return read()[10];
  }

  @Override
  public final int getSlot24Value() {
    return read()[11];
  }

  @Override
  public final int getSlot34Value() {
    return read()[16];
  }

  /** The number of strings, as the flat form counts its string vector. */
  @Override
  public final int getSlot38Value() {
    read();
    return this.strings.size();
  }

  @Override
  public final int getSlot26Mode() {
    return mode(12);
  }

  @Override
  public final int getSlot28Mode() {
    return mode(13);
  }

  @Override
  public final int getSlot30Mode() {
    return mode(14);
  }

  @Override
  public final int getKind() {
    return read()[9] == 1 ? 2 : 1;
  }

  @Override
  public final ShapeView getSlot4Object() {
    return null;
  }

  @Override
  public final ShapeView getSlot6Object() {
    return null;
  }

  @Override
  public final ElementSpec getSlot8Object() {
    return spec(3);
  }

  @Override
  public final ElementSpec getSlot10Object() {
    return spec(4);
  }

  @Override
  public final ElementSpec getSlot12Object() {
    return spec(5);
  }

  @Override
  public final ElementSpec getSlot32Object() {
    return spec(15);
  }

  @Override
  public final ElementSpec getSlot40Object() {
    return spec(19);
  }

  /** As in the flat form, an absent string list throws for any index. */
  @Override
  public final String getStringAt(int index) {
    if (!has(18)) {
      throw new IndexOutOfBoundsException();
    }
    return this.strings.get(index);
  }
}
