/*
 * Creates the DebuggerCallback binding and refuses with IllegalStateException when the debugger
 * flag is false. The flag, the application context and the executor are read first. A lambda that
 * builds the callback is then given to ElementsModule.debuggerCallbackHolder.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class DebuggerCallbackFactory implements Factory {
  private final BindingProvider debuggerEnabledProvider;

  private final BindingProvider contextProvider;

  private final BindingProvider callbackProvider;

  private final BindingProvider executorProvider;

  public DebuggerCallbackFactory(BindingProvider debuggerEnabledProvider,
      BindingProvider contextProvider, BindingProvider callbackProvider,
      BindingProvider executorProvider) {
    this.debuggerEnabledProvider = debuggerEnabledProvider;
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final DebuggerCallback get() {
    // The flag and the executor are null-checked before the enabled test below, so a null executor
    // throws NullPointerException even when the debugger is disabled.
    Object enabled = ((PresentInstanceProvider) this.debuggerEnabledProvider).delegate.get();
    FlagValue debuggerEnabled = new FlagValue(Objects.requireNonNull(enabled));
    Context context = ((ApplicationContextProvider) contextProvider).module.context;
    Object executorValue = ((PresentInstanceProvider) executorProvider).delegate.get();
    FlagStore executor = new LazyHolder(Objects.requireNonNull(executorValue));
    if (!(Boolean) debuggerEnabled.value) {
      throw new IllegalStateException("Creating DebuggerCallback when debugger is disabled");
    }
    // The callback binding is passed on as a Provider and is not resolved here; DebuggerCallback
    // receives the provider itself.
    Provider callback = this.callbackProvider;
    DebuggerCallback debuggerCallback = (DebuggerCallback) ElementsModule.debuggerCallbackHolder.get(
        () -> new DebuggerCallback(context, callback, executor));
    Objects.requireNonNull(debuggerCallback);
    return debuggerCallback;
  }
}
