/*
 * Adapts ClientErrorLoggerAdapter to a ClientErrorLogger that is fixed at construction. Every
 * client error given to logWithClientError is forwarded unchanged to captureClientError.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public final class ClientErrorLoggerAdapterImpl extends ClientErrorLoggerAdapter {

  private final ClientErrorLogger clientErrorLogger;

  public ClientErrorLoggerAdapterImpl(ClientErrorLogger clientErrorLogger) {
    this.clientErrorLogger = clientErrorLogger;
  }

  @Override
  public final void logWithClientError(ClientErrorOuterClass$ClientError clientError) {
    clientErrorLogger.captureClientError(clientError);
  }
}
