/*
 * The wrapper of the extras sub message of an ExtendedMessage, which caches it (cachedExtras) and
 * hands it on to the views it builds. No file reads a field of it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ExtrasMessage extends AbstractProtoMessage {
  public ExtrasMessage(UpbMessage message) {
    super(message);
  }
}
