/*
 * A TableAccessor message of the native runtime, as ExtensionTypeF wraps it. No file shows its
 * field numbers, so they follow the order its interface names them: the flags isBool0 to
 * isBool31 are bool fields 1 to 20, the items getItem0 to getItem17 message fields 21 to
 * 38, the struct field 39 and the settings field 40. They are read from the
 * message's wire form once, on first use. An absent flag is false; the items are element specs,
 * which declare nothing to read: a present one is ElementSpec.DEFAULT_INSTANCE, an absent one null.
 * The struct and settings messages have no wrapper of their wire form in the tree, so they are
 * null (absent) here; only the flat form (OffsetTable) reads a struct.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class TypeImplF extends AbstractProtoMessage implements TableAccessor {
  /** Field numbers 1 to 40: whether each is set (flags: to true; messages: present). */
  private volatile boolean[] fields;

  public TypeImplF(UpbMessage message) {
    super(message);
  }

  private boolean field(int number) {
    boolean[] values = this.fields;
    if (values == null) {
      values = new boolean[41];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ItemMiniTable8.TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int fieldNumber = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          if (fieldNumber <= 20 && wireType == WireFormat.WIRETYPE_VARINT) {
            values[fieldNumber] = input.readBool();
          } else if (fieldNumber > 20 && fieldNumber <= 40
              && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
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
    return field(4);
  }

  @Override
  public final boolean isBool6() {
    return field(5);
  }

  @Override
  public final boolean isBool10() {
    return field(6);
  }

  @Override
  public final boolean isBool11() {
    return field(7);
  }

  @Override
  public final boolean isBool12() {
    return field(8);
  }

  @Override
  public final boolean isBool13() {
    return field(9);
  }

  @Override
  public final boolean isBool16() {
    return field(10);
  }

  @Override
  public final boolean isBool17() {
    return field(11);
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
    return field(16);
  }

  @Override
  public final boolean isBool28() {
    return field(17);
  }

  @Override
  public final boolean isBool29() {
    return field(18);
  }

  @Override
  public final boolean isBool30() {
    return field(19);
  }

  @Override
  public final boolean isBool31() {
    return field(20);
  }

  @Override
  public final ElementSpec getItem0() {
    return field(21) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem1() {
    return field(22) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem2() {
    return field(23) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem3() {
    return field(24) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem4() {
    return field(25) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem5() {
    return field(26) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem6() {
    return field(27) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem7() {
    return field(28) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem8() {
    return field(29) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem9() {
    return field(30) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem10() {
    return field(31) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem11() {
    return field(32) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem12() {
    return field(33) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem13() {
    return field(34) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem14() {
    return field(35) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem15() {
    return field(36) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem16() {
    return field(37) ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getItem17() {
    return field(38) ? ElementSpec.DEFAULT_INSTANCE : null;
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
