/*
 * Wraps a UpbMessage as a StyleMarker and adds no accessors of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class SimpleSubMessage
    extends AbstractProtoMessage
    implements StyleMarker {

  public SimpleSubMessage(UpbMessage message) {
    super(message);
  }

}
