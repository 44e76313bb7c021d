/*
 * Final ItemBaseMessage2 that wraps an existing UpbMessage and adds no behavior.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NestedItemMessage extends ItemBaseMessage2 {
  public NestedItemMessage(UpbMessage message) {
    super(message);
  }
}
