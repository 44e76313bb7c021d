/*
 * Chooses the audio and video streams for playback from a pool of format candidates, along with
 * the quality menu and the audio track list. selectFormats drives the work. It narrows audio by
 * itag or MIME type, language, ABR status, stream limits and one-per-track dedupe. It narrows
 * video by itag or MIME type, decoder size range, height caps, codec support and priority, then
 * builds the menu through buildVideoQualities and picks one video through selectBestFormat against
 * the viewport. Many branches hinge on experiment flags from the CacheContext's config stores;
 * each read takes the cached config or blocks on the config stream's first value.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;

import java.util.Collections;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the five collaborators set in the constructor. selectFormats rereads flags and
 * settings through playerSettings on each call rather than storing them.
 */
public final class FormatSelectorImpl
{
  /**
   * Shared ordering for candidate lists. selectFormats sorts its final audio and video lists with
   * it, and selectBestFormat sorts its own copy with it, so the index scans there follow this
   * order.
   */
  private static final FormatComparator FORMAT_COMPARATOR = new FormatComparator();
  /**
   * Refers to the same list as DefaultCodecs.DEFAULT, which this class also passes into each
   * VideoQuality and each StreamLimits it builds.
   */
  public static final ImmutableStringList DEFAULT_TRACK = DefaultCodecs.DEFAULT;

  /**
   * Builds the FormatSelectionParams when selectFormats is called without them; it is given the
   * ABR bit, the player config and the video id.
   */
  public final FormatSelectorFactory formatSelector;
  /**
   * Supplies the viewport only when the selection params carry no playbackOptions.
   */
  private final ViewportDimensionsSupplier viewportSupplier;
  /**
   * Passed on to selectBestFormat, which asks it whether a height limit applies and for the
   * maximum rate fed to the bitrate check.
   */
  private final FormatSelector playbackPolicy;
  /**
   * Source of the experiment sections, the config store, the current video id, the maximum height
   * and the preferred codecs; every flag read in this class goes through it.
   */
  private final CacheContext playerSettings;
  /**
   * Maps a video id to the QualitySetting that switches on data-saver or higher-quality handling.
   */
  private final PlayerSettingsView qualitySettingsProvider;

  public FormatSelectorImpl(FormatSelectorFactory formatSelector, ViewportDimensionsSupplier viewportSupplier, FormatSelector playbackPolicy, CacheContext playerSettings, PlayerSettingsView qualitySettingsProvider)
  {
    // With DebugChecks.enabled, each getClass() call throws NullPointerException if that argument
    // is null, so a missing collaborator fails at construction. qualitySettingsProvider is stored
    // without this check.
    boolean debug = DebugChecks.enabled;
    if (debug) {
      formatSelector.getClass();
    }
    this.formatSelector = formatSelector;
    if (debug) {
      viewportSupplier.getClass();
    }
    this.viewportSupplier = viewportSupplier;
    if (debug) {
      playbackPolicy.getClass();
    }
    this.playbackPolicy = playbackPolicy;
    if (debug) {
      playerSettings.getClass();
    }
    this.playerSettings = playerSettings;
    this.qualitySettingsProvider = qualitySettingsProvider;
  }

  /**
   * Picks one video format from a height window and the viewport, and returns null for an empty
   * list. highestIndex is the first sorted entry at or under maxHeight and lowestIndex the last
   * entry at or over minHeight. If highestIndex lies before lowestIndex, it walks that window and
   * returns the first entry that passes the viewport, bitrate and height-cap checks, falling back
   * to the entry at lowestIndex. Otherwise it returns the entry at highestIndex without any check.
   */
  public static FormatStreamModel selectBestFormat(List<FormatStreamModel> formats, StreamLimits limits, FormatSelector playbackPolicy, PlayerConfigModel playerConfig, CacheContext playerSettingsContext, int lastCodecMask, int viewportWidth, int viewportHeight, float baseFactorValue, float boostedFactorValue, int maxRateConfig, QualitySetting qualitySetting)
  {
    if (formats.isEmpty()) return null;

    // The boosted factor applies only for the higher-quality setting; every other setting, null
    // included, uses the base factor. A larger factor scales the stream size up in fitsViewport,
    // so fewer streams fit.
    float factorValue = qualitySetting != QualitySetting.VIDEO_QUALITY_SETTING_HIGHER_QUALITY ? baseFactorValue : boostedFactorValue;
    int lowestIndex = 0;

    // toArray gives a new array, so sorting it leaves the caller's list in its original order.
    FormatStreamModel[] sortedFormats = formats.toArray(new FormatStreamModel[0]);
    Arrays.sort(sortedFormats, FORMAT_COMPARATOR);

    int maxHeight = limits.maxHeight;
    // Data saver lowers the height cap to the configured data-saver maximum, or to 360 when that
    // value is 0. Example: limits.maxHeight 1080 with a data-saver maximum of 0 gives min(1080,
    // 360) = 360.
    if (QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER.equals(qualitySetting)) {
      ConfigStore experiments = playerSettingsContext.configStore;
      ClientConfig clientConfig;
      if (experiments.cachedConfig == null) {
        // Blocks until the first config value has been delivered.
        ConfigFlow updates = experiments.configStream;
        Object fallback = ClientConfig.DEFAULT;
        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
        try {
          SubscribeHook hook = FlowPlugins.onSubscribeHook;
          updates.subscribeDirect(subscriber);
        } catch (NullPointerException fetchError) {
          // A NullPointerException from subscribing passes through unchanged. Any other failure is
          // handed to FlowErrors.throwIfFatal and FlowPlugins.onError, then rethrown as a
          // NullPointerException that carries the original failure as its cause.
          throw fetchError;
        } catch (Throwable fetchError) {
          FlowErrors.throwIfFatal(fetchError);
          FlowPlugins.onError(fetchError);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(fetchError);
          throw wrapped;
        }
        Object value = subscriber.blockingGet();
        // A null first value falls back to ClientConfig.DEFAULT, so the lookups below work on
        // defaults.
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = experiments.cachedConfig;
      }
      MediaConfig mediaConfig = clientConfig.mediaConfig;
      // Each missing nested config is replaced by its DEFAULT instance, so a config with no media
      // or data-saver section still yields a maximum.
      DataSaverConfig dataSaverConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).dataSaverConfig;
      int dataSaverMax = (dataSaverConfig == null ? DataSaverConfig.DEFAULT : dataSaverConfig).maxHeight;
      maxHeight = Math.min(maxHeight, dataSaverMax == 0 ? 360 : dataSaverMax);
    }

    // Scanning from index 0, highestIndex becomes the first entry at or under maxHeight; if none
    // qualifies, it stays at the last index. Example with sorted heights 1080, 720, 480, 360 and
    // maxHeight 720: highestIndex is 1.
    int highestIndex = sortedFormats.length - 1;
    for (int i = 0; i < sortedFormats.length; i++) {
      if (sortedFormats[i].formatStream.height <= maxHeight) {
        highestIndex = i;
        break;
      }
    }

    int minHeight = limits.minHeight;
    // Scanning from the end, lowestIndex becomes the last entry at or over minHeight, or stays 0
    // if none qualifies. With the heights above and minHeight 360, lowestIndex is 3, so indexes 1
    // to 3 (720, 480, 360) form the window.
    for (int i = sortedFormats.length - 1; i >= 0; i--) {
      if (sortedFormats[i].formatStream.height >= minHeight) {
        lowestIndex = i;
        break;
      }
    }

    // When the window holds one entry or none (highestIndex at or past lowestIndex), every check
    // is skipped and the entry at highestIndex is returned. Example: no entry under maxHeight and
    // minHeight 0 puts both indexes at the last entry.
    if (highestIndex < lowestIndex) {
      for (int i = highestIndex; i <= lowestIndex; i++) {
        FormatStreamModel f = sortedFormats[i];
        FormatStreamProto stream = f.formatStream;
        // Example: a 1280x720 stream with factor 0.85 against a 1280x720 viewport gives 1088 and
        // 612, both within bounds, so it goes on to the bitrate and height checks.
        if (fitsViewport(stream.width, stream.height, viewportWidth, viewportHeight, factorValue)) {
          long bitrate = f.bitrate;
          // A bitrateMode of 1 skips the bitrate check. The height cap from playerSettingsContext
          // applies only when the policy reports a limit.
          if ((limits.bitrateMode == 1 || BitrateChecks.fitsBitrate(bitrate, lastCodecMask, playerConfig, maxRateConfig))
              && (stream.height <= playerSettingsContext.getMaxHeight() || !playbackPolicy.hasLimit())) {
            return f;
          }
        }
      }
      // No entry in the window passed every check, so the entry at the lower end of the window is
      // used.
      return sortedFormats[lowestIndex];
    }

    return sortedFormats[highestIndex];
  }

  /**
   * A viewport dimension of zero or less disables the check on that axis, so an unknown viewport
   * accepts every size. Both sides are scaled by the same factor before comparing; for example,
   * 1920x1080 at 0.85 is 1632x918, which fits a 1700x1000 viewport.
   */
  public static boolean fitsViewport(int width, int height, int viewportWidth, int viewportHeight, float factor) {
    boolean widthOk = viewportWidth <= 0 || width * factor <= viewportWidth;
    boolean heightOk = viewportHeight <= 0 || height * factor <= viewportHeight;
    return widthOk && heightOk;
  }

  /**
   * Builds the distinct audio tracks offered by the formats, one per trackId; the first format of
   * each id decides the track's name and default flag. Formats with no audio track read
   * AudioTrackProto.DEFAULT, and a format whose id or display name is empty is skipped. The
   * HashMap order is discarded by sorting with AudioTrack's natural ordering, and an empty input
   * gives an empty array.
   */
  public static AudioTrack[] buildAudioTracks(List<FormatStreamModel> formats) {
    Map<String, AudioTrack> map = new HashMap<>();
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      AudioTrackProto proto = f.formatStream.audioTrack != null ? f.formatStream.audioTrack : AudioTrackProto.DEFAULT;
      String trackId = proto.trackId;
      String displayName = proto.displayName;
      boolean defaultTrack = proto.defaultTrack;
      if (!(TextUtils.isEmpty(trackId) || TextUtils.isEmpty(displayName)) && !map.containsKey(trackId)) {
        map.put(trackId, new AudioTrack(trackId, displayName, defaultTrack, false));
      }
    }

    AudioTrack[] result = map.values().toArray(new AudioTrack[0]);
    Arrays.sort(result);
    return result;
  }

  /**
   * Narrows audio formats to one language. Formats whose trackId equals the language win. Failing
   * any, formats marked primary win. Failing those, the input list itself is returned, not a copy,
   * so later in-place edits to the result also change the argument. A null or empty language skips
   * the language match.
   */
  private static List<FormatStreamModel> preferLanguage(List<FormatStreamModel> formats, String language) {
    List<FormatStreamModel> primary = new ArrayList<FormatStreamModel>();
    List<FormatStreamModel> lang = new ArrayList<FormatStreamModel>();
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      AudioTrackProto proto = f.formatStream.audioTrack != null ? f.formatStream.audioTrack : AudioTrackProto.DEFAULT;
      if (proto.primary) primary.add(f);
      if (!TextUtils.isEmpty(language)) {
        AudioTrackProto p = f.formatStream.audioTrack != null ? f.formatStream.audioTrack : AudioTrackProto.DEFAULT;
        if (language.equals(p.trackId)) lang.add(f);
      }
    }

    if (!lang.isEmpty()) return lang;
    if (!primary.isEmpty()) return primary;
    return formats;
  }

  /**
   * Selects formats by itag with a MIME fallback. A null itag set copies every format, and an
   * empty set returns an empty list. Otherwise formats whose itag is in the set are kept. Only
   * when none match does it keep formats whose MIME type, with parameters cut off, equals
   * mimePrefix exactly. Each path returns a new mutable list, so callers may filter it in place.
   */
  @Deprecated
  private static List<FormatStreamModel> filterByItagOrMime(Collection<FormatStreamModel> formats, Set<Integer> itags, String mimePrefix) {
    List<FormatStreamModel> result;
    if (itags == null) {
      result = new ArrayList<FormatStreamModel>(formats);
    } else {
      result = new ArrayList<FormatStreamModel>();
      if (!itags.isEmpty()) {
        Iterator<FormatStreamModel> it = formats.iterator();
        while (it.hasNext()) {
          FormatStreamModel f = it.next();
          if (itags.contains(f.formatStream.itag)) result.add(f);
        }

        if (result.isEmpty()) {
          it = formats.iterator();
          while (it.hasNext()) {
            FormatStreamModel f = it.next();
            // Strip the codec parameters from the MIME type.
            String type = f.formatStream.mimeType;
            Backend featureFlags = BackendHolder.provider;
            if (featureFlags != null) {
              int featureMarker = BackendConstants.marker;
              // Both branches keep the text before the first semicolon, so the backend flag
              // changes only how the string is cut. Example: video/webm followed by ;codecs=vp9
              // becomes video/webm, and a type with no semicolon is kept whole.
              if (featureFlags.isSet(1073830508)) {
                int separator = type.indexOf(';');
                if (separator >= 0) type = type.substring(0, separator);
              } else {
                type = type.split(";", 2)[0];
              }
            } else {
              type = type.split(";", 2)[0];
            }
            // The comparison is exact equality with the cut type, not a prefix test.
            if (mimePrefix.equals(type)) result.add(f);
          }
        }
      }
    }
    return result;
  }

  /**
   * Removes formats in place through AbrPredicate, so the list must support removal. The predicate
   * is given true only when keepOnly is set and at least one format carries abrFlag; with no
   * flagged format present, it is given false whatever keepOnly says.
   */
  private static void filterByAbrStatus(List<FormatStreamModel> formats, boolean keepOnly) {
    boolean found = false;
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      if (it.next().formatStream.abrFlag) { found = true; break; }
    }

    LogTag logTag = LogTag.ABR;
    boolean keepFlagged = !found || !keepOnly ? false : true;

    formats.removeIf(new AbrPredicate(keepFlagged));
  }

  /**
   * Among formats at or above the shortest priority height, only priority formats survive; shorter
   * formats stay whatever their flag. Example: priority heights 720 and 1080 give a minimum of
   * 720, so non-priority 1080 and 720 formats are removed while a non-priority 480 stays. With no
   * priority format, the list is untouched.
   */
  private static void removeLowerPriority(List<FormatStreamModel> formats) {
    Set<Integer> priorities = new HashSet<Integer>();
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      if (f.isPriority()) priorities.add(Integer.valueOf(f.getHeight()));
    }

    if (priorities.isEmpty()) return;
    it = formats.iterator();
    // The empty case has already returned, so Collections.min always has an element here.
    int min = Collections.min(priorities).intValue();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      if (!f.isPriority() && f.getHeight() >= min) it.remove();
    }
  }

  /**
   * Drops formats that fail the support test: the codec check when the format has codec info,
   * otherwise membership of its itag in SUPPORTED_ITAGS. selectFormats calls it only after
   * hasSupportedStream finds a passing format, so the list keeps at least one entry.
   */
  private static void removeUnsupported(List<FormatStreamModel> formats) {
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      boolean supported = f.hasCodecInfo ? FormatStreamModel.isCodecSupported(f.formatStream) : ((Set) CodecSets.SUPPORTED_ITAGS.get()).contains(f.formatStream.itag);
      if (!supported) it.remove();
    }
  }

  /**
   * Removes every priority format. selectFormats uses it on the codec-fallback or same-video path
   * in place of removeLowerPriority.
   */
  private static void removeFlagged(List<FormatStreamModel> formats) {
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      if (f.isPriority()) it.remove();
    }
  }

  /**
   * Keeps only formats whose MIME type, cut at the first semicolon, is found by exact string match
   * in SupportedMimeTypes.MIME_TYPES.
   */
  private static void removeNotAllowedMime(List<FormatStreamModel> formats) {
    Set<String> allowedMimes = (Set<String>)SupportedMimeTypes.MIME_TYPES.get();
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      // Strip the codec parameters from the MIME type.
      String type = it.next().formatStream.mimeType;
      Backend featureFlags = BackendHolder.provider;
      if (featureFlags != null) {
        int featureMarker = BackendConstants.marker;
        if (featureFlags.isSet(1073830508)) {
          int separator = type.indexOf(';');
          if (separator >= 0) type = type.substring(0, separator);
        } else {
          type = type.split(";", 2)[0];
        }
      } else {
        type = type.split(";", 2)[0];
      }
      if (!allowedMimes.contains(type)) it.remove();
    }
  }

  /**
   * Applies the same test as removeUnsupported and returns true at the first format that passes;
   * an empty list gives false.
   */
  private static boolean hasSupportedStream(List<FormatStreamModel> formats) {
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      boolean supported = f.hasCodecInfo ? FormatStreamModel.isCodecSupported(f.formatStream) : ((Set) CodecSets.SUPPORTED_ITAGS.get()).contains(f.formatStream.itag);
      if (supported) return true;
    }
    return false;
  }

  /**
   * Builds the quality menu entries. The video list may first lose lower-priority formats, extra
   * dynamic formats may be added, and filterPlayable drops entries with no height, no label or
   * outside limits. With flag 45400072 on, formats are grouped by label into QualityGroups.
   * Otherwise one representative per label is kept together with the highest ordinal seen for that
   * label. limits is null except in the ABR branch of selectFormats.
   */
  private VideoQuality[] buildVideoQualities(List<FormatStreamModel> formats, Collection<FormatStreamModel> dynamicFormats, String videoId, StreamLimits limits)
  {
    CacheContext settings = this.playerSettings;
    ExperimentSection viewportSection = settings.viewportSection;
    if (viewportSection.offset + 24 >= 0) {
      boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
    }
    FlagState flagState = FlagRegistry.INSTANCE;
    boolean registryEnabled = flagState.enabled;
    ConfigStore viewportSnapshot = viewportSection.snapshot;
    // This uses the same cached-or-blocking config read as elsewhere, here against the viewport
    // section's snapshot; without a snapshot, the priority filter below is skipped.
    if (viewportSnapshot != null) {
      ClientConfig clientConfig;
      if (viewportSnapshot.cachedConfig == null) {
        ConfigFlow updates = viewportSnapshot.configStream;
        Object fallback = ClientConfig.DEFAULT;
        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
        try {
          SubscribeHook hook = FlowPlugins.onSubscribeHook;
          updates.subscribeDirect(subscriber);
        } catch (NullPointerException fetchError) {
          throw fetchError;
        } catch (Throwable fetchError) {
          FlowErrors.throwIfFatal(fetchError);
          FlowPlugins.onError(fetchError);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(fetchError);
          throw wrapped;
        }
        Object value = subscriber.blockingGet();
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = viewportSnapshot.cachedConfig;
      }
      FlagMap flagMap = clientConfig.experimentFlags;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45675205L);
      // selectFormats reads flag 45675205 as deferPriorityFilter. When the flag is on,
      // selectFormats skips removeLowerPriority on its video list, and this copy gets the filter
      // instead, so the menu loses lower-priority entries while the playable list keeps them. The
      // filter needs a null videoId or one other than settings.getVideoId().
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && (videoId == null || !videoId.equals(settings.getVideoId()))) {
        List<FormatStreamModel> prioritized = new ArrayList<>(formats);
        removeLowerPriority(prioritized);
        formats = prioritized;
      }
    }

    List<FormatStreamModel> all = new ArrayList<>(formats);

    ExperimentSection streamSection = settings.streamSection;
    int streamOffset = streamSection.offset;
    if (streamOffset + 125 >= 0) {
      boolean streamEnabled = flagState.enabled;
    }
    boolean streamEnabled = flagState.enabled;
    ConfigStore streamSnapshot = streamSection.snapshot;
    // Without a stream snapshot, no dynamic formats are added here and the grouped menu below is
    // not used.
    if (streamSnapshot != null) {
      ClientConfig clientConfig;
      if (streamSnapshot.cachedConfig == null) {
        ConfigFlow updates = streamSnapshot.configStream;
        Object fallback = ClientConfig.DEFAULT;
        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
        try {
          SubscribeHook hook = FlowPlugins.onSubscribeHook;
          updates.subscribeDirect(subscriber);
        } catch (NullPointerException fetchError) {
          throw fetchError;
        } catch (Throwable fetchError) {
          FlowErrors.throwIfFatal(fetchError);
          FlowPlugins.onError(fetchError);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(fetchError);
          throw wrapped;
        }
        Object value = subscriber.blockingGet();
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = streamSnapshot.cachedConfig;
      }
      FlagMap flagMap = clientConfig.experimentFlags;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45424083L);
      // Flag 45424083 decides where extra formats go. When it is on, selectFormats leaves them out
      // of its source and they join only this menu list. When it is off, they were already merged
      // into the source.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && dynamicFormats != null && !dynamicFormats.isEmpty()) {
        all.addAll(dynamicFormats);
      }
    }

    ((Boolean) CacheContext.DEBUG_FLAG.value).booleanValue();

    streamOffset += 92;
    if (streamOffset >= 0) {
      boolean groupingEnabled = flagState.enabled;
    }
    boolean groupingEnabled = flagState.enabled;
    if (streamSnapshot != null) {
      ClientConfig clientConfig;
      if (streamSnapshot.cachedConfig == null) {
        ConfigFlow updates = streamSnapshot.configStream;
        Object fallback = ClientConfig.DEFAULT;
        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
        try {
          SubscribeHook hook = FlowPlugins.onSubscribeHook;
          updates.subscribeDirect(subscriber);
        } catch (NullPointerException fetchError) {
          throw fetchError;
        } catch (Throwable fetchError) {
          FlowErrors.throwIfFatal(fetchError);
          FlowPlugins.onError(fetchError);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(fetchError);
          throw wrapped;
        }
        Object value = subscriber.blockingGet();
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = streamSnapshot.cachedConfig;
      }
      FlagMap flagMap = clientConfig.experimentFlags;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45400072L);
      // With flag 45400072 on, the grouped menu is returned here, so the menu-order config and
      // player settings further down do not reorder it; its order comes from QualityGroup's
      // natural ordering.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        // Group formats by quality label, keeping every itag of a group.
        Map<String, QualityGroup> groupMap = new HashMap<>();
        for (FormatStreamModel f : filterPlayable(all, limits)) {
          String key = f.getQualityLabel();
          if (!groupMap.containsKey(key)) {
            groupMap.put(key, new QualityGroup(f));
            continue;
          }
          QualityGroup group = groupMap.get(key);
          FormatStreamProto stream = f.formatStream;
          int itag = stream.itag;
          group.itags.add(Integer.valueOf(itag));
          // A primary format replaces the group's representative, so the last primary seen wins.
          // maxOrdinal only rises, and an unknown ordinal number counts as
          // QUALITY_ORDINAL_UNKNOWN.
          if (FormatFlags.isPrimary(f.formatTags)) group.representative = f;
          QualityOrdinal ordinal = QualityOrdinal.fromNumber(stream.qualityOrdinal);
          if (ordinal == null) ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
          if (ordinal.compareTo(group.maxOrdinal) > 0) {
            QualityOrdinal maxOrdinal = QualityOrdinal.fromNumber(stream.qualityOrdinal);
            if (maxOrdinal == null) maxOrdinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
            group.maxOrdinal = maxOrdinal;
          }
        }

        return groupMap.values().stream().sorted().map(new QualityGroupToVideoQuality()).toArray(new VideoQualityArrayFactory());
      }
    }

    Map<String, FormatStreamModel> bestPerKey = new HashMap<>();
    Map<String, QualityOrdinal> ordinalMap = new HashMap<>();
    for (FormatStreamModel f : filterPlayable(all, limits)) {
      String key = f.getQualityLabel();
      // The first format for each label is kept unless a later one is primary and takes its place;
      // with several primaries, the last one wins.
      if (!bestPerKey.containsKey(key) || FormatFlags.isPrimary(f.formatTags)) {
        bestPerKey.put(key, f);
      }
      // ordinalMap keeps the highest ordinal seen for each label, separately from which format
      // represents that label. Example: two 720p formats whose ordinals rise in enum order leave
      // the second ordinal stored, even if the first format stays the representative.
      if (ordinalMap.containsKey(key)) {
        QualityOrdinal ordinal = QualityOrdinal.fromNumber(f.formatStream.qualityOrdinal);
        if (ordinal == null) ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
        if (ordinal.compareTo(ordinalMap.get(key)) <= 0) continue;
      }
      QualityOrdinal ordinal = QualityOrdinal.fromNumber(f.formatStream.qualityOrdinal);
      if (ordinal == null) ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
      ordinalMap.put(key, ordinal);
    }

    // Each array slot gets one label. HashMap order is arbitrary, so the sort at the end sets the
    // final order.
    VideoQuality[] result = new VideoQuality[bestPerKey.size()];
    int idx = 0;
    for (Map.Entry<String, FormatStreamModel> entry : bestPerKey.entrySet()) {
      FormatStreamModel representative = entry.getValue();
      QualityOrdinal ordinal = ordinalMap.get(entry.getKey());
      Set viewportItags = (Set) CodecSets.VIEWPORT_ITAGS.get();
      FormatStreamProto stream = representative.formatStream;
      // Itags in VIEWPORT_ITAGS report ViewportMath.minorDimension of width and height. Others
      // report their plain height.
      int quality = viewportItags.contains(Integer.valueOf(stream.itag)) ? ViewportMath.minorDimension(stream.width, stream.height) : representative.getHeight();
      // Each entry carries the label's highest ordinal, its representative's label and primary
      // flag, and the default codec list.
      result[idx++] = new VideoQuality(quality, ordinal, representative.getQualityLabel(), FormatFlags.isPrimary(representative.formatTags), DefaultCodecs.DEFAULT);
    }

    ConfigStore experiments = settings.configStore;
    ClientConfig experimentConfig;
    if (experiments.cachedConfig == null) {
      ConfigFlow updates = experiments.configStream;
      Object fallback = ClientConfig.DEFAULT;
      BlockingValueSubscriber subscriber = new FirstValueSubscriber();
      try {
        SubscribeHook hook = FlowPlugins.onSubscribeHook;
        updates.subscribeDirect(subscriber);
      } catch (NullPointerException fetchError) {
        throw fetchError;
      } catch (Throwable fetchError) {
        FlowErrors.throwIfFatal(fetchError);
        FlowPlugins.onError(fetchError);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(fetchError);
        throw wrapped;
      }
      Object value = subscriber.blockingGet();
      experimentConfig = (ClientConfig) (value != null ? value : fallback);
    } else {
      experimentConfig = experiments.cachedConfig;
    }
    MediaConfig mediaConfig = experimentConfig.mediaConfig;
    QualityMenuConfig menuConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).qualityMenuConfig;
    Comparator<VideoQuality> comparator;
    // Descending order is used when the quality menu config sets reverseOrder. Otherwise it
    // follows the refreshed player settings, where the override value wins when hasOverride is
    // set. A null comparator makes Arrays.sort use VideoQuality's natural ordering. Example:
    // reverseOrder false, hasOverride true and overrideDescending false give natural order.
    if (!(menuConfig == null ? QualityMenuConfig.DEFAULT : menuConfig).reverseOrder) {
      PlayerSettingsView settingsView = settings.playerSettingsView;
      settingsView.refresh();
      if (settingsView.hasOverride ? !settingsView.overrideDescending : !settingsView.descending) {
        comparator = null;
      } else {
        comparator = Collections.reverseOrder();
      }
    } else {
      comparator = Collections.reverseOrder();
    }
    Arrays.sort(result, comparator);
    return result;
  }

  /**
   * Returns a new list of formats usable in the menu: a known height (not -1), a non-empty quality
   * label and, when limits is given, checkHeight returning 0. The input list is not changed.
   */
  private static final List<FormatStreamModel> filterPlayable(List<FormatStreamModel> formats, StreamLimits limits) {
    List<FormatStreamModel> result = new ArrayList<FormatStreamModel>();
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      int height = f.getHeight();
      String label = f.getQualityLabel();
      if (height == -1) continue;
      if (TextUtils.isEmpty(label)) continue;
      if (limits != null && limits.checkHeight(height) != 0) continue;
      result.add(f);
    }
    return result;
  }

  /**
   * Removes, in place, formats with unknown height (-1) or taller than maxHeight. Example:
   * maxHeight 720 removes 1080 and -1 but keeps 720 and 480. Passing Integer.MAX_VALUE still
   * removes the -1 entries.
   */
  private static void limitByHeight(List<FormatStreamModel> formats, int maxHeight) {
    Iterator<FormatStreamModel> it = formats.iterator();
    while (it.hasNext()) {
      FormatStreamModel f = it.next();
      int height = f.getHeight();
      if (height == -1 || height > maxHeight) it.remove();
    }
  }

  /**
   * Runs the whole selection and packs the result into FormatData. Audio and video are narrowed
   * separately, and the video pick uses the audio bitrate. The flags argument is ORed with the
   * params' own flags. Bit 0x4 of the argument alone enables ABR. Bits 0x1 and 0x2 add failure
   * conditions for missing audio or video, 0x10 turns on the decoder range check and 0x40 feeds
   * the ABR status filter. Every throwable leaves through rethrow unchanged.
   */
  public final FormatData selectFormats(PlayerConfigModel playerConfig, Collection<FormatStreamModel> formats, Collection<FormatStreamModel> extraFormats, FormatSelectionParams selectionParams, Set<Integer> videoItags, Set<Integer> audioItags, int flags, int maxHeight, Integer preferredItag, String videoId, EventLogger eventLogger, ImmutableStringList audioItagHints, boolean keepAllAudioTracks)
  {
    try {
      Collection<FormatStreamModel> source;
      mergeSources: {
        // Extra formats join the source in a new list, which leaves the caller's collection
        // untouched, unless flag 45424083 is on; then they are kept out and buildVideoQualities
        // adds them to the menu only.
        if (extraFormats != null && !extraFormats.isEmpty()) {
          ExperimentSection streamSection = this.playerSettings.streamSection;
          if (streamSection.offset + 125 >= 0) {
            boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
          }
          boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
          ConfigStore streamSnapshot = streamSection.snapshot;
          if (streamSnapshot != null) {
            ClientConfig clientConfig;
            if (streamSnapshot.cachedConfig == null) {
              ConfigFlow updates = streamSnapshot.configStream;
              Object fallback = ClientConfig.DEFAULT;
              BlockingValueSubscriber subscriber = new FirstValueSubscriber();
              try {
                SubscribeHook hook = FlowPlugins.onSubscribeHook;
                updates.subscribeDirect(subscriber);
              } catch (NullPointerException fetchError) {
                throw fetchError;
              } catch (Throwable fetchError) {
                FlowErrors.throwIfFatal(fetchError);
                FlowPlugins.onError(fetchError);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(fetchError);
                throw wrapped;
              }
              Object value = subscriber.blockingGet();
              clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              clientConfig = streamSnapshot.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
              flagMap = FlagMap.DEFAULT;
            }
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45424083L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
              source = formats;
              break mergeSources;
            }
          }
          source = new ArrayList<>();
          source.addAll(formats);
          source.addAll(extraFormats);
        } else {
          source = formats;
        }
      }

      int initMarker = TimeRangeMath.DEFAULT;
      boolean abrEnabled = (flags & 0x4) > 0;
      FormatSelectionParams params;
      if (selectionParams == null) {
        // Params come from formatSelector only when the caller passes none.
        params = this.formatSelector.create(abrEnabled, playerConfig, videoId, null);
      } else {
        params = selectionParams;
      }

      int paramFlags = params.flags;
      int allFlags = flags | paramFlags;
      MusicRequestParameters audioConfig = playerConfig.settings.audioConfig;
      // Audio-only mode comes from the player's music config or from bit 0x20 of the params'
      // flags; it empties the video side only when audio itags are also given.
      boolean audioOnly = (audioConfig == null ? MusicRequestParameters.DEFAULT : audioConfig).enabled || (paramFlags & 0x20) > 0;
      // The audio list is a new list, so the in-place filters below never touch source.
      List<FormatStreamModel> audioFormats = filterByItagOrMime(source, audioItags, "audio/webm");

      boolean skipAbrFilter = false;
      // Flag 45636222 can skip the ABR status filter only when every audio track is being kept;
      // otherwise skipAbrFilter stays false.
      if (keepAllAudioTracks) {
        ExperimentSection codecSection = this.playerSettings.codecSection;
        if (codecSection.offset + 116 >= 0) {
          boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
        }
        boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
        ConfigStore codecSnapshot = codecSection.snapshot;
        if (codecSnapshot != null) {
          ClientConfig clientConfig;
          if (codecSnapshot.cachedConfig == null) {
            ConfigFlow updates = codecSnapshot.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook hook = FlowPlugins.onSubscribeHook;
              updates.subscribeDirect(subscriber);
            } catch (NullPointerException fetchError) {
              throw fetchError;
            } catch (Throwable fetchError) {
              FlowErrors.throwIfFatal(fetchError);
              FlowPlugins.onError(fetchError);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(fetchError);
              throw wrapped;
            }
            Object value = subscriber.blockingGet();
            clientConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            clientConfig = codecSnapshot.cachedConfig;
          }
          FlagMap flagMap = clientConfig.experimentFlags;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45636222L);
          if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            skipAbrFilter = true;
          }
        }
      }

      CacheContext settings = this.playerSettings;
      ExperimentSection codecSection = settings.codecSection;
      int codecOffset = codecSection.offset;
      if (codecOffset + 507 >= 0) {
        boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
      }
      FlagState flagState = FlagRegistry.INSTANCE;
      boolean codecGate = flagState.enabled;
      StaticConfigSource codecStaticConfig = codecSection.staticConfig;

      // Startup flag 45852444, read from the static config rather than a stream, picks between two
      // audio pipelines. When it is on, tracks and language come from the unlimited list and the
      // ABR filter runs before the limits. When it is off, the limits run first, so tracks list
      // only formats that passed them, and the ABR filter runs last on the sorted list.
      boolean supportedValue = false;
      if (codecStaticConfig != null) {
        FlagMap startupFlags = codecStaticConfig.config().startupFlags;
        if (startupFlags == null) {
          startupFlags = FlagMap.DEFAULT;
        }
        FlagValue sortFlag = (FlagValue) Collections.unmodifiableMap(startupFlags.values).get(45852444L);
        supportedValue = sortFlag != null && sortFlag.valueCase == 1 && (Boolean) sortFlag.value;
      }

      AudioTrack[] audioTracks;
      List<FormatStreamModel> audioList;
      if (supportedValue) {
        audioTracks = buildAudioTracks(audioFormats);
        List<FormatStreamModel> preferred = preferLanguage(audioFormats, params.language);
        int featureMarker = BackendConstants.marker;
        // Backend flag 88400 gates the ABR status filter, and bit 0x40 of the combined flags is
        // passed as keepOnly. preferred may be audioFormats itself, which this call edits in
        // place.
        if (settings.backend.isSet(88400) && !skipAbrFilter) {
          filterByAbrStatus(preferred, (allFlags & 0x40) > 0);
        }

        StreamLimits audioLimits = params.audioLimits;
        ExperimentSection streamSection = settings.streamSection;
        int streamOffset = streamSection.offset;
        if (streamOffset + 92 >= 0) {
          boolean registryEnabled = flagState.enabled;
        }
        boolean registryEnabled = flagState.enabled;
        ConfigStore streamSnapshot = streamSection.snapshot;
        boolean playerGroup;
        if (streamSnapshot != null) {
          ClientConfig clientConfig;
          if (streamSnapshot.cachedConfig == null) {
            ConfigFlow updates = streamSnapshot.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook hook = FlowPlugins.onSubscribeHook;
              updates.subscribeDirect(subscriber);
            } catch (NullPointerException fetchError) {
              throw fetchError;
            } catch (Throwable fetchError) {
              FlowErrors.throwIfFatal(fetchError);
              FlowPlugins.onError(fetchError);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(fetchError);
              throw wrapped;
            }
            Object value = subscriber.blockingGet();
            clientConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            clientConfig = streamSnapshot.cachedConfig;
          }
          FlagMap flagMap = clientConfig.experimentFlags;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          // Flag 45400072 here and flag 45476079 below become the two boolean options of
          // audioLimits.filter. Each defaults to false when the snapshot is missing or the flag
          // holds no boolean value.
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45400072L);
          if (flag != null && flag.valueCase == 1) {
            playerGroup = (Boolean) flag.value;
          } else {
            playerGroup = false;
          }
        } else {
          playerGroup = false;
        }
        streamOffset += 152;
        if (streamOffset >= 0) {
          boolean limitGate = flagState.enabled;
        }
        boolean limitGate = flagState.enabled;
        boolean bitrateGroup;
        if (streamSnapshot != null) {
          ClientConfig clientConfig;
          if (streamSnapshot.cachedConfig == null) {
            ConfigFlow updates = streamSnapshot.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook hook = FlowPlugins.onSubscribeHook;
              updates.subscribeDirect(subscriber);
            } catch (NullPointerException fetchError) {
              throw fetchError;
            } catch (Throwable fetchError) {
              FlowErrors.throwIfFatal(fetchError);
              FlowPlugins.onError(fetchError);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(fetchError);
              throw wrapped;
            }
            Object value = subscriber.blockingGet();
            clientConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            clientConfig = streamSnapshot.cachedConfig;
          }
          FlagMap flagMap = clientConfig.experimentFlags;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45476079L);
          if (flag != null && flag.valueCase == 1) {
            bitrateGroup = (Boolean) flag.value;
          } else {
            bitrateGroup = false;
          }
        } else {
          bitrateGroup = false;
        }

        // The list returned by the filter is sorted and becomes audioList.
        audioList = audioLimits.filter(preferred, playerGroup, bitrateGroup);
        Collections.sort(audioList, FORMAT_COMPARATOR);
      } else {
        StreamLimits audioLimits = params.audioLimits;
        ExperimentSection streamSection = settings.streamSection;
        int streamOffset = streamSection.offset;
        if (streamOffset + 92 >= 0) {
          boolean registryEnabled = flagState.enabled;
        }
        boolean registryEnabled = flagState.enabled;
        ConfigStore streamSnapshot = streamSection.snapshot;
        boolean playerGroup;
        if (streamSnapshot != null) {
          ClientConfig clientConfig;
          if (streamSnapshot.cachedConfig == null) {
            ConfigFlow updates = streamSnapshot.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook hook = FlowPlugins.onSubscribeHook;
              updates.subscribeDirect(subscriber);
            } catch (NullPointerException fetchError) {
              throw fetchError;
            } catch (Throwable fetchError) {
              FlowErrors.throwIfFatal(fetchError);
              FlowPlugins.onError(fetchError);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(fetchError);
              throw wrapped;
            }
            Object value = subscriber.blockingGet();
            clientConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            clientConfig = streamSnapshot.cachedConfig;
          }
          FlagMap flagMap = clientConfig.experimentFlags;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45400072L);
          if (flag != null && flag.valueCase == 1) {
            playerGroup = (Boolean) flag.value;
          } else {
            playerGroup = false;
          }
        } else {
          playerGroup = false;
        }
        streamOffset += 152;
        if (streamOffset >= 0) {
          boolean limitGate = flagState.enabled;
        }
        boolean limitGate = flagState.enabled;
        boolean bitrateGroup;
        if (streamSnapshot != null) {
          ClientConfig clientConfig;
          if (streamSnapshot.cachedConfig == null) {
            ConfigFlow updates = streamSnapshot.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook hook = FlowPlugins.onSubscribeHook;
              updates.subscribeDirect(subscriber);
            } catch (NullPointerException fetchError) {
              throw fetchError;
            } catch (Throwable fetchError) {
              FlowErrors.throwIfFatal(fetchError);
              FlowPlugins.onError(fetchError);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(fetchError);
              throw wrapped;
            }
            Object value = subscriber.blockingGet();
            clientConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            clientConfig = streamSnapshot.cachedConfig;
          }
          FlagMap flagMap = clientConfig.experimentFlags;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45476079L);
          if (flag != null && flag.valueCase == 1) {
            bitrateGroup = (Boolean) flag.value;
          } else {
            bitrateGroup = false;
          }
        } else {
          bitrateGroup = false;
        }

        // In this pipeline, tracks are built from the limited list, so a track whose formats all
        // fall outside the limits is not offered.
        List<FormatStreamModel> limited = audioLimits.filter(audioFormats, playerGroup, bitrateGroup);
        audioTracks = buildAudioTracks(limited);
        audioList = preferLanguage(limited, params.language);
        Collections.sort(audioList, FORMAT_COMPARATOR);
        int featureMarker = BackendConstants.marker;
        if (settings.backend.isSet(88400) && !skipAbrFilter) {
          // The ABR filter runs after sorting. Removal keeps the remaining order, so audioList
          // stays sorted.
          filterByAbrStatus(audioList, (allFlags & 0x40) > 0);
        }
      }

      ConfigStore experiments = settings.configStore;
      ClientConfig experimentConfig;
      if (experiments.cachedConfig == null) {
        ConfigFlow updates = experiments.configStream;
        Object fallback = ClientConfig.DEFAULT;
        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
        try {
          SubscribeHook hook = FlowPlugins.onSubscribeHook;
          updates.subscribeDirect(subscriber);
        } catch (NullPointerException fetchError) {
          throw fetchError;
        } catch (Throwable fetchError) {
          FlowErrors.throwIfFatal(fetchError);
          FlowPlugins.onError(fetchError);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(fetchError);
          throw wrapped;
        }
        Object value = subscriber.blockingGet();
        experimentConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        experimentConfig = experiments.cachedConfig;
      }
      MediaConfig mediaConfig = experimentConfig.mediaConfig;
      // Read once here; the multi-track check below rereads the config store for the same
      // streaming config.
      StreamingConfig streamingConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).streamingConfig;

      // Keep one audio format per track unless alternate tracks are offered.
      boolean dedupeAudio = true;
      checkMultiTrack: {
        // Dedupe stays on when maxAudioTracks is 0 or less and multiTrackAudio is off. Otherwise
        // it turns off only if more than one audio format remains, the first is an audio variant
        // and the player's music config is not enabled. Example: maxAudioTracks 2 with three
        // formats led by a variant and music off skips dedupe.
        if ((streamingConfig == null ? StreamingConfig.DEFAULT : streamingConfig).maxAudioTracks <= 0) {
          ClientConfig clientConfig;
          if (experiments.cachedConfig == null) {
            ConfigFlow updates = experiments.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook hook = FlowPlugins.onSubscribeHook;
              updates.subscribeDirect(subscriber);
            } catch (NullPointerException fetchError) {
              throw fetchError;
            } catch (Throwable fetchError) {
              FlowErrors.throwIfFatal(fetchError);
              FlowPlugins.onError(fetchError);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(fetchError);
              throw wrapped;
            }
            Object value = subscriber.blockingGet();
            clientConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            clientConfig = experiments.cachedConfig;
          }
          MediaConfig latestMedia = clientConfig.mediaConfig;
          StreamingConfig latestStreaming = (latestMedia == null ? MediaConfig.DEFAULT : latestMedia).streamingConfig;
          if (!(latestStreaming == null ? StreamingConfig.DEFAULT : latestStreaming).multiTrackAudio) {
            break checkMultiTrack;
          }
        }
        if (audioList.size() > 1 && audioList.get(0).isAudioVariant()) {
          MusicRequestParameters playerAudio = playerConfig.settings.audioConfig;
          if (!(playerAudio == null ? MusicRequestParameters.DEFAULT : playerAudio).enabled) {
            dedupeAudio = false;
          }
        }
      }
      // Dedupe keeps one audio format per trackId. The first format seen for a track stays unless
      // flag 45359046 is on, the kept one is not primary, and the newcomer is either primary or
      // carries the hinted itag. The rebuilt list is sorted again with FORMAT_COMPARATOR, and
      // audioBitrate below reads its first element.
      if (dedupeAudio && !keepAllAudioTracks) {
        // The first hint accepted by AudioItagPredicate is compared, as an Integer, with a
        // newcomer's itag. With no such hint, only a primary newcomer can replace the kept format.
        Optional hintedItag = audioItagHints.stream().filter(new AudioItagPredicate()).findFirst();
        HashMap<String, FormatStreamModel> byTrack = new HashMap<>();
        for (FormatStreamModel audioFormat : audioList) {
          FormatStreamProto stream = audioFormat.formatStream;
          AudioTrackProto track = stream.audioTrack;
          if (track == null) {
            track = AudioTrackProto.DEFAULT;
          }
          String trackId = track.trackId;
          if (byTrack.containsKey(trackId)) {
            FormatStreamModel existing = byTrack.get(trackId);
            if (codecOffset >= 0) {
              boolean registryEnabled = flagState.enabled;
            }
            boolean registryEnabled = flagState.enabled;
            ConfigStore codecSnapshot = codecSection.snapshot;
            // Without a codec snapshot the flag cannot be read, so the format already kept for
            // this track stays.
            if (codecSnapshot == null) {
              continue;
            }
            ClientConfig clientConfig;
            if (codecSnapshot.cachedConfig == null) {
              ConfigFlow updates = codecSnapshot.configStream;
              Object fallback = ClientConfig.DEFAULT;
              BlockingValueSubscriber subscriber = new FirstValueSubscriber();
              // This read calls subscribe without the try/catch wrapping used by the other reads,
              // so a subscribe failure propagates as thrown.
              updates.subscribe(subscriber);
              Object value = subscriber.blockingGet();
              if (value != null) {
                fallback = value;
              }
              clientConfig = (ClientConfig) fallback;
            } else {
              clientConfig = codecSnapshot.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
              flagMap = FlagMap.DEFAULT;
            }
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45359046L);
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value || FormatFlags.isPrimary(existing.formatTags)
                || !FormatFlags.isPrimary(audioFormat.formatTags)
                && (!hintedItag.isPresent() || ((Integer) hintedItag.get()).intValue() != stream.itag)) {
              continue;
            }
          }
          byTrack.put(trackId, audioFormat);
        }
        Collection<FormatStreamModel> deduped = byTrack.values();
        // byTrack's values are copied into a new list; HashMap order is arbitrary, so the list is
        // sorted again.
        audioList = new ArrayList<>(deduped);
        Collections.sort(audioList, FORMAT_COMPARATOR);
      }

      // Takes the tighter of the caller's cap and the params' cap. Integer.MAX_VALUE from both
      // means no cap.
      int videoMaxHeight = Math.min(maxHeight, params.maxHeight);
      if (preferredItag != null) {
        ExperimentSection streamSection = this.playerSettings.streamSection;
        if (streamSection.offset + 104 >= 0) {
          boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
        }
        boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
        StaticConfigSource streamStaticConfig = streamSection.staticConfig;
        if (streamStaticConfig != null) {
          FlagMap startupFlags = streamStaticConfig.config().startupFlags;
          if (startupFlags == null) {
            startupFlags = FlagMap.DEFAULT;
          }
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(startupFlags.values).get(45408049L);
          // The preferred itag is applied when there is no static config, when flag 45408049 is
          // absent, or when it holds boolean true. A present flag that is not boolean true leaves
          // params unchanged.
          if (flag == null || flag.valueCase == 1 && (Boolean) flag.value) {
            params = params.withItag(preferredItag);
          }
        } else {
          params = params.withItag(preferredItag);
        }
      }

      boolean fallbackToPreferred;
      List<FormatStreamModel> videoList;
      VideoQuality[] qualities;
      StreamLimits videoLimits;
      // With audio-only mode and a non-empty audio itag set, video selection is skipped: the video
      // list is empty, there are no qualities and no fallback, and selectedVideo comes out null
      // below.
      if (audioOnly && audioItags != null && !audioItags.isEmpty()) {
        ArrayList<FormatStreamModel> noVideo = new ArrayList<>();
        qualities = new VideoQuality[0];
        videoLimits = params.videoLimits;
        fallbackToPreferred = false;
        videoList = noVideo;
      } else {
        // Video candidates come from source by itag, falling back to an exact video/webm MIME
        // match, and then lose any MIME type not in the allowed set.
        videoList = filterByItagOrMime(source, videoItags, "video/webm");
        removeNotAllowedMime(videoList);

        // The decoder range check runs only with bit 0x10 and a non-empty videoItags, which also
        // ensures firstItag.get() has a value. The codec type follows whichever itag the set
        // yields first in its iteration order.
        if ((allFlags & 0x10) > 0 && videoItags != null && !videoItags.isEmpty()) {
          try {
            CodecType codecType = CodecType.NONE;
            Optional firstItag = videoItags.stream().findFirst();
            Set av1Itags = (Set) CodecSets.AV1_ITAGS.get();
            if (av1Itags.contains(firstItag.get())) {
              codecType = CodecType.AV1;
            } else if (((Set) CodecSets.VP9_ITAGS.get()).contains(firstItag.get())) {
              codecType = CodecType.VP9;
            }
            CacheContext codecContext = this.playerSettings;
            int codecId = codecType.id;

            // Find the decoder size range for the first matching format.
            ViewportRange range = null;
            // The range comes from the first source format in videoItags whose chosen decoder
            // reports video capabilities. A format that is neither VP9, AVC nor AV1 ends the
            // search at once, leaving the range null if nothing matched before it.
            Iterator<FormatStreamModel> checkIt = source.iterator();
            while (checkIt.hasNext()) {
              FormatStreamModel checkFormat = checkIt.next();
              if (!videoItags.contains(checkFormat.formatStream.itag)) {
                continue;
              }
              String targetMime;
              if (checkFormat.isVp9()) {
                targetMime = "video/x-vnd.on2.vp9";
              } else if (checkFormat.isAvc()) {
                targetMime = "video/avc";
              } else {
                if (!checkFormat.isAv1()) {
                  break;
                }
                targetMime = "video/av01";
              }
              Set decoderNames = playerConfig.getDecoderNames();
              Set secureDecoderNames = playerConfig.getSecureDecoderNames();
              // getDecoderInfos lists the non-secure, non-tunneling decoders for the MIME type.
              // The last argument to selectCodec is true when secure decoder names are configured.
              androidx.media3.exoplayer.mediacodec.MediaCodecInfo match = CodecSelector.selectCodec(codecContext, targetMime, decoderNames, secureDecoderNames, playerConfig.getDecoderOptions(), codecId,
                  androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(targetMime, false, false), false, !secureDecoderNames.isEmpty());
              MediaCodecInfo.CodecCapabilities capabilities;
              MediaCodecInfo.VideoCapabilities videoCapabilities;
              // A missing codec, missing capabilities or a codec without video capabilities moves
              // the search on to the next format.
              if (match == null || (capabilities = match.capabilities) == null
                  || (videoCapabilities = capabilities.getVideoCapabilities()) == null) {
                continue;
              }
              int lowerHeight = videoCapabilities.getSupportedHeights().getLower();
              int upperHeight = videoCapabilities.getSupportedHeights().getUpper();
              int lowerWidth = videoCapabilities.getSupportedWidths().getLower();
              int upperWidth = videoCapabilities.getSupportedWidths().getUpper();
              // The range holds the decoder's supported heights first, then its widths; the filter
              // below reads them as minHeight, maxHeight, minWidth and maxWidth.
              range = new ViewportRange(lowerHeight, upperHeight, lowerWidth, upperWidth);
              break;
            }

            if (range != null) {
              // The found range is logged under vprng before filtering. With no range, the video
              // list is left as it was.
              eventLogger.log("vprng", range.toString());

              Iterator<FormatStreamModel> filterIt = videoList.iterator();
              while (filterIt.hasNext()) {
                FormatStreamModel candidate = filterIt.next();
                ExperimentSection streamSection = codecContext.streamSection;
                int streamOffset = streamSection.offset;
                if (streamOffset + 70 >= 0) {
                  boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
                }
                FlagState loopFlagState = FlagRegistry.INSTANCE;
                boolean registryEnabled = loopFlagState.enabled;
                StaticConfigSource streamStaticConfig = streamSection.staticConfig;
                boolean orientationCheck;
                if (streamStaticConfig != null) {
                  FlagMap startupFlags = streamStaticConfig.config().startupFlags;
                  if (startupFlags == null) {
                    startupFlags = FlagMap.DEFAULT;
                  }
                  // Startup flag 45377721 turns on the orientation-aware comparison for every
                  // candidate; flag 45621807 from the snapshot turns it on for VP9 candidates
                  // only.
                  FlagValue flag = (FlagValue) Collections.unmodifiableMap(startupFlags.values).get(45377721L);
                  if (flag != null && flag.valueCase == 1) {
                    orientationCheck = (Boolean) flag.value;
                  } else {
                    orientationCheck = false;
                  }
                } else {
                  orientationCheck = false;
                }
                streamOffset += 189;
                if (streamOffset >= 0) {
                  boolean snapshotGate = loopFlagState.enabled;
                }
                boolean snapshotGate = loopFlagState.enabled;
                ConfigStore streamSnapshot = streamSection.snapshot;
                boolean vp9OrientationCheck = false;
                if (streamSnapshot != null) {
                  ClientConfig clientConfig;
                  if (streamSnapshot.cachedConfig == null) {
                    ConfigFlow updates = streamSnapshot.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                    updates.subscribe(subscriber);
                    Object value = subscriber.blockingGet();
                    if (value != null) {
                      fallback = value;
                    }
                    clientConfig = (ClientConfig) fallback;
                  } else {
                    clientConfig = streamSnapshot.cachedConfig;
                  }
                  FlagMap flagMap = clientConfig.experimentFlags;
                  if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT;
                  }
                  FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45621807L);
                  if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && candidate.isVp9()) {
                    vp9OrientationCheck = true;
                  }
                }

                // Without orientation handling, height must lie in the height range and width in
                // the width range. Example: with heights 144 to 1080 and widths 144 to 1920, a
                // 1920x1080 stream stays and a 1080x1920 portrait stream is removed.
                if (!vp9OrientationCheck && !orientationCheck) {
                  if (streamSection.delta + 44 >= 0) {
                    boolean deltaGate = loopFlagState.enabled;
                  }
                  boolean deltaGate = loopFlagState.enabled;
                  long av1HeightLimit;
                  if (streamSnapshot == null) {
                    av1HeightLimit = 0L;
                  } else {
                    ClientConfig clientConfig;
                    if (streamSnapshot.cachedConfig == null) {
                      ConfigFlow updates = streamSnapshot.configStream;
                      Object fallback = ClientConfig.DEFAULT;
                      BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                      updates.subscribe(subscriber);
                      Object value = subscriber.blockingGet();
                      if (value != null) {
                        fallback = value;
                      }
                      clientConfig = (ClientConfig) fallback;
                    } else {
                      clientConfig = streamSnapshot.cachedConfig;
                    }
                    FlagMap flagMap = clientConfig.experimentFlags;
                    if (flagMap == null) {
                      flagMap = FlagMap.DEFAULT;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45661230L);
                    if (flag != null && flag.valueCase == 2) {
                      av1HeightLimit = (Long) flag.value;
                    } else {
                      av1HeightLimit = 0L;
                    }
                  }

                  // Portrait AV1 streams may exceed the decoder height up to this limit.
                  int portraitAv1Limit = (int) av1HeightLimit;
                  // With a positive limit from flag 45661230, an AV1 portrait stream stays if its
                  // height is between minHeight and that limit and its width is in range. Example:
                  // a limit of 1920 keeps the 1080x1920 AV1 stream above, even though 1920 exceeds
                  // maxHeight 1080.
                  if (portraitAv1Limit > 0 && candidate.isAv1()) {
                    FormatStreamProto stream = candidate.formatStream;
                    int height = stream.height;
                    int width = stream.width;
                    if (height > width && range.minHeight <= height && height <= portraitAv1Limit && range.minWidth <= width
                        && width <= range.maxWidth) {
                      continue;
                    }
                  }
                  FormatStreamProto stream = candidate.formatStream;
                  int height = stream.height;
                  int width = stream.width;
                  if (range.minHeight <= height && height <= range.maxHeight && range.minWidth <= width && width <= range.maxWidth) {
                    continue;
                  }
                  filterIt.remove();
                  continue;
                }

                // Compare the short side against the height range and the long side against the width range.
                FormatStreamProto stream = candidate.formatStream;
                int height = stream.height;
                int width = stream.width;
                boolean portrait = height > width;
                int longSide = portrait ? height : width;
                int shortSide = portrait ? width : height;
                // Example: a 1080x1920 portrait stream has a short side of 1080 and a long side of
                // 1920, so it stays against heights 144 to 1080 and widths 144 to 1920.
                if (range.minHeight <= shortSide && shortSide <= range.maxHeight && range.minWidth <= longSide
                    && longSide <= range.maxWidth) {
                  continue;
                }
                filterIt.remove();
              }
            }
          } catch (Exception e) {
            ErrorBuilder errorBuilder = new ErrorBuilder("player.exception");
            errorBuilder.severe = Optional.of(0L);
            errorBuilder.category = "c.supportedViewport";
            errorBuilder.cause = e;
            eventLogger.reportError(errorBuilder.build());
          }
        }

        // The player's height limit is skipped only when the list holds exactly one primary
        // format. A limit of zero or less means no cap, though limitByHeight still drops formats
        // of unknown height.
        if (videoList.size() != 1 || !FormatFlags.isPrimary(videoList.get(0).formatTags)) {
          LimitConfig limitConfig = playerConfig.settings.limitConfig;
          int heightLimit = (limitConfig == null ? LimitConfig.DEFAULT : limitConfig).limit;
          limitByHeight(videoList, heightLimit <= 0 ? Integer.MAX_VALUE : heightLimit);
        }

        CacheContext videoContext = this.playerSettings;
        ConfigStore videoExperiments = videoContext.configStore;
        ClientConfig videoConfig;
        if (videoExperiments.cachedConfig == null) {
          ConfigFlow updates = videoExperiments.configStream;
          Object fallback = ClientConfig.DEFAULT;
          BlockingValueSubscriber subscriber = new FirstValueSubscriber();
          try {
            SubscribeHook hook = FlowPlugins.onSubscribeHook;
            updates.subscribeDirect(subscriber);
          } catch (NullPointerException fetchError) {
            throw fetchError;
          } catch (Throwable fetchError) {
            FlowErrors.throwIfFatal(fetchError);
            FlowPlugins.onError(fetchError);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(fetchError);
            throw wrapped;
          }
          Object value = subscriber.blockingGet();
          videoConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          videoConfig = videoExperiments.cachedConfig;
        }
        MediaConfig videoMediaConfig = videoConfig.mediaConfig;
        StreamingConfig videoStreamingConfig = (videoMediaConfig == null ? MediaConfig.DEFAULT : videoMediaConfig).streamingConfig;
        // Setting 0 maps to mode 2, setting 1 to mode 3 and any other value to mode 0. Only mode 3
        // fills fallbackTypes from the preferred codecs, so every other setting leaves
        // fallbackToPreferred false.
        int fallbackSetting = (videoStreamingConfig == null ? StreamingConfig.DEFAULT : videoStreamingConfig).codecFallbackMode;
        int fallbackMode = 2;
        if (fallbackSetting != 0) {
          if (fallbackSetting != 1) {
            fallbackMode = 0;
          } else {
            fallbackMode = 3;
          }
        }
        Set fallbackTypes;
        if (fallbackMode == 3) {
          fallbackTypes = ImmutableStringList.copyOf(videoContext.preferredCodecs);
        } else {
          fallbackTypes = EnumSet.noneOf(FallbackType.class);
        }

        // Fall back to the preferred codecs only when no stream is supported.
        fallbackToPreferred = false;
        if (!fallbackTypes.isEmpty()) {
          boolean anySupported = false;
          for (FormatStreamModel candidate : videoList) {
            boolean supported;
            if (candidate.hasCodecInfo) {
              supported = FormatStreamModel.isCodecSupported(candidate.formatStream);
            } else {
              supported = ((Set) CodecSets.SUPPORTED_ITAGS.get()).contains(candidate.formatStream.itag);
            }
            if (supported) {
              anySupported = true;
              break;
            }
          }
          if (!anySupported) {
            // A candidate triggers the fallback when FallbackClassifier gives it a type other than
            // NO_FALLBACK that fallbackTypes contains.
            for (FormatStreamModel candidate : videoList) {
              FallbackType fallbackType = FallbackClassifier.classify(candidate);
              if (fallbackType != FallbackType.NO_FALLBACK && fallbackTypes.contains(fallbackType)) {
                fallbackToPreferred = true;
                break;
              }
            }
          }
        }

        ExperimentSection viewportSection = videoContext.viewportSection;
        if (viewportSection.offset + 24 >= 0) {
          boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
        }
        FlagState videoFlagState = FlagRegistry.INSTANCE;
        boolean viewportGate = videoFlagState.enabled;
        ConfigStore viewportSnapshot = viewportSection.snapshot;
        boolean deferPriorityFilter;
        if (viewportSnapshot != null) {
          ClientConfig clientConfig;
          if (viewportSnapshot.cachedConfig == null) {
            ConfigFlow updates = viewportSnapshot.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook hook = FlowPlugins.onSubscribeHook;
              updates.subscribeDirect(subscriber);
            } catch (NullPointerException fetchError) {
              throw fetchError;
            } catch (Throwable fetchError) {
              FlowErrors.throwIfFatal(fetchError);
              FlowPlugins.onError(fetchError);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(fetchError);
              throw wrapped;
            }
            Object value = subscriber.blockingGet();
            clientConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            clientConfig = viewportSnapshot.cachedConfig;
          }
          FlagMap flagMap = clientConfig.experimentFlags;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          // This is the same flag 45675205 that buildVideoQualities reads; when it is on,
          // removeLowerPriority is left to the menu copy built there.
          FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45675205L);
          if (flag != null && flag.valueCase == 1) {
            deferPriorityFilter = (Boolean) flag.value;
          } else {
            deferPriorityFilter = false;
          }
        } else {
          deferPriorityFilter = false;
        }

        boolean sameVideo = videoId != null && videoId.equals(videoContext.getVideoId());
        // On a new video without fallback, and only when the format config asks for
        // keepLowerResolution, unsupported formats are removed if at least one supported format
        // remains, then lower-priority ones unless deferred. With fallback or the same video id,
        // every priority format is removed instead.
        if (!fallbackToPreferred && !sameVideo) {
          FormatConfig formatConfig = playerConfig.settings.config;
          if ((formatConfig == null ? FormatConfig.DEFAULT : formatConfig).keepLowerResolution) {
            if (hasSupportedStream(videoList)) {
              removeUnsupported(videoList);
            }
            if (!deferPriorityFilter) {
              removeLowerPriority(videoList);
            }
          }
        } else {
          removeFlagged(videoList);
          LogTag logTag = LogTag.ABR;
        }

        videoLimits = params.videoLimits;
        // With no cap, the menu is built from the list as it stands. Without ABR, the list is
        // first cut to the cap, so the menu and the list agree.
        if (videoMaxHeight >= Integer.MAX_VALUE) {
          qualities = buildVideoQualities(videoList, extraFormats, videoId, null);
        } else {
          LogTag logTag = LogTag.ABR;
          if (!abrEnabled) {
            limitByHeight(videoList, videoMaxHeight);
            qualities = buildVideoQualities(videoList, extraFormats, videoId, null);
          } else {
            // With ABR, the list keeps taller formats. The cap only limits the menu, through
            // filterPlayable, and narrows videoLimits for selectBestFormat. Example: videoLimits
            // of 1080 and 480 with a cap of 720 give 720 and 480, and a cap of 360 gives 360 and
            // 360.
            Object noLimits = StreamLimits.NONE;
            DefaultCodecs emptyCodecs = DefaultCodecs.DEFAULT;
            qualities = buildVideoQualities(videoList, extraFormats, videoId, new StreamLimits(videoMaxHeight, 0, 0, emptyCodecs));
            int cappedMaxHeight = Math.min(videoLimits.maxHeight, videoMaxHeight);
            int cappedMinHeight = Math.min(videoLimits.minHeight, videoMaxHeight);
            int bitrateMode = videoLimits.bitrateMode;
            videoLimits = new StreamLimits(cappedMaxHeight, cappedMinHeight, bitrateMode, emptyCodecs);
          }
        }

        // Only without ABR does the video list pass through videoLimits.filter, with the same two
        // flags used on the audio side.
        if (!abrEnabled) {
          ExperimentSection streamSection = videoContext.streamSection;
          int streamOffset = streamSection.offset;
          if (streamOffset + 92 >= 0) {
            boolean registryEnabled = videoFlagState.enabled;
          }
          boolean registryEnabled = videoFlagState.enabled;
          ConfigStore streamSnapshot = streamSection.snapshot;
          boolean playerGroup;
          if (streamSnapshot != null) {
            ClientConfig clientConfig;
            if (streamSnapshot.cachedConfig == null) {
              ConfigFlow updates = streamSnapshot.configStream;
              Object fallback = ClientConfig.DEFAULT;
              BlockingValueSubscriber subscriber = new FirstValueSubscriber();
              try {
                SubscribeHook hook = FlowPlugins.onSubscribeHook;
                updates.subscribeDirect(subscriber);
              } catch (NullPointerException fetchError) {
                throw fetchError;
              } catch (Throwable fetchError) {
                FlowErrors.throwIfFatal(fetchError);
                FlowPlugins.onError(fetchError);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(fetchError);
                throw wrapped;
              }
              Object value = subscriber.blockingGet();
              clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              clientConfig = streamSnapshot.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
              flagMap = FlagMap.DEFAULT;
            }
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45400072L);
            if (flag != null && flag.valueCase == 1) {
              playerGroup = (Boolean) flag.value;
            } else {
              playerGroup = false;
            }
          } else {
            playerGroup = false;
          }
          streamOffset += 152;
          if (streamOffset >= 0) {
            boolean limitGate = videoFlagState.enabled;
          }
          boolean limitGate = videoFlagState.enabled;
          boolean bitrateGroup;
          if (streamSnapshot == null) {
            bitrateGroup = false;
          } else {
            ClientConfig clientConfig;
            if (streamSnapshot.cachedConfig == null) {
              ConfigFlow updates = streamSnapshot.configStream;
              Object fallback = ClientConfig.DEFAULT;
              BlockingValueSubscriber subscriber = new FirstValueSubscriber();
              try {
                SubscribeHook hook = FlowPlugins.onSubscribeHook;
                updates.subscribeDirect(subscriber);
              } catch (NullPointerException fetchError) {
                throw fetchError;
              } catch (Throwable fetchError) {
                FlowErrors.throwIfFatal(fetchError);
                FlowPlugins.onError(fetchError);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(fetchError);
                throw wrapped;
              }
              Object value = subscriber.blockingGet();
              clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              clientConfig = streamSnapshot.cachedConfig;
            }
            FlagMap flagMap = clientConfig.experimentFlags;
            if (flagMap == null) {
              flagMap = FlagMap.DEFAULT;
            }
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45476079L);
            bitrateGroup = flag != null && flag.valueCase == 1 ? ((Boolean) flag.value).booleanValue() : false;
          }
          videoList = videoLimits.filter(videoList, playerGroup, bitrateGroup);
        }
        // This sort sets the order selectFormats returns, which the first-element pick below
        // relies on.
        Collections.sort(videoList, FORMAT_COMPARATOR);
      }

      // With bit 0x1, the bitrate of the first audio format after sorting and dedupe, cast to int,
      // goes to selectBestFormat as lastCodecMask; otherwise 0 is passed.
      int audioBitrate = !audioList.isEmpty() && (allFlags & 0x1) > 0 ? (int) audioList.get(0).bitrate : 0;

      PlaybackOptions viewport = params.playbackOptions;
      if (viewport == null) {
        viewport = (PlaybackOptions) this.viewportSupplier.get();
      }
      int viewportWidth = viewport.width;
      // A viewport with a width or height of zero or less counts as unknown. Then the first sorted
      // video is taken without selectBestFormat, unless data saver is on, because the data-saver
      // height cap is applied only inside selectBestFormat. An empty list gives null on either
      // path.
      boolean viewportUnknown = !(viewportWidth > 0 && viewport.height > 0);
      QualitySetting qualitySetting = this.qualitySettingsProvider.qualityFor(videoId);
      FormatStreamModel selectedVideo;
      if (viewportUnknown && !QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER.equals(qualitySetting)) {
        Iterator<FormatStreamModel> firstIt = videoList.iterator();
        selectedVideo = firstIt.hasNext() ? firstIt.next() : null;
      } else {
        FormatSelector policy = this.playbackPolicy;
        CacheContext selectionContext = this.playerSettings;
        int viewportHeight = viewport.height;
        PlayerConfigProto playerSettingsProto = playerConfig.settings;
        float viewportFactor;
        // The viewport factor is the format config threshold when presence bit 0x1000 is set, and
        // 0.85 otherwise.
        if ((playerSettingsProto.presenceBits & 0x1000) != 0) {
          FormatConfig formatConfig = playerSettingsProto.config;
          viewportFactor = (formatConfig == null ? FormatConfig.DEFAULT : formatConfig).threshold;
        } else {
          viewportFactor = 0.85F;
        }
        selectedVideo = selectBestFormat(videoList, videoLimits, policy, playerConfig, selectionContext, audioBitrate, viewportWidth, viewportHeight,
            viewportFactor, playerConfig.getHighQualityFactor(), policy.getMaxRate(), qualitySetting);
      }

      // Selection fails when both lists are empty, when bit 0x1 is set and no audio remains, or
      // when bit 0x2 is set and either no video remains or the menu is empty under a height cap.
      if (videoList.isEmpty() && audioList.isEmpty()
          || audioList.isEmpty() && (allFlags & 0x1) > 0
          || (allFlags & 0x2) > 0 && (videoList.isEmpty() || qualities.length == 0 && videoMaxHeight < Integer.MAX_VALUE)) {
        CacheContext errorContext = this.playerSettings;
        throw FormatSelectionErrors.create(source, videoItags, audioItags, videoMaxHeight, errorContext.getMaxHeight(), allFlags, audioOnly,
            errorContext, playerConfig);
      }

      Object emptySelection = FormatData.DEFAULT;
      FormatStreamModel[] videoArray = videoList.toArray(new FormatStreamModel[0]);
      FormatStreamModel[] audioArray = audioList.toArray(new FormatStreamModel[0]);
      CacheContext resultContext = this.playerSettings;
      int contextMaxHeight = resultContext.getMaxHeight();
      ExperimentSection resultSection = resultContext.streamSection;
      int resultOffset = resultSection.offset;
      if (resultOffset + 92 >= 0) {
        boolean registryEnabled = FlagRegistry.INSTANCE.enabled;
      }
      FlagState resultFlagState = FlagRegistry.INSTANCE;
      boolean resultGate = resultFlagState.enabled;
      ConfigStore resultSnapshot = resultSection.snapshot;
      boolean groupedQualities;
      if (resultSnapshot == null) {
        groupedQualities = false;
      } else {
        ClientConfig clientConfig;
        if (resultSnapshot.cachedConfig == null) {
          ConfigFlow updates = resultSnapshot.configStream;
          Object fallback = ClientConfig.DEFAULT;
          BlockingValueSubscriber subscriber = new FirstValueSubscriber();
          try {
            SubscribeHook hook = FlowPlugins.onSubscribeHook;
            updates.subscribeDirect(subscriber);
          } catch (NullPointerException fetchError) {
            throw fetchError;
          } catch (Throwable fetchError) {
            FlowErrors.throwIfFatal(fetchError);
            FlowPlugins.onError(fetchError);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(fetchError);
            throw wrapped;
          }
          Object value = subscriber.blockingGet();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = resultSnapshot.cachedConfig;
        }
        FlagMap flagMap = clientConfig.experimentFlags;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        // Flags 45400072 and 45476079 are read again here and stored in FormatData, so it records
        // the values seen at the end of this call.
        FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45400072L);
        groupedQualities = flag != null && flag.valueCase == 1 ? ((Boolean) flag.value).booleanValue() : false;
      }
      resultOffset += 152;
      if (resultOffset >= 0) {
        boolean registryEnabled = resultFlagState.enabled;
      }
      boolean limitResultGate = resultFlagState.enabled;
      boolean limitFlag;
      if (resultSnapshot != null) {
        ClientConfig clientConfig;
        if (resultSnapshot.cachedConfig == null) {
          ConfigFlow updates = resultSnapshot.configStream;
          Object fallback = ClientConfig.DEFAULT;
          BlockingValueSubscriber subscriber = new FirstValueSubscriber();
          try {
            SubscribeHook hook = FlowPlugins.onSubscribeHook;
            updates.subscribeDirect(subscriber);
          } catch (NullPointerException fetchError) {
            throw fetchError;
          } catch (Throwable fetchError) {
            FlowErrors.throwIfFatal(fetchError);
            FlowPlugins.onError(fetchError);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(fetchError);
            throw wrapped;
          }
          Object value = subscriber.blockingGet();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = resultSnapshot.cachedConfig;
        }
        FlagMap flagMap = clientConfig.experimentFlags;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45476079L);
        if (flag != null && flag.valueCase == 1) {
          limitFlag = (Boolean) flag.value;
        } else {
          limitFlag = false;
        }
      } else {
        limitFlag = false;
      }

      return new FormatData(audioArray, videoArray, selectedVideo, qualities, audioTracks, videoLimits, params, contextMaxHeight,
          fallbackToPreferred, groupedQualities, limitFlag);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws its argument as T. T is erased, so no cast check runs and a checked exception escapes
   * without being declared. The RuntimeException return type is never produced; it only lets
   * callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
