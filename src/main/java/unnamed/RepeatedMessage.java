/*
 * Final RepeatedItemMessage that wraps an existing UpbMessage and adds no behavior.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RepeatedMessage extends RepeatedItemMessage {
  public RepeatedMessage(UpbMessage other) {
    super(other);
  }
}
