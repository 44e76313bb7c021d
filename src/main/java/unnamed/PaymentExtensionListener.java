/*
 * Reacts to player config messages by reading the PaymentUpdateCommand extension from them and
 * telling every listener in the shared PaymentListenerRegistry that payment state changed. Only
 * resolveWithArgs does any work; resolve without arguments does nothing.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class PaymentExtensionListener implements MetadataHandler {
  private final PaymentListenerRegistry registry;

  public PaymentExtensionListener(PaymentListenerRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void resolve(PlayerConfigMessage playerConfigMessage) {
  }

  @Override
  public final void resolveWithArgs(PlayerConfigMessage playerConfigMessage, Map map) {
    RuntimeExtension extension = RuntimeMessage.checkIsLite(PaymentUpdateCommand.commandExtension);
    // The extension must belong to this message's type, otherwise IllegalArgumentException is
    // thrown.
    if (extension.a != playerConfigMessage.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionFieldStore fields = playerConfigMessage.p;
    RuntimeExtensionDescriptor descriptor = extension.d;
    SortedExtensionMap fieldSet = fields.b;
    if (!fieldSet.c && !fieldSet.e) {
      fieldSet.a();
    }
    // A negative index means the extension is absent. The value then stays null and the
    // extension's default b is used.
    int index = fieldSet.b(descriptor);
    Object value;
    if (index >= 0) {
      value = ((SortedExtensionEntry) fieldSet.a[index]).a;
    } else {
      value = null;
    }
    // A lazily held field is unwrapped to its d value before conversion.
    if (value instanceof LazyMessageValue) {
      LazyMessageValue lazyField = (LazyMessageValue) value;
      value = lazyField.d;
    }
    Object command = value == null ? extension.b : extension.b(value);
    PaymentListenerRegistry paymentListenerRegistry = this.registry;
    int status = ((PaymentUpdateCommand) command).status;
    // Listeners are called with no arguments, in the set's iteration order, whatever the command
    // holds. The changed state is told as the end of the flow, onFinished (chosen: the listener
    // has no other call without arguments but onCancelled, and no file shows which one it is).
    for (PaymentStateListener paymentStateListener : (Set<PaymentStateListener>) paymentListenerRegistry.listeners) {
      paymentStateListener.onFinished();
    }
  }
}
