/*
 * Exposes an AbstractProtoMessage as Marker3 and adds no members of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessage2 extends AbstractProtoMessage implements Marker3 {
  public BaseMessage2(UpbMessage other) {
    super(other);
  }
}
