/*
 * The interaction logger of a command's trace info: the logger the interaction comes from
 * (source), when it is one; absent otherwise. The node, its state and parent tell where in that
 * logger's screen the interaction happened, which finding the logger doesn't need.
 */
package unnamed;

public final class InteractionLoggers {
    private InteractionLoggers() {
    }

    public static FlagStore create(Object source, Object node, Object state, Object parent) {
        return source instanceof InteractionLogger ? new LazyHolder(source) : EmptyLazy.EMPTY;
    }
}
