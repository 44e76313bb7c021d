/*
 * Sends a failure on to another async function only when it matches one of a set of exception
 * classes. apply tests each class with isInstance and hands the exception to fallback on the first
 * match.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

public final class MatchingExceptionFallback implements AsyncFunction {
    public final Set exceptionTypes;
    public final AsyncFunction fallback;

    public MatchingExceptionFallback(Set set, AsyncFunction asyncFunction) {
        this.exceptionTypes = set;
        this.fallback = asyncFunction;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        Exception exc = (Exception) obj;
        // getClass makes a null input fail with a NullPointerException.
        exc.getClass();
        for (Class cls : (Set<Class>) this.exceptionTypes) {
            if (cls.isInstance(exc)) {
                return this.fallback.apply(exc);
            }
        }
        // When no class matches, the exception is logged as an offline warning and rethrown
        // unchanged, so the surrounding catching future fails with it.
        ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.offline, "Encountered unexpected exception during fallback", exc);
        throw exc;
    }
}
