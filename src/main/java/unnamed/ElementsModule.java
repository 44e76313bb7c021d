package unnamed;

/** Shared singleton holders for the Elements bindings. */
public final class ElementsModule {
  /** The flag providers of this module read it before they build a binding. */
  public static int initMarker;

  /**
   * OptionalDebuggerCallbackFactory returns this instance when the debugger is disabled.
   */
  public static final FlagSource disabledFlags = new DisabledFeatureFlags();

  /**
   * Factories in this package pass a builder to one of these holders and return what get() yields.
   */
  public static final SingletonHolder templateProviderHolder = new SingletonHolder();

  public static final SingletonHolder unifiedResolverHolder = new SingletonHolder();

  public static final SingletonHolder templateResolverHolder = new SingletonHolder();

  public static final SingletonHolder debuggerCallbackHolder = new SingletonHolder();

  public static final SingletonHolder debuggerClientHolder = new SingletonHolder();
}
