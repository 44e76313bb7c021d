package unnamed;

/** A one-argument function of the app's Kotlin runtime (the role of {@code Function1}). */
public interface KotlinFunction1 {
    Object a(Object argument);
}
