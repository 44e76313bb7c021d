/*
 * A SubTypeF message of the native runtime, as ExtensionTypeG wraps it. No file shows its field
 * numbers, so they follow the order its interface names them: the flags isBool0, isBool1, isBool2
 * and isBool7 are bool fields 1 to 4, the group specs 0 to 2 message fields 5 to 7. They are read
 * from the message's wire form once, on first use; an absent flag is false, an absent spec null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class TypeImplC extends AbstractProtoMessage implements SubTypeF {
  /** Read by ExtensionTypeG before it hands out the empty instance; no file uses its value. */
  public static final int TYPE_CODE = 0;

  /** The fields by number, read on first use: Boolean for the flags, byte[] for the specs. */
  private volatile Object[] fields;

  public TypeImplC(UpbMessage message) {
    super(message);
  }

  private Object field(int number) {
    Object[] values = this.fields;
    if (values == null) {
      values = new Object[8];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ItemMiniTable9.TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int fieldNumber = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          if (fieldNumber <= 4 && wireType == WireFormat.WIRETYPE_VARINT) {
            values[fieldNumber] = input.readBool();
          } else if (fieldNumber >= 5 && fieldNumber <= 7
              && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            values[fieldNumber] = input.readByteArray();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed SubTypeF message", e);
      }
      this.fields = values;
    }
    return values[number];
  }

  private boolean flag(int number) {
    return Boolean.TRUE.equals(field(number));
  }

  @Override
  public final boolean isBool0() {
    return flag(1);
  }

  @Override
  public final boolean isBool1() {
    return flag(2);
  }

  @Override
  public final boolean isBool2() {
    return flag(3);
  }

  @Override
  public final boolean isBool7() {
    return flag(4);
  }

  @Override
  public final GroupSpecA getItem0() {
    byte[] spec = (byte[]) field(5);
    return spec == null ? null : new GroupSpecA(spec);
  }

  @Override
  public final GroupSpecB getItem1() {
    byte[] spec = (byte[]) field(6);
    return spec == null ? null : new GroupSpecB(spec);
  }

  @Override
  public final GroupSpecC getItem2() {
    byte[] spec = (byte[]) field(7);
    return spec == null ? null : new GroupSpecC(spec);
  }
}
