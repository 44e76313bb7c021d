/*
 * Wraps a message laid out by NameMiniTable. Class loading resolves field 1 as nameField and
 * checks that field 4 resolves to a descriptor with the matching number.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class NameBase extends MessageHolder2 implements HasUpbMessage {
  public static final FieldDescriptor nameField;

  static {
    UpbMiniTable table = NameMiniTable.miniTable;
    // Any number mismatch throws InternalError, so the class never finishes initializing against a
    // table whose numbers disagree.
    FieldDescriptor descriptor = FieldDescriptor.of(table.jniGetField(table.b, 1));
    if (descriptor.number != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameField = descriptor;
    // Field 4 is only validated, not kept.
    table = NameMiniTable.miniTable;
    if (FieldDescriptor.of(table.jniGetField(table.b, 4)).number != 4) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
  }

  public volatile String nameCache;

  public NameBase() {
    // The no-arg form allocates a new arena and an empty message.
    super(UpbMessage.a(NameMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public NameBase(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
