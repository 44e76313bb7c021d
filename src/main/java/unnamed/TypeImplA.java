/*
 * An ExtensionMessageA message of the native runtime, as ExtensionTypeA wraps it. ExtensionMessageA
 * declares no field to read, so the wrapper only holds the message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TypeImplA extends AbstractProtoMessage implements ExtensionMessageA {
  public TypeImplA(UpbMessage message) {
    super(message);
  }
}
