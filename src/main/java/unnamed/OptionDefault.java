/*
 * An OptionBase subclass that wraps a given message or allocates a new one; type holds the
 * OptionFactory that describes it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionDefault extends OptionBase {
  public static final ExtensionDescriptor type = new OptionFactory();

  public OptionDefault(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public OptionDefault() {}

  public OptionDefault(int i) {}
}
