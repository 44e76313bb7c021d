package unnamed;

/**
 * The global hooks of the reactive streams under the names some callers give them (RxHooks under
 * another name): the hooks applied when a source of each kind is assembled or subscribed to. None
 * is set unless the app sets one. subscribeHook and errorHandler here are the hook and handler
 * holders those callers read; they hide RxHooks' fields of the same names.
 */
public final class RxPlugins extends RxHooks {
    public static volatile Function3 defaultHook;
    public static volatile HookFunction subscribeHook;
    public static volatile ErrorHandlerHolder errorHandler;
    public static volatile HookFunction onSourceAssembly;
    public static volatile HookFunction onOneShotAssembly;
    public static volatile HookFunction onCallableAssembly;
    public static volatile SubscribeHookFunction onSourceSubscribe;
    public static volatile SubscribeHookFunction onOneShotSubscribe;

    private RxPlugins() {
    }
}
