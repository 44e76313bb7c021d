/*
 * Final IntStringMessage that wraps an existing UpbMessage and adds no behavior.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NestedMessage extends IntStringMessage {
  public NestedMessage(UpbMessage other) {
    super(other);
  }
}
