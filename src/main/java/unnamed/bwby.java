package unnamed;

/** A function value of the shrunk Kotlin runtime (the role of {@code kotlin.Function}). */
public interface bwby {
}
