/*
 * Turns pushed media bytes for one format into formats, samples and metadata, and hands them to a
 * MediaSegmentHolder. The constructor picks a Matroska or a fragmented-MP4 parser from the MIME
 * type and registers this object as that parser's callback target, so parser output flows straight
 * to the holder. Callers move through two fields: prepare sets a segment, pushComplete enters a
 * segment-less state, pushData feeds bytes, and flush closes either state; any call out of order
 * throws a PlatypusException. lastOffset tracks byte continuity between pushes, and experiment
 * flags read from cacheContext on every call decide when the read buffer is cleared and how some
 * failures are reported.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import unnamed.RxHooks;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import java.util.Collections;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Backend;
import unnamed.BackendConstants;
import unnamed.BackendHolder;
import unnamed.CacheContext;
import unnamed.CacheKeys;
import unnamed.DebugChecks;
import unnamed.DefaultCodecs;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorSupport;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import unnamed.ByteBufferDataReader;
import unnamed.EmbeddedMetadataEntry;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentSnapshot;
import unnamed.ExperimentValues;
import unnamed.FlagState;
import unnamed.FlagValue;
import androidx.media3.common.Format;
import unnamed.MalformedDataException;
import unnamed.MatroskaSource;
import unnamed.MediaConfig;
import unnamed.MimeTypes;
import unnamed.ParserCallback;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.SubscribeHook;
import unnamed.TimeRangeMath;
import unnamed.TrackSource;

class MediaParser$MediaParsersImplementation implements MediaParser$MediaParserInterface, TrackOutput, ExtractorOutput, ParserCallback {
   /**
    * Supplies the experiment snapshots (snapshot, fallback, values) that are read afresh on each
    * call; flag results are never kept in this object.
    */
   private final CacheContext cacheContext;
   /**
    * The ParserInput that the parser reads from: pushData appends each buffer, and the buffer is
    * cleared once after every consume. Its suspended bit is set by markPending, cleared by prepare
    * and, under a flag, by pushComplete.
    */
   private final MediaByteBufferDataReader dataReader;
   /**
    * The last format the parser reported, already tagged with this format's id; prepare sends it
    * to the holder again and flush requires it after pushComplete.
    */
   private Format format;
   final FormatIdOuterClass.FormatId formatId;
   private final MediaSegmentHolder holder;
   /**
    * Stream offset of the last byte consumed, or -1 before any push; the next push must start at
    * lastOffset + 1 or the parser restarts. Example: 100 bytes consumed at offset 0 give 99, so
    * offset 100 is expected next.
    */
   private long lastOffset = -1L;
   private ExtractorOutput output;
   /**
    * Error passed in through setError, held until the next pushData reports it as a ParserError
    * and clears it.
    */
   private IOException pendingError;
   /** The segment index read from the init segment, null until the extractor reports one. */
   private ChunkIndex chunkIndex;
   private final Extractor parser;
   private final PositionHolder positionHolder = new PositionHolder();
   /**
    * True from pushComplete() until flush(); together with a null segment it marks the
    * segment-less state that error tags label "init".
    */
   private boolean pushComplete;
   /**
    * Segment now receiving bytes; set by prepare and cleared by pushComplete and flush, so at most
    * one segment is open at a time.
    */
   private BufferedMediaSegment segment;


   public MediaParser$MediaParsersImplementation(MediaSegmentHolder holder, FormatIdOuterClass.FormatId formatId, String mimeType, CacheContext cacheContext) {
      try {
         this.holder = holder;
         this.formatId = formatId;
         this.dataReader = new MediaByteBufferDataReader();
         this.cacheContext = cacheContext;
         int defaultValue = TimeRangeMath.DEFAULT;
         DefaultCodecs codecs = DefaultCodecs.DEFAULT;
         boolean fragmentFlag = false;
         // WebM is decided from the part before the first ';', e.g. "video/webm; codecs=vp9"
         // becomes "video/webm", whose suffix matches.
         boolean isWebm;
         Backend backend = BackendHolder.provider;
         if(backend != null) {
            int backendFlag = BackendConstants.marker;
            // A backend switch chooses MimeTypes.isWebm over the plain suffix test; with no
            // backend the suffix test is used.
            if(backend.isSet(1073830508)) {
               isWebm = MimeTypes.isWebm(mimeType);
            } else {
               isWebm = mimeType.split(";", 2)[0].endsWith("webm");
            }
         } else {
            isWebm = mimeType.split(";", 2)[0].endsWith("webm");
         }

         Extractor parser;
         // WebM goes to a MatroskaTagExtractor, whose tags reach this class as metadata through the
         // MatroskaSource.
         if(isWebm) {
            MatroskaSource matroskaSource = new MatroskaSource(codecs, this);
            MatroskaTagExtractor extractor = new MatroskaTagExtractor(matroskaSource);
            parser = extractor;
         } else {
            Backend containerBackend = BackendHolder.provider;
            if(containerBackend != null) {
               int backendFlag = BackendConstants.marker;
               // Same parameter stripping as above, either by indexOf or by split, depending on
               // the backend switch.
               if(containerBackend.isSet(1073830508)) {
                  // 59 is ';', the start of the MIME type parameters
                  int separator = mimeType.indexOf(59);
                  if(separator >= 0) {
                     mimeType = mimeType.substring(0, separator);
                  }
               } else {
                  mimeType = mimeType.split(";", 2)[0];
               }
            } else {
               mimeType = mimeType.split(";", 2)[0];
            }

            // After stripping, only a type ending in "mp4" is accepted: "audio/mp4; codecs=x"
            // passes, while "audio/ogg" throws UNSUPPORTED_FORMAT tagged m.UnknownContainer.
            if(!mimeType.endsWith("mp4")) {
               PlatypusException.ErrorType errorType = PlatypusException.ErrorType.UNSUPPORTED_FORMAT;
               PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(errorType);
               builder.details.add("m.UnknownContainer");
               PlatypusException.ErrorType builtType = builder.errorType;
               Throwable cause = builder.cause;
               List errors = builder.details;
               throw new PlatypusException(builtType, cause, errors);
            }

            TrackSource trackSource = new TrackSource(codecs, this);
            ExperimentSnapshot snapshot = cacheContext.snapshot;
            if(snapshot.offset + 28 >= 0) {
               boolean flagEnabled = FlagState.INSTANCE.enabled;
            }

            FlagState flag = FlagState.INSTANCE;
            boolean flagEnabled = flag.enabled;
            ExperimentValues values = snapshot.store;
            int parserFlags;
            // parserFlags becomes 1024 only when the snapshot store holds a boolean flag set to
            // true; a missing store, a missing flag or a non-boolean kind gives 0.
            if(values != null) {
               ClientConfig config;
               // With no cached config, the proto source is subscribed into a ResultHolder and
               // ExperimentConfig.DEFAULT is used if that yields null.
               if(values.cachedConfig == null) {
                  ProtoSource protoSource = values.protoSource;
                  Object defaultConfig = ClientConfig.DEFAULT;
                  ResultHolder result = new ResultHolderImpl();
                  protoSource.subscribe(result);
                  Object loaded = result.get();
                  config = (ClientConfig)(loaded != null ? loaded : defaultConfig);
               } else {
                  config = values.cachedConfig;
               }

               ExperimentFlags experimentFlags = config.experimentFlags;
               if(experimentFlags == null) {
                  experimentFlags = ExperimentFlags.DEFAULT;
               }

               FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45687180L);
               if(value != null && value.valueCase == 1 && true == ((Boolean)value.value).booleanValue()) {
                  parserFlags = 1024;
               } else {
                  parserFlags = 0;
               }
            } else {
               parserFlags = 0;
            }

            ArrayList tracks = new ArrayList();
            ExperimentSnapshot fallback = cacheContext.fallback;
            if(fallback.offset + 118 >= 0) {
               boolean fallbackEnabled = flag.enabled;
            }

            boolean fallbackEnabled = flag.enabled;
            ClientConfig source = fallback.values != null ? fallback.values.config() : null;
            // fragmentFlag stays false unless the fallback source carries the flag as a boolean
            // (kind 1).
            if(source != null) {
               ExperimentFlags sourceFlags = source.current().experimentFlags;
               if(sourceFlags == null) {
                  sourceFlags = ExperimentFlags.DEFAULT;
               }

               FlagValue value = (FlagValue)Collections.unmodifiableMap(sourceFlags.values).get(45638293L);
               if(value != null && value.valueCase == 1) {
                  fragmentFlag = (Boolean)value.value;
               }
            }

            // The FragmentedMp4Extractor gets the flag bits, an empty closed caption format list and
            // a TrackSource wired back to this object for the event messages. The media3 extractor
            // has no option for the fragment flag.
            FragmentedMp4Extractor fragmentParser = new FragmentedMp4Extractor(SubtitleParser.Factory.UNSUPPORTED, parserFlags, null, null, tracks, trackSource);
            parser = fragmentParser;
         }

         // Registers this object with the parser before the parser is stored, so parser callbacks
         // land in this class.
         parser.init(this);
         this.parser = parser;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds the id tag used in error lists by joining code, version and extra with underscores;
    * code 5, version 2 and extra 7 give "5_2_7".
    */
   private static String formatKey(FormatIdOuterClass.FormatId formatId) {
      StringBuilder key = new StringBuilder();
      key.append(formatId.c);
      key.append("_");
      key.append(formatId.d);
      key.append("_");
      key.append(formatId.e);
      return key.toString();
   }

   @Override
   public final int sampleData(DataReader source, int length, boolean allowEnd) throws IOException {
      return this.sampleData(source, length, allowEnd, 0);
   }

   @Override
   public final void format(Format format) {
      FormatIdOuterClass.FormatId formatId = this.formatId;
      String id = CacheKeys.formatId(formatId.c, formatId.e);
      Format.Builder builder = format.buildUpon();
      builder.setId(id);
      Format built = this.format = builder.build();
      this.holder.onFormat(built);
   }

   @Override
   public final void sampleData(ParsableByteArray input, int length) {
      this.sampleData(input, length, 0);
   }

   @Override
   public final void sampleData(ParsableByteArray input, int length, int part) {
      this.holder.appendSampleData(input, length);
   }

   @Override
   public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData metadata) {
      this.holder.sampleMetadata(timeUs, flags, size, offset, metadata);
      this.holder.updateBufferEnd(this.segment, timeUs, 0L);
   }

   @Override
   public final void endTracks() {}

   @Override
   public final int sampleData(DataReader source, int length, boolean allowEnd, int part) throws IOException {
      return this.holder.readSampleData(source, length, allowEnd);
   }

   public final void seek(long start, long end) {
      this.holder.updateBufferEnd(this.segment, start, end);
   }

   @Override
   public final Extractor getExtractor() {
      return this.parser;
   }

   @Override
   public final FormatIdOuterClass.FormatId getFormatId() {
      return this.formatId;
   }

   @Override
   public final BufferedMediaSegment getSegment() {
      return this.segment;
   }

   @Override
   public final void emitMetadata(EmbeddedMetadataEntry metadata) {
      BufferedMediaSegment segment = this.segment;
      if(segment != null) {
         this.holder.onMetadata(metadata, segment);
      }

   }

   @Override
   public final void setError(IOException error) {
      this.pendingError = error;
   }

   @Override
   public final void markPending() {
      this.dataReader.suspended = true;
   }

   @Override
   public final void flush() {
      try {
         boolean pushComplete = this.pushComplete;
         BufferedMediaSegment segment = this.segment;
         long missing = -1L;
         long zero = 0L;
         valid: {
            // Segment-less state: when no format has arrived yet and the hot config asks for
            // flushOnComplete, the parser gets one more chance to emit the format.
            if(pushComplete) {
               if(segment == null) {
                  if(this.format == null) {
                     ExperimentValues values = this.cacheContext.values;
                     ClientConfig config;
                     if(values.cachedConfig == null) {
                        ProtoSource protoSource = values.protoSource;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        ResultHolder result = new ResultHolderImpl();
                        try {
                           SubscribeHook hook = RxHooks.subscribeHook;
                           protoSource.deliverTo(result);
                        } catch (NullPointerException npe) {
                           throw npe;
                        } catch (Throwable failure) {
                           ErrorSupport.throwIfFatal(failure);
                           ErrorHandlerHolder.onError(failure);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(failure);
                           throw wrapped;
                        }

                        Object loaded = result.get();
                        config = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                     } else {
                        config = values.cachedConfig;
                     }

                     MediaConfig mediaConfig = config.mediaConfig;
                     MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
                     if((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).flushOnComplete) {
                        try {
                           // An empty buffer at the next expected position lets the parser finish
                           // on data it already holds. The position is lastOffset + 1, e.g. 100
                           // after bytes 0..99, or 0 if nothing was ever pushed.
                           ByteBuffer buffer = ByteBuffer.allocate(0);
                           long lastOffset = this.lastOffset;
                           long position = lastOffset != -1L ? lastOffset + 1L : zero;
                           ByteBufferDataReader input = this.dataReader;
                           input.append(buffer, position);

                           try {
                              consume(input);
                           } catch (Throwable e) {
                              ExperimentSnapshot snapshot = this.cacheContext.snapshot;
                              if(snapshot.offset + 51 >= 0) {
                                 boolean flagEnabled = FlagState.INSTANCE.enabled;
                              }

                              boolean flagEnabled = FlagState.INSTANCE.enabled;
                              ExperimentValues store = snapshot.store;
                              if(store != null) {
                                 ClientConfig flagConfig;
                                 if(store.cachedConfig == null) {
                                    ProtoSource protoSource = store.protoSource;
                                    Object defaultConfig = ClientConfig.DEFAULT;
                                    ResultHolder result = new ResultHolderImpl();
                                    try {
                                       SubscribeHook hook = RxHooks.subscribeHook;
                                       protoSource.deliverTo(result);
                                    } catch (NullPointerException npe) {
                                       throw npe;
                                    } catch (Throwable failure) {
                                       ErrorSupport.throwIfFatal(failure);
                                       ErrorHandlerHolder.onError(failure);
                                       NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                       wrapped.initCause(failure);
                                       throw wrapped;
                                    }

                                    Object loaded = result.get();
                                    flagConfig = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                                 } else {
                                    flagConfig = store.cachedConfig;
                                 }

                                 ExperimentFlags experimentFlags = flagConfig.experimentFlags;
                                 if(experimentFlags == null) {
                                    experimentFlags = ExperimentFlags.DEFAULT;
                                 }

                                 FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45780092L);
                                 if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                                    this.dataReader.clear();
                                 }
                              }

                              throw e;
                           }

                           // After a successful consume the reader is cleared exactly once: inside
                           // the first flag check when the flag is on, after which the break below
                           // skips the second clear, or at the clear further down when the flag is
                           // off or no store exists.
                           ExperimentSnapshot snapshot = this.cacheContext.snapshot;
                           int flagIndex = snapshot.offset + 51;
                           if(flagIndex >= 0) {
                              boolean flagEnabled = FlagState.INSTANCE.enabled;
                           }

                           FlagState flag = FlagState.INSTANCE;
                           boolean flagEnabled = flag.enabled;
                           ExperimentValues store = snapshot.store;
                           if(store != null) {
                              ClientConfig flagConfig;
                              if(store.cachedConfig == null) {
                                 ProtoSource protoSource = store.protoSource;
                                 Object defaultConfig = ClientConfig.DEFAULT;
                                 ResultHolder result = new ResultHolderImpl();
                                 try {
                                    SubscribeHook hook = RxHooks.subscribeHook;
                                    protoSource.deliverTo(result);
                                 } catch (NullPointerException npe) {
                                    throw npe;
                                 } catch (Throwable failure) {
                                    ErrorSupport.throwIfFatal(failure);
                                    ErrorHandlerHolder.onError(failure);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(failure);
                                    throw wrapped;
                                 }

                                 Object loaded = result.get();
                                 flagConfig = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                              } else {
                                 flagConfig = store.cachedConfig;
                              }

                              ExperimentFlags experimentFlags = flagConfig.experimentFlags;
                              if(experimentFlags == null) {
                                 experimentFlags = ExperimentFlags.DEFAULT;
                              }

                              FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45780092L);
                              if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                                 this.dataReader.clear();
                              }
                           }

                           if(flagIndex >= 0) {
                              boolean keepEnabled = flag.enabled;
                           }

                           boolean keepEnabled = flag.enabled;
                           if(store != null) {
                              ClientConfig flagConfig;
                              if(store.cachedConfig == null) {
                                 ProtoSource protoSource = store.protoSource;
                                 Object defaultConfig = ClientConfig.DEFAULT;
                                 ResultHolder result = new ResultHolderImpl();
                                 try {
                                    SubscribeHook hook = RxHooks.subscribeHook;
                                    protoSource.deliverTo(result);
                                 } catch (NullPointerException npe) {
                                    throw npe;
                                 } catch (Throwable failure) {
                                    ErrorSupport.throwIfFatal(failure);
                                    ErrorHandlerHolder.onError(failure);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(failure);
                                    throw wrapped;
                                 }

                                 Object loaded = result.get();
                                 flagConfig = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                              } else {
                                 flagConfig = store.cachedConfig;
                              }

                              ExperimentFlags experimentFlags = flagConfig.experimentFlags;
                              if(experimentFlags == null) {
                                 experimentFlags = ExperimentFlags.DEFAULT;
                              }

                              FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45780092L);
                              if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                                 break valid;
                              }
                           }

                           this.dataReader.clear();
                        } catch (IOException e) {
                           PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.PARSE_FAILURE);
                           List errors = builder.details;
                           errors.add("m.ParserErrorOnFlush");
                           builder.cause = e;
                           errors.add("id.".concat(formatKey(this.formatId)));
                           errors.add("sq.init");
                           PlatypusException.ErrorType errorType = builder.errorType;
                           throw new PlatypusException(errorType, builder.cause, errors);
                        }
                     }
                  }

                  // The segment-less state is valid whether or not the extra parse ran.
                  break valid;
               }
            } else if(segment != null) {
               break valid;
            }

            // Reached for pushComplete with a segment still open, or for neither set; e.g. idle
            // state tags are vodInit.0, sq.-1 and id.-1.
            PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.PARSE_FAILURE);
            List errors = builder.details;
            errors.add("m.illegalState");
            errors.add("c.pushComplete");
            errors.add("vodInit.".concat(String.valueOf(String.valueOf(true == this.pushComplete ? 1L : zero))));
            BufferedMediaSegment current = this.segment;
            errors.add("sq.".concat(String.valueOf(String.valueOf(current != null ? current.sequenceNumber : missing))));
            BufferedMediaSegment currentSegment = this.segment;
            errors.add("id.".concat(currentSegment != null ? formatKey(currentSegment.formatId) : "-1"));
            PlatypusException.ErrorType errorType = builder.errorType;
            throw new PlatypusException(errorType, builder.cause, errors);
         }

         if(this.pushComplete) {
            // Even after the extra parse, a segment-less flush with no format is an error tagged
            // m.missingFormat.
            if(this.format == null) {
               PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.PARSE_FAILURE);
               List errors = builder.details;
               errors.add("m.missingFormat");
               errors.add("c.pushComplete");
               errors.add("vodInit.1");
               errors.add("id.".concat(formatKey(this.formatId)));
               PlatypusException.ErrorType errorType = builder.errorType;
               throw new PlatypusException(errorType, builder.cause, errors);
            }
         } else {
            // A finished segment makes any later pushData that consumes bytes for that segment
            // object throw IllegalStateException.
            this.segment.sealed = true;
         }

         // Back to idle: pushData and flush are rejected until prepare or pushComplete is called.
         this.pushComplete = false;
         this.segment = null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void prepare(BufferedMediaSegment segment) {
      try {
         FormatIdOuterClass.FormatId formatId = this.formatId;
         FormatIdOuterClass.FormatId segmentFormatId = segment.formatId;
         if(TimeRangeMath.sameFormat(formatId, segmentFormatId)) {
            // Resumes the reader, opens the segment and leaves the segment-less state in one step.
            this.dataReader.suspended = false;
            this.segment = segment;
            this.pushComplete = false;
            MediaSegmentHolder holder = this.holder;
            // The holder is moved to this segment's number before any bytes for it are parsed.
            holder.flushTo(segment.sequenceNumber);
            Format format = this.format;
            // The known format is sent again at the start of every segment; before the parser's
            // first onFormat there is nothing to send.
            if(format != null) {
               holder.onFormat(format);
            }

         } else {
            PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.PARSE_FAILURE);
            List errors = builder.details;
            errors.add("m.invalidFormat");
            errors.add("c.prepSegPush");
            errors.add("id.".concat(formatKey(segmentFormatId)));
            errors.add("pId.".concat(formatKey(formatId)));
            PlatypusException.ErrorType errorType = builder.errorType;
            throw new PlatypusException(errorType, builder.cause, errors);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void pushComplete() {
      ExperimentSnapshot snapshot = this.cacheContext.snapshot;
      if(snapshot.offset + 60 >= 0) {
         boolean flagEnabled = FlagState.INSTANCE.enabled;
      }

      boolean flagEnabled = FlagState.INSTANCE.enabled;
      ExperimentValues store = snapshot.store;
      if(store != null) {
         ClientConfig config;
         if(store.cachedConfig == null) {
            ProtoSource protoSource = store.protoSource;
            Object defaultConfig = ClientConfig.DEFAULT;
            ResultHolder result = new ResultHolderImpl();
            try {
               SubscribeHook hook = RxHooks.subscribeHook;
               protoSource.deliverTo(result);
            } catch (NullPointerException npe) {
               throw npe;
            } catch (Throwable failure) {
               ErrorSupport.throwIfFatal(failure);
               ErrorHandlerHolder.onError(failure);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(failure);
               throw wrapped;
            }

            Object loaded = result.get();
            config = (ClientConfig)(loaded != null ? loaded : defaultConfig);
         } else {
            config = store.cachedConfig;
         }

         ExperimentFlags experimentFlags = config.experimentFlags;
         if(experimentFlags == null) {
            experimentFlags = ExperimentFlags.DEFAULT;
         }

         FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45853402L);
         if(value != null && value.valueCase == 1 && (Boolean)value.value) {
            this.dataReader.suspended = false;
         }
      }

      this.pushComplete = true;
      this.segment = null;
   }

   @Override
   public final boolean pushData(ByteBuffer buffer, long offset) {
      try {
         boolean pushComplete = this.pushComplete;
         BufferedMediaSegment segment = this.segment;
         String missingId = "-1";
         boolean complete = true;
         long one = 1L;
         // Valid states are pushComplete with no segment, or an open segment without pushComplete;
         // the idle state after flush, or both set, throws m.illegalState with context
         // c.pushSegData.
         if(pushComplete ? segment != null : segment == null) {
            PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.PARSE_FAILURE);
            List errors = builder.details;
            errors.add("m.illegalState");
            errors.add("c.pushSegData");
            errors.add("vodInit.".concat(String.valueOf(String.valueOf(true != this.pushComplete ? 0L : one))));
            BufferedMediaSegment current = this.segment;
            errors.add("sq.".concat(String.valueOf(String.valueOf(current != null ? current.sequenceNumber : -1L))));
            BufferedMediaSegment currentSegment = this.segment;
            errors.add("id.".concat(currentSegment != null ? formatKey(currentSegment.formatId) : missingId));
            PlatypusException.ErrorType errorType = builder.errorType;
            throw new PlatypusException(errorType, builder.cause, errors);
         }

         long lastOffset = this.lastOffset;
         // Any break in continuity restarts parsing: with lastOffset 99, offset 100 continues,
         // while offset 150, or the very first push, calls parser.seek(0, 0) and resets the
         // reader.
         if(lastOffset == -1L || offset != lastOffset + 1L) {
            this.parser.seek(0L, 0L);
            this.dataReader.reset();
         }

         // The starting position is kept so the bytes the parser took can be measured from how far
         // the buffer advanced.
         int startPosition = buffer.position();
         IOException error;
         parsed: {
            failed: {
               IllegalStateException stateError;
               invalidState: {
                  ByteBufferDataReader input;
                  try {
                     // Lets the checked parse exception be caught below
                     if(false) {
                        throw (MalformedDataException)null;
                     }

                     input = this.dataReader;
                     // Append can fail with MalformedDataException, which is reported as a parser
                     // error, or IllegalStateException, which takes the state-error path below.
                     input.append(buffer, offset);
                  } catch (MalformedDataException e) {
                     error = e;
                     break failed;
                  } catch (IllegalStateException e) {
                     stateError = e;
                     break invalidState;
                  }

                  try {
                     consume(input);
                  } catch (Throwable e) {
                     try {
                        ExperimentSnapshot snapshot = this.cacheContext.snapshot;
                        if(snapshot.offset + 51 >= 0) {
                           boolean flagEnabled = FlagState.INSTANCE.enabled;
                        }

                        boolean flagEnabled = FlagState.INSTANCE.enabled;
                        ExperimentValues store = snapshot.store;
                        if(store != null) {
                           ClientConfig config;
                           if(store.cachedConfig == null) {
                              ProtoSource protoSource = store.protoSource;
                              Object defaultConfig = ClientConfig.DEFAULT;
                              ResultHolder result = new ResultHolderImpl();
                              try {
                                 SubscribeHook hook = RxHooks.subscribeHook;
                                 protoSource.deliverTo(result);
                              } catch (NullPointerException npe) {
                                 throw npe;
                              } catch (Throwable failure) {
                                 ErrorSupport.throwIfFatal(failure);
                                 ErrorHandlerHolder.onError(failure);
                                 NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                 wrapped.initCause(failure);
                                 throw wrapped;
                              }

                              Object loaded = result.get();
                              config = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                           } else {
                              config = store.cachedConfig;
                           }

                           ExperimentFlags experimentFlags = config.experimentFlags;
                           if(experimentFlags == null) {
                              experimentFlags = ExperimentFlags.DEFAULT;
                           }

                           FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45780092L);
                           if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                              this.dataReader.clear();
                           }
                        }

                        throw e;
                     } catch (MalformedDataException malformed) {
                        error = malformed;
                        break failed;
                     } catch (IllegalStateException illegalState) {
                        stateError = illegalState;
                        break invalidState;
                     }
                  }

                  try {
                     // Lets the checked parse exception be caught below
                     if(false) {
                        throw (MalformedDataException)null;
                     }

                     // After a successful consume the reader is cleared exactly once: by the first
                     // check when the flag is on, or by the second check when it is off or no
                     // store exists.
                     ExperimentSnapshot snapshot = this.cacheContext.snapshot;
                     int flagIndex = snapshot.offset + 51;
                     if(flagIndex >= 0) {
                        boolean flagEnabled = FlagState.INSTANCE.enabled;
                     }

                     FlagState flag = FlagState.INSTANCE;
                     boolean flagEnabled = flag.enabled;
                     ExperimentValues store = snapshot.store;
                     if(store != null) {
                        ClientConfig config;
                        if(store.cachedConfig == null) {
                           ProtoSource protoSource = store.protoSource;
                           Object defaultConfig = ClientConfig.DEFAULT;
                           ResultHolder result = new ResultHolderImpl();
                           try {
                              SubscribeHook hook = RxHooks.subscribeHook;
                              protoSource.deliverTo(result);
                           } catch (NullPointerException npe) {
                              throw npe;
                           } catch (Throwable failure) {
                              ErrorSupport.throwIfFatal(failure);
                              ErrorHandlerHolder.onError(failure);
                              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                              wrapped.initCause(failure);
                              throw wrapped;
                           }

                           Object loaded = result.get();
                           config = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                        } else {
                           config = store.cachedConfig;
                        }

                        ExperimentFlags experimentFlags = config.experimentFlags;
                        if(experimentFlags == null) {
                           experimentFlags = ExperimentFlags.DEFAULT;
                        }

                        FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45780092L);
                        if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                           this.dataReader.clear();
                        }
                     }

                     if(flagIndex >= 0) {
                        boolean keepEnabled = flag.enabled;
                     }

                     boolean keepEnabled = flag.enabled;
                     if(store != null) {
                        ClientConfig config;
                        if(store.cachedConfig == null) {
                           ProtoSource protoSource = store.protoSource;
                           Object defaultConfig = ClientConfig.DEFAULT;
                           ResultHolder result = new ResultHolderImpl();
                           try {
                              SubscribeHook hook = RxHooks.subscribeHook;
                              protoSource.deliverTo(result);
                           } catch (NullPointerException npe) {
                              throw npe;
                           } catch (Throwable failure) {
                              ErrorSupport.throwIfFatal(failure);
                              ErrorHandlerHolder.onError(failure);
                              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                              wrapped.initCause(failure);
                              throw wrapped;
                           }

                           Object loaded = result.get();
                           config = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                        } else {
                           config = store.cachedConfig;
                        }

                        ExperimentFlags experimentFlags = config.experimentFlags;
                        if(experimentFlags == null) {
                           experimentFlags = ExperimentFlags.DEFAULT;
                        }

                        FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45780092L);
                        if(value == null || value.valueCase != 1 || !(Boolean)value.value) {
                           this.dataReader.clear();
                        }
                     } else {
                        this.dataReader.clear();
                     }

                     // Success path: no parse error, though a pending setError error may still be
                     // reported below.
                     error = null;
                     break parsed;
                  } catch (MalformedDataException e) {
                     error = e;
                     break failed;
                  } catch (IllegalStateException e) {
                     stateError = e;
                  }
               }

               // IllegalStateException path: with the fallback flag on it is wrapped as
               // PARSE_FAILURE with sq, id and off.<offset> tags; otherwise it is rethrown as is.
               ExperimentSnapshot fallback = this.cacheContext.fallback;
               if(fallback.offset + 317 >= 0) {
                  boolean flagEnabled = FlagState.INSTANCE.enabled;
               }

               boolean flagEnabled = FlagState.INSTANCE.enabled;
               ExperimentValues store = fallback.store;
               if(store != null) {
                  ClientConfig config;
                  if(store.cachedConfig == null) {
                     ProtoSource protoSource = store.protoSource;
                     Object defaultConfig = ClientConfig.DEFAULT;
                     ResultHolder result = new ResultHolderImpl();
                     try {
                        SubscribeHook hook = RxHooks.subscribeHook;
                        protoSource.deliverTo(result);
                     } catch (NullPointerException npe) {
                        throw npe;
                     } catch (Throwable failure) {
                        ErrorSupport.throwIfFatal(failure);
                        ErrorHandlerHolder.onError(failure);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(failure);
                        throw wrapped;
                     }

                     Object loaded = result.get();
                     config = (ClientConfig)(loaded != null ? loaded : defaultConfig);
                  } else {
                     config = store.cachedConfig;
                  }

                  ExperimentFlags experimentFlags = config.experimentFlags;
                  if(experimentFlags == null) {
                     experimentFlags = ExperimentFlags.DEFAULT;
                  }

                  FlagValue value = (FlagValue)Collections.unmodifiableMap(experimentFlags.values).get(45744992L);
                  if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                     PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.PARSE_FAILURE);
                     List errors = builder.details;
                     errors.add("m.IllegalStateException");
                     errors.add("c.pushSegData");
                     builder.cause = stateError;
                     BufferedMediaSegment current = this.segment;
                     errors.add("sq.".concat(String.valueOf(String.valueOf(current != null ? current.sequenceNumber : -1L))));
                     BufferedMediaSegment currentSegment = this.segment;
                     errors.add("id.".concat(currentSegment != null ? formatKey(currentSegment.formatId) : missingId));
                     errors.add("off.".concat(String.valueOf(String.valueOf(offset))));
                     PlatypusException.ErrorType errorType = builder.errorType;
                     throw new PlatypusException(errorType, builder.cause, errors);
                  }
               }

               throw stateError;
            }
         }

         // A pending setError error is reported only when parsing itself succeeded; if parsing
         // failed, that error is reported instead and the pending one is still cleared.
         if(error == null) {
            error = this.pendingError;
         }

         if(error != null) {
            this.pendingError = null;
            PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.PARSE_FAILURE);
            List errors = builder.details;
            errors.add("m.ParserError");
            builder.cause = error;
            errors.add("id.".concat(formatKey(this.formatId)));
            BufferedMediaSegment current = this.segment;
            // The sequence tag is the segment number, or "init" in the segment-less state.
            errors.add("sq.".concat(current == null ? "init" : String.valueOf(current.sequenceNumber)));
            PlatypusException.ErrorType errorType = builder.errorType;
            throw new PlatypusException(errorType, builder.cause, errors);
         }

         // Bytes consumed equal the buffer's position advance; e.g. offset 1000 with 500 consumed
         // sets lastOffset to 1499, so 1500 is expected next. With nothing consumed, lastOffset is
         // unchanged and the result is false.
         int consumed = buffer.position() - startPosition;
         if(consumed > 0) {
            this.lastOffset = offset + consumed + -1L;
            BufferedMediaSegment current = this.segment;
            if(current != null) {
               // A segment already closed by flush must not take more bytes.
               if(current.sealed) {
                  throw new IllegalStateException();
               }

               // The written count adds up across pushes; e.g. expectedSize 3000 with two pushes
               // of 1500 returns false, then true. A size of 0 or less never completes, and
               // neither does the segment-less state.
               AtomicInteger written = current.bytesBuffered;
               written.addAndGet(consumed);
               long expectedSize = current.contentLength;
               if(expectedSize <= 0L || written.get() != expectedSize) {
                  complete = false;
               }
            } else {
               complete = false;
            }
         } else {
            complete = false;
         }

         // Unless the reader is suspended, the parser is expected to take the whole buffer; when
         // DebugChecks is on, leftover bytes throw IllegalStateException.
         if(!this.dataReader.suspended) {
            boolean hasRemaining = buffer.hasRemaining();
            if(DebugChecks.ENABLED && hasRemaining) {
               throw new IllegalStateException();
            }
         }

         return complete;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final TrackOutput track(int id, int type) {
      return this;
   }

   public final void release() {}

   public final void setOutput(ExtractorOutput output) {
      this.output = output;
   }

   /**
    * Keeps the segment index that the extractor reads from an init segment; pushed segments are
    * not sought within, so other seek maps are not kept.
    */
   @Override
   public final void seekMap(SeekMap seekMap) {
      if(seekMap instanceof ChunkIndex) {
         this.chunkIndex = (ChunkIndex)seekMap;
      }
   }

   @Override
   public final ChunkIndex trackInfo() {
      return this.chunkIndex;
   }

   /**
    * Lets the extractor take the appended bytes: it reads until it reports the end of the input,
    * which is where the appended bytes run out. An element that the bytes end inside is left
    * unread, and the extractor goes on with it once the next bytes are appended.
    */
   private void consume(ExtractorInput input) throws IOException {
      try {
         while(this.parser.read(input, this.positionHolder) == Extractor.RESULT_CONTINUE) {
         }
      } catch (EOFException e) {
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so a checked exception escapes undeclared; the method never
      // returns, and its RuntimeException type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
