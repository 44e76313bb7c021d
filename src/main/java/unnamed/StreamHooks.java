package unnamed;

/**
 * The global hooks of the reactive streams (RxHooks) under the name the codec selection code
 * gives them.
 */
public final class StreamHooks extends RxHooks {
    /** The observer subscribe hook as the playback state supplier reads it (unset, as the others). */
    public static volatile ErrorHandlerHolder observerSubscribeHook;

    /** The flowable assembly and subscribe hooks as the producer sources read them (unset, as the others). */
    public static volatile Function2 flowableAssembly;
    public static volatile BiFunction2 flowableSubscribe;

    /** The observable assembly and subscribe hooks as the binders read them (unset, as the others). */
    public static volatile Function2 observableAssembly;
    public static volatile BiFunction2 observableSubscribe;

    /** The observable assembly hook as the template components read it (unset, as the others). */
    public static volatile HookFunction streamHook;

    private StreamHooks() {
    }
}
