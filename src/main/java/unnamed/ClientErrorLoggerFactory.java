/*
 * Wraps the ClientErrorLogger found behind a ProviderHolder2 in a new
 * ClientErrorLoggerAdapterImpl on every call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ClientErrorLoggerFactory implements Factory {

  private final Provider2 providerHolderSource;

  public ClientErrorLoggerFactory(Provider2 provider) {
    providerHolderSource = provider;
  }

  @Override
  public final Object get() {
    Provider2 provider = ((ProviderHolder2) providerHolderSource).delegate;
    // The delegate has to be bound before get; an unbound one throws IllegalStateException.
    if (provider == null) {
      throw new IllegalStateException();
    }
    ClientErrorLogger clientErrorLogger = (ClientErrorLogger) provider.get();
    int marker = ThemeModule.ZERO;
    return new ClientErrorLoggerAdapterImpl(clientErrorLogger);
  }
}
