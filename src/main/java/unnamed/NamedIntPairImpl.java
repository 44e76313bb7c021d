/*
 * Final wrapper over NamedIntPairMessage; outside code can use only its UpbMessage constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NamedIntPairImpl
    extends NamedIntPairMessage {

  private NamedIntPairImpl() {}

  public NamedIntPairImpl(UpbMessage message) {
    super(message);
  }
}
