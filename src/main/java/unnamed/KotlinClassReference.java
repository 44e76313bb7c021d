package unnamed;

/** A class reference of the app's Kotlin runtime (the role of {@code ClassReference}): {@link #b} is the Java class. */
public final class KotlinClassReference {
    public final Class b;

    public KotlinClassReference(Class jClass) {
        this.b = jClass;
    }
}
