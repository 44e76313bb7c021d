/*
 * Chooses, creates and shares one MediaDrm-backed object across protected playback sessions, and
 * builds one DrmEventGroup per acquireSession call. acquireSession picks a security level from any
 * offline license, the player flags and a random sample. It replaces the shared drmSession when
 * that level differs, then copies hot-config and experiment values onto the session that
 * buildSession produced. The cached level, the surface mode and drmSession are guarded by the
 * instance monitor. Every session handed out stays in pendingSessions until onSessionReleased
 * removes it, and surface-mode updates feed isSecureLevel1Allowed and the two log-string builders.
 */
package unnamed;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DrmSessionManager2 implements SessionReleaseListener {
   /**
    * Sessions returned by acquireSession, in hand-out order, until their release callback removes
    * them. The same list object is also given to the EventHolder behind the key-status listener.
    */
   public final List pendingSessions;
   /**
    * Read only when a new MediaDrm object is created. The key-status listener is installed only if
    * this is non-null at that moment, so setting it later has no effect on the existing object.
    */
   public volatile Handler handler;
   /**
    * The object reused by every session at the same security level. It is null until the first
    * protected acquire and is replaced in acquireSession when the requested level differs.
    */
   public volatile ExoMediaDrm drmSession;
   /**
    * Despite its name, this holds the cached security level read from drmSession. Null means the
    * level has not been read yet, and it is reset to null whenever drmSession is replaced.
    */
   private AtomicInteger sessionRefCount;
   /**
    * Records whether the current object accepted the sessionSharing property. A refusal only
    * clears this flag.
    */
   private volatile boolean sessionSharingEnabled;
   /**
    * Starts at NONE and is changed only by updateSurfaceMode. It is read by the L1 check and by
    * both log-string builders.
    */
   private SurfaceMode surfaceMode = SurfaceMode.NONE;
   private final LicenseClient sessionConfig;
   /**
    * Shared by all sessions this manager builds. buildSession may add an "aid" entry once, and
    * that entry then stays for every later session.
    */
   private final HashMap requestParams;
   /**
    * Source of the sample compared with l1KeepFraction when the current level is 3.
    */
   private final Random random;
   private final CacheContext playerContext;
   private final ErrorLogger timeoutHandler;
   private final Context context;
   /**
    * Runs license requests and, when a release delay is configured, the delayed release task.
    */
   private final ListeningScheduledExecutorService executor;

   public DrmSessionManager2(LicenseClient sessionConfig, HashMap requestParams, Context context, ListeningScheduledExecutorService executor, ErrorLogger timeoutHandler, Random random, CacheContext playerContext) {
      this.sessionConfig = sessionConfig;
      this.requestParams = requestParams;
      this.random = random;
      this.playerContext = playerContext;
      this.timeoutHandler = timeoutHandler;
      this.context = context;
      this.executor = executor;
      this.pendingSessions = new ArrayList();
   }

   /**
    * Returns true only when the capability bit for the format type is set and some entry in
    * capabilities.c maps to codec with supported true. The type is shifted down by one: 17 checks
    * bit 2 of e, 19 checks bit 1, and any other type returns false at once. Codec numbers that
    * VideoCodec.forNumber cannot map count as UNKNOWN_CODEC.
    */
   private static final boolean hasCodecCapability(int formatType, MediaCapabilitiesOuterClass$MediaCapabilities capabilities, VideoCodec codec) {
      int index = formatType - 1;
      boolean found = true;
      if (index != 16 ? index == 18 && (capabilities.e & 1) != 0 : (capabilities.e & 2) != 0) {
         Iterator iterator = capabilities.c.iterator();
         MediaCapabilityEntry entry;
         VideoCodec entryCodec;
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            entry = (MediaCapabilityEntry)iterator.next();
            entryCodec = VideoCodec.forNumber(entry.codec);
            if (entryCodec == null) {
               entryCodec = VideoCodec.UNKNOWN_CODEC;
            }
         } while (entryCodec != codec || !entry.supported);

         return found;
      }

      return false;
   }

   /**
    * Called for each finished session so that pendingSessions stops holding it. Removing a session
    * that is not in the list leaves the list unchanged.
    */
   @Override
   public final void onSessionReleased(DrmEventGroup session) {
      this.pendingSessions.remove(session);
   }

   /**
    * Returns -1 when there is no drmSession. Otherwise it returns the level read once through
    * LicenseUtils and cached until the object is replaced; synchronizing keeps that read and the
    * cache write together for callers not already holding the monitor.
    */
   final int getSecurityLevel() {
      int level;
      synchronized(this) {
         if (this.drmSession == null) {
            level = -1;
         } else {
            AtomicInteger cachedLevel = this.sessionRefCount;
            if (cachedLevel != null) {
               level = cachedLevel.get();
            } else {
               level = LicenseUtils.getSecurityLevel(this.drmSession);
               this.sessionRefCount = new AtomicInteger(level);
            }
         }
      }

      return level;
   }

   /**
    * Streaming data whose x flag is false gets DrmSessionManager.DRM_UNSUPPORTED at once, and no MediaDrm is created.
    * Otherwise the session is built first and the level is chosen. The shared object is reused or
    * replaced, then configuration is copied onto the session before it is registered and returned.
    */
   final synchronized DrmSessionManager acquireSession(OfflineLicenseInfo offlineLicense, DrmRequestContext requestContext, String sessionId, VideoStreamingData data, PlayerConfigModel model, DrmOptions drmOptions, PlaybackSessionInfo playbackInfo, EnumSet features, PlaybackTracker playbackTracker, EventLogger eventLogger) {
      try {
         if (!data.x) {
            return DrmSessionManager.DRM_UNSUPPORTED;
         }

         DrmEventGroup session = this.buildSession(offlineLicense, requestContext, sessionId, model, data, drmOptions, playbackInfo, features, playbackTracker, eventLogger);
         byte[] licenseKeySetId = null;
         byte[] keySetId;
         if (offlineLicense != null) {
            keySetId = offlineLicense.keySetId;
         } else {
            keySetId = null;
         }

         int requestedLevel;
         if (offlineLicense != null) {
            requestedLevel = offlineLicense.securityLevel;
         } else {
            requestedLevel = -1;
         }

         // This is -1 when no object exists, which never matches a requested level of 1 or 3, so
         // the first protected call always creates one.
         int currentLevel = this.getSecurityLevel();
         Random random = this.random;
         int defaultLevel = LicenseUtils.defaultLevel;
         int retryCount = 3;
         // An offline license keeps its stored level. A stored -1 falls back to L1, or to L3 when
         // forceL3 is set.
         if (keySetId != null) {
            if (requestedLevel == -1) {
               PlaybackFlags2 drmFlags = model.settings.playbackFlags;
               if (!(drmFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : drmFlags).forceL3) {
                  requestedLevel = 1;
               } else {
                  requestedLevel = 3;
               }
            }
         } else {
            PlayerConfigProto settings = model.settings;
            PlaybackFlags2 drmFlags = settings.playbackFlags;
            if (!(drmFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : drmFlags).forceL3) {
               // An L3 manager requests L1 with probability l1KeepFraction. With a fraction of
               // 0.25, a sample of 0.1 requests L1 and forces a new object, while 0.6 stays on L3
               // and reuses the current one.
               if (currentLevel == 3) {
                  double sample = random.nextDouble();
                  PlaybackFlags2 sampleFlags = settings.playbackFlags;
                  if (sample >= (sampleFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : sampleFlags).l1KeepFraction) {
                     requestedLevel = 3;
                     currentLevel = 3;
                  } else {
                     currentLevel = 3;
                     requestedLevel = 1;
                  }
               } else {
                  requestedLevel = 1;
               }
            } else {
               requestedLevel = 3;
            }
         }

         // A new MediaDrm is needed when none exists or its security level differs from the requested one.
         int createNew;
         if (this.drmSession != null && currentLevel == requestedLevel) {
            createNew = 0;
         } else {
            createNew = 1;
         }

         // Logs, for example, "new.L1" or "reuse.L3".
         eventLogger.log("mediadrm", new StringBuilder().append(1 != createNew ? "reuse" : "new").append(".L").append(requestedLevel).toString());
         if (createNew != 0) {
            // The old object goes to releaseMediaDrm before the field is overwritten. With a
            // positive configured delay, that work runs later on the executor while this call
            // continues.
            ExoMediaDrm previousDrm = this.drmSession;
            if (previousDrm != null) {
               ErrorCategory releaseCategory = ErrorCategory.ABR;
               this.releaseMediaDrm(previousDrm, eventLogger);
            }

            this.drmSession = FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID);
            ExoMediaDrm newDrm = this.drmSession;
            if (DebugChecks.enabled && newDrm == null) {
               throw null;
            }

            // The L3 property is set on the fresh object before any session receives it. If the
            // object refuses, MediaDrm metrics are logged and the whole acquire fails with an UnsupportedDrmException
            // built from 2 and the cause.
            if (requestedLevel == 3 && this.drmSession != null) {
               try {
                  this.drmSession.setPropertyString("securityLevel", "L3");
               } catch (IllegalStateException e) {
                  ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Cannot set mediaDrm property securityLevel to L3: ".concat(String.valueOf(e.getLocalizedMessage())));
                  ErrorCategory category = ErrorCategory.DRM;
                  DrmMetricsProvider metricsProvider = new DrmMetricsProvider(this);
                  Map registry = LogSink.registry;
                  LogSink.log(category, "MediaDrm metrics while trying to set securityLevel to L3: %s", metricsProvider);
                  throw new UnsupportedDrmException(2, e);
               }
            }

            // Session sharing is optional: a refusal is logged and only clears
            // sessionSharingEnabled.
            try {
               newDrm.setPropertyString("sessionSharing", "enable");
               this.sessionSharingEnabled = true;
            } catch (Exception e) {
               ErrorCategory category = ErrorCategory.DRM;
               String message = "failed to set sessionSharing: ".concat(e.toString());
               Map registry = LogSink.registry;
               LogSink.log(category, "%s", message);
               this.sessionSharingEnabled = false;
            }

            // Drops the level cached for the old object so getSecurityLevel reads the new one.
            this.sessionRefCount = null;
            DrmEventHandler eventHandler = new DrmEventHandler(this);
            ExoMediaDrm mediaDrm = newDrm;
            mediaDrm.setOnEventListener(eventHandler);
            // The key-status listener is installed only when a handler is already set. Its
            // EventHolder gets that handler together with the live pendingSessions list.
            if (this.handler != null) {
               EventHolder keyStatusHandler = new EventHolder(this.handler, this.pendingSessions);
               mediaDrm.setOnKeyStatusChangeListener((drm, drmSessionId, keyInfo, hasNewUsableKey) -> keyStatusHandler.handler.post(new DrmKeyUpdateTask(keyStatusHandler, drmSessionId, keyInfo)));
            }

            ExpirationHandler expirationHandler = new ExpirationHandler(this);
            mediaDrm.setOnExpirationUpdateListener(expirationHandler);
         }

         // When an object exists, the session gets it, whether it was reused or newly created.
         if (this.drmSession != null) {
            ExoMediaDrm currentDrm = this.drmSession;
            boolean sharingEnabled = this.sessionSharingEnabled;
            session.mediaDrm = currentDrm;
         }

         switch (data.m) {
            case 8:
            case 9:
            case 10: {
               boolean drmProtected = data.x;
               break;
            }
            default:
               break;
         }

         // Hot config is read from this configStore each time it is needed below, using the cached
         // copy when one is present.
         CacheContext flags = this.playerContext;
         ConfigStore configStore = flags.configStore;
         ClientConfig hotConfig;
         if (configStore.cachedConfig == null) {
            // Blocks for the first emitted config, falling back to the default instance.
            RxObservable observable = configStore.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
            try {
               RxBiFunction subscribeHook = RxStreamHooks.t;
               observable.e(observer);
            } catch (NullPointerException npe) {
               throw npe;
            } catch (Throwable error) {
               RxFatalErrors.a(error);
               RxStreamHooks.a(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }

            Object result = observer.e();
            hotConfig = (ClientConfig)(result != null ? result : defaultConfig);
         } else {
            hotConfig = configStore.cachedConfig;
         }

         MediaConfig mediaConfig = hotConfig.mediaConfig;
         PlayerHotConfig playerConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).playerConfig;
         session.sessionOption = (playerConfig == null ? PlayerHotConfig.DEFAULT_INSTANCE : playerConfig).sessionOption;
         PlayerConfigProto settings = model.settings;
         PlaybackFlags2 drmFlags = settings.playbackFlags;
         // A configured retry count of 0 keeps the default 3, and only positive counts are stored.
         // A count of -2, for example, leaves the session's own retryCount untouched.
         int configuredRetries = (drmFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : drmFlags).retryCount;
         if (configuredRetries != 0) {
            retryCount = configuredRetries;
         }

         if (retryCount > 0) {
            session.retryCount = retryCount;
         }

         ExperimentAccessor mediaExperiments = flags.mediaExperiments;
         if (mediaExperiments.offset + 57 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
         }

         boolean gateOpen = FlagState.current.enabled;
         ConfigStore experimentStore = mediaExperiments.configStore;
         // Taken from flag 45401257 in the media experiments config. It is false when there is no
         // store, no entry, or an entry whose valueCase is not 1.
         boolean experimentEnabled;
         if (experimentStore != null) {
            ClientConfig experimentConfig;
            if (experimentStore.cachedConfig == null) {
               RxObservable observable = experimentStore.configStream;
               Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
               RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
               try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  observable.e(observer);
               } catch (NullPointerException npe) {
                  throw npe;
               } catch (Throwable error) {
                  RxFatalErrors.a(error);
                  RxStreamHooks.a(error);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(error);
                  throw wrapped;
               }

               Object result = observer.e();
               experimentConfig = (ClientConfig)(result != null ? result : defaultConfig);
            } else {
               experimentConfig = experimentStore.cachedConfig;
            }

            FlagMap flagMap = experimentConfig.experimentFlags;
            if (flagMap == null) {
               flagMap = FlagMap.DEFAULT_INSTANCE;
            }

            flagMap.getClass();
            FlagValue flagValue = (FlagValue)Collections.unmodifiableMap(flagMap.values).get(45401257L);
            if (flagValue != null && flagValue.valueCase == 1) {
               experimentEnabled = (Boolean)flagValue.value;
            } else {
               experimentEnabled = false;
            }
         } else {
            experimentEnabled = false;
         }

         session.experimentFlagEnabled = experimentEnabled;
         PlaybackFlags2 overrideFlags = settings.playbackFlags;
         // The session gets an overrideValue only when applyOverride is set. It is the player
         // config value when bit 0x100 of bitField0 is set, and -1 otherwise.
         if ((overrideFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : overrideFlags).applyOverride) {
            ClientConfig overrideConfig;
            if (configStore.cachedConfig == null) {
               RxObservable observable = configStore.configStream;
               Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
               RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
               try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  observable.e(observer);
               } catch (NullPointerException npe) {
                  throw npe;
               } catch (Throwable error) {
                  RxFatalErrors.a(error);
                  RxStreamHooks.a(error);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(error);
                  throw wrapped;
               }

               Object result = observer.e();
               overrideConfig = (ClientConfig)(result != null ? result : defaultConfig);
            } else {
               overrideConfig = configStore.cachedConfig;
            }

            MediaConfig overrideMediaConfig = overrideConfig.mediaConfig;
            PlayerHotConfig overridePlayerConfig = (overrideMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : overrideMediaConfig).playerConfig;
            int overrideValue;
            if (((overridePlayerConfig == null ? PlayerHotConfig.DEFAULT_INSTANCE : overridePlayerConfig).bitField0 & 0x100) != 0) {
               ClientConfig valueConfig;
               if (configStore.cachedConfig == null) {
                  RxObservable observable = configStore.configStream;
                  Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction subscribeHook = RxStreamHooks.t;
                     observable.e(observer);
                  } catch (NullPointerException npe) {
                     throw npe;
                  } catch (Throwable error) {
                     RxFatalErrors.a(error);
                     RxStreamHooks.a(error);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(error);
                     throw wrapped;
                  }

                  Object result = observer.e();
                  valueConfig = (ClientConfig)(result != null ? result : defaultConfig);
               } else {
                  valueConfig = configStore.cachedConfig;
               }

               MediaConfig valueMediaConfig = valueConfig.mediaConfig;
               PlayerHotConfig valuePlayerConfig = (valueMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : valueMediaConfig).playerConfig;
               overrideValue = (valuePlayerConfig == null ? PlayerHotConfig.DEFAULT_INSTANCE : valuePlayerConfig).overrideValue;
            } else {
               overrideValue = -1;
            }

            session.overrideValue = overrideValue;
         }

         ClientConfig latestConfig;
         if (configStore.cachedConfig == null) {
            RxObservable observable = configStore.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
            try {
               RxBiFunction subscribeHook = RxStreamHooks.t;
               observable.e(observer);
            } catch (NullPointerException npe) {
               throw npe;
            } catch (Throwable error) {
               RxFatalErrors.a(error);
               RxStreamHooks.a(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }

            Object result = observer.e();
            latestConfig = (ClientConfig)(result != null ? result : defaultConfig);
         } else {
            latestConfig = configStore.cachedConfig;
         }

         MediaConfig latestMediaConfig = latestConfig.mediaConfig;
         PlayerHotConfig latestPlayerConfig = (latestMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : latestMediaConfig).playerConfig;
         // With preferOfflineLicense set, a session with an offline key set id returns early in
         // mode 0 with that id, and one without an id continues with no key set id. With the flag
         // off, the offline id, possibly null, is applied below.
         if ((latestPlayerConfig == null ? PlayerHotConfig.DEFAULT_INSTANCE : latestPlayerConfig).preferOfflineLicense) {
            if (keySetId != null) {
               session.offlineLicenseKeySetId = keySetId;
               session.mode = 0;
               this.pendingSessions.add(session);
               return session;
            }
         } else {
            licenseKeySetId = keySetId;
         }

         // Sessions whose list already has entries keep their mode and key set id. Both are
         // overwritten only when the list is empty.
         List sessions = session.sessions;
         if (sessions.size() <= 0) {
            if (!sessions.isEmpty()) {
               throw new IllegalStateException();
            }

            session.mode = 0;
            session.offlineLicenseKeySetId = licenseKeySetId;
         }

         // Every path that returns a session registers it in pendingSessions first.
         this.pendingSessions.add(session);
         return session;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Creates the licence fetcher and DrmEventGroup without touching drmSession. acquireSession
    * calls it while already holding this reentrant monitor. The video id comes from the offline
    * license when present, otherwise from the streaming data, and each call increments the
    * fetcher's requestCounter once.
    */
   final synchronized DrmEventGroup buildSession(OfflineLicenseInfo offlineLicense, DrmRequestContext requestContext, String sessionId, PlayerConfigModel model, VideoStreamingData data, DrmOptions drmOptions, PlaybackSessionInfo playbackInfo, EnumSet features, PlaybackTracker playbackTracker, EventLogger eventLogger) {
      LicenseClient sessionConfig = this.sessionConfig;
      ListeningScheduledExecutorService executor = this.executor;
      ErrorLogger errorLogger = this.timeoutHandler;
      DrmLicenseFetcher request = new DrmLicenseFetcher(sessionConfig, executor, errorLogger, requestContext, features);
      String videoId = offlineLicense != null ? offlineLicense.contentId : data.c.j;
      String licenseUrl = data.l;
      String drmParams = data.f;
      byte[] licenseToken = data.e;
      request.licenseUrl = licenseUrl;
      request.contentId = videoId;
      request.drmParams = drmParams;
      request.cpn = sessionId;
      request.licenseToken = licenseToken;
      request.eventLogger = eventLogger;
      request.requestCounter.incrementAndGet();
      // Capabilities are evaluated only when the data's z flag is set. Otherwise
      // hardwareCodecSupported keeps the handler's default.
      boolean checkCapabilities = data.z;
      boolean enableFlag = false;
      if (checkCapabilities) {
         CacheContext cacheContext = this.playerContext;
         data.getClass();
         StreamingDataView dataWrapper = new StreamingDataView(data);
         ExperimentAccessor playbackExperiments = cacheContext.playbackExperiments;
         if (playbackExperiments.offset + 298 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
         }

         boolean gateOpen = FlagState.current.enabled;
         ConfigStore configStore = playbackExperiments.configStore;
         boolean includeSecureLevel;
         if (configStore != null) {
            ClientConfig hotConfig;
            if (configStore.cachedConfig == null) {
               RxObservable observable = configStore.configStream;
               Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
               RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
               try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  observable.e(observer);
               } catch (NullPointerException npe) {
                  throw npe;
               } catch (Throwable error) {
                  RxFatalErrors.a(error);
                  RxStreamHooks.a(error);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(error);
                  throw wrapped;
               }

               Object result = observer.e();
               hotConfig = (ClientConfig)(result != null ? result : defaultConfig);
            } else {
               hotConfig = configStore.cachedConfig;
            }

            FlagMap flagMap = hotConfig.experimentFlags;
            if (flagMap == null) {
               flagMap = FlagMap.DEFAULT_INSTANCE;
            }

            flagMap.getClass();
            FlagValue flagValue = (FlagValue)Collections.unmodifiableMap(flagMap.values).get(45727230L);
            // Flag 45727230 drops the secure level from the capability query only when the flag is
            // true and isSecureLevel1Allowed is false. A missing store or entry keeps the secure
            // level included.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean)flagValue.value && !this.isSecureLevel1Allowed()) {
               includeSecureLevel = false;
            } else {
               includeSecureLevel = true;
            }
         } else {
            includeSecureLevel = true;
         }

         Supplier capabilitySupplier = CapabilitySuppliers.DEFAULT;
         MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilitiesFactory.buildMediaCapabilities(model, cacheContext, dataWrapper, includeSecureLevel);
         // Marks hardware support when VP9 is usable for format type data.K or AV1 for format type
         // data.L.
         if (hasCodecCapability(data.K, capabilities, VideoCodec.VP9) || hasCodecCapability(data.L, capabilities, VideoCodec.AV1)) {
            request.hardwareCodecSupported = true;
         }
      }

      CacheContext flags = this.playerContext;
      ExperimentAccessor mediaExperiments = flags.mediaExperiments;
      if (mediaExperiments.offset + 51 >= 0) {
         boolean gateOpen = FlagState.current.enabled;
      }

      FlagState gate = FlagState.current;
      boolean gateOpen = gate.enabled;
      ConfigProvider configProvider = mediaExperiments.configProvider;
      if (configProvider != null) {
         FlagMap flagMap = configProvider.getConfig().flagMap;
         if (flagMap == null) {
            flagMap = FlagMap.DEFAULT_INSTANCE;
         }

         flagMap.getClass();
         FlagValue flagValue = (FlagValue)Collections.unmodifiableMap(flagMap.values).get(45400495L);
         // When flag 45400495 is true, the shared request parameters get an "aid" entry once.
         // AppIdProvider loads its id from the context the first time only and reuses its static
         // copy afterwards.
         if (flagValue != null && flagValue.valueCase == 1 && (Boolean)flagValue.value) {
            HashMap requestParams = this.requestParams;
            if (!requestParams.containsKey("aid")) {
               Context context = this.context;
               if (AppIdProvider.cachedId == null) {
                  AppIdProvider.cachedId = AppIdProvider.loadId(context);
               }

               requestParams.put("aid", AppIdProvider.cachedId);
            }
         }
      }

      HashMap requestParams = this.requestParams;
      ExperimentAccessor playbackExperiments = flags.playbackExperiments;
      UUID widevineUuid = C.WIDEVINE_UUID;
      if (playbackExperiments.offset + 12 >= 0) {
         boolean playbackGateOpen = gate.enabled;
      }

      boolean playbackGateOpen = gate.enabled;
      ConfigStore configStore = playbackExperiments.configStore;
      if (configStore != null) {
         ClientConfig hotConfig;
         if (configStore.cachedConfig == null) {
            RxObservable observable = configStore.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
            try {
               RxBiFunction subscribeHook = RxStreamHooks.t;
               observable.e(observer);
            } catch (NullPointerException npe) {
               throw npe;
            } catch (Throwable error) {
               RxFatalErrors.a(error);
               RxStreamHooks.a(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }

            Object result = observer.e();
            hotConfig = (ClientConfig)(result != null ? result : defaultConfig);
         } else {
            hotConfig = configStore.cachedConfig;
         }

         FlagMap flagMap = hotConfig.experimentFlags;
         if (flagMap == null) {
            flagMap = FlagMap.DEFAULT_INSTANCE;
         }

         flagMap.getClass();
         // Flag 45364155 becomes the enable argument of the new DrmEventGroup. It is false when
         // the store, the entry or a boolean value is missing.
         FlagValue flagValue = (FlagValue)Collections.unmodifiableMap(flagMap.values).get(45364155L);
         if (flagValue != null && flagValue.valueCase == 1) {
            enableFlag = (Boolean)flagValue.value;
         }
      }

      // This manager is passed to the session together with the shared requestParams map and the
      // logging and tracking objects.
      return new DrmEventGroup(widevineUuid, request, requestParams, eventLogger, playbackTracker, playbackInfo, drmParams, drmOptions, this, enableFlag, true, true);
   }

   /**
    * Builds a string such as "IT.0;AF.x.y;L1;MV.<logCode>". The codecs mapped from formats are
    * deduplicated in first-seen order and joined with dots. The level is -1 when no object exists,
    * which gives ";L-1".
    */
   final synchronized String buildDrmInfoString(ImmutableArrayList formats) {
      int level = this.getSecurityLevel();
      SurfaceMode mode = this.surfaceMode;
      int defaultLevel = LicenseUtils.defaultLevel;
      return "IT.0;AF."
            + (String)formats.stream().map(new FormatCodecMapper()).distinct().collect(Collectors.joining("."))
            + ";L" + level + ";MV." + mode.logCode;
   }

   /**
    * Reads releaseDelayMs from hot config. A positive delay schedules release() on the executor after
    * that many milliseconds and attaches FailureLogger, built with "Failed to release
    * MediaDrm." and both loggers, to the future. Zero or a negative delay calls release() at once on the
    * calling thread.
    */
   final void releaseMediaDrm(ExoMediaDrm mediaDrm, EventLogger eventLogger) {
      ConfigStore configStore = this.playerContext.configStore;
      ClientConfig hotConfig;
      if (configStore.cachedConfig == null) {
         RxObservable observable = configStore.configStream;
         Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
         RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
         try {
            RxBiFunction subscribeHook = RxStreamHooks.t;
            observable.e(observer);
         } catch (NullPointerException npe) {
            throw npe;
         } catch (Throwable error) {
            RxFatalErrors.a(error);
            RxStreamHooks.a(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
         }

         Object result = observer.e();
         hotConfig = (ClientConfig)(result != null ? result : defaultConfig);
      } else {
         hotConfig = configStore.cachedConfig;
      }

      MediaConfig mediaConfig = hotConfig.mediaConfig;
      PlayerHotConfig playerConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).playerConfig;
      long delayMs = (playerConfig == null ? PlayerHotConfig.DEFAULT_INSTANCE : playerConfig).releaseDelayMs;
      if (delayMs > 0L) {
         // Release on the executor after the configured delay and report failures.
         ListeningScheduledExecutorService executor = this.executor;
         Runnable releaseTask = () -> mediaDrm.release();
         ErrorLogger errorLogger = this.timeoutHandler;
         ListenableFuture future = executor.schedule(Tracing.wrap(releaseTask), delayMs, TimeUnit.MILLISECONDS);
         FailureLogger failureCallback = new FailureLogger(eventLogger, "Failed to release MediaDrm.", errorLogger);
         Executor lock = MoreExecutors.directExecutor();
         DirectExecutor directExecutor = DirectExecutor.INSTANCE;
         ResultConsumer consumer = BackgroundExecutors.ignoreSuccess;
         CallbackWrapper callback = new CallbackWrapper(consumer, null, failureCallback);
         // The failure callback is tied to the caller's current trace span, or to one derived from
         // the trace state when none is active. It runs on the direct executor once the future
         // completes.
         TraceState traceState = (TraceState) Tracer.STATE.get();
         Trace currentSpan = traceState.trace;
         Trace span = currentSpan == null || currentSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : currentSpan;
         TracedCallback tracedCallback = new TracedCallback(span, callback);
         future.addListener(new ListenerRunnable(future, tracedCallback), directExecutor);
      } else {
         mediaDrm.release();
      }
   }

   /**
    * Leaves logEntry untouched for an empty format list. Otherwise, with no button, SD formats, L1
    * not allowed, level 3 and a non-secure surface, the description is ",SD,L3", including the
    * leading comma.
    */
   final void describeSessionLog(DrmLogEntry logEntry, ImmutableArrayList formats, boolean buttonExists) {
      synchronized(this) {
         if (!formats.isEmpty()) {
            int level = this.getSecurityLevel();
            boolean hasHd = LicenseUtils.hasHdFormats(formats);
            boolean allowed = this.isSecureLevel1Allowed();
            SurfaceMode mode = this.surfaceMode;
            String prefix = true != buttonExists ? "" : "IT";
            SurfaceMode secureSurface = SurfaceMode.SECURE_SURFACE;
            StringBuilder builder = new StringBuilder(prefix);
            if (hasHd) {
               builder.append(",HD");
            } else {
               builder.append(",SD");
            }

            if (allowed) {
               builder.append(",Allowed");
            }

            builder.append(",L");
            builder.append(level);
            if (mode == secureSurface) {
               builder.append(",SS");
            }

            logEntry.description = builder.toString();
         }
      }
   }

   /**
    * True only when the surface mode is NONE or SECURE_SURFACE and the current level is exactly 1.
    * With no object the level is -1, so the result is false.
    */
   final boolean isSecureLevel1Allowed() {
      boolean allowed;
      synchronized(this) {
         SurfaceMode mode = this.surfaceMode;
         if (mode == SurfaceMode.NONE || mode == SurfaceMode.SECURE_SURFACE) {
            int level = this.getSecurityLevel();
            allowed = true;
            if (level == 1) {
               return allowed;
            }
         }

         allowed = false;
      }

      return allowed;
   }

   /**
    * Stores any different mode, but returns true only for a change to a mode other than NONE or
    * SECURE_SURFACE while formats contain HD. Passing the current mode again returns false without
    * checking formats.
    */
   public final boolean updateSurfaceMode(SurfaceMode mode, ImmutableArrayList formats) {
      boolean requiresChange;
      synchronized(this) {
         SurfaceMode current = this.surfaceMode;
         requiresChange = false;
         if (current != mode) {
            this.surfaceMode = mode;
            if (LicenseUtils.hasHdFormats(formats) && mode != SurfaceMode.SECURE_SURFACE && mode != SurfaceMode.NONE) {
               requiresChange = true;
            }
         }
      }

      return requiresChange;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
