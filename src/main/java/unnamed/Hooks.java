/*
 * The global hooks of the reactive streams under the name the player subscribers give them
 * (RxHooks under another name), with the assembly and subscribe hooks of task sources those
 * callers read. None is set unless the app sets one.
 */
package unnamed;

public final class Hooks extends RxHooks {
    public static volatile Function3 onTaskAssembly;
    public static volatile SubscribeHook onTaskSubscribe;

    private Hooks() {
    }
}
