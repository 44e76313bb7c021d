/*
 * What a watch interaction logging controller reaches when it sets a video: the holder of the
 * logging client's provider (a ProviderHolder2), the set of three further providers (a Quad) and
 * the provider of the executor the logging runs on.
 */
package unnamed;

import javax.inject.Provider;

public final class LoggingDependencies {
    public final Provider holder;
    public final Object set;
    public final Provider executor;

    public LoggingDependencies(Provider holder, Object set, Provider executor) {
        this.holder = holder;
        this.set = set;
        this.executor = executor;
    }
}
