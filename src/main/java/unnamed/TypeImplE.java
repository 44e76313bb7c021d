/*
 * A TableModel message of the native runtime, as ExtensionTypeE wraps it. Its fields follow the
 * slots of its flat form (BufferTable): 1 the entries, 2 the kind, 5 the detail, 10 the left spec,
 * 11 the mode, 12 the level, 13 the weight, 14 the right spec, 15 the center spec, 16 the scale,
 * 17 the second part, 18 the first part, 19 active, 20 visible, 21 locked, 22 the index. They are
 * read from the message's wire form once, on first use. As in the flat form, a kind, mode, level,
 * weight or scale of 0 or absent reads as 1, and the version is the number of entries. The specs
 * and the second part declare nothing to read: a present one is a plain instance, an absent one
 * null. The entries, the first part, the detail and the index have no wrapper of their wire form
 * in the tree, so they are null here (their presence is still reported); only the flat form reads
 * them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class TypeImplE extends AbstractProtoMessage implements TableModel {
  /** The second part, which declares nothing to read. */
  private static final Configuration SECOND = new Configuration() {};

  /** By field number 1 to 22: the value of a scalar, the count of a message (0 when absent). */
  private volatile int[] fields;
  /** By field number: whether it is on the wire at all. */
  private volatile boolean[] present;

  public TypeImplE(UpbMessage message) {
    super(message);
  }

  private int[] read() {
    int[] values = this.fields;
    if (values == null) {
      values = new int[23];
      boolean[] seen = new boolean[23];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ItemMiniTable7.TABLE.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int number = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          boolean message = number == 1 || number == 5 || number == 10 || number == 14
              || number == 15 || number == 17 || number == 18 || number == 22;
          if (message && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            input.skipField(tag);
            values[number]++;
            seen[number] = true;
          } else if (!message && number >= 2 && number <= 21
              && wireType == WireFormat.WIRETYPE_VARINT) {
            values[number] = input.readInt32();
            seen[number] = true;
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed table model message", e);
      }
      this.present = seen;
      this.fields = values;
    }
    return values;
  }

  private boolean has(int number) {
    read();
    return this.present[number];
  }

  /** A kind, mode, level, weight or scale: 0 or absent reads as 1. */
  private int code(int number) {
    int value = read()[number];
    return value == 0 ? 1 : value;
  }

  @Override
  public final int getKind() {
    return code(2);
  }

  @Override
  public final int getMode() {
    return code(11);
  }

  @Override
  public final int getLevel() {
    return code(12);
  }

  @Override
  public final int getWeight() {
    return code(13);
  }

  @Override
  public final int getScale() {
    return code(16);
  }

  @Deprecated
  @Override
  public final int getVersion() {
    return read()[1];
  }

  @Deprecated
  @Override
  public final VectorModel getEntry(int index) {
    if (index < 0 || index >= read()[1]) {
      throw new IndexOutOfBoundsException();
    }
    return null;
  }

  @Override
  public final ElementSpec getLeft() {
    return hasLeft() ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getRight() {
    return hasRight() ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getCenter() {
    return hasCenter() ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final TextFrame getFirst() {
    return null;
  }

  @Override
  public final Configuration getSecond() {
    return hasSecond() ? SECOND : null;
  }

  @Override
  public final ListAccessor getDetail() {
    return null;
  }

  @Override
  public final ItemPairAccessor getIndex() {
    return null;
  }

  @Override
  public final boolean isActive() {
    return read()[19] != 0;
  }

  @Override
  public final boolean isVisible() {
    return read()[20] != 0;
  }

  @Override
  public final boolean isLocked() {
    return read()[21] != 0;
  }

  @Override
  public final boolean hasLeft() {
    return has(10);
  }

  @Override
  public final boolean hasRight() {
    return has(14);
  }

  @Override
  public final boolean hasCenter() {
    return has(15);
  }

  @Override
  public final boolean hasFirst() {
    return has(18);
  }

  @Override
  public final boolean hasSecond() {
    return has(17);
  }

  @Override
  public final boolean hasDetail() {
    return has(5);
  }

  @Override
  public final boolean hasIndex() {
    return has(22);
  }

  @Override
  public final boolean hasVisible() {
    return has(20);
  }

  @Override
  public final boolean hasLocked() {
    return has(21);
  }
}
