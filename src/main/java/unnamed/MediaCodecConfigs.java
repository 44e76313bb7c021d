/*
 * Builds a CodecConfig entry that describes what the device can decode for one video codec: size
 * bounds, frame rate, 10-bit and secure level. buildFormatCapabilities fills the entry from one of
 * two sources, chosen by an experiment flag: a capability probe, or the media3 decoder list. It
 * then applies a size check and copies the request's secure, 10-bit and frame-rate settings.
 * buildAv1Capabilities and buildDecodingConfig use experiment flags, server config and probes to
 * decide whether AV1 is offered. Each of them builds a DecodingConfigBuilder and passes the built
 * request to buildFormatCapabilities. Most config reads use a store's cachedConfig when it is set,
 * and otherwise take one value from its configStream, falling back to ClientConfig.DEFAULT when
 * that value is null.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Collections;

import java.util.Map;
import java.util.Set;

/**
 * Holds only static methods and no fields, so every call rereads config and flags from the
 * CacheContext it is given.
 */
final class MediaCodecConfigs
{
	/**
	 * Build the CodecConfig object from codec capabilities.
	 * @param config The requested decoding configuration.
	 * @param codecs Codecs to search
	 * @param extraCodecs Additional codecs to include in the search
	 * @param codecSet Codec lookup set passed to the probes
	 * @param cacheContext Source of the probes and experiment flags
	 * @param usePreferredDrm Selects secure level 1 instead of 8 for secure configurations
	 * @return Media format state as a CodecConfig, or null when the size check fails.
	 */
	public static final CodecConfig buildFormatCapabilities(CodecInput config,
	                                                       Set codecs, Set extraCodecs,
	                                                       CodecSet codecSet,
	                                                       CacheContext cacheContext, boolean usePreferredDrm)
	{
		// formatState is a builder started from MediaCapabilityEntry.DEFAULT. Each field written
		// on its instance() also gets its own presentFlags bit: codec 0x1, supported 0x2,
		// maxHeight 0x4, maxWidth 0x8, minHeight 0x10, minWidth 0x20, frameRate 0x400, tenBit
		// 0x2000 and secureLevel 0x4000.
		CodecConfig formatState = (CodecConfig) MediaCapabilityEntry.DEFAULT.newBuilderForType();

		VideoCodec codec = config.codec;
		// ensureMutable comes before every write through instance() in this method, and any new
		// field write should keep that order.
		formatState.ensureMutable();
		((MediaCapabilityEntry)formatState.instance()).codec = codec.id;
		((MediaCapabilityEntry)formatState.instance()).presentFlags |= 0x0001;

		formatState.ensureMutable();
		((MediaCapabilityEntry)formatState.instance()).presentFlags |= 0x0002;
		((MediaCapabilityEntry)formatState.instance()).supported = config.supported;
		// The labeled block lets the probe path skip the decoder-list path with break lookup. The
		// size check and the secure, 10-bit and frame-rate steps after the block run on every
		// path.
		lookup:
		{
			// Only a supported request looks up real decoder sizes. An unsupported one instead
			// gets a square limit built from config.maxHeight in the else branch.
			if(config.supported)
			{
				boolean tenBit = config.tenBit;

				// Feature key, MIME type and profile for the codec
				String featureKey;
				String mediaType;
				// start is passed unchanged to both the probe and selectCodec. It is 4096 for the
				// 10-bit variants of VP9 and AV1 and 0 in every other case.
				int start;
				// Branches on the codec (the decompile had ordinals 2, 4 and 8 of the app's longer
				// enum here). Only H264, VP9 and AV1 get a feature key, MIME type and start
				// value. Every other codec leaves mediaType null and skips both the probe and the
				// decoder-list lookup, so no sizes are written for it.
				switch(codec)
				{
					// H264 uses the main-profile key and start 0 whatever tenBit says, so a 10-bit
					// H264 request is looked up like an 8-bit one.
					case H264:
						featureKey = "h264_main_profile_supported";
						mediaType = "video/avc";
						start = 0;
						break;

					// For VP9, tenBit alone picks the profile 2 key with start 4096; otherwise the
					// plain key with start 0 is used.
					case VP9:
						mediaType = "video/x-vnd.on2.vp9";
						if(tenBit)
						{
							featureKey = "vp9_profile_2_supported";
							start = 4096;
						}
						else
						{
							featureKey = "vp9_supported";
							start = 0;
						}
						break;

					case AV1:
						mediaType = "video/av01";
						// 10-bit AV1 also needs Android 10 (VERSION_CODES.Q, API 29). On an older
						// release a 10-bit AV1 request falls back to the av1_supported key and
						// start 0.
						if(tenBit &&
								Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
						{
							featureKey = "av1_profile_main_10_supported";
							start = 4096;
						}
						else
						{
							featureKey = "av1_supported";
							start = 0;
						}
						break;

					// The empty featureKey and zero start are never read, because a null mediaType
					// skips both the probe and the decoder list.
					default:
						featureKey = "";
						mediaType = null;
						start = 0;
				}

				if(mediaType != null)
				{
					FlagHolder avcHolder = cacheContext.avcHolder;
					if(avcHolder.primaryIndex + 185 >= 0)
					{
						boolean avcEnabled = FlagDefaults.SNAPSHOT.enabled;
					}
					boolean avcEnabled = FlagDefaults.SNAPSHOT.enabled;
					// The probe path is taken only when flagProvider exists and flag 45681203
					// holds a Boolean (valueCase 1) that is true. A missing provider, a missing
					// flag, a different value case or false all fall through to the decoder-list
					// path.
					ConfigSource flagProvider = avcHolder.flagProvider;
					if(flagProvider != null)
					{
						ExperimentFlags providerFlags = flagProvider.getConfig().experimentFlags;
						if(providerFlags == null)
						{
							providerFlags = ExperimentFlags.DEFAULT;
						}
						FlagValue probeFlag = (FlagValue) Collections.unmodifiableMap(providerFlags.values).get(45681203L);
						if(probeFlag != null && probeFlag.valueCase == 1 && (Boolean) probeFlag.value)
						{
							// Take the sizes from the capability probe
							CodecProbeResult probeResult = cacheContext.probeCapabilities(
									featureKey, mediaType, false, codecs, extraCodecs, codecSet,
									start, !extraCodecs.isEmpty());
							// Sizes are copied only when the probe reports support and bit 2 of
							// its presentFlags is set. If not, nothing is written, but break
							// lookup below still skips the decoder list, so the entry has no
							// sizes.
							if(probeResult.supported && (probeResult.presentFlags & 2) != 0)
							{
								int minHeight = probeResult.minHeight;
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0010;
								((MediaCapabilityEntry)formatState.instance()).
										minHeight=minHeight;

								int maxHeight = probeResult.maxHeight;
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0004;
								((MediaCapabilityEntry)formatState.instance()).
										maxHeight=maxHeight;

								int minWidth = probeResult.minWidth;
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0020;
								((MediaCapabilityEntry)formatState.instance()).
										minWidth=minWidth;

								int maxWidth = probeResult.maxWidth;
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0008;
								((MediaCapabilityEntry)formatState.instance()).
										maxWidth=maxWidth;

								// The probe's frame rate is added only when common flag 45811632
								// is on and bit 0x20 of the probe's presentFlags is set. With
								// commonStore null, the frame rate is left unset.
								FlagHolder commonHolder = cacheContext.commonHolder;
								if(commonHolder.primaryIndex + 359 >= 0)
								{
									boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
								}
								boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
								ConfigStore commonStore = commonHolder.configStore;
								if(commonStore != null)
								{
									// Read the cached config or the first value of the config stream
									ClientConfig commonConfig;
									// The read pattern used throughout: cachedConfig wins when
									// set. Otherwise the stream is subscribed with a
									// BlockingValueObserver and blockingGet supplies the value,
									// replaced by ClientConfig.DEFAULT when it is null.
									if(commonStore.cachedConfig == null)
									{
										ConfigStream stream = commonStore.configStream;
										Object fallback = ClientConfig.DEFAULT;
										BlockingObserver observer = new BlockingValueObserver();
										try
										{
											SubscribeHook hook = StreamPlugins.onSubscribeHook;
											stream.subscribe(observer);
										}
										catch(NullPointerException ex)
										{
											throw ex;
										}
										catch(Throwable ex)
										{
											StreamExceptions.throwIfFatal(ex);
											StreamPlugins.onError(ex);
											NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
											npe.initCause(ex);
											throw npe;
										}
										Object value = observer.blockingGet();
										commonConfig = (ClientConfig) (value != null ? value : fallback);
									}
									else
									{
										commonConfig = commonStore.cachedConfig;
									}
									ExperimentFlags commonFlags = commonConfig.experimentFlags;
									if(commonFlags == null)
									{
										commonFlags = ExperimentFlags.DEFAULT;
									}
									FlagValue frameRateFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45811632L);
									if(frameRateFlag != null && frameRateFlag.valueCase == 1 && (Boolean) frameRateFlag.value
											&& (probeResult.presentFlags & 0x20) != 0)
									{
										int frameRate = probeResult.frameRate;
										formatState.ensureMutable();
										((MediaCapabilityEntry)formatState.instance()).
												presentFlags|=0x0400;
										((MediaCapabilityEntry)formatState.instance()).
												frameRate=frameRate;
									}
								}
							}
							// This break runs whenever the probe flag is on, whether the probe
							// succeeded or not, so the decoder-list lookup never runs in that
							// case.
							break lookup;
						}
					}

					// Pick the codec from the decoder list
					androidx.media3.exoplayer.mediacodec.MediaCodecInfo targetCodec = null;
					try
					{
						boolean hasExtraCodecs = !extraCodecs.isEmpty();
						// getDecoderInfos(mediaType, false, false) asks media3 for the non-secure,
						// non-tunneling decoders of this MIME type. The hasExtraCodecs argument is
						// true exactly when extraCodecs is non-empty.
						targetCodec = CodecSelector.selectCodec(cacheContext, mediaType,
								codecs, extraCodecs, codecSet, start,
								androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(mediaType, false, false),
								false, hasExtraCodecs);
					}
					catch(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException ex)
					{
						// A failed decoder query leaves the sizes unset
					}

					// Probe Video Capabilities
					if(targetCodec != null)
					{
						// The size copy needs both a CodecCapabilities object and
						// VideoCapabilities. getVideoCapabilities returns null for a codec that is
						// not a video codec, which also leaves the sizes unset.
						MediaCodecInfo.CodecCapabilities caps =
								targetCodec.capabilities;

						if(caps != null)
						{
							MediaCodecInfo.VideoCapabilities videoCaps = caps.getVideoCapabilities();
							if(videoCaps != null)
							{
								// Android reports supported heights and widths as Range objects,
								// and their lower and upper ends become the min and max fields.
								// For example, heights 64 to 2160 give minHeight 64 and maxHeight
								// 2160.
								int minHeight = videoCaps.getSupportedHeights()
										.getLower();
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0010;
								((MediaCapabilityEntry)formatState.instance()).
										minHeight=minHeight;


								int maxHeight = videoCaps.getSupportedHeights()
										.getUpper();
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0004;
								((MediaCapabilityEntry)formatState.instance()).
										maxHeight=maxHeight;


								int minWidth = videoCaps.getSupportedWidths()
										.getLower();
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0020;
								((MediaCapabilityEntry)formatState.instance()).
										minWidth=minWidth;


								int maxWidth = videoCaps.getSupportedWidths()
										.getUpper();
								formatState.ensureMutable();
								((MediaCapabilityEntry)formatState.instance()).
										presentFlags|=0x0008;
								((MediaCapabilityEntry)formatState.instance()).
										maxWidth=maxWidth;


								// Here the frame rate needs only flag 45811632 to be on. Unlike
								// the probe path, there is no presentFlags check, because the rate
								// comes from getMaxFrameRate on videoCaps.
								FlagHolder commonHolder = cacheContext.commonHolder;
								if(commonHolder.primaryIndex + 359 >= 0)
								{
									boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
								}
								FlagSnapshot snapshot = FlagDefaults.SNAPSHOT;
								boolean commonEnabled = snapshot.enabled;
								ConfigStore commonStore = commonHolder.configStore;
								if(commonStore != null)
								{
									ClientConfig commonConfig;
									if(commonStore.cachedConfig == null)
									{
										ConfigStream stream = commonStore.configStream;
										Object fallback = ClientConfig.DEFAULT;
										BlockingObserver observer = new BlockingValueObserver();
										try
										{
											SubscribeHook hook = StreamPlugins.onSubscribeHook;
											stream.subscribe(observer);
										}
										catch(NullPointerException ex)
										{
											throw ex;
										}
										catch(Throwable ex)
										{
											StreamExceptions.throwIfFatal(ex);
											StreamPlugins.onError(ex);
											NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
											npe.initCause(ex);
											throw npe;
										}
										Object value = observer.blockingGet();
										commonConfig = (ClientConfig) (value != null ? value : fallback);
									}
									else
									{
										commonConfig = commonStore.cachedConfig;
									}
									ExperimentFlags commonFlags = commonConfig.experimentFlags;
									if(commonFlags == null)
									{
										commonFlags = ExperimentFlags.DEFAULT;
									}
									FlagValue frameRateFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45811632L);
									if(frameRateFlag != null && frameRateFlag.valueCase == 1 && (Boolean) frameRateFlag.value)
									{
										if(commonHolder.secondaryIndex + 56 >= 0)
										{
											boolean secondaryEnabled = snapshot.enabled;
										}
										boolean secondaryEnabled = snapshot.enabled;
										// The common config is read again from the same
										// commonStore to fetch limit flag 45811634. When
										// cachedConfig is null, this second read subscribes to the
										// stream again.
										ClientConfig rateConfig;
										if(commonStore.cachedConfig == null)
										{
											ConfigStream stream = commonStore.configStream;
											Object fallback = ClientConfig.DEFAULT;
											BlockingObserver observer = new BlockingValueObserver();
											try
											{
												SubscribeHook hook = StreamPlugins.onSubscribeHook;
												stream.subscribe(observer);
											}
											catch(NullPointerException ex)
											{
												throw ex;
											}
											catch(Throwable ex)
											{
												StreamExceptions.throwIfFatal(ex);
												StreamPlugins.onError(ex);
												NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
												npe.initCause(ex);
												throw npe;
											}
											Object value = observer.blockingGet();
											rateConfig = (ClientConfig) (value != null ? value : fallback);
										}
										else
										{
											rateConfig = commonStore.cachedConfig;
										}
										ExperimentFlags rateFlags = rateConfig.experimentFlags;
										if(rateFlags == null)
										{
											rateFlags = ExperimentFlags.DEFAULT;
										}
										FlagValue rateLimitFlag = (FlagValue) Collections.unmodifiableMap(rateFlags.values).get(45811634L);
										// The limit passed to getMaxFrameRate is Long flag
										// 45811634, or 0 when that flag is absent or not value
										// case 2. The cast to int keeps only the low 32 bits.
										Integer maxFrameRate = CodecSelector.getMaxFrameRate(videoCaps,
												(int) (rateLimitFlag != null && rateLimitFlag.valueCase == 2
														? ((Long) rateLimitFlag.value).longValue() : 0L));

										// A null result from getMaxFrameRate leaves the frame
										// rate unset.
										if(maxFrameRate != null)
										{
											int frameRate = maxFrameRate;
											formatState.ensureMutable();
											((MediaCapabilityEntry)formatState.instance()).
													presentFlags|=0x0400;
											((MediaCapabilityEntry)formatState.instance()).
													frameRate=frameRate;
										}
									}
								}
							}
						}
					}
				}
			}
			else
			{
				// Report maxHeight as both height and width limit
				int limit = config.maxHeight;
				// A zero or negative limit writes nothing. For maxHeight 1080 the entry gets
				// maxHeight 1080, maxWidth 1080, minHeight 1 and minWidth 1, each with its
				// presentFlags bit.
				if(limit > 0)
				{
					formatState.ensureMutable();
					((MediaCapabilityEntry)formatState.instance()).
							presentFlags|=0x0004;
					((MediaCapabilityEntry)formatState.instance()).
							maxHeight=limit;

					formatState.ensureMutable();
					((MediaCapabilityEntry)formatState.instance()).
							presentFlags|=0x0008;
					((MediaCapabilityEntry)formatState.instance()).
							maxWidth=limit;

					formatState.ensureMutable();
					((MediaCapabilityEntry)formatState.instance()).
							presentFlags|=0x0010;
					((MediaCapabilityEntry)formatState.instance()).
							minHeight=1;

					formatState.ensureMutable();
					((MediaCapabilityEntry)formatState.instance()).
							presentFlags|=0x0020;
					((MediaCapabilityEntry)formatState.instance()).
							minWidth=1;
				}
			}
		}

		// This size check applies to both branches. With flag 45664669 on, an entry whose maxWidth
		// or maxHeight reads 0 yields null. That covers an unsupported request with no positive
		// limit, a codec other than H264, VP9 or AV1, or a lookup that wrote no sizes. With
		// commonStore null, the check is skipped.
		FlagHolder commonHolder = cacheContext.commonHolder;
		if(commonHolder.primaryIndex + 248 >= 0)
		{
			boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
		}
		boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
		ConfigStore commonStore = commonHolder.configStore;
		if(commonStore != null)
		{
			ClientConfig commonConfig;
			if(commonStore.cachedConfig == null)
			{
				ConfigStream stream = commonStore.configStream;
				Object fallback = ClientConfig.DEFAULT;
				BlockingObserver observer = new BlockingValueObserver();
				try
				{
					SubscribeHook hook = StreamPlugins.onSubscribeHook;
					stream.subscribe(observer);
				}
				catch(NullPointerException ex)
				{
					throw ex;
				}
				catch(Throwable ex)
				{
					StreamExceptions.throwIfFatal(ex);
					StreamPlugins.onError(ex);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(ex);
					throw npe;
				}
				Object value = observer.blockingGet();
				commonConfig = (ClientConfig) (value != null ? value : fallback);
			}
			else
			{
				commonConfig = commonStore.cachedConfig;
			}
			ExperimentFlags commonFlags = commonConfig.experimentFlags;
			if(commonFlags == null)
			{
				commonFlags = ExperimentFlags.DEFAULT;
			}
			FlagValue sizeCheckFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45664669L);
			if(sizeCheckFlag != null && sizeCheckFlag.valueCase == 1 && (Boolean) sizeCheckFlag.value)
			{
				if(((MediaCapabilityEntry)formatState.instance()).maxWidth == 0 ||
						((MediaCapabilityEntry)formatState.instance()).maxHeight == 0
				)
				{
					return null;
				}
			}
		}

		// The secure level is 1 when usePreferredDrm is set and 8 otherwise, marked by bit 0x4000.
		// A non-secure request leaves it unset.
		if(config.secureFlag)
		{
			if(usePreferredDrm)
			{
				formatState.ensureMutable();
				((MediaCapabilityEntry)formatState.instance()).
						presentFlags|=0x4000;
				((MediaCapabilityEntry)formatState.instance()).
						secureLevel=1;
			}
			else
			{
				formatState.ensureMutable();
				((MediaCapabilityEntry)formatState.instance()).
						presentFlags|=0x4000;
				((MediaCapabilityEntry)formatState.instance()).
						secureLevel=8;
			}
		}

		// The request's tenBit is copied even when the sizes came from an 8-bit lookup, for
		// example 10-bit AV1 below API 29 or 10-bit H264.
		if(config.tenBit)
		{
			formatState.ensureMutable();
			((MediaCapabilityEntry)formatState.instance()).
					presentFlags|=0x2000;
			((MediaCapabilityEntry)formatState.instance()).
					tenBit=true;
		}

		// This is written last, so a frame rate in the request replaces any rate taken from the
		// probe or the decoder list.
		Integer configFrameRate = config.frameRate;
		if(configFrameRate != null)
		{
			int frameRate = configFrameRate;
			formatState.ensureMutable();
			((MediaCapabilityEntry)formatState.instance()).
					presentFlags|=0x0400;
			((MediaCapabilityEntry)formatState.instance()).
					frameRate=frameRate;
		}

		// The builder itself is returned. The only null result of this method comes from the size
		// check above.
		return formatState;
	}

	/**
	 * Build the CodecConfig object for AV1, using secure and 10-bit variants when enabled.
	 * @param codecs Codecs to search
	 * @param extraCodecs Additional codecs to include in the search
	 * @param codecSet Codec lookup set passed to the probes
	 * @param cacheContext Source of the probes and experiment flags
	 * @param streamData Video streaming data
	 * @param usePreferredDrm Selects secure level 1 instead of 8 for secure configurations
	 * @return Media format state as a CodecConfig, or null when AV1 is not used.
	 */
	public static final CodecConfig buildAv1Capabilities(
			Set codecs, Set extraCodecs, CodecSet codecSet,
			CacheContext cacheContext, VideoStreamingData streamData,
			boolean usePreferredDrm
	)
	{
		// allowAv1 is read from the primary config's media and video flags. Each missing level is
		// replaced by its DEFAULT instance, so a config without media settings uses
		// VideoFlags.DEFAULT.
		ConfigStore primaryStore = cacheContext.primaryValues;
		ClientConfig primaryConfig;
		if(primaryStore.cachedConfig == null)
		{
			ConfigStream stream = primaryStore.configStream;
			Object fallback = ClientConfig.DEFAULT;
			BlockingObserver observer = new BlockingValueObserver();
			try
			{
				SubscribeHook hook = StreamPlugins.onSubscribeHook;
				stream.subscribe(observer);
			}
			catch(NullPointerException ex)
			{
				throw ex;
			}
			catch(Throwable ex)
			{
				StreamExceptions.throwIfFatal(ex);
				StreamPlugins.onError(ex);
				NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				npe.initCause(ex);
				throw npe;
			}
			Object value = observer.blockingGet();
			primaryConfig = (ClientConfig) (value != null ? value : fallback);
		}
		else
		{
			primaryConfig = primaryStore.cachedConfig;
		}
		MediaConfig mediaConfig = primaryConfig.mediaConfig;
		VideoFlags videoFlags = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).videoFlags;
		boolean allowAv1 = (videoFlags == null ? VideoFlags.DEFAULT : videoFlags).allowAv1;

		// outputState is still null at every early return below, so each of those returns yields
		// null.
		CodecConfig outputState = null;
		gate:
		{
			// With allowAv1 off, AV1 goes on only if one of three flags is on: common 45708707,
			// secondary 45356963 or common 45708711. The first one found on leaves the gate with
			// break gate. If all are off, or commonStore is null at the last check, null is
			// returned.
			if(!allowAv1)
			{
				// Without the AV1 flag one of the experiments has to be on
				FlagHolder commonHolder = cacheContext.commonHolder;
				int index = commonHolder.primaryIndex;
				if(index + 282 >= 0)
				{
					boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
				}
				FlagSnapshot snapshot = FlagDefaults.SNAPSHOT;
				boolean commonEnabled = snapshot.enabled;
				ConfigStore commonStore = commonHolder.configStore;
				if(commonStore != null)
				{
					ClientConfig commonConfig;
					if(commonStore.cachedConfig == null)
					{
						ConfigStream stream = commonStore.configStream;
						Object fallback = ClientConfig.DEFAULT;
						BlockingObserver observer = new BlockingValueObserver();
						try
						{
							SubscribeHook hook = StreamPlugins.onSubscribeHook;
							stream.subscribe(observer);
						}
						catch(NullPointerException ex)
						{
							throw ex;
						}
						catch(Throwable ex)
						{
							StreamExceptions.throwIfFatal(ex);
							StreamPlugins.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object value = observer.blockingGet();
						commonConfig = (ClientConfig) (value != null ? value : fallback);
					}
					else
					{
						commonConfig = commonStore.cachedConfig;
					}
					ExperimentFlags commonFlags = commonConfig.experimentFlags;
					if(commonFlags == null)
					{
						commonFlags = ExperimentFlags.DEFAULT;
					}
					FlagValue secureTenBitFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45708707L);
					if(secureTenBitFlag != null && secureTenBitFlag.valueCase == 1 && (Boolean) secureTenBitFlag.value)
					{
						break gate;
					}
				}
				FlagHolder secondaryHolder = cacheContext.secondaryHolder;
				if(secondaryHolder.primaryIndex + 14 >= 0)
				{
					boolean secondaryEnabled = snapshot.enabled;
				}
				boolean secondaryEnabled = snapshot.enabled;
				ConfigStore secondaryStore = secondaryHolder.configStore;
				if(secondaryStore != null)
				{
					ClientConfig secondaryConfig;
					if(secondaryStore.cachedConfig == null)
					{
						ConfigStream stream = secondaryStore.configStream;
						Object fallback = ClientConfig.DEFAULT;
						BlockingObserver observer = new BlockingValueObserver();
						try
						{
							SubscribeHook hook = StreamPlugins.onSubscribeHook;
							stream.subscribe(observer);
						}
						catch(NullPointerException ex)
						{
							throw ex;
						}
						catch(Throwable ex)
						{
							StreamExceptions.throwIfFatal(ex);
							StreamPlugins.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object value = observer.blockingGet();
						secondaryConfig = (ClientConfig) (value != null ? value : fallback);
					}
					else
					{
						secondaryConfig = secondaryStore.cachedConfig;
					}
					ExperimentFlags secondaryFlags = secondaryConfig.experimentFlags;
					if(secondaryFlags == null)
					{
						secondaryFlags = ExperimentFlags.DEFAULT;
					}
					FlagValue tenBitFlag = (FlagValue) Collections.unmodifiableMap(secondaryFlags.values).get(45356963L);
					if(tenBitFlag != null && tenBitFlag.valueCase == 1 && (Boolean) tenBitFlag.value)
					{
						break gate;
					}
				}
				index += 283;
				if(index >= 0)
				{
					boolean secureEnabled = snapshot.enabled;
				}
				boolean secureEnabled = snapshot.enabled;
				if(commonStore == null)
				{
					return outputState;
				}
				ClientConfig commonConfig;
				if(commonStore.cachedConfig == null)
				{
					ConfigStream stream = commonStore.configStream;
					Object fallback = ClientConfig.DEFAULT;
					BlockingObserver observer = new BlockingValueObserver();
					try
					{
						SubscribeHook hook = StreamPlugins.onSubscribeHook;
						stream.subscribe(observer);
					}
					catch(NullPointerException ex)
					{
						throw ex;
					}
					catch(Throwable ex)
					{
						StreamExceptions.throwIfFatal(ex);
						StreamPlugins.onError(ex);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(ex);
						throw npe;
					}
					Object value = observer.blockingGet();
					commonConfig = (ClientConfig) (value != null ? value : fallback);
				}
				else
				{
					commonConfig = commonStore.cachedConfig;
				}
				ExperimentFlags commonFlags = commonConfig.experimentFlags;
				if(commonFlags == null)
				{
					commonFlags = ExperimentFlags.DEFAULT;
				}
				FlagValue secureFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45708711L);
				if(secureFlag == null || secureFlag.valueCase != 1 || !(Boolean) secureFlag.value)
				{
					return outputState;
				}
			}
		}

		// The plain AV1 probe (non-secure, start 0) must pass before any builder is made. If it
		// fails, the method returns null even when a flag opened the gate.
		if(cacheContext.probe("av1_supported",
				"video/av01", false, codecs, extraCodecs, codecSet,
				0, !extraCodecs.isEmpty()))
		{
			ClientConfig currentConfig;
			if(primaryStore.cachedConfig == null)
			{
				ConfigStream stream = primaryStore.configStream;
				Object fallback = ClientConfig.DEFAULT;
				BlockingObserver observer = new BlockingValueObserver();
				try
				{
					SubscribeHook hook = StreamPlugins.onSubscribeHook;
					stream.subscribe(observer);
				}
				catch(NullPointerException ex)
				{
					throw ex;
				}
				catch(Throwable ex)
				{
					StreamExceptions.throwIfFatal(ex);
					StreamPlugins.onError(ex);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(ex);
					throw npe;
				}
				Object value = observer.blockingGet();
				currentConfig = (ClientConfig) (value != null ? value : fallback);
			}
			else
			{
				currentConfig = primaryStore.cachedConfig;
			}
			// allowAv1 is read again into highProfileSupported. That value later decides whether a
			// non-secure result is still built when the secure step fails.
			MediaConfig currentMediaConfig = currentConfig.mediaConfig;
			VideoFlags currentVideoFlags = (currentMediaConfig == null ? MediaConfig.DEFAULT : currentMediaConfig).videoFlags;
			boolean highProfileSupported = (currentVideoFlags == null ? VideoFlags.DEFAULT : currentVideoFlags).allowAv1;

			VideoCodec codec = VideoCodec.AV1;
			// The frame rate is capped at 30 only when streamData asks for a limit. A null
			// streamData or no limit leaves the request without a frame rate.
			Integer frameRate = streamData != null && streamData.limitFrameRate ? Integer.valueOf(30) : null;

			DecodingConfigBuilder builder =
					new DecodingConfigBuilder();
			// The starting request is hardware AV1, non-secure, 8-bit, with maxDecoders 0 and
			// flags 15.
			builder.codec = codec;
			builder.frameRate = frameRate;
			builder.secure = false;
			builder.tenBit = false;
			builder.maxDecoders = 0;
			builder.hardware = true;
			builder.flags = 15;

			FlagHolder commonHolder = cacheContext.commonHolder;
			int index = commonHolder.primaryIndex;
			if(index + 282 >= 0)
			{
				boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
			}
			FlagSnapshot snapshot = FlagDefaults.SNAPSHOT;
			boolean commonEnabled = snapshot.enabled;
			ConfigStore commonStore = commonHolder.configStore;
			if(commonStore != null)
			{
				ClientConfig commonConfig;
				if(commonStore.cachedConfig == null)
				{
					ConfigStream stream = commonStore.configStream;
					Object fallback = ClientConfig.DEFAULT;
					BlockingObserver observer = new BlockingValueObserver();
					try
					{
						SubscribeHook hook = StreamPlugins.onSubscribeHook;
						stream.subscribe(observer);
					}
					catch(NullPointerException ex)
					{
						throw ex;
					}
					catch(Throwable ex)
					{
						StreamExceptions.throwIfFatal(ex);
						StreamPlugins.onError(ex);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(ex);
						throw npe;
					}
					Object value = observer.blockingGet();
					commonConfig = (ClientConfig) (value != null ? value : fallback);
				}
				else
				{
					commonConfig = commonStore.cachedConfig;
				}
				ExperimentFlags commonFlags = commonConfig.experimentFlags;
				if(commonFlags == null)
				{
					commonFlags = ExperimentFlags.DEFAULT;
				}
				FlagValue secureTenBitFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45708707L);
				// Secure 10-bit AV1 needs common flag 45708707, secondary flag 45356963, API 29 or
				// later, and a secure probe with start 4096. If all of them pass, the result is
				// returned at once and the later checks are skipped.
				if(secureTenBitFlag != null && secureTenBitFlag.valueCase == 1 && (Boolean) secureTenBitFlag.value)
				{
					FlagHolder secondaryHolder = cacheContext.secondaryHolder;
					if(secondaryHolder.primaryIndex + 14 >= 0)
					{
						boolean secondaryEnabled = snapshot.enabled;
					}
					boolean secondaryEnabled = snapshot.enabled;
					ConfigStore secondaryStore = secondaryHolder.configStore;
					if(secondaryStore != null)
					{
						ClientConfig secondaryConfig;
						if(secondaryStore.cachedConfig == null)
						{
							ConfigStream stream = secondaryStore.configStream;
							Object fallback = ClientConfig.DEFAULT;
							BlockingObserver observer = new BlockingValueObserver();
							try
							{
								SubscribeHook hook = StreamPlugins.onSubscribeHook;
								stream.subscribe(observer);
							}
							catch(NullPointerException ex)
							{
								throw ex;
							}
							catch(Throwable ex)
							{
								StreamExceptions.throwIfFatal(ex);
								StreamPlugins.onError(ex);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(ex);
								throw npe;
							}
							Object value = observer.blockingGet();
							secondaryConfig = (ClientConfig) (value != null ? value : fallback);
						}
						else
						{
							secondaryConfig = secondaryStore.cachedConfig;
						}
						ExperimentFlags secondaryFlags = secondaryConfig.experimentFlags;
						if(secondaryFlags == null)
						{
							secondaryFlags = ExperimentFlags.DEFAULT;
						}
						FlagValue tenBitFlag = (FlagValue) Collections.unmodifiableMap(secondaryFlags.values).get(45356963L);
						if(tenBitFlag != null && tenBitFlag.valueCase == 1 && (Boolean) tenBitFlag.value
								&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
								&& cacheContext.probe("av1_secure_profile_main_10_supported",
										"video/av01", true, codecs, extraCodecs, codecSet,
										4096, !extraCodecs.isEmpty())
						)
						{
							// Secure 10-bit AV1 is used directly
							builder.secure = true;
							byte byte0 = builder.flags;
							builder.tenBit = true;
							// The OR steps pair bit 1 with secure and bit 2 with tenBit, in this
							// step and in the ones below.
							builder.flags = (byte)(byte0 | 3);
							return buildFormatCapabilities(builder.build(), codecs, extraCodecs,
									codecSet, cacheContext, usePreferredDrm);
						}
					}
				}
			}

			// For non-secure 10-bit, the same secondary flag and API level are used with a
			// non-secure probe. Success also sets highProfileSupported, so a result is built even
			// if the secure step below fails.
			FlagHolder secondaryHolder = cacheContext.secondaryHolder;
			if(secondaryHolder.primaryIndex + 14 >= 0)
			{
				boolean secondaryEnabled = snapshot.enabled;
			}
			boolean secondaryEnabled = snapshot.enabled;
			ConfigStore secondaryStore = secondaryHolder.configStore;
			if(secondaryStore != null)
			{
				ClientConfig secondaryConfig;
				if(secondaryStore.cachedConfig == null)
				{
					ConfigStream stream = secondaryStore.configStream;
					Object fallback = ClientConfig.DEFAULT;
					BlockingObserver observer = new BlockingValueObserver();
					try
					{
						SubscribeHook hook = StreamPlugins.onSubscribeHook;
						stream.subscribe(observer);
					}
					catch(NullPointerException ex)
					{
						throw ex;
					}
					catch(Throwable ex)
					{
						StreamExceptions.throwIfFatal(ex);
						StreamPlugins.onError(ex);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(ex);
						throw npe;
					}
					Object value = observer.blockingGet();
					secondaryConfig = (ClientConfig) (value != null ? value : fallback);
				}
				else
				{
					secondaryConfig = secondaryStore.cachedConfig;
				}
				ExperimentFlags secondaryFlags = secondaryConfig.experimentFlags;
				if(secondaryFlags == null)
				{
					secondaryFlags = ExperimentFlags.DEFAULT;
				}
				FlagValue tenBitFlag = (FlagValue) Collections.unmodifiableMap(secondaryFlags.values).get(45356963L);
				if(tenBitFlag != null && tenBitFlag.valueCase == 1 && (Boolean) tenBitFlag.value
						&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
						&& cacheContext.probe("av1_profile_main_10_supported",
								"video/av01", false, codecs, extraCodecs, codecSet,
								4096, !extraCodecs.isEmpty())
				)
				{
					builder.tenBit = true;
					builder.flags |= 2;
					highProfileSupported = true;
				}
			}

			index += 283;
			if(index >= 0)
			{
				boolean secureEnabled = snapshot.enabled;
			}
			boolean secureEnabled = snapshot.enabled;
			// This block ends in one of two ways. It breaks out with secure set, or, when secure
			// was not set and highProfileSupported is false, it returns null.
			secure:
			{
				// commonStore can be null here when allowAv1 let the method skip the gate. In that
				// case secure is never set and only highProfileSupported decides.
				if(commonStore != null)
				{
					ClientConfig commonConfig;
					if(commonStore.cachedConfig == null)
					{
						ConfigStream stream = commonStore.configStream;
						Object fallback = ClientConfig.DEFAULT;
						BlockingObserver observer = new BlockingValueObserver();
						try
						{
							SubscribeHook hook = StreamPlugins.onSubscribeHook;
							stream.subscribe(observer);
						}
						catch(NullPointerException ex)
						{
							throw ex;
						}
						catch(Throwable ex)
						{
							StreamExceptions.throwIfFatal(ex);
							StreamPlugins.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object value = observer.blockingGet();
						commonConfig = (ClientConfig) (value != null ? value : fallback);
					}
					else
					{
						commonConfig = commonStore.cachedConfig;
					}
					ExperimentFlags commonFlags = commonConfig.experimentFlags;
					if(commonFlags == null)
					{
						commonFlags = ExperimentFlags.DEFAULT;
					}
					FlagValue secureFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45708711L);
					// Secure 8-bit needs common flag 45708711 and a secure probe with start 0. It
					// keeps any tenBit set by the previous step, so the request can be both secure
					// and 10-bit.
					if(secureFlag != null && secureFlag.valueCase == 1 && (Boolean) secureFlag.value
							&& cacheContext.probe("av1_secure_supported",
									"video/av01", true, codecs, extraCodecs, codecSet,
									0, !extraCodecs.isEmpty())
					)
					{
						builder.secure = true;
						builder.flags |= 1;
						break secure;
					}
				}
				if(!highProfileSupported)
				{
					return outputState;
				}
			}

			// This is reached when secure succeeded, allowAv1 was on, or the 10-bit probe passed.
			// For example, with allowAv1 off, only flag 45708711 on, a failed secure probe and a
			// failed 10-bit probe, the method returns null before this point.
			outputState = buildFormatCapabilities(builder.build(), codecs, extraCodecs,
					codecSet, cacheContext, usePreferredDrm);
		}

		return outputState;
	}

	/**
	 * Build the CodecConfig object for AV1 decoding capabilities.
	 * @param isHdr Allows the fallback path together with the video flag and a 64-bit ABI
	 * @param codecs Codecs to search
	 * @param extraCodecs Additional codecs to include in the search
	 * @param codecSet Codec lookup set passed to the probes
	 * @param cacheContext Source of the probes and experiment flags
	 * @param streamData Video streaming data
	 * @param usePreferredDrm Selects secure level 1 instead of 8 for secure configurations
	 * @return Media format state as a CodecConfig, or null when AV1 is not used.
	 */
	public static final CodecConfig buildDecodingConfig(
			boolean isHdr, Set codecs, Set extraCodecs, CodecSet codecSet,
			CacheContext cacheContext, VideoStreamingData streamData,
			boolean usePreferredDrm
	)
	{
		// Three gates must all pass or the method returns null at the end: commonStore is present,
		// common flag 45658487 is on, and the primary config's decoderConfig.maxDecoders is above
		// 0.
		FlagHolder commonHolder = cacheContext.commonHolder;
		if(commonHolder.primaryIndex + 238 >= 0)
		{
			boolean commonEnabled = FlagDefaults.SNAPSHOT.enabled;
		}
		FlagSnapshot snapshot = FlagDefaults.SNAPSHOT;
		boolean commonEnabled = snapshot.enabled;
		ConfigStore commonStore = commonHolder.configStore;
		if(commonStore != null)
		{
			ClientConfig commonConfig;
			if(commonStore.cachedConfig == null)
			{
				ConfigStream stream = commonStore.configStream;
				Object fallback = ClientConfig.DEFAULT;
				BlockingObserver observer = new BlockingValueObserver();
				try
				{
					SubscribeHook hook = StreamPlugins.onSubscribeHook;
					stream.subscribe(observer);
				}
				catch(NullPointerException ex)
				{
					throw ex;
				}
				catch(Throwable ex)
				{
					StreamExceptions.throwIfFatal(ex);
					StreamPlugins.onError(ex);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(ex);
					throw npe;
				}
				Object value = observer.blockingGet();
				commonConfig = (ClientConfig) (value != null ? value : fallback);
			}
			else
			{
				commonConfig = commonStore.cachedConfig;
			}
			ExperimentFlags commonFlags = commonConfig.experimentFlags;
			if(commonFlags == null)
			{
				commonFlags = ExperimentFlags.DEFAULT;
			}
			FlagValue enableFlag = (FlagValue) Collections.unmodifiableMap(commonFlags.values).get(45658487L);
			if(enableFlag != null && enableFlag.valueCase == 1 && (Boolean) enableFlag.value)
			{
				ConfigStore primaryStore = cacheContext.primaryValues;
				ClientConfig primaryConfig;
				if(primaryStore.cachedConfig == null)
				{
					ConfigStream stream = primaryStore.configStream;
					Object fallback = ClientConfig.DEFAULT;
					BlockingObserver observer = new BlockingValueObserver();
					try
					{
						SubscribeHook hook = StreamPlugins.onSubscribeHook;
						stream.subscribe(observer);
					}
					catch(NullPointerException ex)
					{
						throw ex;
					}
					catch(Throwable ex)
					{
						StreamExceptions.throwIfFatal(ex);
						StreamPlugins.onError(ex);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(ex);
						throw npe;
					}
					Object value = observer.blockingGet();
					primaryConfig = (ClientConfig) (value != null ? value : fallback);
				}
				else
				{
					primaryConfig = primaryStore.cachedConfig;
				}
				MediaConfig mediaConfig = primaryConfig.mediaConfig;
				// Each missing level of the chain (media, streaming, decoder config) is replaced
				// by its DEFAULT instance. So with an incomplete chain, maxDecoders comes from
				// DecoderConfig.DEFAULT.
				StreamingConfig streamingConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).streamingConfig;
				DecoderConfig decoderConfig = (streamingConfig == null ? StreamingConfig.DEFAULT : streamingConfig).decoderConfig;
				if((decoderConfig == null ? DecoderConfig.DEFAULT : decoderConfig).maxDecoders > 0)
				{
					ClientConfig videoConfig;
					if(primaryStore.cachedConfig == null)
					{
						ConfigStream stream = primaryStore.configStream;
						Object fallback = ClientConfig.DEFAULT;
						BlockingObserver observer = new BlockingValueObserver();
						try
						{
							SubscribeHook hook = StreamPlugins.onSubscribeHook;
							stream.subscribe(observer);
						}
						catch(NullPointerException ex)
						{
							throw ex;
						}
						catch(Throwable ex)
						{
							StreamExceptions.throwIfFatal(ex);
							StreamPlugins.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object value = observer.blockingGet();
						videoConfig = (ClientConfig) (value != null ? value : fallback);
					}
					else
					{
						videoConfig = primaryStore.cachedConfig;
					}
					MediaConfig videoMediaConfig = videoConfig.mediaConfig;
					VideoFlags videoFlags = (videoMediaConfig == null ? MediaConfig.DEFAULT : videoMediaConfig).videoFlags;
					// av1Supported is false when probeAv1 is off. Otherwise an av1_supported probe
					// decides it, and which extra codec set that probe uses depends on flag
					// 45859003 from avcStore.
					boolean av1Supported;
					av1Probe:
					{
						if((videoFlags == null ? VideoFlags.DEFAULT : videoFlags).probeAv1)
						{
							FlagHolder avcHolder = cacheContext.avcHolder;
							int avcIndex = avcHolder.primaryIndex + 525;
							if(avcIndex >= 0)
							{
								boolean avcEnabled = snapshot.enabled;
							}
							boolean avcEnabled = snapshot.enabled;
							ConfigStore avcStore = avcHolder.configStore;
							if(avcStore != null)
							{
								ClientConfig avcConfig;
								if(avcStore.cachedConfig == null)
								{
									ConfigStream stream = avcStore.configStream;
									Object fallback = ClientConfig.DEFAULT;
									BlockingObserver observer = new BlockingValueObserver();
									try
									{
										SubscribeHook hook = StreamPlugins.onSubscribeHook;
										stream.subscribe(observer);
									}
									catch(NullPointerException ex)
									{
										throw ex;
									}
									catch(Throwable ex)
									{
										StreamExceptions.throwIfFatal(ex);
										StreamPlugins.onError(ex);
										NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
										npe.initCause(ex);
										throw npe;
									}
									Object value = observer.blockingGet();
									avcConfig = (ClientConfig) (value != null ? value : fallback);
								}
								else
								{
									avcConfig = avcStore.cachedConfig;
								}
								ExperimentFlags avcFlags = avcConfig.experimentFlags;
								if(avcFlags == null)
								{
									avcFlags = ExperimentFlags.DEFAULT;
								}
								Map map = Collections.unmodifiableMap(avcFlags.values);
								Long key = 45859003L;
								FlagValue extraCodecsFlag = (FlagValue) map.get(key);
								// With flag 45859003 on, the flag is read again from avcStore. If
								// it is still on, the caller's extraCodecs are probed with false
								// as the last argument. Otherwise DefaultCodecs.codecs is probed,
								// with the last argument true only when that set is non-empty.
								if(extraCodecsFlag != null && extraCodecsFlag.valueCase == 1 && (Boolean) extraCodecsFlag.value)
								{
									if(avcIndex >= 0)
									{
										boolean recheckEnabled = snapshot.enabled;
									}
									boolean recheckEnabled = snapshot.enabled;
									ClientConfig recheckConfig;
									if(avcStore.cachedConfig == null)
									{
										ConfigStream stream = avcStore.configStream;
										Object fallback = ClientConfig.DEFAULT;
										BlockingObserver observer = new BlockingValueObserver();
										try
										{
											SubscribeHook hook = StreamPlugins.onSubscribeHook;
											stream.subscribe(observer);
										}
										catch(NullPointerException ex)
										{
											throw ex;
										}
										catch(Throwable ex)
										{
											StreamExceptions.throwIfFatal(ex);
											StreamPlugins.onError(ex);
											NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
											npe.initCause(ex);
											throw npe;
										}
										Object value = observer.blockingGet();
										recheckConfig = (ClientConfig) (value != null ? value : fallback);
									}
									else
									{
										recheckConfig = avcStore.cachedConfig;
									}
									ExperimentFlags recheckFlags = recheckConfig.experimentFlags;
									if(recheckFlags == null)
									{
										recheckFlags = ExperimentFlags.DEFAULT;
									}
									FlagValue recheckFlag = (FlagValue) Collections.unmodifiableMap(recheckFlags.values).get(key);
									boolean probed;
									if(recheckFlag != null && recheckFlag.valueCase == 1 && (Boolean) recheckFlag.value)
									{
										// Probe with the given extra codecs
										probed = cacheContext.probe("av1_supported", "video/av01",
												false, codecs, extraCodecs, codecSet,
												0, false);
									}
									else
									{
										Set defaultCodecs = DefaultCodecs.codecs;
										probed = cacheContext.probe("av1_supported", "video/av01",
												false, codecs, defaultCodecs, codecSet,
												0, !defaultCodecs.isEmpty());
									}
									av1Supported = probed;
									break av1Probe;
								}
							}
							// Default path: probe with the default codecs list
							Set defaultCodecs = DefaultCodecs.codecs;
							av1Supported = cacheContext.probe("av1_supported", "video/av01",
									false, codecs, defaultCodecs, codecSet, 0,
									!defaultCodecs.isEmpty());
						}
						else
						{
							av1Supported = false;
						}
					}

					FlagHolder avcHolder = cacheContext.avcHolder;
					int avcIndex = avcHolder.primaryIndex;
					if(avcIndex + 360 >= 0)
					{
						boolean avcEnabled = snapshot.enabled;
					}
					boolean avcEnabled = snapshot.enabled;
					ConfigStore avcStore = avcHolder.configStore;
					boolean abiAllowed;
					// When avcStore is null there is no flag to read, so every ABI is allowed.
					if(avcStore == null)
					{
						abiAllowed = true;
					}
					else
					{
						ClientConfig abiConfig;
						if(avcStore.cachedConfig == null)
						{
							ConfigStream stream = avcStore.configStream;
							Object fallback = ClientConfig.DEFAULT;
							BlockingObserver observer = new BlockingValueObserver();
							try
							{
								SubscribeHook hook = StreamPlugins.onSubscribeHook;
								stream.subscribe(observer);
							}
							catch(NullPointerException ex)
							{
								throw ex;
							}
							catch(Throwable ex)
							{
								StreamExceptions.throwIfFatal(ex);
								StreamPlugins.onError(ex);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(ex);
								throw npe;
							}
							Object value = observer.blockingGet();
							abiConfig = (ClientConfig) (value != null ? value : fallback);
						}
						else
						{
							abiConfig = avcStore.cachedConfig;
						}
						ExperimentFlags abiFlags = abiConfig.experimentFlags;
						if(abiFlags == null)
						{
							abiFlags = ExperimentFlags.DEFAULT;
						}
						// Example: with flag 45765624 on, a device whose first 64-bit ABI is
						// arm64-v8a stays allowed. A device with no 64-bit ABI (array length 0),
						// or with a different first ABI, is not allowed. With the flag off or
						// missing, every ABI is allowed.
						FlagValue abiFlag = (FlagValue) Collections.unmodifiableMap(abiFlags.values).get(45765624L);
						// With the flag on, only arm64-v8a and x86_64 are allowed
						abiAllowed = !(abiFlag != null && abiFlag.valueCase == 1 && ((Boolean) abiFlag.value).booleanValue()
								&& (Build.SUPPORTED_64_BIT_ABIS.length <= 0
										|| !Build.SUPPORTED_64_BIT_ABIS[0].equals("arm64-v8a")
										&& !Build.SUPPORTED_64_BIT_ABIS[0].equals("x86_64")));
					}

					ClientConfig hdrConfig;
					if(primaryStore.cachedConfig == null)
					{
						ConfigStream stream = primaryStore.configStream;
						Object fallback = ClientConfig.DEFAULT;
						BlockingObserver observer = new BlockingValueObserver();
						try
						{
							SubscribeHook hook = StreamPlugins.onSubscribeHook;
							stream.subscribe(observer);
						}
						catch(NullPointerException ex)
						{
							throw ex;
						}
						catch(Throwable ex)
						{
							StreamExceptions.throwIfFatal(ex);
							StreamPlugins.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object value = observer.blockingGet();
						hdrConfig = (ClientConfig) (value != null ? value : fallback);
					}
					else
					{
						hdrConfig = primaryStore.cachedConfig;
					}
					MediaConfig hdrMediaConfig = hdrConfig.mediaConfig;
					VideoFlags hdrVideoFlags = (hdrMediaConfig == null ? MediaConfig.DEFAULT : hdrMediaConfig).videoFlags;
					// hdrFallback needs the allowAv1Fallback video flag, isHdr and abiAllowed
					// together. It is computed even when the probe succeeded, and in either case
					// it later enables the 10-bit attempt.
					boolean hdrFallback = (hdrVideoFlags == null ? VideoFlags.DEFAULT : hdrVideoFlags).allowAv1Fallback
							&& isHdr && abiAllowed;

					// Bail from method if neither path allows AV1
					if(!av1Supported)
					{
						if(!hdrFallback)
						{
							return null;
						}
						// If execution gets here with av1Supported false, it is because
						// hdrFallback was true, so AV1 goes ahead through the fallback alone.
						hdrFallback = true;
					}

					VideoCodec codec = VideoCodec.AV1;
					// The frame rate is 30 when streamData asks for a limit. Otherwise flag
					// 45831672 (a Long, valueCase 2) replaces 30 when its low 32 bits are
					// positive. For example, 60 gives 60, while a missing flag, 0 or a negative
					// value gives 30.
					int minFrameRate = 30;
					if(streamData == null || !streamData.limitFrameRate)
					{
						if(commonHolder.secondaryIndex + 58 >= 0)
						{
							boolean rateEnabled = snapshot.enabled;
						}
						boolean rateEnabled = snapshot.enabled;
						ClientConfig rateConfig;
						// commonStore is known to be non-null here, because the first gate
						// required it.
						if(commonStore.cachedConfig == null)
						{
							ConfigStream stream = commonStore.configStream;
							Object fallback = ClientConfig.DEFAULT;
							BlockingObserver observer = new BlockingValueObserver();
							try
							{
								SubscribeHook hook = StreamPlugins.onSubscribeHook;
								stream.subscribe(observer);
							}
							catch(NullPointerException ex)
							{
								throw ex;
							}
							catch(Throwable ex)
							{
								StreamExceptions.throwIfFatal(ex);
								StreamPlugins.onError(ex);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(ex);
								throw npe;
							}
							Object value = observer.blockingGet();
							rateConfig = (ClientConfig) (value != null ? value : fallback);
						}
						else
						{
							rateConfig = commonStore.cachedConfig;
						}
						ExperimentFlags rateFlags = rateConfig.experimentFlags;
						if(rateFlags == null)
						{
							rateFlags = ExperimentFlags.DEFAULT;
						}
						FlagValue rateFlag = (FlagValue) Collections.unmodifiableMap(rateFlags.values).get(45831672L);
						int hfr = (int) (rateFlag != null && rateFlag.valueCase == 2 ? ((Long) rateFlag.value).longValue() : 0L);
						if(hfr > 0)
						{
							minFrameRate = hfr;
						}
					}
					Integer frameRate = minFrameRate;

					// Unlike buildAv1Capabilities, this request is not marked hardware and always
					// carries a frame rate. It never sets secure.
					DecodingConfigBuilder builder =
							new DecodingConfigBuilder();
					builder.codec = codec;
					builder.frameRate = frameRate;
					builder.secure = false;
					builder.tenBit = false;
					builder.hardware = false;
					builder.maxDecoders = 0;
					builder.flags = 15;

					// maxDecoders is read again from the primary config. When cachedConfig is
					// null, this comes from a new stream value rather than the one checked at the
					// gate.
					ClientConfig limitConfig;
					if(primaryStore.cachedConfig == null)
					{
						ConfigStream stream = primaryStore.configStream;
						Object fallback = ClientConfig.DEFAULT;
						BlockingObserver observer = new BlockingValueObserver();
						try
						{
							SubscribeHook hook = StreamPlugins.onSubscribeHook;
							stream.subscribe(observer);
						}
						catch(NullPointerException ex)
						{
							throw ex;
						}
						catch(Throwable ex)
						{
							StreamExceptions.throwIfFatal(ex);
							StreamPlugins.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object value = observer.blockingGet();
						limitConfig = (ClientConfig) (value != null ? value : fallback);
					}
					else
					{
						limitConfig = primaryStore.cachedConfig;
					}
					MediaConfig limitMediaConfig = limitConfig.mediaConfig;
					StreamingConfig limitStreamingConfig = (limitMediaConfig == null ? MediaConfig.DEFAULT : limitMediaConfig).streamingConfig;
					DecoderConfig limitDecoderConfig = (limitStreamingConfig == null ? StreamingConfig.DEFAULT : limitStreamingConfig).decoderConfig;
					builder.maxDecoders = (limitDecoderConfig == null ? DecoderConfig.DEFAULT : limitDecoderConfig).maxDecoders;
					builder.flags |= 8;

					// 10-bit is added only on the fallback path. It needs flag 45811635 from
					// flagProvider to be on and getTenBitSupport() to return nonzero. A null
					// flagProvider leaves the request 8-bit.
					if(hdrFallback)
					{
						avcIndex += 450;
						if(avcIndex >= 0)
						{
							boolean tenBitEnabled = snapshot.enabled;
						}
						boolean tenBitEnabled = snapshot.enabled;
						ConfigSource flagProvider = avcHolder.flagProvider;
						if(flagProvider != null)
						{
							ExperimentFlags providerFlags = flagProvider.getConfig().experimentFlags;
							if(providerFlags == null)
							{
								providerFlags = ExperimentFlags.DEFAULT;
							}
							FlagValue tenBitFlag = (FlagValue) Collections.unmodifiableMap(providerFlags.values).get(45811635L);
							if(tenBitFlag != null && tenBitFlag.valueCase == 1 && (Boolean) tenBitFlag.value
									&& cacheContext.getTenBitSupport() != 0)
							{
								builder.tenBit = true;
								builder.flags |= 2;
							}
						}
					}

					// The result can still be null when the size check in buildFormatCapabilities
					// is enabled and no sizes were found.
					return buildFormatCapabilities(builder.build(), codecs, extraCodecs,
							codecSet, cacheContext, usePreferredDrm);
				}
			}
		}

		// This is reached when any of the three opening gates fails: no commonStore, flag 45658487
		// off, or no positive maxDecoders.
		return null;
	}
}
