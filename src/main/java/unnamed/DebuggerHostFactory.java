/*
 * Supplies the debugger address by appending port 5001 to a host string. Being also a
 * BindingProvider, it can be passed where a binding is expected.
 */
package unnamed;

import java.util.Objects;

public final class DebuggerHostFactory implements Factory, BindingProvider {
  public final BindingProvider hostnameProvider;

  public DebuggerHostFactory(BindingProvider hostnameProvider) {
    this.hostnameProvider = hostnameProvider;
  }

  @Override
  public final Object get() {
    Object host = ((PresentInstanceProvider) hostnameProvider).delegate.get();
    return ((String) new FlagValue(Objects.requireNonNull(host)).value).concat(":5001");
  }
}
