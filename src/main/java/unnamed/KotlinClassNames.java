package unnamed;

/**
 * The names of a Java class as the app's Kotlin runtime gives them for a class reference:
 * {@link #b} the qualified name, {@link #c} the simple name.
 */
public final class KotlinClassNames {
    private KotlinClassNames() {
    }

    public static String b(Class jClass) {
        return jClass.getCanonicalName();
    }

    public static String c(Class jClass) {
        return jClass.getSimpleName();
    }
}
