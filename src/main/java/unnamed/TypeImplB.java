/*
 * A SubTypeA message of the native runtime, as ExtensionTypeB wraps it. SubTypeA declares no field
 * to read, so the wrapper only holds the message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TypeImplB extends AbstractProtoMessage implements SubTypeA {
  public TypeImplB(UpbMessage message) {
    super(message);
  }
}
