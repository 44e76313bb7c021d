/*
 * The reactive runtime's plugin hooks as the command and request code reads them: the error
 * handler holder and the assembly hook (both unset unless a host sets them); errors that no
 * observer takes go to RxHooks.onError.
 */
package unnamed;

public final class Plugins extends RxHooks {
    public static volatile ErrorHandlerHolder errorHandler;
    public static volatile Function2 hook;
    /** The assembly hook the Onesie code reads (unset, as the other hooks). */
    public static volatile AssemblyFunction defaultFunction;

    private Plugins() {
    }

    public static void reportError(Throwable error) {
        onError(error);
    }
}
