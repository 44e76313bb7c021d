package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.decoder.av1.Dav1dLibrary;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.media.interfaces.BandwidthSample;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.android.libraries.youtube.media.player.exo2.platypus.SharedBandwidthSampleTrackerWrapper;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;

import java.time.Duration;
import java.util.Collections;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;

final class OnesieRequestPreparer {
	private final ClientAbrStateFactory abrStateFactory;
	public final PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier;
	public final RequestEnvironment environment;
	public final PlayerMediaFlags flags;
	private final Provider networkTypeProvider;
	public final Provider streamProvider;
	public final Provider sessionProvider;
	private final String userAgent;
	private final Provider innerTubeBackendProvider;
	private final TrackSelectionCalculator trackSelectionCalculator;

	public OnesieRequestPreparer(ClientAbrStateFactory abrStateFactory, PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier, RequestEnvironment environment, PlayerMediaFlags flags, Provider networkTypeProvider, Provider streamProvider, Provider sessionProvider, String userAgent, Provider innerTubeBackendProvider, TrackSelectionCalculator trackSelectionCalculator) {
		this.abrStateFactory = abrStateFactory;
		this.playerConfigSupplier = playerConfigSupplier;
		this.environment = environment;
		this.flags = flags;
		this.networkTypeProvider = networkTypeProvider;
		this.streamProvider = streamProvider;
		this.sessionProvider = sessionProvider;
		this.userAgent = userAgent;
		this.innerTubeBackendProvider = innerTubeBackendProvider;
		this.trackSelectionCalculator = trackSelectionCalculator;
	}

	public final Uri buildUri(Uri uri, RequestHistory requestHistory, PrewarmInfo prewarmInfo, String preferredHost, List list, OnesieRequestParams params) {
		UriBuilder uriBuilder = new UriBuilder(uri);
		PlayerMediaFlags mediaFlags = this.flags;
		String authority = uri.getAuthority();
		String targetHost = params.fallbackHost;
		String pathSuffix = params.pathSuffix;
		FlagAccessor hostFlags = mediaFlags.hostFlags;
		if (hostFlags.offset + 3 >= 0) {
			boolean enabled = FlagOverrides.current.enabled;
		}
		FlagState overrideState = FlagOverrides.current;
		boolean overrideEnabled = overrideState.enabled;
		ConfigSource hostSource = hostFlags.configSource;
		String host;
		hostResolved: {
			if (hostSource != null) {
				ClientConfig hotConfig;
				if (hostSource.cachedConfig == null) {
					ConfigStream publisher = hostSource.configStream;
					Object defaultConfig = ClientConfig.DEFAULT;
					BlockingSubscriber subscriber = new FirstValueSubscriber();
					try {
						SubscribeHook hook = StreamPlugins.subscribeHook;
						publisher.subscribe(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						StreamExceptions.throwIfFatal(e);
						StreamPlugins.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.blockingGet();
					hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
				} else {
					hotConfig = hostSource.cachedConfig;
				}
				FlagMap flagMap = hotConfig.flags;
				if (flagMap == null) {
					flagMap = FlagMap.DEFAULT;
				}
				flagMap.getClass();
				FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45355429L);
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					host = authority;
					break hostResolved;
				}
			}
			FlagAccessor onesieFlags = mediaFlags.onesieFlags;
			if (onesieFlags.offset + 102 >= 0) {
				boolean enabled = overrideState.enabled;
			}
			boolean onesieOverrideEnabled = overrideState.enabled;
			ConfigSource onesieSource = onesieFlags.configSource;
			InnerTubeBackend backend;
			if (onesieSource != null) {
				ClientConfig hotConfig;
				if (onesieSource.cachedConfig == null) {
					ConfigStream publisher = onesieSource.configStream;
					Object defaultConfig = ClientConfig.DEFAULT;
					BlockingSubscriber subscriber = new FirstValueSubscriber();
					try {
						SubscribeHook hook = StreamPlugins.subscribeHook;
						publisher.subscribe(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						StreamExceptions.throwIfFatal(e);
						StreamPlugins.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.blockingGet();
					hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
				} else {
					hotConfig = onesieSource.cachedConfig;
				}
				FlagMap flagMap = hotConfig.flags;
				if (flagMap == null) {
					flagMap = FlagMap.DEFAULT;
				}
				flagMap.getClass();
				FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45621285L);
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					try {
						if (false) {
							throw (ExecutionException) null;
						}
						backend = (InnerTubeBackend) FutureResults.get(((InnerTubeBackendApi) this.innerTubeBackendProvider.get()).backend());
					} catch (ExecutionException | RuntimeException e) {
						LogHelpers.logWithCause(PrimesLoggerHolder.singletonLogger.warning(), "Failed to get the value of the InnerTubeBackend.",
								"com/google/android/libraries/youtube/media/onesie/OnesieRequestPreparer",
								"modifyUriWithPreferredHost", '\u01a0', "OnesieRequestPreparer.java", e);
						backend = null;
					}
				} else {
					backend = null;
				}
			} else {
				backend = null;
			}
			if (backend == null || (host = backend.preferredHost) == null) {
				if (prewarmInfo != null) {
					LoggerHandle logger = OnesieUris.logger;
					UriParam porParam = uriBuilder.putParam("por", "yes", null, false, true);
					if (porParam != null) {
						uriBuilder.params.set(porParam.index, null);
					}
					int roundTripTime = prewarmInfo.roundTripTime;
					if (roundTripTime > 0) {
						UriParam rttParam = uriBuilder.putParam("ohrtt", Integer.toString(roundTripTime), null, false, true);
						if (rttParam != null) {
							uriBuilder.params.set(rttParam.index, null);
						}
					}
					Uri sourceUri = prewarmInfo.sourceUri;
					for (String name : (List<String>) list) {
						String value;
						if (sourceUri == null) {
							value = null;
						} else {
							value = sourceUri.getQueryParameter(name);
						}
						if (value == null) {
							UriParam removed = (UriParam) uriBuilder.paramsByName.remove(name);
							if (removed != null) {
								uriBuilder.params.set(removed.index, null);
							}
							continue;
						}
						UriParam param = uriBuilder.putParam(name, value, null, false, true);
						if (param != null) {
							uriBuilder.params.set(param.index, null);
						}
					}
					host = prewarmInfo.host;
				} else if (requestHistory != null) {
					requestHistory.markUsed();
					UriParam cbdParam = uriBuilder.putParam("cbd", "0", null, false, true);
					if (cbdParam != null) {
						uriBuilder.params.set(cbdParam.index, null);
					}
					String reason = requestHistory.getLastReason();
					if (reason != null) {
						UriParam csrParam = uriBuilder.putParam("csr", reason, null, false, true);
						if (csrParam != null) {
							uriBuilder.params.set(csrParam.index, null);
						}
					}
					if (!TextUtils.isEmpty(preferredHost)) {
						UriParam porParam = uriBuilder.putParam("por", "yes", null, false, true);
						if (porParam != null) {
							uriBuilder.params.set(porParam.index, null);
						}
						UriParam plhParam = uriBuilder.putParam("plh", "yes", null, false, true);
						if (plhParam != null) {
							uriBuilder.params.set(plhParam.index, null);
						}
						host = preferredHost;
					} else {
						host = authority;
					}
				} else {
					host = authority;
				}
			}
		}
		FlagAccessor fallbackFlags = this.flags.hostFlags;
		if (fallbackFlags.offset + 3 >= 0) {
			boolean enabled = FlagOverrides.current.enabled;
		}
		boolean fallbackOverrideEnabled = FlagOverrides.current.enabled;
		ConfigSource fallbackSource = fallbackFlags.configSource;
		int usesFallback;
		fallbackChosen: {
			checkFallback: {
				if (fallbackSource != null) {
					ClientConfig hotConfig;
					if (fallbackSource.cachedConfig == null) {
						ConfigStream publisher = fallbackSource.configStream;
						Object defaultConfig = ClientConfig.DEFAULT;
						BlockingSubscriber subscriber = new FirstValueSubscriber();
						publisher.subscribeDirect(subscriber);
						Object value = subscriber.blockingGet();
						hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
					} else {
						hotConfig = fallbackSource.cachedConfig;
					}
					FlagMap flagMap = hotConfig.flags;
					if (flagMap == null) {
						flagMap = FlagMap.DEFAULT;
					}
					flagMap.getClass();
					FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45355429L);
					if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
						break checkFallback;
					}
				}
				if (host != null && !host.isEmpty()) {
					targetHost = host;
					usesFallback = 0;
					break fallbackChosen;
				}
			}
			if (targetHost != null && !targetHost.isEmpty()) {
				if (pathSuffix != null && !pathSuffix.isEmpty()) {
					Uri suffixedUri = Uri.parse(String.valueOf(uriBuilder.build().toString()).concat(pathSuffix));
					uriBuilder = new UriBuilder(suffixedUri);
				}
				usesFallback = 1;
			} else {
				targetHost = host;
				usesFallback = 0;
			}
		}
		if (targetHost != null) {
			OnesieConfig onesieConfig = playerConfigSupplier.get().settings.onesieConfig;
			uriBuilder.authority = (onesieConfig == null ? OnesieConfig.DEFAULT : onesieConfig).useOnesieHost && usesFallback == 0 ? OnesieUris.toOnesieHost(targetHost) : targetHost;
		}
		UriParam oprParam = uriBuilder.putParam("opr", "1", null, false, true);
		if (oprParam != null) {
			uriBuilder.params.set(oprParam.index, null);
		}
		Optional startTime = Optional.ofNullable(params.startTime);
		Double startSeconds = (Double) (true == startTime.isPresent()
				? Optional.ofNullable(Double.valueOf(((Duration) startTime.get()).toMillis() / 1000.0)) : startTime)
				.orElse(null);
		if (params.includeVideoParams) {
			if (!TextUtils.isEmpty(params.videoIdToken)) {
				String videoIdToken = params.videoIdToken;
				LoggerHandle logger = OnesieUris.logger;
				int checkMode = ArgumentChecks.MODE;
				if ((videoIdToken != null && !videoIdToken.isEmpty() ? 0 : 1) != 0) {
					throw new IllegalArgumentException();
				}
				BinaryEncoding encoding = BinaryEncoding.STANDARD;
				CharMatcherBase matcher = WhitespaceMatcher.INSTANCE;
				String stripped = videoIdToken.toString();
				int position = matcher.indexIn(stripped, 0);
				// Remove all whitespace characters before decoding
				if (position != -1) {
					char[] chars = stripped.toCharArray();
					int removed = 1;
					stripLoop: while (true) {
						position++;
						while (true) {
							if (position == chars.length) {
								stripped = new String(chars, 0, position - removed);
								break stripLoop;
							}
							char current = chars[position];
							if ("\u2002\u3000\r\u0085\u200a\u2005\u2000\u3000\u2029\u000b\u3000\u2008\u2003\u205f\u3000\u1680\t \u2006\u2001\u202f\u00a0\f\u2009\u3000\u2004\u3000\u3000\u2028\n\u2007\u3000"
									.charAt(1682554634 * current >>> WhitespaceMatcher.SHIFT) == current) {
								removed++;
								break;
							}
							chars[position - removed] = chars[position];
							position++;
						}
					}
				}
				byte[] decoded;
				try {
					if (false) {
						throw (DecodeException) null;
					}
					CharSequence sequence = encoding.trimTrailingPadding(stripped);
					int length = sequence.length();
					int maxSize = (int) (((long) ((AlphabetEncoding) encoding).alphabet.bitsPerChar * length + 7L) / 8L);
					decoded = new byte[maxSize];
					int decodedLength = encoding.decodeTo(decoded, sequence);
					if (decodedLength != maxSize) {
						byte[] trimmed = new byte[decodedLength];
						System.arraycopy(decoded, 0, trimmed, 0, decodedLength);
						decoded = trimmed;
					}
				} catch (DecodeException decodeError) {
					throw new IllegalArgumentException(decodeError);
				}
				StringBuilder builder = new StringBuilder();
				for (int index = 0; index < decoded.length; index++) {
					builder.append(String.format("%02x", Byte.valueOf(decoded[index])));
				}
				UriParam idParam = uriBuilder.putParam("id", builder.toString(), null, false, true);
				if (idParam != null) {
					uriBuilder.params.set(idParam.index, null);
				}
			}
			if (startSeconds != null) {
				UriParam ostsParam = uriBuilder.putParam("osts", startSeconds.toString(), null, false, true);
				if (ostsParam != null) {
					uriBuilder.params.set(ostsParam.index, null);
				}
			}
		}
		int audioIndex = params.audioFormatIndex;
		int videoIndex = params.videoFormatIndex;
		if (audioIndex >= 0) {
			UriParam oadParam = uriBuilder.putParam("oad", Integer.toString(audioIndex), null, false, true);
			if (oadParam != null) {
				uriBuilder.params.set(oadParam.index, null);
			}
		}
		if (videoIndex >= 0) {
			UriParam ovdParam = uriBuilder.putParam("ovd", Integer.toString(videoIndex), null, false, true);
			if (ovdParam != null) {
				uriBuilder.params.set(ovdParam.index, null);
			}
		}
		int prefetchMode = params.prefetchMode;
		if (prefetchMode == 0) {
			throw null;
		}
		if (prefetchMode == 2) {
			UriParam opfParam = uriBuilder.putParam("opf", "1", null, false, true);
			if (opfParam != null) {
				uriBuilder.params.set(opfParam.index, null);
			}
		}
		if (params.isPlaylistItem) {
			UriParam oplidParam = uriBuilder.putParam("oplid", "1", null, false, true);
			if (oplidParam != null) {
				uriBuilder.params.set(oplidParam.index, null);
			}
		}
		PlayerMediaFlags requestFlags = this.flags;
		FlagAccessor startTimeFlags = requestFlags.onesieFlags;
		if (startTimeFlags.offset + 245 >= 0) {
			boolean enabled = FlagOverrides.current.enabled;
		}
		FlagState startTimeOverrides = FlagOverrides.current;
		boolean startTimeOverrideEnabled = startTimeOverrides.enabled;
		ColdConfigSource startTimeSource = startTimeFlags.coldSource;
		if (startTimeSource != null) {
			FlagMap coldFlags = startTimeSource.getConfig().coldFlags;
			if (coldFlags == null) {
				coldFlags = FlagMap.DEFAULT;
			}
			coldFlags.getClass();
			FlagValue flag = (FlagValue) Collections.unmodifiableMap(coldFlags.values).get(45714895L);
			if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && startSeconds != null) {
				UriParam ostsParam = uriBuilder.putParam("osts", startSeconds.toString(), null, false, true);
				if (ostsParam != null) {
					uriBuilder.params.set(ostsParam.index, null);
				}
			}
		}
		FlagAccessor requestNumberFlags = requestFlags.abrFlags;
		if (requestNumberFlags.offset + 221 >= 0) {
			boolean enabled = startTimeOverrides.enabled;
		}
		boolean requestNumberOverrideEnabled = startTimeOverrides.enabled;
		ConfigSource requestNumberSource = requestNumberFlags.configSource;
		if (requestNumberSource != null) {
			ClientConfig hotConfig;
			if (requestNumberSource.cachedConfig == null) {
				ConfigStream publisher = requestNumberSource.configStream;
				Object defaultConfig = ClientConfig.DEFAULT;
				BlockingSubscriber subscriber = new FirstValueSubscriber();
				try {
					SubscribeHook hook = StreamPlugins.subscribeHook;
					publisher.subscribe(subscriber);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					StreamExceptions.throwIfFatal(e);
					StreamPlugins.onError(e);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(e);
					throw npe;
				}
				Object value = subscriber.blockingGet();
				hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
			} else {
				hotConfig = requestNumberSource.cachedConfig;
			}
			FlagMap flagMap = hotConfig.flags;
			if (flagMap == null) {
				flagMap = FlagMap.DEFAULT;
			}
			flagMap.getClass();
			FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45642230L);
			if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
				String videoId = params.videoId;
				ColdConfigContainer streamingConfig = requestFlags.coldConfigSource.getConfig().coldConfigContainer;
				MediaFetchColdConfigOuterClass.MediaFetchColdConfig fetchConfig = (streamingConfig == null ? ColdConfigContainer.DEFAULT : streamingConfig).coldConfig;
				UriParam rnParam = uriBuilder.putParam("rn",
						String.valueOf(RequestNumberTracker.forVideo(videoId,
						(fetchConfig == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : fetchConfig).requestNumberSeed)
						.next()), null, false, true);
				if (rnParam != null) {
					uriBuilder.params.set(rnParam.index, null);
				}
			}
		}
		return uriBuilder.build();
	}

	public final HttpRequestProto buildRequest(RawRequest rawRequest, RequestListener requestListener) {
		PlayerMediaFlags mediaFlags = this.flags;
		FlagAccessor preconnectFlags = mediaFlags.preconnectFlags;
		if (preconnectFlags.offset + 13 >= 0) {
			boolean enabled = FlagOverrides.current.enabled;
		}
		FlagState overrideState = FlagOverrides.current;
		boolean overrideEnabled = overrideState.enabled;
		ColdConfigSource coldSource = preconnectFlags.coldSource;
		if (coldSource != null) {
			FlagMap coldFlags = coldSource.getConfig().coldFlags;
			if (coldFlags == null) {
				coldFlags = FlagMap.DEFAULT;
			}
			coldFlags.getClass();
			FlagValue flag = (FlagValue) Collections.unmodifiableMap(coldFlags.values).get(45626249L);
			if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
				requestListener.notifyPreconnect();
			}
		}
		FlagAccessor primaryFlags = mediaFlags.primaryFetchFlags;
		if (primaryFlags.offset + 106 >= 0) {
			boolean enabled = overrideState.enabled;
		}
		boolean primaryOverrideEnabled = overrideState.enabled;
		ConfigSource primarySource = primaryFlags.configSource;
		if (primarySource != null) {
			ClientConfig hotConfig;
			if (primarySource.cachedConfig == null) {
				ConfigStream publisher = primarySource.configStream;
				Object defaultConfig = ClientConfig.DEFAULT;
				BlockingSubscriber subscriber = new FirstValueSubscriber();
				try {
					SubscribeHook hook = StreamPlugins.subscribeHook;
					publisher.subscribe(subscriber);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					StreamExceptions.throwIfFatal(e);
					StreamPlugins.onError(e);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(e);
					throw npe;
				}
				Object value = subscriber.blockingGet();
				hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
			} else {
				hotConfig = primarySource.cachedConfig;
			}
			FlagMap flagMap = hotConfig.flags;
			if (flagMap == null) {
				flagMap = FlagMap.DEFAULT;
			}
			flagMap.getClass();
			FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45615276L);
			if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
				requestListener.notifyPrimary();
			}
		}
		HttpRequestProtoBuilder createBuilder = (HttpRequestProtoBuilder) HttpRequestProto.DEFAULT_INSTANCE.newBuilderForType();
		String url = rawRequest.getUrl();
		createBuilder.ensureMutable();
		HttpRequestProto protoRequest = (HttpRequestProto) createBuilder.instance();
		url.getClass();
		protoRequest.bits |= 1;
		protoRequest.url = url;
		Map headers = rawRequest.getHeaders();
		String str = this.userAgent;
		LoggerHandle logger = OnesieUris.logger;
		HttpHeaderProto[] headerArr = new HttpHeaderProto[headers.size() + 1];
		int i = 0;
		for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
			HttpHeaderProtoBuilder createBuilder2 = (HttpHeaderProtoBuilder) HttpHeaderProto.DEFAULT_INSTANCE.newBuilderForType();
			String key = (String) entry.getKey();
			createBuilder2.ensureMutable();
			HttpHeaderProto header = (HttpHeaderProto) createBuilder2.instance();
			key.getClass();
			header.bits |= 1;
			header.key = key;
			String value = (String) entry.getValue();
			createBuilder2.ensureMutable();
			HttpHeaderProto header2 = (HttpHeaderProto) createBuilder2.instance();
			value.getClass();
			header2.bits |= 2;
			header2.value = value;
			headerArr[i] = (HttpHeaderProto) createBuilder2.build();
			i++;
		}
		HttpHeaderProtoBuilder createBuilder3 = (HttpHeaderProtoBuilder) HttpHeaderProto.DEFAULT_INSTANCE.newBuilderForType();
		createBuilder3.ensureMutable();
		HttpHeaderProto header3 = (HttpHeaderProto) createBuilder3.instance();
		header3.bits |= 1;
		header3.key = "User-Agent";
		String valueOf = String.valueOf(str);
		createBuilder3.ensureMutable();
		HttpHeaderProto header4 = (HttpHeaderProto) createBuilder3.instance();
		header4.bits |= 2;
		header4.value = valueOf.concat(" gzip");
		headerArr[i] = (HttpHeaderProto) createBuilder3.build();
		List asList = Arrays.asList(headerArr);
		createBuilder.ensureMutable();
		HttpRequestProto protoRequest2 = (HttpRequestProto) createBuilder.instance();
		ProtoList protoList2 = protoRequest2.headers;
		if (!protoList2.isMutable()) {
			protoRequest2.headers = ProtoLists.mutableCopy(protoList2);
		}
		ProtoCollections.addAll(asList, protoRequest2.headers);
		byte[] body = rawRequest.getBody();
		ByteStringHolder byteStringHolder = ByteStringHolder.EMPTY;
		int length = body.length;
		ByteStringHolder byteStringHolder2;
		try {
			if (false) {
				throw (InvalidProtocolBufferException) null;
			}
			if (length == 0) {
				byteStringHolder2 = ByteStringHolder.EMPTY;
			} else {
				ByteStringHolder.checkRange(0, length, length);
				byte[] copy = new byte[length];
				System.arraycopy(body, 0, copy, 0, length);
				byteStringHolder2 = new ArrayByteString(copy);
			}
		} catch (InvalidProtocolBufferException e2) {
			throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e2);
		}
		createBuilder.ensureMutable();
		HttpRequestProto protoRequest3 = (HttpRequestProto) createBuilder.instance();
		byteStringHolder2.getClass();
		protoRequest3.bits |= 2;
		protoRequest3.body = byteStringHolder2;
		createBuilder.ensureMutable();
		HttpRequestProto protoRequest4 = (HttpRequestProto) createBuilder.instance();
		protoRequest4.bits |= 4;
		protoRequest4.skipCache = false;
		return (HttpRequestProto) createBuilder.build();
	}

	public final AbrRequestBuilder buildAbrRequest(ByteStringHolder requestPayload, OnesieRequestParams params, PlayerConfigModel model, ModelConfig modelConfig) {
		FlagAccessor onesieFlags = this.flags.onesieFlags;
		if (onesieFlags.offset + 9 >= 0) {
			boolean enabled = FlagOverrides.current.enabled;
		}
		boolean overrideEnabled = FlagOverrides.current.enabled;
		ConfigSource onesieSource = onesieFlags.configSource;
		ModelConfig modelConfig2;
		payloadResolved: {
			if (onesieSource != null) {
				ClientConfig hotConfig;
				if (onesieSource.cachedConfig == null) {
					ConfigStream publisher = onesieSource.configStream;
					Object defaultConfig = ClientConfig.DEFAULT;
					BlockingSubscriber subscriber = new FirstValueSubscriber();
					try {
						SubscribeHook hook = StreamPlugins.subscribeHook;
						publisher.subscribe(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						StreamExceptions.throwIfFatal(e);
						StreamPlugins.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.blockingGet();
					hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
				} else {
					hotConfig = onesieSource.cachedConfig;
				}
				FlagMap flagMap = hotConfig.flags;
				if (flagMap == null) {
					flagMap = FlagMap.DEFAULT;
				}
				flagMap.getClass();
				FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45362422L);
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					modelConfig2 = modelConfig;
					break payloadResolved;
				}
			}
			Optional modelPayload = params.modelPayload;
			if (modelPayload.isPresent()) {
				PlayerModelConfig playerModelConfig = (PlayerModelConfig) modelConfig.toBuilder();
				Object payload = modelPayload.get();
				int length = ((byte[]) payload).length;
				ByteStringHolder empty = ByteStringHolder.EMPTY;
				ByteStringHolder payloadBytes;
				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					if (length == 0) {
						payloadBytes = ByteStringHolder.EMPTY;
					} else {
						ByteStringHolder.checkRange(0, length, length);
						byte[] copy = new byte[length];
						System.arraycopy(payload, 0, copy, 0, length);
						payloadBytes = new ArrayByteString(copy);
					}
				} catch (InvalidProtocolBufferException e) {
					throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
				}
				playerModelConfig.ensureMutable();
				ModelConfig modelConfig3 = (ModelConfig) playerModelConfig.instance();
				payloadBytes.getClass();
				modelConfig3.bits |= 0x10;
				modelConfig3.payload = payloadBytes;
				modelConfig2 = (ModelConfig) playerModelConfig.build();
			} else {
				modelConfig2 = modelConfig;
			}
		}
		TrackSelectionCalculator trackCalculator = this.trackSelectionCalculator;
		String videoId = params.videoId;
		Optional trackSelection = params.trackSelection;
		TrackConstraints constraints = trackCalculator.calculate(true, model, videoId, (AudioTrackSelection) trackSelection.orElse(null)).constraints;
		int audioState = constraints.audioState;
		int videoState = constraints.videoState;
		AbrRequestBuilder createBuilder = (AbrRequestBuilder) AbrRequest.DEFAULT_INSTANCE.newBuilderForType();
		ClientAbrStateFactory factory = this.abrStateFactory;
		Integer stickyResolution = params.stickyResolution;
		QualitySetting qualitySetting = params.qualitySetting;
		ClientAbrStateBuilder stateBuilder = factory.createAbrStateBuilder(model);
		trackSelection.isPresent();
		PlayerMediaFlags factoryFlags = factory.flags;
		ConfigSource factoryHotSource = factoryFlags.hotConfigSource;
		ClientConfig factoryConfig;
		if (factoryHotSource.cachedConfig == null) {
			ConfigStream publisher = factoryHotSource.configStream;
			Object defaultConfig = ClientConfig.DEFAULT;
			BlockingSubscriber subscriber = new FirstValueSubscriber();
			try {
				SubscribeHook hook = StreamPlugins.subscribeHook;
				publisher.subscribe(subscriber);
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				StreamExceptions.throwIfFatal(e);
				StreamPlugins.onError(e);
				NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				npe.initCause(e);
				throw npe;
			}
			Object value = subscriber.blockingGet();
			factoryConfig = (ClientConfig) (value != null ? value : defaultConfig);
		} else {
			factoryConfig = factoryHotSource.cachedConfig;
		}
		StreamingConfig streamingConfig = factoryConfig.streamingConfig;
		AbrConfig abrConfig = (streamingConfig == null ? StreamingConfig.DEFAULT : streamingConfig).abrConfig;
		AbrNetworkConfig networkConfig = (abrConfig == null ? AbrConfig.DEFAULT : abrConfig).networkConfig;
		if ((networkConfig == null ? AbrNetworkConfig.DEFAULT : networkConfig).includeQualityStates) {
			int audioStateNumber = ClientAbrStateFactory.toStateNumber(audioState);
			stateBuilder.ensureMutable();
			ClientAbrStateOuterClass$ClientAbrState instance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
			ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.DEFAULT;
			instance.primaryAbrLevel_ = audioStateNumber - 1;
			instance.bitField0_ |= 0x400;
			int videoStateNumber = ClientAbrStateFactory.toStateNumber(videoState);
			stateBuilder.ensureMutable();
			ClientAbrStateOuterClass$ClientAbrState instance1 = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
			instance1.secondaryAbrLevel_ = videoStateNumber - 1;
			instance1.bitField0_ |= 0x800;
		}
		FlagAccessor abrFlags = factoryFlags.abrFlags;
		int abrOffset = abrFlags.offset;
		int qualityOffset;
		if ((qualityOffset = abrOffset + 104) >= 0) {
			boolean enabled = FlagOverrides.current.enabled;
		}
		FlagState overrideState = FlagOverrides.current;
		boolean stateOverrideEnabled = overrideState.enabled;
		ColdConfigSource abrColdSource = abrFlags.coldSource;
		qualityResolved: {
			stickyCheck: {
				if (abrColdSource != null) {
					FlagMap coldFlags = abrColdSource.getConfig().coldFlags;
					if (coldFlags == null) {
						coldFlags = FlagMap.DEFAULT;
					}
					coldFlags.getClass();
					FlagValue flag = (FlagValue) Collections.unmodifiableMap(coldFlags.values).get(45408049L);
					if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
						break stickyCheck;
					}
				}
				if (stickyResolution != null) {
					int intValue = stickyResolution;
					stateBuilder.ensureMutable();
					ClientAbrStateOuterClass$ClientAbrState instance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
					ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.DEFAULT;
					instance.bitField0_ |= 0x80;
					instance.stickyResolution = intValue;
					QualitySetting advancedMenu = QualitySetting.VIDEO_QUALITY_SETTING_ADVANCED_MENU;
					stateBuilder.ensureMutable();
					ClientAbrStateOuterClass$ClientAbrState instance1 = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
					instance1.quality_ = advancedMenu.number;
					instance1.bitField0_ |= 0x1000;
					break qualityResolved;
				}
			}
			if (qualityOffset >= 0) {
				boolean enabled = overrideState.enabled;
			}
			boolean settingOverrideEnabled = overrideState.enabled;
			settingCheck: {
				if (abrColdSource != null) {
					FlagMap coldFlags = abrColdSource.getConfig().coldFlags;
					if (coldFlags == null) {
						coldFlags = FlagMap.DEFAULT;
					}
					coldFlags.getClass();
					FlagValue flag = (FlagValue) Collections.unmodifiableMap(coldFlags.values).get(45408049L);
					if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
						break settingCheck;
					}
				}
				if (qualitySetting != null) {
					stateBuilder.ensureMutable();
					ClientAbrStateOuterClass$ClientAbrState instance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
					ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.DEFAULT;
					instance.quality_ = qualitySetting.number;
					instance.bitField0_ |= 0x1000;
					break qualityResolved;
				}
			}
			PlayerSettingsView qualityStore = factory.mediaRequestFactory;
			qualityStore.refresh();
			if (qualityStore.isOnline ? qualityStore.isOffline : qualityStore.usesHeuristics) {
				QualitySetting storedSetting = qualityStore.getQualitySetting(videoId);
				stateBuilder.ensureMutable();
				ClientAbrStateOuterClass$ClientAbrState instance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
				ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.DEFAULT;
				instance.quality_ = storedSetting.number;
				instance.bitField0_ |= 0x1000;
			}
		}
		PlayerSettingsView settingsStore = factory.mediaRequestFactory;
		FlagAccessor audioFlags = settingsStore.audioFlags;
		if (audioFlags.offset + 26 >= 0) {
			boolean enabled = overrideState.enabled;
		}
		boolean audioOverrideEnabled = overrideState.enabled;
		ColdConfigSource audioColdSource = audioFlags.coldSource;
		if (audioColdSource != null) {
			FlagMap coldFlags = audioColdSource.getConfig().coldFlags;
			if (coldFlags == null) {
				coldFlags = FlagMap.DEFAULT;
			}
			coldFlags.getClass();
			FlagValue flag = (FlagValue) Collections.unmodifiableMap(coldFlags.values).get(45680910L);
			if (flag != null && (flag.valueCase == 1 && (Boolean) flag.value)) {
				BitrateInfo preference = (BitrateInfo) settingsStore.bitrateFor(videoId);
				stateBuilder.ensureMutable();
				ClientAbrStateOuterClass$ClientAbrState instance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
				ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.DEFAULT;
				instance.bitrateLevel_ = preference.level;
				instance.bitField1_ |= 0x800000;
			}
		}
		int playbackMode = factory.computeMode(true);
		stateBuilder.ensureMutable();
		ClientAbrStateOuterClass$ClientAbrState instance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
		ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.DEFAULT;
		instance.networkMode_ = playbackMode - 1;
		instance.bitField0_ |= 0x20000;
		if (abrOffset + 266 >= 0) {
			boolean enabled = overrideState.enabled;
		}
		boolean diagnosticsOverrideEnabled = overrideState.enabled;
		ConfigSource abrHotSource = abrFlags.configSource;
		diagnosticsLogged: {
			if (abrHotSource != null) {
				ClientConfig hotConfig;
				if (abrHotSource.cachedConfig == null) {
					ConfigStream publisher = abrHotSource.configStream;
					Object defaultConfig = ClientConfig.DEFAULT;
					BlockingSubscriber subscriber = new FirstValueSubscriber();
					try {
						SubscribeHook hook = StreamPlugins.subscribeHook;
						publisher.subscribe(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						StreamExceptions.throwIfFatal(e);
						StreamPlugins.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.blockingGet();
					hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
				} else {
					hotConfig = abrHotSource.cachedConfig;
				}
				FlagMap flagMap = hotConfig.flags;
				if (flagMap == null) {
					flagMap = FlagMap.DEFAULT;
				}
				flagMap.getClass();
				FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45687333L);
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					StringBuilder builder = new StringBuilder("asm;");
					builder.append(videoId);
					int capabilityVersion = MediaCapabilitiesFactory.VERSION;
					builder.append(';');
					builder.append(Dav1dLibrary.isAvailable() ? 1 : 0);
					builder.append(";1;");
					if (abrOffset + 238 >= 0) {
						boolean enabled = overrideState.enabled;
					}
					boolean flagOverrideEnabled = overrideState.enabled;
					ClientConfig flagConfig;
					if (abrHotSource.cachedConfig == null) {
						ConfigStream publisher = abrHotSource.configStream;
						Object defaultConfig = ClientConfig.DEFAULT;
						BlockingSubscriber subscriber = new FirstValueSubscriber();
						try {
							SubscribeHook hook = StreamPlugins.subscribeHook;
							publisher.subscribe(subscriber);
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							StreamExceptions.throwIfFatal(e);
							StreamPlugins.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.blockingGet();
						flagConfig = (ClientConfig) (value != null ? value : defaultConfig);
					} else {
						flagConfig = abrHotSource.cachedConfig;
					}
					FlagMap flagMap2 = flagConfig.flags;
					if (flagMap2 == null) {
						flagMap2 = FlagMap.DEFAULT;
					}
					flagMap2.getClass();
					FlagValue flag2 = (FlagValue) Collections.unmodifiableMap(flagMap2.values).get(45658487L);
					builder.append(flag2 != null && flag2.valueCase == 1 ? ((Boolean) flag2.value).booleanValue() ? 1 : 0 : 0);
					builder.append(';');
					ClientConfig limitConfig;
					if (factoryHotSource.cachedConfig == null) {
						ConfigStream publisher = factoryHotSource.configStream;
						Object defaultConfig = ClientConfig.DEFAULT;
						BlockingSubscriber subscriber = new FirstValueSubscriber();
						try {
							SubscribeHook hook = StreamPlugins.subscribeHook;
							publisher.subscribe(subscriber);
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							StreamExceptions.throwIfFatal(e);
							StreamPlugins.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.blockingGet();
						limitConfig = (ClientConfig) (value != null ? value : defaultConfig);
					} else {
						limitConfig = factoryHotSource.cachedConfig;
					}
					StreamingConfig limitStreamingConfig = limitConfig.streamingConfig;
					AbrConfig limitAbrConfig = (limitStreamingConfig == null ? StreamingConfig.DEFAULT : limitStreamingConfig).abrConfig;
					AbrNetworkConfig limitNetworkConfig = (limitAbrConfig == null ? AbrConfig.DEFAULT : limitAbrConfig).networkConfig;
					builder.append((limitNetworkConfig == null ? AbrNetworkConfig.DEFAULT : limitNetworkConfig).maxFetchCount > 0 ? 1 : 0);
					builder.append(';');
					int noModel;
					ClientConfig featureConfig;
					if (factoryHotSource.cachedConfig == null) {
						ConfigStream publisher = factoryHotSource.configStream;
						Object defaultConfig = ClientConfig.DEFAULT;
						BlockingSubscriber subscriber = new FirstValueSubscriber();
						try {
							SubscribeHook hook = StreamPlugins.subscribeHook;
							publisher.subscribe(subscriber);
							noModel = model != null ? 0 : 1;
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							StreamExceptions.throwIfFatal(e);
							StreamPlugins.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.blockingGet();
						featureConfig = (ClientConfig) (value != null ? value : defaultConfig);
					} else {
						noModel = model != null ? 0 : 1;
						featureConfig = factoryHotSource.cachedConfig;
					}
					StreamingConfig featureStreamingConfig = featureConfig.streamingConfig;
					PlayerFeatureConfig playerFeatureConfig = (featureStreamingConfig == null ? StreamingConfig.DEFAULT : featureStreamingConfig).playerFeatureConfig;
					builder.append((playerFeatureConfig == null ? PlayerFeatureConfig.DEFAULT : playerFeatureConfig).codecDiagnosticFlag ? 1 : 0);
					if (1 != noModel) {
						builder.append(';');
						builder.append(model.secureDecoding ? 1 : 0);
						builder.append(';');
						MediaConfigWrapper mediaConfig = model.settings.mediaConfig;
						builder.append((mediaConfig == null ? MediaConfigWrapper.DEFAULT_INSTANCE : mediaConfig).secureCodecOption && model.secureDecoding ? 1 : 0);
					}
					factory.diagnosticLog.logEvent("sac", builder.toString());
					break diagnosticsLogged;
				}
			}
			if (abrOffset + 278 >= 0) {
				boolean enabled = overrideState.enabled;
			}
			boolean softwareOverrideEnabled = overrideState.enabled;
			if (abrHotSource != null) {
				ClientConfig hotConfig;
				if (abrHotSource.cachedConfig == null) {
					ConfigStream publisher = abrHotSource.configStream;
					Object defaultConfig = ClientConfig.DEFAULT;
					BlockingSubscriber subscriber = new FirstValueSubscriber();
					try {
						SubscribeHook hook = StreamPlugins.subscribeHook;
						publisher.subscribe(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						StreamExceptions.throwIfFatal(e);
						StreamPlugins.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.blockingGet();
					hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
				} else {
					hotConfig = abrHotSource.cachedConfig;
				}
				FlagMap flagMap = hotConfig.flags;
				if (flagMap == null) {
					flagMap = FlagMap.DEFAULT;
				}
				flagMap.getClass();
				FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45701620L);
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					StringBuilder builder = new StringBuilder("asmsw;");
					builder.append(videoId);
					int capabilityVersion = MediaCapabilitiesFactory.VERSION;
					builder.append(";1;");
					if (abrOffset + 238 >= 0) {
						boolean enabled = overrideState.enabled;
					}
					boolean flagOverrideEnabled = overrideState.enabled;
					ClientConfig flagConfig;
					if (abrHotSource.cachedConfig == null) {
						ConfigStream publisher = abrHotSource.configStream;
						Object defaultConfig = ClientConfig.DEFAULT;
						BlockingSubscriber subscriber = new FirstValueSubscriber();
						try {
							SubscribeHook hook = StreamPlugins.subscribeHook;
							publisher.subscribe(subscriber);
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							StreamExceptions.throwIfFatal(e);
							StreamPlugins.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.blockingGet();
						flagConfig = (ClientConfig) (value != null ? value : defaultConfig);
					} else {
						flagConfig = abrHotSource.cachedConfig;
					}
					FlagMap flagMap2 = flagConfig.flags;
					if (flagMap2 == null) {
						flagMap2 = FlagMap.DEFAULT;
					}
					flagMap2.getClass();
					FlagValue flag2 = (FlagValue) Collections.unmodifiableMap(flagMap2.values).get(45658487L);
					builder.append(flag2 != null && flag2.valueCase == 1 ? ((Boolean) flag2.value).booleanValue() ? 1 : 0 : 0);
					builder.append(';');
					ClientConfig codecConfig;
					if (factoryHotSource.cachedConfig == null) {
						ConfigStream publisher = factoryHotSource.configStream;
						Object defaultConfig = ClientConfig.DEFAULT;
						BlockingSubscriber subscriber = new FirstValueSubscriber();
						try {
							SubscribeHook hook = StreamPlugins.subscribeHook;
							publisher.subscribe(subscriber);
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							StreamExceptions.throwIfFatal(e);
							StreamPlugins.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.blockingGet();
						codecConfig = (ClientConfig) (value != null ? value : defaultConfig);
					} else {
						codecConfig = factoryHotSource.cachedConfig;
					}
					StreamingConfig codecStreamingConfig = codecConfig.streamingConfig;
					PlayerFeatureConfig codecFeatureConfig = (codecStreamingConfig == null ? StreamingConfig.DEFAULT : codecStreamingConfig).playerFeatureConfig;
					builder.append((codecFeatureConfig == null ? PlayerFeatureConfig.DEFAULT : codecFeatureConfig).codecDiagnosticFlag ? 1 : 0);
					builder.append(';');
					int noModel;
					ClientConfig featureConfig;
					if (factoryHotSource.cachedConfig == null) {
						ConfigStream publisher = factoryHotSource.configStream;
						Object defaultConfig = ClientConfig.DEFAULT;
						BlockingSubscriber subscriber = new FirstValueSubscriber();
						try {
							SubscribeHook hook = StreamPlugins.subscribeHook;
							publisher.subscribe(subscriber);
							noModel = model != null ? 0 : 1;
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							StreamExceptions.throwIfFatal(e);
							StreamPlugins.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.blockingGet();
						featureConfig = (ClientConfig) (value != null ? value : defaultConfig);
					} else {
						noModel = model != null ? 0 : 1;
						featureConfig = factoryHotSource.cachedConfig;
					}
					StreamingConfig featureStreamingConfig = featureConfig.streamingConfig;
					PlayerFeatureConfig playerFeatureConfig = (featureStreamingConfig == null ? StreamingConfig.DEFAULT : featureStreamingConfig).playerFeatureConfig;
					builder.append((playerFeatureConfig == null ? PlayerFeatureConfig.DEFAULT : playerFeatureConfig).softwareDiagnosticFlag ? 1 : 0);
					if (1 != noModel) {
						builder.append(';');
						builder.append(model.secureDecoding ? 1 : 0);
						builder.append(";dmcn;");
						builder.append(model.getPrimaryCodecName());
						builder.append(";nhmcn;");
						builder.append(model.getHardwareCodecName());
						builder.append(";asvcn;");
						builder.append(model.getAlternateCodecName());
					}
					factory.diagnosticLog.logEvent("sac", builder.toString());
				}
			}
		}
		CodecSupportChecker checker = CodecSupportChecker.INSTANCE;
		Supplier codecSupplier = CodecSupplierHolder.SUPPLIER;
		MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilitiesFactory.buildMediaCapabilities(model, (CacheContext) factoryFlags, (StreamSelection) checker, true);
		stateBuilder.ensureMutable();
		ClientAbrStateOuterClass$ClientAbrState instance1 = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
		capabilities.getClass();
		instance1.mediaCapabilities_ = capabilities;
		instance1.bitField0_ |= 0x800000;
		int audioType = TrackType.TRACK_TYPE_AUDIO.id;
		int videoType = TrackType.TRACK_TYPE_VIDEO.id;
		stateBuilder.ensureMutable();
		ClientAbrStateOuterClass$ClientAbrState instance2 = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
		instance2.bitField0_ |= 0x2000000;
		instance2.enabledTrackTypes = audioType | videoType;
		BandwidthEstimator estimator = factory.bandwidthEstimator;
		if (estimator != null) {
			long estimate = estimator.getEstimate();
			if (estimate > 0L) {
				stateBuilder.ensureMutable();
				ClientAbrStateOuterClass$ClientAbrState stateInstance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
				stateInstance.bitField0_ |= 0x200;
				stateInstance.bandwidthEstimate_ = estimate;
			}
		}
		abrOffset += 338;
		if (abrOffset >= 0) {
			boolean enabled = overrideState.enabled;
		}
		boolean samplesOverrideEnabled = overrideState.enabled;
		samplesAdded: {
			if (abrHotSource != null) {
				ClientConfig hotConfig;
				if (abrHotSource.cachedConfig == null) {
					ConfigStream publisher = abrHotSource.configStream;
					Object defaultConfig = ClientConfig.DEFAULT;
					BlockingSubscriber subscriber = new FirstValueSubscriber();
					try {
						SubscribeHook hook = StreamPlugins.subscribeHook;
						publisher.subscribe(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						StreamExceptions.throwIfFatal(e);
						StreamPlugins.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.blockingGet();
					hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
				} else {
					hotConfig = abrHotSource.cachedConfig;
				}
				FlagMap flagMap = hotConfig.flags;
				if (flagMap == null) {
					flagMap = FlagMap.DEFAULT;
				}
				flagMap.getClass();
				FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45775212L);
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					SharedBandwidthSampleTracker tracker = ((SharedBandwidthSampleTrackerWrapper) factory.bandwidthTrackerProvider.get()).tracker;
					if (tracker != null) {
						ArrayList bandwidthSamples = tracker.getBandwidthSamples();
						stateBuilder.ensureMutable();
						ClientAbrStateOuterClass$ClientAbrState stateInstance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
						ProtoList samples = stateInstance.bandwidthSamples;
						if (!samples.isMutable()) {
							stateInstance.bandwidthSamples = ProtoLists.mutableCopy(samples);
						}
						ProtoCollections.addAll(bandwidthSamples, stateInstance.bandwidthSamples);
					}
					break samplesAdded;
				}
			}
			BandwidthSampleSource sampler = factory.bandwidthSampler;
			if (sampler != null) {
				for (BandwidthSample sample : (List<BandwidthSample>) sampler.getSamples()) {
					BandwidthSamplingInfoBuilder infoBuilder = RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.newBuilder();
					long timeElapsedMs = sample.getTimeElapsedMs();
					infoBuilder.ensureMutable();
					((RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) infoBuilder.instance())
							.addTimeElapsedMs(timeElapsedMs);
					long bytesReceived = sample.getBytesReceived();
					infoBuilder.ensureMutable();
					((RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) infoBuilder.instance())
							.addBytesReceived(bytesReceived);
					RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo info = (RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) infoBuilder.build();
					stateBuilder.ensureMutable();
					ClientAbrStateOuterClass$ClientAbrState stateInstance = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance();
					info.getClass();
					ProtoList samples = stateInstance.bandwidthSamples;
					if (!samples.isMutable()) {
						stateInstance.bandwidthSamples = ProtoLists.mutableCopy(samples);
					}
					stateInstance.bandwidthSamples.add(info);
				}
			}
		}
		ClientAbrStateOuterClass$ClientAbrState state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.build();
		createBuilder.ensureMutable();
		AbrRequest abrRequest = (AbrRequest) createBuilder.instance();
		state.getClass();
		abrRequest.clientAbrState = state;
		abrRequest.bits |= 1;
		int networkType = NetworkTypes.toProtoValue(((ConnectivityComponent) ((LazyHolder) this.networkTypeProvider).value).monitor.networkType);
		Integer.valueOf(networkType).getClass();
		createBuilder.ensureMutable();
		AbrRequest abrRequest2 = (AbrRequest) createBuilder.instance();
		abrRequest2.bits |= 0x10;
		abrRequest2.networkType = networkType;
		createBuilder.ensureMutable();
		AbrRequest abrRequest3 = (AbrRequest) createBuilder.instance();
		abrRequest3.bits |= 8;
		abrRequest3.sequenceNumber = 0;
		createBuilder.ensureMutable();
		AbrRequest abrRequest4 = (AbrRequest) createBuilder.instance();
		modelConfig2.getClass();
		abrRequest4.modelConfig = modelConfig2;
		abrRequest4.bits |= 0x80;
		createBuilder.ensureMutable();
		AbrRequest abrRequest5 = (AbrRequest) createBuilder.instance();
		requestPayload.getClass();
		abrRequest5.bits |= 4;
		abrRequest5.payload = requestPayload;
		OnesieHeaderOptions headerOptions = (OnesieHeaderOptions) params.headerOptions.get();
		createBuilder.ensureMutable();
		AbrRequest abrRequest6 = (AbrRequest) createBuilder.instance();
		abrRequest6.headerMode = headerOptions.value;
		abrRequest6.bits |= 0x100;
		FlagAccessor contextFlags = this.flags.onesieFlags;
		if (contextFlags.offset + 62 >= 0) {
			boolean enabled = FlagOverrides.current.enabled;
		}
		boolean contextOverrideEnabled = FlagOverrides.current.enabled;
		ConfigSource contextSource = contextFlags.configSource;
		contextResolved: {
			if (contextSource != null) {
				ClientConfig hotConfig;
				if (contextSource.cachedConfig == null) {
					ConfigStream publisher = contextSource.configStream;
					Object defaultConfig = ClientConfig.DEFAULT;
					BlockingSubscriber subscriber = new FirstValueSubscriber();
					try {
						SubscribeHook hook = StreamPlugins.subscribeHook;
						publisher.subscribe(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						StreamExceptions.throwIfFatal(e);
						StreamPlugins.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.blockingGet();
					hotConfig = (ClientConfig) (value != null ? value : defaultConfig);
				} else {
					hotConfig = contextSource.cachedConfig;
				}
				FlagMap flagMap = hotConfig.flags;
				if (flagMap == null) {
					flagMap = FlagMap.DEFAULT;
				}
				flagMap.getClass();
				FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45407347L);
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					break contextResolved;
				}
			}
			Optional playbackContext = params.playbackContext;
			if (playbackContext.isPresent()) {
				Object context = playbackContext.get();
				createBuilder.ensureMutable();
				AbrRequest contextRequest = (AbrRequest) createBuilder.instance();
				contextRequest.bits |= 0x40;
				contextRequest.playbackContext = (ByteStringHolder) context;
			}
		}
		ImmutableSequence emptyEntries = EmptySequences.EMPTY;
		createBuilder.ensureMutable();
		AbrRequest abrRequest7 = (AbrRequest) createBuilder.instance();
		ProtoList entries = abrRequest7.extraEntries;
		if (!entries.isMutable()) {
			abrRequest7.extraEntries = ProtoLists.mutableCopy(entries);
		}
		ProtoCollections.addAll(emptyEntries, abrRequest7.extraEntries);
		createBuilder.ensureMutable();
		AbrRequest abrRequest8 = (AbrRequest) createBuilder.instance();
		abrRequest8.requestKind = 2;
		abrRequest8.bits |= 0x400;
		return createBuilder;
	}
}
