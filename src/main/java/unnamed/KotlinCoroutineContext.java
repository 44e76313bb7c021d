package unnamed;

/**
 * The context a suspended computation of the app's coroutine runtime resumes in (the role of
 * Kotlin's {@code CoroutineContext}). Continuations hand it on to the continuations they create.
 */
public interface KotlinCoroutineContext {
}
