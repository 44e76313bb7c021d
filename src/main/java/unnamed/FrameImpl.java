/*
 * The flags of a frame message of the native runtime. They are read from the message's wire form
 * once, on first use: each flag is true only when its bool field is present and set, the same rule
 * FlagTable2 applies to the flat buffer form.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class FrameImpl implements FlagCheck {
  public final UpbMessage message;
  /** The bool fields by field number, read on first use. */
  private volatile boolean[] fields;

  public FrameImpl(UpbMessage message) {
    this.message = message;
  }

  private boolean field(int number) {
    boolean[] values = this.fields;
    if (values == null) {
      values = new boolean[13];
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, FrameMiniTable.miniTable.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int fieldNumber = WireFormat.getTagFieldNumber(tag);
          if (fieldNumber < values.length
              && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
            values[fieldNumber] = input.readBool();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed frame message", e);
      }
      this.fields = values;
    }
    return values[number];
  }

  @Override
  @Deprecated
  public final boolean isLegacy() {
    return field(11);
  }

  @Override
  public final boolean isActive() {
    return field(5);
  }

  @Override
  public final boolean isVisible() {
    return field(7);
  }

  @Override
  public final boolean isLocked() {
    return field(10);
  }

  @Override
  public final boolean isSelected() {
    return field(8);
  }

  @Override
  public final boolean isHovered() {
    return field(6);
  }

  @Override
  @Deprecated
  public final boolean isOldStyle() {
    return field(12);
  }

  @Override
  public final boolean isEnabled() {
    return field(4);
  }

  @Override
  public final boolean isExpanded() {
    return field(2);
  }

  @Override
  public final boolean isCollapsed() {
    return field(1);
  }
}
