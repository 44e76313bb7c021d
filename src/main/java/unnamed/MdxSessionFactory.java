/*
 * Assembles a new MdxSession on every get() from the application context and from values resolved
 * out of several component graphs. The context is read straight from the AppComponent that
 * contextHolder refers to, without calling get(). The tile loader pair and the route controller
 * come from components inside holders reached through typed provider sources, and each is checked
 * for null. A fresh SessionHelper is created for each session.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class MdxSessionFactory implements Factory
{
  private final ComponentProvider contextHolder;
  private final ComponentProvider deviceInfoProvider;
  private final ComponentProvider sessionConfigProvider;
  private final ComponentProvider routeProvider;
  private final ComponentProvider networkProvider;
  private final ComponentProvider listProvider;
  private final ComponentProvider configFactory;
  private final ComponentProvider timeoutProvider;
  private final ComponentProvider loggerProvider;
  private final ComponentProvider clockProvider;

  public MdxSessionFactory(ComponentProvider contextHolder, ComponentProvider deviceInfoProvider, ComponentProvider sessionConfigProvider, ComponentProvider routeProvider, ComponentProvider networkProvider, ComponentProvider listProvider, ComponentProvider configFactory, ComponentProvider timeoutProvider, ComponentProvider loggerProvider, ComponentProvider clockProvider)
  {
    this.contextHolder = contextHolder;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.routeProvider = routeProvider;
    this.networkProvider = networkProvider;
    this.listProvider = listProvider;
    this.configFactory = configFactory;
    this.timeoutProvider = timeoutProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get()
  {
    AppComponent appComponent = (AppComponent) contextHolder;
    ContextHolder appContextHolder = appComponent.appContextHolder;
    Context context = appContextHolder.context;
    DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
    // Each of these casts assumes the injected provider has the matching concrete source type; any
    // other type throws ClassCastException.
    ComponentHolder componentHolder = (ComponentHolder) ((ComponentHolderSourceA) sessionConfigProvider).provider.get();
    TileLoaderPair tileLoaderPair = (TileLoaderPair) ((ComponentImpl) componentHolder.component).tileLoaderProvider.get();
    // getClass() is used only as a null check, so a missing tile loader pair or route controller
    // fails here with NullPointerException.
    tileLoaderPair.getClass();
    ComponentHolder componentHolder2 = (ComponentHolder) ((ComponentHolderSourceB) routeProvider).provider.get();
    RouteController routeController = (RouteController) ((ComponentImpl) componentHolder2.component).routeControllerProvider.get();
    routeController.getClass();
    ComponentHolder componentHolder3 = (ComponentHolder) ((ComponentHolderSourceC) networkProvider).provider.get();
    PlayerComponent playerComponent = (PlayerComponent) componentHolder3.component;
    List list = (List) listProvider.get();
    MdxSessionConfig sessionConfig = ((SessionConfigFactory) configFactory).get();
    Timeouts timeouts = (Timeouts) timeoutProvider.get();
    Clock3 clock = (Clock3) loggerProvider.get();
    Logger logger = (Logger) clockProvider.get();

    // Arguments are evaluated left to right, so the network router is resolved after every
    // provider above has returned.
    return new MdxSession(context, deviceInfo, tileLoaderPair, routeController, (NetworkRouter) ((ComponentImpl) playerComponent).routerProvider.get(), timeouts, sessionConfig, clock, new SessionHelper(), list, logger);
  }
}
