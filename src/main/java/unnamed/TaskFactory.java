/*
 * Builds the fetch task for one request of a CronetNetFetch. NetFetchTaskFactory is the one the
 * app binds; it makes a NetFetchTaskImpl from its injected dependencies.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;

/** Creates the {@link NetFetchTaskImpl} of one fetch. */
public interface TaskFactory {
    /**
     * The cache key is the fetch id (the video id), the network config the fetch options and the
     * event logger the playback's; callbacks get the end of the fetch.
     */
    NetFetchTaskImpl createTask(String cacheKey, NetworkConfig networkConfig, EventLogger requestConfig,
                                NetFetchCallbacks callbacks);
}
