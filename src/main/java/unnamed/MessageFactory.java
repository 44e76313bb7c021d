/*
 * Wraps each element UpbMessage handed to it as a new ItemMessage3; RepeatedItemMessage.loadItems
 * uses it for this.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageFactory implements MessageWrapperFactory {
  @Override
  public final MessageInstance wrap(UpbMessage delegate) {
    return new ItemMessage3(delegate);
  }
}
