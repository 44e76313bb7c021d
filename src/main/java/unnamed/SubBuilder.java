/*
 * Wraps a given UpbMessage; both public constructors ignore the index, while the private one runs
 * UpbMessageBase's allocating constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubBuilder extends UpbMessageBase {
  private SubBuilder() {}

  public SubBuilder(UpbMessage upbMessage) {
    super(upbMessage, 0);
  }

  public SubBuilder(UpbMessage upbMessage, int index) {
    super(upbMessage);
  }
}
