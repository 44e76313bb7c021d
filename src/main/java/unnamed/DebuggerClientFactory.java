/*
 * Creates the DebuggerClient binding and throws IllegalStateException when the debugger flag is
 * false. The host comes from the provider inside a DebuggerHostFactory and has port 5001 appended.
 * The URL, context, executor and callback binding go into a DebuggerClientProvider, which is
 * handed to ElementsModule.debuggerClientHolder.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.DebuggerClient;

import java.util.Objects;

public final class DebuggerClientFactory implements Factory {
  private final BindingProvider debuggerEnabledProvider;

  private final BindingProvider hostnameProvider;

  private final BindingProvider callbackProvider;

  private final BindingProvider contextProvider;

  private final BindingProvider executorProvider;

  public DebuggerClientFactory(BindingProvider debuggerEnabledProvider,
      BindingProvider hostnameProvider, BindingProvider callbackProvider,
      BindingProvider contextProvider, BindingProvider executorProvider) {
    this.debuggerEnabledProvider = debuggerEnabledProvider;
    this.hostnameProvider = hostnameProvider;
    this.callbackProvider = callbackProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Object enabled = ((PresentInstanceProvider) this.debuggerEnabledProvider).delegate.get();
    FlagValue debuggerEnabled = new FlagValue(Objects.requireNonNull(enabled));
    // hostnameProvider must be a DebuggerHostFactory. Its inner provider is read directly and the
    // ":5001" suffix is appended here again, instead of calling its get(). For a host value of
    // devhost, the URL becomes devhost:5001.
    Object host =
        ((PresentInstanceProvider) ((DebuggerHostFactory) hostnameProvider).hostnameProvider)
            .delegate.get();
    String url = ((String) new FlagValue(Objects.requireNonNull(host)).value).concat(":5001");
    Context context = ((ApplicationContextProvider) contextProvider).module.context;
    Object executorValue = ((PresentInstanceProvider) executorProvider).delegate.get();
    LazyHolder executor = new LazyHolder(Objects.requireNonNull(executorValue));
    // The URL and executor are built before this test, so a null host or executor throws
    // NullPointerException even with the debugger off.
    if (!(Boolean) debuggerEnabled.value) {
      throw new IllegalStateException("Creating DebuggerClient when debugger is disabled");
    }
    BindingProvider callback = this.callbackProvider;
    DebuggerClient client = (DebuggerClient) ElementsModule.debuggerClientHolder.get(
        new DebuggerClientProvider(url, context, executor, callback));
    Objects.requireNonNull(client);
    return client;
  }
}
