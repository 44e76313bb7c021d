/*
 * The global hooks of the reactive streams under the name some callers give them (RxHooks under
 * another name, like RxPlugins): the hooks applied when a source is assembled, subscribed to or
 * scheduled. None is set unless the app sets one. subscribeHook is the hook holder those callers
 * read; it hides RxHooks' field of the same name.
 */
package unnamed;

public final class PluginHooks extends RxHooks {
    public static volatile HookFunction subscribeHook;
    public static volatile Function3 schedulerHook;

    private PluginHooks() {
    }
}
