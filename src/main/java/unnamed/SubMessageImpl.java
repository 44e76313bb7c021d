/*
 * Final wrapper over SubMessage; outside code can use only the UpbMessage constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubMessageImpl
    extends SubMessage {

  private SubMessageImpl() {}

  public SubMessageImpl(UpbMessage message) {
    super(message);
  }
}
