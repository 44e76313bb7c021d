/*
 * A SubTypeC (a channel) message of the native runtime, as ExtensionTypeD wraps it. Its fields
 * follow the slots of its flat form (Channel): 1 the kind, 2 the second operand, 3 the first. They
 * are read from the message's wire form once, on first use. The operands are element specs, which
 * declare nothing to read: a present one is ElementSpec.DEFAULT_INSTANCE, an absent one null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class TypeImplD extends AbstractProtoMessage implements Operand {
  private volatile int[] fields;

  public TypeImplD(UpbMessage message) {
    super(message);
  }

  /** The kind, then whether the second and the first operand are present (1) or not (0). */
  private int[] read() {
    int[] values = this.fields;
    if (values == null) {
      values = new int[3];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ItemMiniTable6.TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int number = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          if (number == 1 && wireType == WireFormat.WIRETYPE_VARINT) {
            values[0] = input.readInt32();
          } else if ((number == 2 || number == 3)
              && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            input.skipField(tag);
            values[number - 1] = 1;
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed channel message", e);
      }
      this.fields = values;
    }
    return values;
  }

  @Override
  public final int getKind() {
    return read()[0];
  }

  @Override
  public final ElementSpec getFirst() {
    return hasFirst() ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final boolean hasFirst() {
    return read()[2] != 0;
  }

  @Override
  public final ElementSpec getSecond() {
    return hasSecond() ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final boolean hasSecond() {
    return read()[1] != 0;
  }
}
