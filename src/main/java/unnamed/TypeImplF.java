/*
 * A TableAccessor message of the native runtime, as ExtensionTypeF wraps it. Its field numbers
 * follow the slots of its flat form OffsetTable (slot offset 4 + 2·(n−1) is field n: 1 owner,
 * 2 type, 3 value, 4 key, 5 flags, 6 size, 7 count, 8 index, 9 offset, 10 length, 11 parent,
 * 12 child, 13 label, 14 tag, 15 root, 21 media, 22 path, 23 title, 24 author, 25 link), all
 * messages, read once from the message's wire form, as TypeImplE does. Each bool is the presence
 * of its field and each item that field's element, as OffsetTable answers them. The items are
 * element specs, which declare nothing to read: a present one is ElementSpec.DEFAULT_INSTANCE, an
 * absent one null. The struct (path) and settings (label) messages have no wrapper of their wire
 * form in the tree, so they are null here; only the flat form reads them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class TypeImplF extends AbstractProtoMessage implements TableAccessor {
  /** Field numbers 1 to 25: whether each is present. */
  private volatile boolean[] fields;

  public TypeImplF(UpbMessage message) {
    super(message);
  }

  private boolean field(int number) {
    boolean[] values = this.fields;
    if (values == null) {
      values = new boolean[26];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ItemMiniTable8.TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int fieldNumber = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          if (fieldNumber <= 25 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            input.skipField(tag);
            values[fieldNumber] = true;
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed table message", e);
      }
      this.fields = values;
    }
    return values[number];
  }

  @Override
  public final boolean isBool0() {
    return field(1);
  }

  @Override
  public final boolean isBool1() {
    return field(2);
  }

  @Override
  public final boolean isBool4() {
    return field(3);
  }

  @Override
  public final boolean isBool5() {
    return field(11);
  }

  @Override
  public final boolean isBool6() {
    return field(4);
  }

  @Override
  public final boolean isBool10() {
    return field(5);
  }

  @Override
  public final boolean isBool11() {
    return field(6);
  }

  @Override
  public final boolean isBool12() {
    return field(7);
  }

  @Override
  public final boolean isBool13() {
    return field(8);
  }

  @Override
  public final boolean isBool16() {
    return field(9);
  }

  @Override
  public final boolean isBool17() {
    return field(10);
  }

  @Override
  public final boolean isBool20() {
    return field(12);
  }

  @Override
  public final boolean isBool21() {
    return field(13);
  }

  @Override
  public final boolean isBool22() {
    return field(14);
  }

  @Override
  public final boolean isBool23() {
    return field(15);
  }

  @Override
  public final boolean isBool24() {
    return field(21);
  }

  @Override
  public final boolean isBool28() {
    return field(22);
  }

  @Override
  public final boolean isBool29() {
    return field(23);
  }

  @Override
  public final boolean isBool30() {
    return field(24);
  }

  @Override
  public final boolean isBool31() {
    return field(25);
  }

  @Override
  public final ElementSpec getItem0() {
    return field(1) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem1() {
    return field(2) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem2() {
    return field(11) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem3() {
    return field(3) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem4() {
    return field(4) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem5() {
    return field(5) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem6() {
    return field(6) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem7() {
    return field(7) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem8() {
    return field(8) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem9() {
    return field(9) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem10() {
    return field(10) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem11() {
    return field(12) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem12() {
    return field(14) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem13() {
    return field(15) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem14() {
    return field(21) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem15() {
    return field(23) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem16() {
    return field(24) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem17() {
    return field(25) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final StructAccessor getStruct() {
    return null;
  }

  @Override
  public final TableSettings getSettings() {
    return null;
  }
}
