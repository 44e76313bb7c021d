/*
 * Runs one InnerTube protobuf request and also acts as its own retry policy. RequestState builds
 * the body, headers, URL and cache key. RetryState (the cachePolicy field) supplies the retry
 * count and delays, and the retry header that each retry or error can apply to the state.
 * Responses are parsed off the main thread by parseNetworkResponseAsync or processNetworkResponse.
 * The second first splits the raw buffers to cut out response metadata and cache instructions,
 * dispatches the metadata, turns the instructions into cache writes and invalidations, parses the
 * rest and passes everything to ResponseProcessor.complete; deliverResponse then hands the message
 * to the ServiceListener.
 */
package unnamed;

import android.os.Looper;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import com.google.android.libraries.youtube.innertube.request.DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.innertube.request.DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.sampling.Sampler;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.base.Supplier;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import kotlin.collections.CollectionsKt;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All fields are final except instrumentSupplier, which is created lazily under the instance lock
 * in shouldInstrument.
 */
public final class InnerTubeProtoRequest extends BaseInnerTubeRequest {
   public final ProtoRequestConfig config;
   public final RequestState requestState;
   public final ServiceListener serviceListener;
   public final RetryState cachePolicy;
   public final Sampler secondarySampler;
   public final Sampler gelSampler;
   /**
    * Memoized, so the prototype's class is looked up once, on the first getResponseClass call.
    */
   public final Supplier responseClassSupplier;
   /**
    * Holds the clock, dispatcher, splitter, prototype and listener used by both parse paths.
    */
   private final ResponseProcessor responseProcessor;
   /**
    * Stays null until the first shouldInstrument call creates it.
    */
   private Supplier instrumentSupplier;

   /**
    * The constructor registers this object as its own retry policy, so getMaxRetries,
    * resolveDuration and handleError drive retries, and it turns off priority for the delivery
    * executor.
    */
   public InnerTubeProtoRequest(ProtoRequestConfig config, ServiceListener serviceListener, ApiaryEnvironment env, RequestDependencies protos, MessageLite responseType, ResponseProcessor responseProcessor, RequestState requestState, RetryState cachePolicy, Sampler secondarySampler, Sampler gelSampler) {
      super(config, serviceListener, env, protos);
      this.responseClassSupplier = Suppliers.memoize(responseType::getClass);
      this.config = config;
      // Fails with NullPointerException on a null listener before any field is set.
      serviceListener.getClass();
      this.serviceListener = serviceListener;
      this.setUsePriorityForDeliveryExecutor(false);
      this.setRetryPolicy(this);
      this.responseProcessor = responseProcessor;
      this.requestState = requestState;
      this.cachePolicy = cachePolicy;
      this.secondarySampler = secondarySampler;
      this.gelSampler = gelSampler;
   }

   @Override
   public final int getTimeoutMs() {
      RequestState state = this.requestState;
      Duration timeout = state.config.timeout;
      int timeoutMs;
      if (timeout != null) {
         timeoutMs = (int) timeout.toMillis();
      } else {
         Backend flags = state.flags;
         if (flags.getInt(1075321409) <= 0) {
            timeoutMs = 60000;
         } else {
            timeoutMs = flags.getInt(1075321409);
         }
      }

      return timeoutMs;
   }

   @Override
   public final int getMaxRetries() {
      // The retry counter is held as a long and narrowed to int here.
      return (int) this.cachePolicy.retryCount.value;
   }

   @Override
   public final Duration resolveDuration(ServiceError error) {
      RetryState retryState = this.cachePolicy;
      Duration duration = retryState.nextRetryDelay(error);
      if (duration != null) {
         RequestState state = this.requestState;
         state.resetForRetry();
         RetryHeaderUpdate update = null;
         if (retryState.retryHeaderEnabled && ((RetryHeaderSource) retryState.retryHeaderSource).header != null) {
            update = new RetryHeaderUpdate(retryState);
         }
         if (update != null) {
            state.applyRetryHeader(update);
         }
      }
      return duration;
   }

   @Override
   public final boolean containsUserInfo() {
      // True exactly when the config carries non-null userInfo.
      boolean containsUserInfo;
      if (this.config.userInfo != null) {
         containsUserInfo = true;
      } else {
         containsUserInfo = false;
      }

      return containsUserInfo;
   }

   @Override
   public final void handleError(ServiceError error) {
      RetryState retryState = this.cachePolicy;
      retryState.recordError(error);
      RequestState state = this.requestState;
      state.resetForRetry();
      RetryHeaderUpdate update = null;
      if (retryState.retryHeaderEnabled && ((RetryHeaderSource) retryState.retryHeaderSource).header != null) {
         update = new RetryHeaderUpdate(retryState);
      }
      if (update != null) {
         state.applyRetryHeader(update);
      }
   }

   @Override
   public final void deliverResponse(Object response) {
      RequestState state = this.requestState;
      MessageLite message = (MessageLite) response;
      state.markDelivered();
      this.serviceListener.onResponse(message);
   }

   @Override
   public final void onRetry() {
   }

   @Override
   public final void prepareBackgroundRequest() {
      // Compares looper identity, so a worker thread without a looper (myLooper null) passes the
      // check.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         throw new IllegalStateException("In application's main thread");
      } else {
         // Computes body, headers, URL and cache key ahead of time; header failures are ignored here.
         RequestState state = this.requestState;
         state.getBody();

         // An AuthException is swallowed so the URL and cache key below are still precomputed.
         try {
            state.getHeaders();
         } catch (AuthException e) {
         }

         state.getUrl();
         state.cacheKey.get();
      }
   }

   @Override
   public final Identity getAuthIdentity() {
      // The auth identity wins, and the plain identity is the fallback when it is null.
      ProtoRequestConfig requestConfig = this.config;
      Identity identity = requestConfig.authIdentity;
      if (identity == null) {
         identity = requestConfig.identity;
      }

      return identity;
   }

   @Override
   public final byte[] getBody() {
      return this.requestState.getBody();
   }

   @Override
   public final String getCacheKey() {
      return (String) this.requestState.cacheKey.get();
   }

   @Override
   public final Map getHeaders() {
      return this.requestState.getHeaders();
   }

   @Override
   public final Identity getIdentity() {
      return this.config.identity;
   }

   @Override
   public final Optional getRequestConfig() {
      return this.config.requestConfig;
   }

   @Override
   public final String getRequestKey() {
      return this.config.requestKey;
   }

   @Override
   public final List getRequestLogLines() {
      List lines = new ArrayList();
      StringBuilder typeLine = new StringBuilder("Request type: ");
      RequestState state = this.requestState;
      typeLine.append(state.request.getClass().getSimpleName());
      typeLine.append('\n');
      lines.add(typeLine.toString());
      ProtoRequestConfig requestConfig = state.config;
      Backend flags = BackendHolder.provider;
      boolean cacheReadEnabled = false;
      // Cache read shows as ENABLED only when flag 1073840113 is off, or no flag provider exists,
      // and the config's cacheMode is 3.
      if (flags == null || !flags.getBoolean(1073840113)) {
         if (requestConfig.cacheMode == 3) {
            cacheReadEnabled = true;
         }
      }

      StringBuilder cacheLine = new StringBuilder("Cached: CACHE READ ");
      String cacheState;
      if (cacheReadEnabled) {
         cacheState = "ENABLED";
      } else {
         cacheState = "DISABLED";
      }

      cacheLine.append(cacheState);
      cacheLine.append('\n');
      lines.add(cacheLine.toString());

      StringBuilder command = new StringBuilder();

      try {
         command.append("curl ");
         for (Map.Entry entry : (Set<Map.Entry>) state.getHeaders().entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Content-Type is left out because a JSON content type is written together with the
            // body below.
            if (!key.equals("Content-Type")) {
               command.append("-H \"");
               command.append(key);
               command.append(':');
               command.append(value);
               command.append("\" ");
            }
         }
      } catch (AuthException e) {
      }

      ProtoMessage message = state.config.getRequestMessage();
      if (message != null) {
         String json = ProtoJson.toJson(state.buildRequest(message)).toString();
         command.append("-H \"Content-Type:application/json\" -d '");
         // Each single quote becomes '\'' (close, escaped quote, reopen) so the JSON stays inside
         // one shell-quoted argument. Example: it's becomes it'\''s.
         command.append(json.replace("'", "'\\''"));
         command.append("' '");
      }

      command.append(state.getUrl().replace("'", "'\\''"));
      command.append('\'');
      // Example: a 9000-character command becomes chunks of 4000, 4000 and 1000 characters.
      List chunks = Splitter.fixedLength(4000).splitToList(command.toString());
      lines.addAll(chunks);
      return lines;
   }

   @Override
   public final Class getResponseClass() {
      return (Class) this.responseClassSupplier.get();
   }

   @Override
   public final UnifiedRetryConfig getUnifiedRetryConfig() {
      // A cached config is used as is; otherwise the calling thread blocks until the source yields
      // its latest value.
      ExperimentValues values = this.requestState.experimentValues;
      ClientConfig networkConfig;
      if (values.cachedConfig == null) {
         ProtoSource source = values.configSource;
         Object defaultConfig = ClientConfig.DEFAULT;
         BlockingObserver observer = new BlockingLatestObserver();
         try {
            // A NullPointerException from subscribe is rethrown unchanged. Any other throwable is
            // checked by throwIfFatal, reported to the error handler, and then rethrown as a
            // NullPointerException with the original as its cause.
            source.subscribe(observer);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHandlerHolder.handleError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object latest = observer.blockingGet();
         // If the source produced no value, ClientConfig.DEFAULT is used.
         networkConfig = (ClientConfig) (latest != null ? latest : defaultConfig);
      } else {
         networkConfig = values.cachedConfig;
      }

      UnifiedRetryConfig retryConfig = networkConfig.unifiedRetryConfig;
      // A config without a unified retry config falls back to UnifiedRetryConfig.DEFAULT.
      if (retryConfig == null) {
         retryConfig = UnifiedRetryConfig.DEFAULT;
      }

      return retryConfig;
   }

   @Override
   public final String getUrl() {
      return this.requestState.getUrl();
   }

   @Override
   public final String getVisitorId() {
      return this.config.visitorId;
   }

   @Override
   public final boolean isRetryable() {
      return this.cachePolicy.options.retryable;
   }

   @Override
   public final ServiceError parseNetworkError(ServiceError error) {
      // Any earlier NetworkRequestAnnotation is removed first, so the request carries only the one
      // built here.
      NetworkRequestAnnotation annotation = (NetworkRequestAnnotation) this.getFirstAnnotation(NetworkRequestAnnotation.class);
      if (annotation != null) {
         this.removeAnnotation(annotation);
      }

      ProtoRequestConfig config = this.config;
      String requestTag = config.requestTag;
      // The annotation records the request tag, the current retry count and the health
      // annotations, and sets presence bits in setFlags as each field is filled.
      NetworkRequestAnnotationBuilder builder = NetworkRequestAnnotation.builder();
      NetworkRequestAnnotationBuilderImpl builderImpl = (NetworkRequestAnnotationBuilderImpl) builder;
      builderImpl.requestTag = requestTag;
      builderImpl.retryCount = (int) this.cachePolicy.retryCount.value;
      builderImpl.setFlags |= 4194304;
      ReadOnlyList healthAnnotations = config.getNetworkHealthAnnotations();
      // A null list aborts with NullPointerException; by then the old annotation has already been
      // removed and no new one is added.
      if (healthAnnotations == null) {
         throw new NullPointerException("Null networkHealthAnnotations");
      } else {
         builderImpl.networkHealthAnnotations = healthAnnotations;
         // True for any extraInfo other than the empty string, including null.
         builderImpl.hasExtraInfo = !"".equals(config.extraInfo);
         builderImpl.setFlags |= 1048576;
         // An HTTP status error is replaced by a ServerErrorResponse wrapping it. The annotation
         // gets that error's code and the type URLs of its details, and the wrapper is what this
         // method returns.
         if (error instanceof HttpStatusError) {
            ServerErrorResponse errorWithPartialResponse = new ServerErrorResponse(error);
            ErrorProto errorProto = errorWithPartialResponse.errorProto;
            int code = errorProto.code;
            Iterator details = errorProto.details.iterator();
            ReadOnlyListBuilder collection = null;

            // The list builder is created on the first non-null type URL with capacity 4, and null
            // type URLs are skipped. No usable details gives ArrayWrapper.EMPTY.
            while (details.hasNext()) {
               String encryptedRequestMetadata = ((Any) details.next()).getTypeUrl();
               if (encryptedRequestMetadata != null) {
                  if (collection == null) {
                     collection = new ReadOnlyListBuilder(4);
                  }

                  collection.add(encryptedRequestMetadata);
               }
            }

            ReadOnlyList typeUrls;
            if (collection == null) {
               typeUrls = ArrayWrapper.EMPTY;
            } else {
               collection.forceCopy = true;
               Object[] contents = collection.contents;
               int size = collection.size;
               if (size == 0) {
                  typeUrls = ArrayWrapper.EMPTY;
               } else {
                  typeUrls = new ArrayWrapper(contents, size);
               }
            }

            builderImpl.errorDetails = new ErrorDetails(code, typeUrls);
            error = errorWithPartialResponse;
         }

         this.addAnnotation(builder.build());
         return error;
      }
   }

   @Override
   public final ParsedResponse parseNetworkResponse(RawResponse response) {
      // Always throws; callers must use the async paths, which supportsAsyncResponseParsing
      // advertises.
      throw new UnsupportedOperationException("DefaultInnerTubeProtoRequest only supports async parsing.");
   }

   @Override
   public final ListenableFuture parseNetworkResponseAsync(Executor delivery, RawResponse response, boolean background) {
      // The same instrumentation object is passed to both parse and complete.
      DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 instrumentation = new DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0(this);
      RetryState retryState = this.cachePolicy;
      int retryCount = (int) retryState.retryCount.value;
      boolean retryHeaderEnabled = retryState.retryHeaderEnabled;
      // These getClass calls are null checks that throw before any work starts.
      delivery.getClass();
      response.getClass();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         throw new IllegalStateException("In application's main thread");
      }

      ResponseProcessor processor = this.responseProcessor;
      boolean instrument = this.shouldInstrument();
      long startTime;
      // The start time is read only when instrumentation is on; otherwise 0 is passed to complete.
      if (instrument) {
         startTime = processor.clock.elapsedRealtime();
      } else {
         startTime = 0L;
      }

      TraceContext extras = TraceContextBuilder.EMPTY;
      try (TraceSpan span = Tracing.beginSpan(54, "parseNetworkResponseAsync", extras, true)) {
         ResponseHandlerDispatcher dispatcher = processor.dispatcher;
         Identity identity = processor.config.identity;
         Class responseClass = processor.responsePrototype.getClass();
         // This reader only reads the metadata. The body is opened again for the full parse, so
         // that parse starts at byte 0.
         CodedInputStream reader = response.body.openReader();

         ListenableFuture metadataFuture;
         try (TraceSpan dispatchSpan = Tracing.beginSpan(51, "processFutAsync", extras, true)) {
            ResponseMetadata metadata = ResponseHandlerDispatcher.readMetadata(reader, responseClass);
            if (metadata == null) {
               // A completed null future keeps a metadata entry at the head of the futures list
               // even when no metadata was found.
               metadataFuture = DoneFuture.NULL;
            } else {
               metadataFuture = dispatcher.dispatch(delivery, identity, metadata);
               dispatchSpan.attachFuture(metadataFuture);
            }
         }

         ParsedProto parsed;
         try (TraceSpan parseSpan = Tracing.beginSpan(55, "parseResponseProto", TraceContextBuilder.EMPTY, true)) {
            parsed = processor.parse(response, response.body.openReader(), processor.responsePrototype, processor.listener, instrumentation);
         } catch (ProtoParseException e) {
            Log.e(LogTags.TAG.name, "Failed while attempting to deserialize network response", e);
            ParseFailure failure = new ParseFailure(e);
            FailureCause cause = new FailureCause(failure);
            FailedResult result = new FailedResult(cause);
            return new DoneFuture(result);
         }

         List commandFutures = processor.collectCommandFutures(delivery, parsed.message, processor.config.identity);
         List futures;
         // The metadata future always comes first, followed by the command futures from the parsed
         // message.
         if (!commandFutures.isEmpty()) {
            ArrayList combined = new ArrayList(commandFutures.size() + 1);
            combined.add(metadataFuture);
            combined.addAll(commandFutures);
            futures = combined;
         } else {
            futures = Collections.singletonList(metadataFuture);
         }

         List empty = Collections.EMPTY_LIST;
         // Cache writes, invalidations and extra entries are empty on this path, background
         // dispatch is false, and completion uses a no-op handler.
         ListenableFuture future = processor.complete(futures, startTime, response, this, instrumentation, background, retryCount, retryHeaderEnabled, parsed, empty, empty, empty, false, new NoopCompletionHandler());
         span.attachFuture(future);
         return future;
      }
   }

   @Override
   public final ListenableFuture processNetworkResponse(Executor delivery, RawResponse response, boolean background) {
      DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 instrumentation = new DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0(this);
      RetryState retryState = this.cachePolicy;
      int retryCount = (int) retryState.retryCount.value;
      boolean retryHeaderEnabled = retryState.retryHeaderEnabled;
      delivery.getClass();
      response.getClass();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         throw new IllegalStateException("In application's main thread");
      }

      ResponseProcessor processor = this.responseProcessor;
      boolean instrument = this.shouldInstrument();
      long startTime;
      if (instrument) {
         startTime = processor.clock.elapsedRealtime();
      } else {
         startTime = 0L;
      }

      try (TraceSpan span = Tracing.beginSpan(57, "parseNetworkResponseAsync", TraceContextBuilder.EMPTY, true)) {
         ResponseBody body = response.body;
         Iterable buffers = body.getBuffers();
         buffers.getClass();
         // The error returns below share these collectors. invalidatedKeys stays null until an
         // invalidation is added.
         ArrayList cacheWrites = new ArrayList();
         ArrayList extraEntries = new ArrayList();
         ObjectHolder invalidatedKeys = new ObjectHolder();

         SplitResponse split;
         try {
            ResponseSplitter splitter = processor.splitter;
            boolean keepMetadataField = processor.keepMetadataField;
            Backend flags = splitter.flags;
            // An in-place rewrite needs flag 1073815716 and a writable body.
            boolean rewriteInPlace = flags.getBoolean(1073815716) && body.isWritable();

            CodedInputStream reader;
            if (!flags.getBoolean(1073815716)) {
               // With the flag off, the buffers are read through a stream with a 4096-byte buffer;
               // with it on, CodedInputStream reads the buffer list directly.
               reader = CodedInputStream.newInstance(new BufferListInputStream(buffers), 4096);
            } else {
               reader = CodedInputStream.newInstance(buffers);
            }

            // Decoding the metadata separately only pays off on devices with many cores.
            boolean splitMetadata = false;
            if (flags.getBoolean(1073815717)) {
               // sysconf is called once and the result is stored in the splitter. A count above 4
               // means at least 5 online CPUs.
               int cpuCount = splitter.cpuCount;
               if (cpuCount == 0) {
                  cpuCount = (int) Os.sysconf(OsConstants._SC_NPROCESSORS_ONLN);
                  splitter.cpuCount = cpuCount;
               }
               splitMetadata = cpuCount > 4;
            }

            ArrayList splices = new ArrayList();
            CacheInstructions cacheInstructions = null;
            ResponseMetadata metadata = null;
            Iterable metadataBytes = null;

            while (!reader.isAtEnd()) {
               // Offsets are absolute from the body start, so every splice range can be matched
               // against the buffers later.
               int fieldStart = reader.getTotalBytesRead();
               int tag = reader.readTag();
               if (tag == 0) {
                  break;
               }

               // Field 1, length-delimited: cut the cache instructions (field 32) out of it.
               if (tag == 10) {
                  // headerStart is the offset of field 1's tag byte and contentStart the first
                  // byte after its length varint; the header splice replaces exactly the range
                  // between them.
                  long headerStart = fieldStart;
                  int length = reader.readRawVarint32();
                  long contentStart = reader.getTotalBytesRead();
                  int oldLimit = reader.pushLimit(length);
                  long innerStart = -1L;
                  long innerEnd = -1L;
                  // Reset on each field 1, so only instructions from the last field 1 seen are
                  // kept.
                  cacheInstructions = null;

                  while (!reader.isAtEnd()) {
                     long innerFieldStart = reader.getTotalBytesRead();
                     int innerTag = reader.readTag();
                     if (innerTag == 0) {
                        break;
                     }

                     // 258 is the tag of field 32 with wire type 2. Its parsed value and its byte
                     // range innerStart to innerEnd are kept; a later occurrence overwrites both.
                     if (innerTag == 258) {
                        int innerLimit = reader.pushLimit(reader.readRawVarint32());
                        cacheInstructions = (CacheInstructions) ProtoMessageBase.getParserForClass(CacheInstructions.class).parsePartialFrom(reader, ResponseSplitter.EXTENSION_REGISTRY);
                        reader.popLimit(innerLimit);
                        innerEnd = reader.getTotalBytesRead();
                        innerStart = innerFieldStart;
                        continue;
                     }

                     reader.skipField(innerTag);
                  }

                  reader.popLimit(oldLimit);
                  if (cacheInstructions != null && innerStart != -1L) {
                     // Example: field 1 content of 300 bytes holding a 40-byte instruction field
                     // gives newLength 260.
                     int newLength = length - (int) (innerEnd - innerStart);
                     // One tag byte plus the varint-encoded new length.
                     ByteBuffer header = ByteBuffer.allocate(1 + (352 - Integer.numberOfLeadingZeros(newLength) * 9 >>> 6));
                     if (header.isReadOnly()) {
                        throw new IllegalArgumentException("ByteBuffer is read-only");
                     }

                     CodedOutputStream writer;
                     if (header.hasArray()) {
                        writer = CodedOutputStream.newInstance(header);
                     } else {
                        if (!header.isDirect()) {
                           throw new IllegalArgumentException("ByteBuffer mut be either direct or array");
                        }

                        writer = CodedOutputStream.newInstance(header);
                     }

                     // writeTag(1, 2) produces the same tag value 10 that was matched above.
                     writer.writeTag(1, 2);
                     writer.writeUInt32NoTag(newLength);
                     writer.flush();
                     ((Buffer) header).flip();
                     // Two splices: the old tag and length are replaced by the new header, and the
                     // instruction bytes are dropped. The forward scan keeps all splices in
                     // ascending, non-overlapping order, which the merge loop below relies on.
                     splices.add(new Splice(headerStart, contentStart, header));
                     splices.add(new Splice(innerStart, innerEnd, null));
                  }
                  continue;
               }

               // Anything but field 777 (length-delimited) is skipped.
               if (tag != 6218) {
                  reader.skipField(tag);
                  continue;
               }

               int length = reader.readRawVarint32();
               // On many-core devices only a slice of the metadata bytes is kept, for later
               // decoding; otherwise the metadata is parsed here.
               if (splitMetadata) {
                  int start = reader.getTotalBytesRead();
                  reader.skipRawBytes(length);
                  metadataBytes = BufferReaders.slice(buffers, start, length);
               } else {
                  int limit = reader.pushLimit(length);
                  metadata = (ResponseMetadata) ProtoMessageBase.getParserForClass(ResponseMetadata.class).parsePartialFrom(reader, ResponseSplitter.EXTENSION_REGISTRY);
                  reader.popLimit(limit);
               }

               // The whole field, tag included, is removed from the body handed to the parser.
               if (!keepMetadataField) {
                  splices.add(new Splice(fieldStart, reader.getTotalBytesRead(), null));
               }
            }

            // Rewrites a single array-backed buffer in place instead of copying it.
            InPlaceRewrite rewrite = null;
            // Applies only to a single array-backed buffer whose splices are: a header replacement
            // at offset 0 (field 1 comes first), removal of the instructions, and optionally a
            // metadata removal that reaches the buffer end.
            if (rewriteInPlace && !splices.isEmpty() && flags.getBoolean(1073815716)) {
               ByteBuffer single = (ByteBuffer) CollectionsKt.singleOrNull(buffers);
               if (single != null && single.hasArray() && (splices.size() == 2 || splices.size() == 3)) {
                  Splice headerSplice = (Splice) splices.get(0);
                  Splice removed = (Splice) splices.get(1);
                  ByteBuffer newHeader = headerSplice.replacement;
                  if (newHeader != null && headerSplice.start == 0L && removed.replacement == null) {
                     long removedStart = removed.start;
                     long contentStart = headerSplice.end;
                     if (removedStart >= contentStart) {
                        int end = single.remaining();
                        boolean usable = true;
                        // A third splice must be a pure removal that starts after the instructions
                        // and ends at the buffer end; the view then stops at its start.
                        if (splices.size() == 3) {
                           Splice trailing = (Splice) splices.get(2);
                           long trailingStart = trailing.start;
                           if (trailing.replacement != null || trailingStart < removed.end || trailing.end != end) {
                              usable = false;
                           } else {
                              end = (int) trailingStart;
                           }
                        }

                        if (usable) {
                           int contentOffset = (int) contentStart;
                           int removedEnd = (int) removed.end;
                           // prefixLength is the part of field 1's content before the
                           // instructions; newStart is chosen so that header plus prefix end
                           // exactly at removedEnd. Example: contentStart 3, removedStart 50,
                           // removedEnd 90, header 2 bytes gives prefix 47 and newStart 41.
                           int prefixLength = (int) removedStart - contentOffset;
                           int headerLength = newHeader.remaining();
                           int newStart = removedEnd - prefixLength - headerLength;
                           // The rewrite is done only for a prefix of at most 16384 bytes, a
                           // non-negative newStart, and more than twice the prefix left after the
                           // removed range; otherwise the copying merge below runs.
                           if (prefixLength <= 16384 && newStart >= 0 && end - removedEnd > prefixLength << 1) {
                              byte[] array = single.array();
                              int base = single.arrayOffset() + single.position();
                              int removedEndIndex = base + removedEnd;
                              Preconditions.checkPositionIndex(removedEndIndex, array.length);
                              int newStartIndex = base + newStart;
                              // Bytes newStart to removedEnd are saved before being overwritten,
                              // and BufferRestorer receives them with the array position.
                              byte[] saved = Arrays.copyOfRange(array, newStartIndex, removedEndIndex);
                              // System.arraycopy copies overlapping ranges as if through a
                              // temporary copy, so moving the prefix toward the removed range is
                              // correct.
                              System.arraycopy(array, base + contentOffset, array, removedEndIndex - prefixLength, prefixLength);
                              newHeader.duplicate().get(array, newStartIndex, headerLength);
                              AtomicBoolean restored = new AtomicBoolean();
                              // A duplicate view from newStart to end is used, so the original
                              // buffer's position and limit stay as they were.
                              ByteBuffer view = single.duplicate();
                              ((Buffer) view).position(single.position() + newStart);
                              ((Buffer) view).limit(single.position() + end);
                              List views = Collections.singletonList(view);
                              BufferRestorer restorer = new BufferRestorer(restored, saved, array, base, newStart);
                              rewrite = new InPlaceRewrite(views, restorer);
                           }
                        }
                     }
                  }
               }
            }

            if (rewrite != null) {
               buffers = rewrite.buffers;
            } else if (!splices.isEmpty()) {
               // The general path builds a new buffer list with no writes to the original bytes.
               ArrayList spliced = new ArrayList(((Collection) buffers).size() + splices.size());
               Iterator spliceIterator = splices.iterator();
               Splice splice;
               if (spliceIterator.hasNext()) {
                  splice = (Splice) spliceIterator.next();
               } else {
                  splice = null;
               }

               long offset = 0L;
               Iterator bufferIterator = buffers.iterator();
               while (bufferIterator.hasNext()) {
                  ByteBuffer buffer = (ByteBuffer) bufferIterator.next();
                  long bufferEnd = buffer.remaining() + offset;
                  // A buffer that ends at or before the next splice start is added whole as a
                  // duplicate.
                  if (splice != null && bufferEnd > splice.start) {
                     LongHolder position = new LongHolder();
                     position.value = offset;
                     IntHolder index = new IntHolder(0);
                     index.value = buffer.position();
                     // Bytes before a splice are copied as slices, the replacement is emitted only
                     // where the position equals the splice start, and bytes inside a splice are
                     // skipped. Example: two 100-byte buffers and a removal of 90 to 110 give
                     // slices 0 to 90 and 110 to 200.
                     while (true) {
                        long current = position.value;
                        if (current >= bufferEnd) {
                           break;
                        }

                        if (current >= splice.end) {
                           if (spliceIterator.hasNext()) {
                              splice = (Splice) spliceIterator.next();
                           } else {
                              splice = null;
                           }
                        }

                        long pos = position.value;
                        if (splice == null) {
                           ResponseSplitter.appendSlice(buffer, index, spliced, position, (int) (bufferEnd - pos));
                           break;
                        }

                        long spliceStart = splice.start;
                        if (pos < spliceStart) {
                           ResponseSplitter.appendSlice(buffer, index, spliced, position, (int) (Math.min(bufferEnd, spliceStart) - position.value));
                        } else {
                           if (pos == spliceStart) {
                              ByteBuffer replacement = splice.replacement;
                              if (replacement != null) {
                                 spliced.add(replacement);
                              }
                           }

                           long skipTo = Math.min(bufferEnd, splice.end);
                           long skipFrom = position.value;
                           int indexValue = index.value;
                           int skipped = (int) (skipTo - skipFrom);
                           index.value = indexValue + skipped;
                           position.value = skipFrom + skipped;
                        }
                     }
                  } else {
                     spliced.add(buffer.duplicate());
                  }

                  offset = bufferEnd;
               }

               buffers = spliced;
            }

            LazyMetadataDecoder decoder;
            if (metadataBytes != null) {
               // A lazy decoder exists only when metadata was kept as bytes instead of being
               // parsed.
               decoder = new LazyMetadataDecoder(splitter);
            } else {
               decoder = null;
            }

            Action release = rewrite != null ? rewrite.restore : null;
            split = new SplitResponse(buffers, cacheInstructions, metadata, metadataBytes, decoder, release);
         } catch (IOException e) {
            Log.e(LogTags.TAG.name, "Failed to split response", e);
            ParseFailure failure = new ParseFailure(e);
            FailureCause cause = new FailureCause(failure);
            FailedResult result = new FailedResult(cause);
            List invalidated = (List) invalidatedKeys.value;
            if (invalidated == null) {
               invalidated = Collections.EMPTY_LIST;
            }

            ProcessedResponse processed = new ProcessedResponse(result, cacheWrites, invalidated, false);
            return new DoneFuture(processed);
         }

         Iterable splitBuffers = split.buffers;
         // Dispatch goes to the delivery executor only when the metadata was kept as undecoded
         // bytes.
         boolean dispatchInBackground = split.metadata == null && split.metadataBytes != null;
         List futures;
         ParsedProto parsed;
         try {
            ListenableFuture metadataFuture;
            if (dispatchInBackground) {
               MetadataTask task = new MetadataTask(split);
               try (TraceSpan dispatchSpan = Tracing.beginSpan(52, "processFutAsync", TraceContextBuilder.EMPTY, true)) {
                  ResponseHandlerDispatcher dispatcher = processor.dispatcher;
                  Identity identity = processor.config.identity;
                  // With no handlers, the kept bytes are never decoded.
                  if (dispatcher.handlers.isEmpty()) {
                     metadataFuture = DoneFuture.NULL;
                  } else {
                     DispatchCallable callable = new DispatchCallable(dispatcher, delivery, identity, task);
                     // The task runs under the caller's trace, or a root trace when none is
                     // active, and is executed on the delivery executor.
                     TraceState holder = (TraceState) Traces.threadState.get();
                     Trace trace = holder.trace;
                     if (trace == null || trace == Traces.EMPTY) {
                        trace = TraceRoots.currentOrRoot(holder);
                     }

                     TracedCallable traced = new TracedCallable(trace, callable);
                     ListenableFutureTask futureTask = ListenableFutureTask.create(traced);
                     delivery.execute(futureTask);
                     metadataFuture = futureTask;
                  }

                  dispatchSpan.attachFuture(metadataFuture);
               }
            } else {
               // Unlike the other parse path, missing metadata gives no future at all here rather
               // than a completed null future.
               ResponseMetadata metadata = split.resolveMetadata();
               if (metadata == null) {
                  metadataFuture = null;
               } else {
                  try (TraceSpan dispatchSpan = Tracing.beginSpan(53, "processFutAsync", TraceContextBuilder.EMPTY, true)) {
                     metadataFuture = processor.dispatcher.dispatch(delivery, processor.config.identity, metadata);
                     dispatchSpan.attachFuture(metadataFuture);
                  }
               }
            }

            if (metadataFuture != null) {
               futures = new ArrayList();
               futures.add(metadataFuture);
            } else {
               futures = null;
            }

            CacheInstructions instructions = split.cacheInstructions;
            if (instructions != null) {
               CacheWriteCollector writeCollector = new CacheWriteCollector(cacheWrites);
               InvalidationCollector invalidations = new InvalidationCollector(invalidatedKeys);
               Iterator iterator = instructions.entries.iterator();
               // Entries without presence bit 1 are skipped. Action case 2 with bit 2 becomes a
               // cache write, case 5 with value true invalidates the key, cases 0 and 4 are
               // ignored, and any other case throws NullPointerException.
               while (iterator.hasNext()) {
                  CacheInstruction instruction = (CacheInstruction) iterator.next();
                  int presentFields = instruction.presentFields;
                  if ((presentFields & 1) == 0) {
                     continue;
                  }

                  int actionCase = instruction.actionCase;
                  if (actionCase == 2) {
                     if ((presentFields & 2) == 0) {
                        continue;
                     }

                     CacheTtl ttlSpec = instruction.ttlSpec;
                     if (ttlSpec == null) {
                        ttlSpec = CacheTtl.DEFAULT;
                     }

                     Map headers = response.headers;
                     // Example: now at 1,000,000 ms and a 60-second TTL give 1,060,000 as both the
                     // hard and the soft expiry, with server date 0.
                     long expiresAt = processor.clock.now().plusSeconds(ttlSpec.ttlSeconds).toEpochMilli();
                     CacheEntryBuilder entryBuilder = CacheEntry.builder();
                     CacheEntryBuilderImpl entryBuilderImpl = (CacheEntryBuilderImpl) entryBuilder;
                     entryBuilderImpl.ttl = expiresAt;
                     byte setFields = entryBuilderImpl.setFields;
                     entryBuilderImpl.softTtl = expiresAt;
                     entryBuilderImpl.serverDate = 0L;
                     entryBuilderImpl.setFields = (byte) (setFields | 0xd);
                     if (headers == null) {
                        headers = CodecSetImpl.EMPTY;
                     }

                     CodecSet readOnlyHeaders = CodecSet.copyOf(headers);
                     entryBuilderImpl.headers = readOnlyHeaders;
                     // Persistent TTLs select storage 2, all others storage 1; a version is set
                     // only when its presence bit 4 is set.
                     entryBuilderImpl.storage = ttlSpec.persistent ? 2 : 1;
                     if ((ttlSpec.presentFields & 4) != 0) {
                        entryBuilderImpl.version = Optional.of(ttlSpec.version);
                     }

                     CacheEntry entry = entryBuilder.build();
                     CachedPayload payload;
                     if (instruction.actionCase != 2) {
                        payload = CachedPayload.DEFAULT;
                     } else {
                        payload = (CachedPayload) instruction.action;
                     }

                     Any packed = payload.payload;
                     if (packed == null) {
                        packed = Any.getDefaultInstance();
                     }

                     // The packed Any's value bytes are copied out; an empty value shares
                     // Internal.EMPTY_BYTE_ARRAY.
                     ByteString value = packed.getValue();
                     int size = value.size();
                     byte[] bytes;
                     if (size != 0) {
                        bytes = new byte[size];
                        value.copyTo(bytes, 0, 0, size);
                     } else {
                        bytes = Internal.EMPTY_BYTE_ARRAY;
                     }

                     writeCollector.writes.add(new CacheWrite(bytes, entry, instruction.key));
                  } else if (actionCase == 5) {
                     if (((Boolean) instruction.action).booleanValue()) {
                        ResponseProcessor.addInvalidation(invalidations.keys, instruction.key);
                     }
                  } else if (actionCase != 0 && actionCase != 4) {
                     throw new NullPointerException();
                  }
               }
            }

            try (TraceSpan parseSpan = Tracing.beginSpan(58, "parseResponseProto", TraceContextBuilder.EMPTY, true)) {
               Backend parseFlags = processor.splitter.flags;
               CodedInputStream bodyReader;
               // With the flag off, the body's own reader is reused only when splitting left the
               // buffer list object unchanged; otherwise a stream over the split buffers is used.
               if (!parseFlags.getBoolean(1073815716)) {
                  ResponseBody responseBody = response.body;
                  if (splitBuffers != responseBody.getBuffers()) {
                     bodyReader = CodedInputStream.newInstance(new BufferListInputStream(splitBuffers), 4096);
                  } else {
                     bodyReader = responseBody.openReader();
                  }
               } else if (parseFlags.getBoolean(1073815716)) {
                  bodyReader = CodedInputStream.newInstance(splitBuffers);
               } else {
                  bodyReader = CodedInputStream.newInstance(new BufferListInputStream(splitBuffers), 4096);
               }

               MessageLite prototype = processor.responsePrototype;
               ServiceListener listener = processor.listener;
               parsed = processor.parse(response, bodyReader, prototype, listener, instrumentation);
            }
         } catch (ProtoParseException e) {
            Log.e(LogTags.TAG.name, "Failed while attempting to deserialize network response", e);
            ParseFailure failure = new ParseFailure(e);
            FailureCause cause = new FailureCause(failure);
            FailedResult result = new FailedResult(cause);
            List invalidated = (List) invalidatedKeys.value;
            if (invalidated == null) {
               invalidated = Collections.EMPTY_LIST;
            }

            ProcessedResponse processed = new ProcessedResponse(result, cacheWrites, invalidated, false);
            return new DoneFuture(processed);
         } finally {
            // Gives back any buffer that was rewritten in place.
            Action release = split.onRelease;
            // Runs after parsing on both success and failure, so the rewritten buffer is released
            // only once the parser is done with it.
            if (release != null) {
               release.run();
            }
         }

         List commandFutures = processor.collectCommandFutures(delivery, parsed.message, processor.config.identity);
         // Command futures follow the metadata future; with no metadata future the command list is
         // used directly, or an empty list.
         if (futures != null) {
            futures.addAll(commandFutures);
         } else if (commandFutures.isEmpty()) {
            futures = Collections.EMPTY_LIST;
         } else {
            futures = commandFutures;
         }

         List invalidated = (List) invalidatedKeys.value;
         if (invalidated == null) {
            invalidated = Collections.EMPTY_LIST;
         }

         // The extra entries list is always empty here; background dispatch and the cache handler
         // tell complete how to finish the metadata and cache work.
         ListenableFuture future = processor.complete(futures, startTime, response, this, instrumentation, background, retryCount, retryHeaderEnabled, parsed, cacheWrites, invalidated, extraEntries, dispatchInBackground, new CacheCompletionHandler(processor));
         span.attachFuture(future);
         return future;
      }
   }

   @Override
   public final boolean requiresResponseProcessing() {
      // Always true, so responses go through the processing path above.
      return true;
   }

   @Override
   public final synchronized boolean shouldInstrument() {
      Supplier supplier = this.instrumentSupplier;
      if (supplier == null) {
         supplier = Suppliers.memoize(new DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2(this));
         this.instrumentSupplier = supplier;
      }

      return (Boolean) supplier.get();
   }

   @Override
   public final boolean supportsAsyncResponseParsing() {
      // Always true, matching parseNetworkResponse, which refuses synchronous parsing.
      return true;
   }
}
