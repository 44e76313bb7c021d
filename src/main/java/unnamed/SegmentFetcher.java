/*
 * The fetcher of streamed segments that MediaSourceFactory builds: its request factory (the
 * MedialibModule lambda that holds the request side), the endpoint name and entries, the clock, the
 * executor it fetches on, the downloader, the minimum buffer length, the media context and the
 * retry count of a segment download, kept as built.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class SegmentFetcher {
    public final Object requestFactory;
    public final String endpointName;
    public final List endpoints;
    public final Clock3 clock;
    public final ScheduledExecutorService executor;
    public final SegmentDownloader downloader;
    public final int minBufferLength;
    public final CacheContext mediaContext;
    public final int downloadRetryCount;

    public SegmentFetcher(Object requestFactory, String endpointName, List endpoints, Clock3 clock, ScheduledExecutorService executor, SegmentDownloader downloader, int minBufferLength, CacheContext mediaContext, int downloadRetryCount) {
        this.requestFactory = requestFactory;
        this.endpointName = endpointName;
        this.endpoints = endpoints;
        this.clock = clock;
        this.executor = executor;
        this.downloader = downloader;
        this.minBufferLength = minBufferLength;
        this.mediaContext = mediaContext;
        this.downloadRetryCount = downloadRetryCount;
    }
}
