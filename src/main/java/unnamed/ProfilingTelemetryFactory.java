/*
 * Creates a new ProfilingTelemetry on each get() call from a context, an executor, a profiling
 * config and a ProfilingEventRecorder, each taken from an injected provider. The providers are
 * cast to the concrete types used here, so a provider of any other type fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfilingTelemetryFactory implements ComponentFactory {

  private final ComponentProvider contextProvider;
  private final ComponentProvider executorProvider;
  private final ComponentProvider telemetryProvider;
  private final ComponentProvider /* <ProfilingEventRecorder> */ streamzProvider;

  public ProfilingTelemetryFactory(ComponentProvider contextProvider,
      ComponentProvider executorProvider,
      ComponentProvider telemetryProvider,
      ComponentProvider /* <ProfilingEventRecorder> */ streamzProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.telemetryProvider = telemetryProvider;
    this.streamzProvider = streamzProvider;
  }

  @Override
  public final Object get() {
    AppComponent appComponent = (AppComponent) contextProvider;
    final ContextHolder contextHolder = appComponent.contextHolder;
    final Context context = contextHolder.context;

    // The executor provider's inner provider must already be set. If it is still null, get()
    // throws IllegalStateException before the config and recorder are fetched.
    ComponentProvider componentProvider = ((ProviderHolder2) executorProvider).provider;
    if (componentProvider == null) {
      throw new IllegalStateException();
    }
    final Executor executor = (Executor) componentProvider.get();

    ComponentProvider telemetryProvider = this.telemetryProvider;
    ComponentProvider streamzProvider = this.streamzProvider;
    ProfilingConfig config = ((ConfigProvider) telemetryProvider).get();
    final ProfilingEventRecorder recorder = (ProfilingEventRecorder) streamzProvider.get();
    return new ProfilingTelemetry(context, executor, config, recorder);
  }
}
