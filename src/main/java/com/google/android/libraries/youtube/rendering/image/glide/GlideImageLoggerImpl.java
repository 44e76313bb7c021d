/*
 * Collects image-request events and turns them into one log record per request. Each public log
 * method takes a timestamp in microseconds on the calling thread and submits a task, built with
 * this object and the request id or URL, through the executor wrapper. flushRequest reads the
 * per-request state from pendingRequests and startTimes, keyed by id, and pendingLoads, keyed by
 * URL. It builds an ImageLogRecord that holds only the values present, sends it through the logger
 * from loggerProvider and then removes that request's entries. The maps are plain HashMaps shared
 * with those tasks.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import android.util.Size;

import com.bumptech.glide.load.DataSource;
import com.google.common.base.Supplier;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import unnamed.ErrorLogger;
import unnamed.ImageConfigBundle;
import unnamed.EventDispatcher;
import unnamed.LoadEvent;
import unnamed.ImageLogger;
import unnamed.LogCancelTask;
import unnamed.LogDataSourceTask;
import unnamed.LogNullUrlTask;
import unnamed.LogRequestUrlTask;
import unnamed.LogRequestSizeTask;
import unnamed.LogRemovalTask;
import unnamed.LogLoadedTask;
import unnamed.LogFailedTask;
import unnamed.LogRequestStartTask;
import unnamed.LogResultTask;
import unnamed.LogPrefetchTask;
import unnamed.PendingLoadsMap;
import unnamed.PendingLoad;
import unnamed.PendingRequest;
import unnamed.TaskWrapper;
import unnamed.MemoizedSuppliers;
import unnamed.TimeUtils;
import unnamed.SerialExecutor;
import unnamed.ProtoLists;
import com.google.protobuf.Internal;
import unnamed.ProtoList;
import unnamed.ExperimentIdentifier;
import unnamed.ImageLogEventBuilder;
import unnamed.ImageEventType;
import unnamed.ImageLogEvent;
import unnamed.ProviderHolder2;
import unnamed.Provider2;
import unnamed.ExperimentsSource;
import unnamed.TimeSource;
import unnamed.ImageRequestDetails;
import unnamed.ImageUrlSource;
import unnamed.UrlSanitizer;
import unnamed.ImageLogRecordBuilder;
import unnamed.ImageLogRecord;
import unnamed.TimingEventBuilder;
import unnamed.TimingEvent;

public final class GlideImageLoggerImpl implements ImageLogger {
    private final TimeSource clock;
    /**
     * Every log task goes through this wrapper, which the constructor builds around the given
     * executor.
     */
    private final Executor executor;
    private final List experimentIds;
    /**
     * Keyed by image URL rather than request id; flushRequest reads the entry for the request's
     * URL and removes it after logging.
     */
    public final LinkedHashMap pendingLoads;
    private final Provider loggerProvider;
    /**
     * Maps a request id to its PendingRequest; an id with no entry makes flushRequest do nothing.
     */
    public final Map pendingRequests;
    /**
     * Maps a request id to a start time that flushRequest adds to the request's baseMicros.
     */
    public final Map startTimes;
    public final Supplier samplingRate;

    public GlideImageLoggerImpl(Executor executor, Provider loggerProvider, TimeSource clock, ExperimentsSource experimentsSource, ImageConfigBundle config) {
        this.loggerProvider = loggerProvider;
        this.clock = clock;
        this.executor = new SerialExecutor(executor);
        // Wraps the experiment lookup, which yields a positive configured value or 30.
        this.samplingRate = MemoizedSuppliers.memoize(new GlideImageLoggerImpl$$ExternalSyntheticLambda6(experimentsSource));
        this.experimentIds = config.experimentIds;
        this.pendingRequests = new HashMap();
        this.startTimes = new HashMap();
        this.pendingLoads = new PendingLoadsMap(this);
    }

    /**
     * Returns null for a null source instead of calling getName.
     */
    private String getUrl(ImageUrlSource imageUrlSource) {
        if (imageUrlSource == null) {
            return null;
        }
        return imageUrlSource.getName();
    }

    @Override
    public final void logRequestStart(int id) {
        this.executor.execute(TaskWrapper.wrap(new LogRequestStartTask(this, id)));
    }

    @Override
    public final void logRequestLoaded(int id) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // The timestamp is taken when the event is reported, not when the task runs: nowNanos
        // divided by 1000, so 5,000,000 becomes 5,000.
        this.executor.execute(TaskWrapper.wrap(new LogLoadedTask(this, id, this.clock.nowNanos() / 1000)));
    }

    @Override
    public final void logRequestFailed(int id) {
        this.executor.execute(TaskWrapper.wrap(new LogFailedTask(this, id, this.clock.nowNanos() / 1000)));
    }

    @Override
    public final void logRequestCancelled(int id) {
        this.executor.execute(TaskWrapper.wrap(new LogCancelTask(this, id, this.clock.nowNanos() / 1000)));
    }

    @Override
    public final void logRequestUrl(int id, ImageUrlSource source, String urlChain) {
        // A null source is ignored entirely, while a source whose name is null queues only a
        // null-URL task with no timing.
        if (source != null) {
            String url = source.getName();
            if (url == null) {
                this.executor.execute(TaskWrapper.wrap(new LogNullUrlTask(this, id)));
                return;
            }
            long nanos = this.clock.nowNanos() / 1000;
            // This value is the elapsed clock passed through TimeUtils.toMicros minus the current
            // time divided by 1000; for example, 8,000 minus 5,000 gives 3,000.
            long elapsedNanos = TimeUtils.toMicros(this.clock.elapsedNanos()) - nanos;
            this.executor.execute(TaskWrapper.wrap(new LogRequestUrlTask(this, id, url, elapsedNanos, nanos, source, urlChain)));
        }
    }

    @Override
    public final void logDataSource(int id, DataSource source) {
        this.executor.execute(TaskWrapper.wrap(new LogDataSourceTask(this, id, source, this.clock.nowNanos() / 1000)));
    }

    @Override
    public final void logRequestSize(int id, ImageRequestDetails request, Size size, String url) {
        this.executor.execute(TaskWrapper.wrap(new LogRequestSizeTask(this, id, this.clock.nowNanos() / 1000, size, url, request)));
    }

    /**
     * Builds and sends the log record for one request id, then clears that id's entries, and does
     * nothing when no PendingRequest is stored. Values are written only when they carry
     * information: positive sizes, non-null strings, nonzero codes and positive durations.
     */
    public final void flushRequest(int id) {
        int hostKind;
        PendingRequest pendingRequest = (PendingRequest) this.pendingRequests.get(id);
        if (pendingRequest != null) {
            String url = pendingRequest.url;
            // Because the load entry is found by URL, requests sharing a URL read the same entry,
            // and the first of them to flush removes it.
            PendingLoad pendingLoad = (PendingLoad) this.pendingLoads.get(url);
            ImageLogRecordBuilder builder = (ImageLogRecordBuilder) ImageLogRecord.DEFAULT_INSTANCE.newBuilderForType();
            // Experiment ids are appended only when the list is non-empty; the record's int list
            // is first replaced by a mutable copy if it is not modifiable, so addInt never writes
            // to a fixed list.
            if (!this.experimentIds.isEmpty()) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                Internal.IntList intList = logRecord.experimentIds;
                if (!intList.isModifiable()) {
                    logRecord.experimentIds = ProtoLists.mutableCopy(intList);
                }
                Iterator it = this.experimentIds.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ((ImageLogRecord) builder.instance()).experimentIds.addInt(((ExperimentIdentifier) it.next()).id);
                }
            }
            // Zero or negative sizes count as unknown and are left off the record, as are the
            // original sizes below.
            int width = pendingRequest.width;
            if (width > 0) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField0 |= 16;
                logRecord.width = width;
            }
            int height = pendingRequest.height;
            if (height > 0) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField0 |= 32;
                logRecord.height = height;
            }
            int originalWidth = pendingRequest.originalWidth;
            if (originalWidth > 0) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField0 |= 4096;
                logRecord.originalWidth = originalWidth;
            }
            int originalHeight = pendingRequest.originalHeight;
            if (originalHeight > 0) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField0 |= 8192;
                logRecord.originalHeight = originalHeight;
            }
            String urlChain = pendingRequest.urlChain;
            if (urlChain != null) {
                // Sanitize each '|'-separated URL of the chain and join the kept ones again
                StringBuilder sanitized = new StringBuilder();
                int start = 0;
                // The loop runs while start <= length so the segment after the last separator is
                // reached: "a|b" yields "a" and "b", while "a|" yields "a" and then null at start
                // 2, which is skipped; an empty segment between two separators still goes to the
                // sanitizer.
                while (start <= urlChain.length()) {
                    // 124 is the char code of '|', the same separator that is written back below.
                    int indexOf = urlChain.indexOf(124, start);
                    String part = indexOf == -1 ? start < urlChain.length() ? urlChain.substring(start) : null : urlChain.substring(start, indexOf);
                    if (part != null) {
                        Optional sanitizedPart = UrlSanitizer.sanitize(part, true);
                        // Parts the sanitizer rejects (empty Optional) are dropped, and the
                        // separator is written only before the second and later kept parts, so the
                        // result never starts with '|'.
                        if (sanitizedPart.isPresent()) {
                            if (sanitized.length() > 0) {
                                sanitized.append('|');
                            }
                            sanitized.append((String) sanitizedPart.get());
                        }
                    }
                    if (indexOf == -1) {
                        break;
                    }
                    start = indexOf + 1;
                }
                String sanitizedUrls = sanitized.toString();
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField1 |= 64;
                logRecord.sanitizedUrls = sanitizedUrls;
            }
            int cacheState = pendingRequest.cacheState;
            // Zero means unset; other values are stored one lower, so 3 is written as 2.
            if (cacheState != 0) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.cacheState = cacheState - 1;
                logRecord.bitField1 |= 8;
            }
            // Hosts are classified by substring. User-content hosts give 2. Image and static hosts
            // give 4 for "/eb/", 5 for "/es/" (checked only without "/eb/") and 3 otherwise.
            // Anything else is 1 and is not written. Written values are one lower, so a "/es/" URL
            // is stored as 4.
            if (url.contains(".googleusercontent.com/") || url.contains(".ggpht.com/")) {
                hostKind = 2;
            } else if (url.contains("img.youtube.com/") || url.contains(".ytimg.com/") || url.contains(".gstatic.com/")) {
                hostKind = true != url.contains("/eb/") ? true != url.contains("/es/") ? 3 : 5 : 4;
            } else {
                hostKind = 1;
            }
            if (hostKind != 1) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.hostKind = hostKind - 1;
                logRecord.bitField1 |= 1024;
            }
            // The placeholder wins and also records the request as not succeeded; failed is
            // checked before succeeded, so a request flagged both logs as not succeeded, and with
            // none of the three flags succeeded stays unset.
            if (pendingRequest.placeholderShown) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField0 |= 4194304;
                logRecord.placeholderShown = true;
                builder.ensureMutable();
                ImageLogRecord updatedRecord = (ImageLogRecord) builder.instance();
                updatedRecord.bitField0 |= 512;
                updatedRecord.succeeded = false;
            } else if (pendingRequest.failed) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField0 |= 512;
                logRecord.succeeded = false;
            } else if (pendingRequest.succeeded) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField0 |= 512;
                logRecord.succeeded = true;
            }
            String requestId = pendingRequest.requestId;
            if (requestId != null) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField1 |= 2048;
                logRecord.requestId = requestId;
            }
            // The stored start is offset by the request's baseMicros, so 200 with a base of
            // 1,000,000 gives 1,000,200.
            Long startTime = (Long) this.startTimes.get(id);
            if (startTime != null) {
                long startMicros = startTime.longValue() + pendingRequest.baseMicros;
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.bitField1 |= 4096;
                logRecord.startMicros = startMicros;
            }
            long e2eEnd = pendingRequest.e2eEnd;
            long e2eStart = pendingRequest.e2eStart;
            long e2eDuration = e2eEnd - e2eStart;
            // A timing event is added only when the start is positive and the end is after it;
            // start 100 and end 350 give a duration of 250, with the start written as 100 plus
            // baseMicros.
            if (e2eStart > 0 && e2eDuration > 0) {
                TimingEventBuilder timingBuilder = (TimingEventBuilder) TimingEvent.DEFAULT_INSTANCE.newBuilderForType();
                timingBuilder.ensureMutable();
                TimingEvent namedEvent = (TimingEvent) timingBuilder.instance();
                namedEvent.bitField0 |= 1;
                namedEvent.name = "img_e2e";
                long baseMicros = pendingRequest.baseMicros;
                timingBuilder.ensureMutable();
                TimingEvent startedEvent = (TimingEvent) timingBuilder.instance();
                startedEvent.bitField0 |= 2;
                startedEvent.startMicros = e2eStart + baseMicros;
                timingBuilder.ensureMutable();
                TimingEvent timedEvent = (TimingEvent) timingBuilder.instance();
                timedEvent.bitField0 |= 4;
                timedEvent.durationMicros = e2eDuration;
                TimingEvent timingEvent = (TimingEvent) timingBuilder.build();
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                timingEvent.getClass();
                ProtoList timingEvents = logRecord.timingEvents;
                if (!timingEvents.isMutable()) {
                    logRecord.timingEvents = ProtoLists.mutableCopy(timingEvents);
                }
                logRecord.timingEvents.add(timingEvent);
            }
            // Memory-cache and local sources map directly to 3 and 4; any source other than
            // remote, including null, or a remote source with no load entry, is written as 0.
            if (pendingRequest.dataSource == DataSource.MEMORY_CACHE) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.dataSourceType = 3;
                logRecord.bitField1 |= 128;
            } else if (pendingRequest.dataSource == DataSource.LOCAL) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.dataSourceType = 4;
                logRecord.bitField1 |= 128;
            } else if (pendingRequest.dataSource != DataSource.REMOTE || pendingLoad == null) {
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                logRecord.dataSourceType = 0;
                logRecord.bitField1 |= 128;
            } else {
                builder.ensureMutable();
                boolean fromCdn = pendingLoad.fromCdn;
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                // A CDN load stores 2 and any other load stores 1, the chosen 3 or 2 minus one.
                logRecord.dataSourceType = (true != fromCdn ? 2 : 3) - 1;
                logRecord.bitField1 |= 128;
                int retryCount = pendingLoad.retryCount;
                if (retryCount > 0) {
                    builder.ensureMutable();
                    ImageLogRecord retryRecord = (ImageLogRecord) builder.instance();
                    retryRecord.bitField1 |= 512;
                    retryRecord.retryCount = retryCount;
                }
                int loadBytes = pendingLoad.loadBytes;
                if (loadBytes > 0) {
                    builder.ensureMutable();
                    ImageLogRecord bytesRecord = (ImageLogRecord) builder.instance();
                    bytesRecord.bitField0 |= 128;
                    bytesRecord.loadBytes = loadBytes;
                }
                String cdnHost = pendingLoad.cdnHost;
                if (cdnHost != null) {
                    builder.ensureMutable();
                    ImageLogRecord hostRecord = (ImageLogRecord) builder.instance();
                    hostRecord.bitField1 |= 256;
                    hostRecord.cdnHost = cdnHost;
                }
                // A placeholder flag on the load entry also forces succeeded to false, overriding
                // any value set from the request above.
                if (pendingLoad.placeholderShown) {
                    builder.ensureMutable();
                    ImageLogRecord placeholderRecord = (ImageLogRecord) builder.instance();
                    placeholderRecord.bitField0 |= 4194304;
                    placeholderRecord.placeholderShown = true;
                    builder.ensureMutable();
                    ImageLogRecord updatedRecord = (ImageLogRecord) builder.instance();
                    updatedRecord.bitField0 |= 512;
                    updatedRecord.succeeded = false;
                }
                long loadEnd = pendingLoad.loadEnd;
                long loadStart = pendingLoad.loadStart;
                long loadDuration = loadEnd - loadStart;
                // This uses the same rule as the e2e timing, and the start is offset by the
                // request's baseMicros, not by any value on the load.
                if (loadStart > 0 && loadDuration > 0) {
                    TimingEventBuilder timingBuilder = (TimingEventBuilder) TimingEvent.DEFAULT_INSTANCE.newBuilderForType();
                    timingBuilder.ensureMutable();
                    TimingEvent namedEvent = (TimingEvent) timingBuilder.instance();
                    namedEvent.bitField0 |= 1;
                    namedEvent.name = "img_load";
                    long baseMicros = pendingRequest.baseMicros;
                    timingBuilder.ensureMutable();
                    TimingEvent startedEvent = (TimingEvent) timingBuilder.instance();
                    startedEvent.bitField0 |= 2;
                    startedEvent.startMicros = loadStart + baseMicros;
                    timingBuilder.ensureMutable();
                    TimingEvent timedEvent = (TimingEvent) timingBuilder.instance();
                    timedEvent.bitField0 |= 4;
                    timedEvent.durationMicros = loadDuration;
                    TimingEvent timingEvent = (TimingEvent) timingBuilder.build();
                    builder.ensureMutable();
                    ImageLogRecord timingRecord = (ImageLogRecord) builder.instance();
                    timingEvent.getClass();
                    ProtoList timingEvents = timingRecord.timingEvents;
                    if (!timingEvents.isMutable()) {
                        timingRecord.timingEvents = ProtoLists.mutableCopy(timingEvents);
                    }
                    timingRecord.timingEvents.add(timingEvent);
                }
            }
            long presentEnd = pendingRequest.presentEnd;
            long presentStart = pendingRequest.presentStart;
            long presentDuration = presentEnd - presentStart;
            // This follows the same rule; timing events are appended in e2e, load, present order,
            // each only when its own condition holds.
            if (presentStart > 0 && presentDuration > 0) {
                TimingEventBuilder timingBuilder = (TimingEventBuilder) TimingEvent.DEFAULT_INSTANCE.newBuilderForType();
                timingBuilder.ensureMutable();
                TimingEvent namedEvent = (TimingEvent) timingBuilder.instance();
                namedEvent.bitField0 |= 1;
                namedEvent.name = "img_present";
                long presentStartMicros = pendingRequest.presentStart + pendingRequest.baseMicros;
                timingBuilder.ensureMutable();
                TimingEvent startedEvent = (TimingEvent) timingBuilder.instance();
                startedEvent.bitField0 |= 2;
                startedEvent.startMicros = presentStartMicros;
                timingBuilder.ensureMutable();
                TimingEvent timedEvent = (TimingEvent) timingBuilder.instance();
                timedEvent.bitField0 |= 4;
                timedEvent.durationMicros = presentDuration;
                TimingEvent timingEvent = (TimingEvent) timingBuilder.build();
                builder.ensureMutable();
                ImageLogRecord logRecord = (ImageLogRecord) builder.instance();
                timingEvent.getClass();
                ProtoList timingEvents = logRecord.timingEvents;
                if (!timingEvents.isMutable()) {
                    logRecord.timingEvents = ProtoLists.mutableCopy(timingEvents);
                }
                logRecord.timingEvents.add(timingEvent);
            }
            // A logger holder without a delegate throws IllegalStateException before anything is
            // removed, so the request's entries stay in the maps.
            Provider2 loggerComponent = ((ProviderHolder2) this.loggerProvider).delegate;
            if (loggerComponent == null) {
                throw new IllegalStateException();
            }
            ErrorLogger errorLogger = (ErrorLogger) loggerComponent.get();
            // The eligible path hands the builder itself to createEvent and stamps the event with
            // the dispatcher's next sequence number before dispatching it; the other path builds
            // the record and wraps it as payload case 15 of an ImageLogEvent.
            if (errorLogger.accountlessEligible) {
                LoadEvent loadEvent = errorLogger.createEvent(builder, ImageEventType.THUMBNAIL_LOADED);
                EventDispatcher dispatcher = loadEvent.context.dispatcher;
                loadEvent.sequence = dispatcher.nextSequence();
                dispatcher.dispatch(loadEvent);
            } else {
                ImageLogEventBuilder eventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
                eventBuilder.ensureMutable();
                ImageLogEvent imageLogEvent = (ImageLogEvent) eventBuilder.instance();
                ImageLogRecord builtRecord = (ImageLogRecord) builder.build();
                builtRecord.getClass();
                imageLogEvent.payload = builtRecord;
                imageLogEvent.payloadCase = 15;
                errorLogger.log((ImageLogEvent) eventBuilder.build());
            }
            // Entries are cleared only after the log call returns, so an exception while logging
            // leaves them in place.
            this.pendingRequests.remove(id);
            if (pendingLoad != null) {
                this.pendingLoads.remove(url);
            }
            this.startTimes.remove(id);
        }
    }

    @Override
    public final void logPrefetch(String url, int count) {
        // A null URL is dropped without queuing a task, as in logRemoval and logRequestResult.
        if (url != null) {
            this.executor.execute(TaskWrapper.wrap(new LogPrefetchTask(this, url, this.clock.nowNanos() / 1000, count)));
        }
    }

    @Override
    public final void logRemoval(String url) {
        if (url != null) {
            this.executor.execute(TaskWrapper.wrap(new LogRemovalTask(this, url, this.clock.nowNanos() / 1000)));
        }
    }

    @Override
    public final void logRequestResult(String url, int code, boolean success, String detail) {
        if (url != null) {
            this.executor.execute(TaskWrapper.wrap(new LogResultTask(this, url, this.clock.nowNanos() / 1000, code, success, detail)));
        }
    }
}
