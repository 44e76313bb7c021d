/*
 * A Path2 message of the native runtime, as PathMessageType wraps it. No file shows its wire
 * numbers, so its fields are numbered in the order Path2 names them: 1 total, 2 priority, 3 bounds,
 * 4 origin, 5 size, 6 position, 7 range, 8 style, 9 paint, 10 header, 11 footer. They are read from
 * the message's wire form once, on first use. A present style or paint is the plain spec, an absent
 * one null. The shape views and list accessors have no wrapper of their wire form in the tree
 * (only the flat form, GlyphTable, reads them), so they stay EmptyPath's null; their presence is
 * still reported.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;

public final class PathImpl extends EmptyPath {
  public final UpbMessage message;
  /** By field number 1 to 11: the value of an int, 0 for a message. */
  private volatile int[] fields;
  /** By field number: whether it is on the wire at all. */
  private volatile boolean[] present;

  public PathImpl(UpbMessage message) {
    this.message = message;
  }

  private int[] read() {
    int[] values = this.fields;
    if (values == null) {
      values = new int[12];
      boolean[] seen = new boolean[12];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, PathMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int number = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          if (number >= 1 && number <= 2 && wireType == WireFormat.WIRETYPE_VARINT) {
            values[number] = input.readInt32();
            seen[number] = true;
          } else if (number >= 3 && number <= 11 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            input.skipField(tag);
            seen[number] = true;
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed path message", e);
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

  @Override
  public final int getTotal() {
    return read()[1];
  }

  @Override
  public final int getPriority() {
    return read()[2];
  }

  @Override
  public final ElementSpec getStyle() {
    return hasStyle() ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final ElementSpec getPaint() {
    return hasPaint() ? ElementSpec.DEFAULT_INSTANCE : null;
  }

  @Override
  public final boolean hasPriority() {
    return has(2);
  }

  @Override
  public final boolean hasBounds() {
    return has(3);
  }

  @Override
  public final boolean hasOrigin() {
    return has(4);
  }

  @Override
  public final boolean hasSize() {
    return has(5);
  }

  @Override
  public final boolean hasPosition() {
    return has(6);
  }

  @Override
  public final boolean hasRange() {
    return has(7);
  }

  @Override
  public final boolean hasStyle() {
    return has(8);
  }

  @Override
  public final boolean hasPaint() {
    return has(9);
  }

  @Override
  public final boolean hasHeader() {
    return has(10);
  }

  @Override
  public final boolean hasFooter() {
    return has(11);
  }
}
