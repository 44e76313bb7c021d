/*
 * A FlagBase subclass. Both constructors that take a message end up wrapping that message, and the
 * int argument is ignored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FlagDefault extends FlagBase {
  /** Read by the flag readers before they read a flag; the value itself is not used. */
  public boolean enabled;
  /** The same, under the name UnifiedSwitchingVideoRenderer's flag readers read it. */
  public boolean loaded;

  public FlagDefault(UpbMessage upbMessage) {
    super(upbMessage, 0);
  }

  public FlagDefault(UpbMessage upbMessage, int i) {
    super(upbMessage);
  }

  public FlagDefault() {}
}
