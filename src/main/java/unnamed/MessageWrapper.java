/*
 * A final MessageBase subclass that adds nothing; both constructors forward unchanged to
 * MessageBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapper extends MessageBase {
  public MessageWrapper() {
    super();
  }

  public MessageWrapper(UpbMessage msg) {
    super(msg);
  }
}
