/*
 * An entry template message of the native runtime (the ConfigMessage2 that EntryFactory wraps).
 * Its fields follow the slots of its flat form (TemplateTable): 1 the label, 2 the name, 4 the
 * title, 5 the repeated int items, 6 the active flag and 7 the priority; they are read from the
 * message's wire form once, on first use. As in the flat form, the id is the number of items, an
 * item and the priority are mapped to one-based values (1 when unknown), isHidden is the title's
 * presence and isLocked the active flag's. The first commit names the class ConfigWrapper, a name
 * that stands for other wrappers too.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigEntryImpl extends AbstractProtoMessage implements ConfigMessage2 {
  /** Read by EntryFactory before it hands out the empty instance; no file uses its value. */
  public static final int initToken = 0;

  private volatile Fields fields;

  private static final class Fields {
    String label;
    String name;
    String title;
    final List<Integer> items = new ArrayList<>();
    Boolean active;
    int priority;
  }

  public ConfigEntryImpl(UpbMessage message) {
    super(message);
  }

  private Fields read() {
    Fields value = this.fields;
    if (value == null) {
      value = new Fields();
      CodedInputStream input =
          CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, ConfigMiniTable.table.b));
      try {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
          int number = WireFormat.getTagFieldNumber(tag);
          int wireType = WireFormat.getTagWireType(tag);
          if (number == 1 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.label = input.readStringRequireUtf8();
          } else if (number == 2 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.name = input.readStringRequireUtf8();
          } else if (number == 4 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            value.title = input.readStringRequireUtf8();
          } else if (number == 5 && wireType == WireFormat.WIRETYPE_VARINT) {
            value.items.add(input.readInt32());
          } else if (number == 5 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              value.items.add(input.readInt32());
            }
            input.popLimit(limit);
          } else if (number == 6 && wireType == WireFormat.WIRETYPE_VARINT) {
            value.active = input.readBool();
          } else if (number == 7 && wireType == WireFormat.WIRETYPE_VARINT) {
            value.priority = input.readInt32();
          } else {
            input.skipField(tag);
          }
        }
      } catch (IOException e) {
        throw new IllegalStateException("Malformed entry template message", e);
      }
      this.fields = value;
    }
    return value;
  }

  @Override
  public final String getName() {
    return read().name;
  }

  @Override
  public final String getLabel() {
    return read().label;
  }

  @Override
  public final boolean isActive() {
    return Boolean.TRUE.equals(read().active);
  }

  @Override
  public final boolean isHidden() {
    return read().title != null;
  }

  @Override
  public final boolean isLocked() {
    return read().active != null;
  }

  @Override
  public final int getPriority() {
    int value = ValueRemapper3.toOneBased(read().priority);
    return value == 0 ? 1 : value;
  }

  @Override
  public final String getTitle() {
    return read().title;
  }

  @Override
  public final int getId() {
    return read().items.size();
  }

  @Override
  public final int getItem(int index) {
    int value = ValueRemapper32.toOneBased(read().items.get(index));
    return value == 0 ? 1 : value;
  }
}
