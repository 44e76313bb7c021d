/*
 * Returns the debugger callback binding when the debugger flag is true, and otherwise the shared
 * ElementsModule.disabledFlags, whose queries all return false. When the flag is false,
 * callbackProvider is not called, so that binding is never built.
 */
package unnamed;

import java.util.Objects;

public final class OptionalDebuggerCallbackFactory implements Factory {
  public final BindingProvider debuggerEnabledProvider;

  public final BindingProvider callbackProvider;

  public OptionalDebuggerCallbackFactory(BindingProvider debuggerEnabledProvider,
      BindingProvider callbackProvider) {
    this.debuggerEnabledProvider = debuggerEnabledProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public final Object get() {
    Object enabled = ((PresentInstanceProvider) debuggerEnabledProvider).delegate.get();
    return !((Boolean) new FlagValue(Objects.requireNonNull(enabled)).value).booleanValue()
        ? ElementsModule.disabledFlags
        : callbackProvider.get();
  }
}
