/*
 * The global hooks of the reactive streams (RxHooks) under the name the ad, watch, thumbnail and
 * decoder code gives them, with the hook holder those callers read before a subscribe
 * (primaryReady) and the assembly hook of error sources. None is set unless the app sets one.
 */
package unnamed;

public final class ReactiveHooks extends RxHooks {
    public static volatile ErrorHandlerHolder primaryReady;
    public static volatile Function3 errorAssemblyHook;

    private ReactiveHooks() {
    }
}
