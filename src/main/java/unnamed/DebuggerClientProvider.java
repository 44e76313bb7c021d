/*
 * Creates a DebuggerClient that identifies the running app on the device. It builds a client id
 * from the secure Android id followed by the package name, and a display label from "Android - "
 * followed by the app's label. The client is given a background executor taken from an injected
 * ExecutorRegistry and a callback from an injected provider. Each create() call reads device
 * settings afresh.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.ExecutorThread;

import javax.inject.Provider;

/** Factory for {@link DebuggerClient}. */
public final class DebuggerClientProvider implements ResolverFactory {
  public final String clientName;
  public final Context context;
  public final FlagStore executorRegistryProvider;
  /**
   * It must be a DebuggerCallbackFactory at runtime, since create() casts it before calling get().
   */
  public final Provider debuggerProvider;

  public DebuggerClientProvider(
      String str,
      Context context,
      FlagStore holder,
      Provider debuggerCallbackFactory) {
    clientName = str;
    this.context = context;
    executorRegistryProvider = holder;
    debuggerProvider = debuggerCallbackFactory;
  }

  @Override
  public final Object create() {
    Context context = this.context;
    // Settings.Secure.getString can return null. String.valueOf then yields the text "null", so
    // the id would become "null" plus the package name rather than failing.
    String str =
        String.valueOf(
            Settings.Secure.getString(context.getContentResolver(), "android_id"));
    String str2 = String.valueOf(context.getPackageName());
    // loadLabel returns a CharSequence, and the inner valueOf turns it into a String. For an app
    // labelled Notes the display name becomes "Android - Notes".
    String str3 =
        String.valueOf(
            String.valueOf(
                context.getApplicationInfo().loadLabel(context.getPackageManager())));
    // The executor registry store must be a LazyHolder holding an ExecutorRegistry. The debugger
    // runs its work on the BACKGROUND executor thread.
    return DebuggerClient.create(
        clientName,
        str.concat(str2),
        "Android - ".concat(str3),
        ((ExecutorRegistry) ((LazyHolder) executorRegistryProvider).value)
            .executorForExecutorThread(ExecutorThread.BACKGROUND),
        ((DebuggerCallbackFactory) debuggerProvider).get());
  }
}
