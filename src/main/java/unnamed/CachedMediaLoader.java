/*
 * A loader of media kept in a disk cache (the notification media cache), as a Kotlin interface of
 * suspending functions: initialize prepares the cache, load gives the media of a uri. Each returns
 * its result, or COROUTINE_SUSPENDED and resumes the continuation later.
 */
package unnamed;

public interface CachedMediaLoader {
    Object initialize();

    Object load(String uri, KotlinContinuation continuation);
}
