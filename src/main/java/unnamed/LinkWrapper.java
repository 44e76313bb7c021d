/*
 * The link message of the native runtime, read from its wire form on first use. No file shows its
 * field numbers (LinkMiniTable's descriptor names none), so they follow the slots of its flat form
 * (LayoutRecord: slot 4 is field 1, 6 field 2, ...): 1 end, 2 locked, 4 x, 5 y, 7 depth, 8 scale,
 * 9 bounds, 10 point D, 11 point A, 12 level, 13 open, 14 closed, 15 point B, 16 point C, 17 start.
 * As in the flat form, the flags enabled, visible, hidden, selected, focused, pinned, expanded,
 * collapsed and required tell whether fields 10, 8, 17, 1, 4, 9, 11, 15 and 16 are set; depth
 * maps through FourValueMapper and level through SizeUtil, 0 read as 1; an absent y is 1. The
 * nested pairs read x/width as field 2 and y/height as field 1, options tag 1, description 2 and
 * source 3 (name 2, start 3), each the slot order of their own flat forms.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LinkWrapper implements ThemeMessage {
  public final UpbMessage message;
  private volatile Map fields;

  public LinkWrapper(UpbMessage message) {
    this.message = message;
  }

  /** The fields of a wire form by number: varints as Long, fixed32 as Integer, bytes as byte[]. */
  static Map read(byte[] bytes) {
    Map value = new HashMap();
    CodedInputStream input = CodedInputStream.newInstance(bytes);
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        switch (WireFormat.getTagWireType(tag)) {
          case WireFormat.WIRETYPE_VARINT:
            value.put(number, input.readInt64());
            break;
          case WireFormat.WIRETYPE_FIXED32:
            value.put(number, input.readFixed32());
            break;
          case WireFormat.WIRETYPE_LENGTH_DELIMITED:
            value.put(number, input.readByteArray());
            break;
          default:
            input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed link message", e);
    }
    return value;
  }

  private Map fields() {
    Map value = this.fields;
    if (value == null) {
      value = read(UpbMessage.jniEncode(message.a, LinkMiniTable.table.b));
      this.fields = value;
    }
    return value;
  }

  static int intOf(Map fields, int number) {
    Object value = fields.get(number);
    return value instanceof Long ? ((Long) value).intValue() : 0;
  }

  static float floatOf(Map fields, int number, float absent) {
    Object value = fields.get(number);
    return value instanceof Integer ? Float.intBitsToFloat((Integer) value) : absent;
  }

  static String stringOf(Map fields, int number) {
    Object value = fields.get(number);
    return value instanceof byte[] ? new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8) : null;
  }

  private boolean has(int number) {
    return fields().containsKey(number);
  }

  private byte[] bytes(int number) {
    Object value = fields().get(number);
    return value instanceof byte[] ? (byte[]) value : null;
  }

  private ElementSpec spec(int number) {
    return has(number) ? new ElementSpec() {} : null;
  }

  private NamedOptionMessage option(int number) {
    byte[] bytes = bytes(number);
    if (bytes == null) {
      return null;
    }
    final Map option = read(bytes);
    final byte[] source = option.get(3) instanceof byte[] ? (byte[]) option.get(3) : null;
    return new NamedOptionMessage() {
      @Override public InnerValue getSource() {
        if (source == null) {
          return null;
        }
        final Map inner = read(source);
        return new InnerValue() {
          @Override public int getStart() { return intOf(inner, 3); }
          @Override public String getName() { return stringOf(inner, 2); }
          @Override public boolean isEnabled() { return inner.containsKey(2); }
        };
      }
      @Override public String getTag() { return stringOf(option, 1); }
      @Override public String getDescription() { return stringOf(option, 2); }
      @Override public boolean isDefault() { return option.containsKey(1); }
      @Override public boolean isReadOnly() { return source != null; }
      @Override public boolean isSystem() { return option.containsKey(2); }
    };
  }

  @Override public final int getLevel() {
    int value = SizeUtil.toSize(intOf(fields(), 12));
    return value == 0 ? 1 : value;
  }
  @Override public final int getDepth() {
    int value = FourValueMapper.toIndex(intOf(fields(), 7));
    return value == 0 ? 1 : value;
  }
  @Override public final float getX() { return floatOf(fields(), 4, 0.0f); }
  @Override public final float getY() { return floatOf(fields(), 5, 1.0f); }
  @Override public final IntPairMessage getBounds() {
    byte[] bytes = bytes(9);
    if (bytes == null) {
      return null;
    }
    final Map pair = read(bytes);
    return new IntPairMessage() {
      @Override public int getX() { return intOf(pair, 2); }
      @Override public int getY() { return intOf(pair, 1); }
    };
  }
  @Override public final FloatPairMessage getScale() {
    byte[] bytes = bytes(8);
    if (bytes == null) {
      return null;
    }
    final Map pair = read(bytes);
    return new FloatPairMessage() {
      @Override public float getWidth() { return floatOf(pair, 2, 0.0f); }
      @Override public float getHeight() { return floatOf(pair, 1, 0.0f); }
    };
  }
  @Override public final NamedOptionMessage getStart() { return option(17); }
  @Override public final NamedOptionMessage getEnd() { return option(1); }
  @Override public final ElementSpec getPointA() { return spec(11); }
  @Override public final ElementSpec getPointB() { return spec(15); }
  @Override public final ElementSpec getPointC() { return spec(16); }
  @Override public final ElementSpec getPointD() { return spec(10); }
  @Override public final boolean isEnabled() { return has(10); }
  @Override public final boolean isVisible() { return has(8); }
  @Override public final boolean isClosed() { return intOf(fields(), 14) != 0; }
  @Override public final boolean isOpen() { return intOf(fields(), 13) != 0; }
  @Override public final boolean isLocked() { return intOf(fields(), 2) != 0; }
  @Override public final boolean isHidden() { return has(17); }
  @Override public final boolean isSelected() { return has(1); }
  @Override public final boolean isFocused() { return has(4); }
  @Override public final boolean isPinned() { return has(9); }
  @Override public final boolean isExpanded() { return has(11); }
  @Override public final boolean isCollapsed() { return has(15); }
  @Override public final boolean isRequired() { return has(16); }
}
