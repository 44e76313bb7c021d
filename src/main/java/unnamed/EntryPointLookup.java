package unnamed;

/**
 * Hands out an entry point of the component that a holder (an activity, a context) stands for.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Object holder, Class entryPoint) {
        return ComponentLookup.lookup(holder, entryPoint);
    }
}
