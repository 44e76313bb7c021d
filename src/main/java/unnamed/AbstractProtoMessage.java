/*
 * Base of the Java wrappers of native elements messages that read their fields at messagePointer,
 * the message's address in native memory. It is MessageHolder2 under the name these wrappers use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public abstract class AbstractProtoMessage extends MessageHolder2 {

  /** Whether native pointers are 64 bits wide: altLayout, under the name these wrappers read. */
  protected static final boolean wideLayout = altLayout;

  /** The message's address in native memory; the same as address. */
  protected final long messagePointer;

  protected AbstractProtoMessage(UpbMessage message) {
    super(message);
    this.messagePointer = address;
  }

  /** onCleared under the name these wrappers override: their cached field values go. */
  protected void onEmptyHook() {
  }

  @Override
  protected void onCleared() {
    onEmptyHook();
  }
}
