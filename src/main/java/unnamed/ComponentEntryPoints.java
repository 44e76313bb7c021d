package unnamed;

/**
 * The dependency-injection runtime's entry point lookup: the entry point of the
 * given type on a component, or on the component a component holder
 * ({@link ComponentManagerHolder}) gives.
 */
public final class ComponentEntryPoints {
    private ComponentEntryPoints() {
    }

    public static Object a(Object component, Class entryPoint) {
        Object target = component instanceof ComponentManagerHolder ? ((ComponentManagerHolder) component).ch() : component;
        return entryPoint.cast(target);
    }
}
