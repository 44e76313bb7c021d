/*
 * The wrapper of the meta sub message of an ExtendedMessage, which caches it (cachedMeta). No file
 * reads a field of it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MetaInfo extends AbstractProtoMessage {
  public MetaInfo(UpbMessage message) {
    super(message);
  }
}
