package unnamed;

/**
 * The shrunk name of the dependency-injection runtime's entry point lookup: the entry point of the
 * given type on a component, or on the component a component holder ({@link btvh}) gives.
 */
public final class btsh {
    private btsh() {
    }

    public static Object a(Object component, Class entryPoint) {
        Object target = component instanceof btvh ? ((btvh) component).ch() : component;
        return entryPoint.cast(target);
    }
}
