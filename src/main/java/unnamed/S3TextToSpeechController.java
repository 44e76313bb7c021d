/*
 * Synthesizes speech over a bidirectional streaming call carried by a Cronet engine, plays the
 * returned audio through a StreamingAudioPlayer and manages audio focus around that playback.
 * startSpeaking builds a player, a session and three protobuf requests under the controller lock,
 * opens the channel, sends the requests and half-closes. The paths share three fields: listener
 * holds the pending completion, synthesizer the player and engineHolder the session. stopSpeaking,
 * pauseSpeaking and stopInternal each clear these fields in their own order, and each one closes a
 * session at most once through the session's closed flag. Events go to eventBus and to every
 * registered SpeechStateListener, with streamType passed along.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.google.frameworks.client.data.android.Transport$TransportConfig$$ExternalSyntheticLambda0;
import com.google.protobuf.ExtensionRegistryLite;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

/**
 * S3TextToSpeechController implements text to speech using the S3 speech service.
 * It talks to the service over Cronet.
 */
public final class S3TextToSpeechController implements AudioManager.OnAudioFocusChangeListener {

	public static final int INIT_MARKER;

	/**
	 * Supplies the context, the Cronet engine provider and this controller's scheduler, and
	 * startSpeaking builds each new S3Session from them.
	 */
	private final S3SessionFactory cronetProvider;

	public final Executor executor;
	public final ScheduledExecutorService scheduler;
	public final List listeners;
	public final EventDispatcher eventBus;
	/**
	 * Passed to every SpeechStateListener callback. The constructor sets it to 2, and it is public
	 * so callers can change it between utterances.
	 */
	public int streamType;
	private final AudioManager audioManager;
	/**
	 * Holds the request that was last sent to the AudioManager, so releaseAudioFocus abandons that
	 * same object. It is null when no focus is held.
	 */
	private AudioFocusRequest focusRequest;
	private final PlayerFactory callbackHolder;
	/**
	 * Holds the session of the utterance in progress, or null when no synthesis is running. Every
	 * teardown path sets it to null after closing the session.
	 */
	private volatile S3Session engineHolder;
	/**
	 * The completion of the current utterance. startSpeaking compares it with its own argument to
	 * detect that a stop or a newer request has replaced it.
	 */
	public volatile SpeechCompletion listener;
	public volatile StreamingAudioPlayer synthesizer;
	private final S3Config defaultConfig;
	/**
	 * May be null, in which case startSpeaking falls back to S3ConfigDefaults.DEFAULT.
	 */
	public volatile S3Config config;
	public volatile String logTag;

	static {
		INIT_MARKER = 0;
	}

	/**
	 * Abandons the stored request if there is one and then clears it. A second call, or a call
	 * with no request held, therefore does nothing.
	 */
	private final synchronized void releaseAudioFocus() {
		AudioFocusRequest request = focusRequest;
		if (request != null) {
			audioManager.abandonAudioFocusRequest(request);
		}
		focusRequest = null;
	}

	/**
	 * Releases focus and posts the stopped event first, then stops and releases the player, closes
	 * the session and completes the pending completion with false. Unlike stopInternal, it calls
	 * no SpeechStateListener.
	 */
	public final synchronized void stopSpeaking() {
		releaseAudioFocus();
		String tag = logTag;
		StoppedInfo stoppedInfo = new StoppedInfo(tag);
		StoppedEvent stoppedEvent = new StoppedEvent(stoppedInfo);
		eventBus.post(stoppedEvent);

		StreamingAudioPlayer player = synthesizer;
		if (player != null) {
			player.stop();
			player.release();
		}
		synthesizer = null;
		S3Session session = engineHolder;
		// Only the first caller that flips closed from false to true shuts the channel down. A
		// session already closed by another path is left alone.
		if (session != null && session.closed.compareAndSet(false, true)) {
			ClosableChannel channel = session.channel;
			if (channel != null) {
				channel.shutdown();
			}
		}
		engineHolder = null;
		SpeechCompletion completion = listener;
		if (completion != null) {
			completion.complete(Boolean.FALSE);
		}
		listener = null;
	}

	/**
	 * Uses the same teardown as stopSpeaking, but it notifies listeners with onPaused and
	 * completes with true before it stops the player. Because the player and session are released,
	 * no playback position survives in this class.
	 */
	public final synchronized void pauseSpeaking() {
		releaseAudioFocus();
		String tag = logTag;
		PausedInfo pausedInfo = new PausedInfo(tag);
		PausedEvent pausedEvent = new PausedEvent(pausedInfo);
		eventBus.post(pausedEvent);

		for (SpeechStateListener stateListener : (List<SpeechStateListener>) (listeners)) {
			stateListener.onPaused(streamType);
		}

		SpeechCompletion completion = listener;
		if (completion != null) {
			completion.complete(Boolean.TRUE);
		}
		listener = null;
		StreamingAudioPlayer player = synthesizer;
		if (player != null) {
			player.stop();
			player.release();
		}
		synthesizer = null;
		S3Session session = engineHolder;
		if (session != null && session.closed.compareAndSet(false, true)) {
			ClosableChannel channel = session.channel;
			if (channel != null) {
				channel.shutdown();
			}
		}
		engineHolder = null;
	}

	/**
	 * Requests focus for media usage with speech content (both constants are 1), using this
	 * controller as the change listener. The request is stored before it is sent so that
	 * releaseAudioFocus can later abandon that same request.
	 */
	public final synchronized void requestAudioFocus(int focusGain) {
		AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(1).build();
		AudioFocusRequest request = focusRequest = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes).setOnAudioFocusChangeListener(this).build();
		audioManager.requestAudioFocus(request);
	}

	/**
	 * Takes the controller lock and delegates to stopInternal. interrupted decides whether
	 * listeners receive onInterrupted or onStopped.
	 */
	public final synchronized void stopSpeech(boolean interrupted) {
		stopInternal(interrupted);
	}

	/**
	 * Does anything only if completion is already the current listener, so the caller must assign
	 * listener first; otherwise the call returns at once. All of the work, including the network
	 * setup, runs under the controller lock. On the main thread the setup fails with
	 * WrongThreadException, which ends up in the callback's onError.
	 */
	public final void startSpeaking(String text, String language, int mode, SpeechCompletion completion) {
		synchronized (this) {
			if (listener == completion) {
				eventBus.post(new StartedEvent());

				for (SpeechStateListener stateListener : (List<SpeechStateListener>) (listeners)) {
					stateListener.onStarted(streamType);
				}

				PlayerFactory playerFactory = callbackHolder;
				ScheduledExecutorService playerScheduler = playerFactory.controller.scheduler;
				StreamingAudioPlayer player = new StreamingAudioPlayer(playerScheduler);

				// The same check is repeated after each resource is created. A replacement seen at
				// any point releases what this call has built so far.
				if (listener != completion) {
					player.release();
					return;
				}

				// The player is published before the session exists, so a stop from this point on
				// already stops this player.
				synthesizer = player;
				// Links the session's responses to this player and completion; mode is passed
				// through unchanged.
				PlaybackCallback callback = new PlaybackCallback(this, completion, player, mode);

				S3Config sessionConfig = config;

				if (sessionConfig == null) {
					sessionConfig = S3ConfigDefaults.DEFAULT;
				}

				S3SessionFactory sessionFactory = cronetProvider;
				Context sessionContext = sessionFactory.context;
				Provider engineProvider = sessionFactory.engineProvider;
				ScheduledExecutorService sessionScheduler = sessionFactory.controller.scheduler;
				S3Session session = new S3Session(sessionContext, engineProvider, sessionScheduler, callback, sessionConfig);

				// If the utterance was replaced at this point, this call undoes its own work: it
				// closes the session once, stops and releases the player, clears synthesizer and
				// gives up focus.
				if (listener != completion) {
					if (session.closed.compareAndSet(false, true)) {
						ClosableChannel closingChannel = session.channel;
						if (closingChannel != null) {
							closingChannel.shutdown();
						}
					}
					player.stop();
					player.release();
					synthesizer = null;
					releaseAudioFocus();
					return;
				}
				engineHolder = session;

				// Step 1 make synthesizer config
				SynthesisConfigBuilder configBuilder = (SynthesisConfigBuilder) SynthesisConfig.DEFAULT_INSTANCE.newBuilderForType();
				configBuilder.getClass();

				configBuilder.ensureMutable();
				SynthesisConfig textConfig = (SynthesisConfig) configBuilder.instance();
				// Each field that is set also sets a presence bit: 1 for text, 16 for language, 32
				// for voice, 65536 for sample rate and 131072 for encoding. For example, with an
				// empty voice, bitField ends as 1|16|65536|131072 = 196625.
				textConfig.bitField |= 1;
				textConfig.text = text;

				// An empty language falls back to "en-US". A null language throws
				// NullPointerException when length() is called.
				String languageCode = (language.length() == 0) ? "en-US" : language;

				configBuilder.ensureMutable();
				SynthesisConfig languageConfig = (SynthesisConfig) configBuilder.instance();
				languageConfig.bitField |= 16;
				languageConfig.languageCode = languageCode;
				String voice = sessionConfig.voice;

				// An empty voice leaves both the voice field and its bit 32 unset.
				if (voice.length() > 0) {
					configBuilder.ensureMutable();
					SynthesisConfig voiceConfig = (SynthesisConfig) configBuilder.instance();
					voiceConfig.bitField |= 32;
					voiceConfig.voice = voice;
				}

				configBuilder.ensureMutable();
				SynthesisConfig rateConfig = (SynthesisConfig) configBuilder.instance();
				rateConfig.bitField |= 65536;
				// The sample rate is fixed at 24000 Hz and the encoding code at 1, for every
				// utterance.
				rateConfig.sampleRateHertz = 24000;
				configBuilder.ensureMutable();
				SynthesisConfig encodingConfig = (SynthesisConfig) configBuilder.instance();
				encodingConfig.audioEncoding = 1;
				encodingConfig.bitField |= 131072;

				ProtoLists builtConfig = (ProtoLists) configBuilder.build();
				builtConfig.getClass();
				SynthesisConfig synthesisConfig = (SynthesisConfig) builtConfig;


				// Step 2 add config in Initialization MSG
				S3Request[] requests = new S3Request[3];

				ProtoLists requestDefault = S3Request.DEFAULT_INSTANCE;

				S3RequestBuilder firstBuilder = (S3RequestBuilder) requestDefault.newBuilderForType();
				firstBuilder.getClass();
				firstBuilder.ensureMutable();
				S3Request componentRequest = (S3Request) firstBuilder.instance();
				componentRequest.bitField |= 1;
				componentRequest.component = "synthesizer";

				firstBuilder.ensureMutable();
				S3Request enabledRequest = (S3Request) firstBuilder.instance();
				enabledRequest.bitField |= 2;
				enabledRequest.enabled = true;

				ProtoExtension sessionExtension = S3SessionInfo.EXTENSION;
				sessionExtension.getClass();

				S3SessionInfoBuilder sessionBuilder = (S3SessionInfoBuilder) S3SessionInfo.DEFAULT_INSTANCE.newBuilderForType();
				sessionBuilder.getClass();

				// A new random UUID is generated for each utterance, so each call gets its own
				// session id.
				String uuidSession = UUID.randomUUID().toString();
				uuidSession.getClass();

				sessionBuilder.ensureMutable();
				S3SessionInfo sessionInfoInstance = (S3SessionInfo) sessionBuilder.instance();
				sessionInfoInstance.bitField |= 1;
				sessionInfoInstance.sessionId = uuidSession;
				ProtoLists builtSession = (ProtoLists) sessionBuilder.build();
				builtSession.getClass();

				S3SessionInfo sessionInfo = (S3SessionInfo) builtSession;
				ProtoExtension checkedSessionExtension = ProtoLists.checkIsLite(sessionExtension);

				// Rejects an extension that does not extend S3Request. The same check guards the
				// client extension and the config extension below.
				if (checkedSessionExtension.containingDefault != firstBuilder.getDefaultInstanceForType()) {
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}

				firstBuilder.ensureMutable();
				firstBuilder.extensions().setField(checkedSessionExtension.descriptor, checkedSessionExtension.toFieldValue(sessionInfo));

				ProtoExtension clientExtension = S3ClientInfo.EXTENSION;
				clientExtension.getClass();

				S3ClientInfoBuilder clientBuilder = (S3ClientInfoBuilder) S3ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
				clientBuilder.getClass();

				clientBuilder.ensureMutable();
				S3ClientInfo clientIdInfo = (S3ClientInfo) clientBuilder.instance();
				clientIdInfo.bitField |= 1;
				// The client info bits are 1 for the id, 4 for the platform, 8 for the platform
				// version taken from Build.DISPLAY, 16 for the application, 2048 for the project
				// and 64 for the device model taken from Build.MODEL.
				clientIdInfo.clientId = "yt-readalong-android-client";
				clientBuilder.ensureMutable();
				S3ClientInfo platformInfo = (S3ClientInfo) clientBuilder.instance();
				platformInfo.bitField |= 4;
				platformInfo.platform = "Android";
				String sdkInt = Build.DISPLAY;
				sdkInt.getClass();
				clientBuilder.ensureMutable();
				S3ClientInfo platformVersionInfo = (S3ClientInfo) clientBuilder.instance();
				platformVersionInfo.bitField |= 8;
				platformVersionInfo.platformVersion = sdkInt;
				clientBuilder.ensureMutable();
				S3ClientInfo applicationInfo = (S3ClientInfo) clientBuilder.instance();
				applicationInfo.bitField |= 16;
				applicationInfo.application = "youtube-read-along";
				clientBuilder.ensureMutable();
				S3ClientInfo projectInfo = (S3ClientInfo) clientBuilder.instance();
				projectInfo.bitField |= 2048;
				projectInfo.projectNumber = "PN:PROJECT_NUMBER";
				String model = Build.MODEL;
				model.getClass();
				clientBuilder.ensureMutable();
				S3ClientInfo modelInfo = (S3ClientInfo) clientBuilder.instance();
				modelInfo.bitField |= 64;
				modelInfo.deviceModel = model;
				ProtoLists builtClientInfo = (ProtoLists) clientBuilder.build();
				builtClientInfo.getClass();
				S3ClientInfo clientInfo = (S3ClientInfo) builtClientInfo;
				ProtoExtension checkedClientExtension = ProtoLists.checkIsLite(clientExtension);

				if (checkedClientExtension.containingDefault != firstBuilder.getDefaultInstanceForType()) {
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}

				firstBuilder.ensureMutable();
				firstBuilder.extensions().setField(checkedClientExtension.descriptor, checkedClientExtension.toFieldValue(clientInfo));

				ProtoLists builtFirstRequest = (ProtoLists) firstBuilder.build();
				builtFirstRequest.getClass();

				S3Request firstRequest = (S3Request) builtFirstRequest;
				requests[0] = firstRequest;
				S3RequestBuilder secondBuilder = (S3RequestBuilder) requestDefault.newBuilderForType();
				secondBuilder.getClass();

				secondBuilder.ensureMutable();
				S3Request secondEnabledRequest = (S3Request) secondBuilder.instance();
				secondEnabledRequest.bitField |= 2;
				secondEnabledRequest.enabled = true;

				ProtoExtension configExtension = SynthesisConfig.EXTENSION;
				configExtension.getClass();

				ProtoExtension checkedConfigExtension = ProtoLists.checkIsLite(configExtension);

				if (checkedConfigExtension.containingDefault != secondBuilder.getDefaultInstanceForType()) {
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}

				secondBuilder.ensureMutable();
				secondBuilder.extensions().setField(checkedConfigExtension.descriptor, checkedConfigExtension.toFieldValue(synthesisConfig));

				ProtoLists builtSecondRequest = (ProtoLists) secondBuilder.build();
				builtSecondRequest.getClass();

				S3Request secondRequest = (S3Request) builtSecondRequest;
				requests[1] = secondRequest;
				S3RequestBuilder thirdBuilder = (S3RequestBuilder) requestDefault.newBuilderForType();
				thirdBuilder.getClass();

				thirdBuilder.ensureMutable();
				S3Request thirdEnabledRequest = (S3Request) thirdBuilder.instance();
				thirdEnabledRequest.bitField |= 2;
				thirdEnabledRequest.enabled = true;
				thirdBuilder.ensureMutable();
				S3Request endRequest = (S3Request) thirdBuilder.instance();
				endRequest.bitField |= 8;
				// Bit 8 marks endOfData. This third request carries no payload of its own.
				endRequest.endOfData = true;

				ProtoLists builtThirdRequest = (ProtoLists) thirdBuilder.build();
				builtThirdRequest.getClass();
				S3Request thirdRequest = (S3Request) builtThirdRequest;
				requests[2] = thirdRequest;
				List list = Arrays.asList(requests);
				list.getClass();

				// verify and send msg
				if (!session.closed.get()) {
					SessionResponseObserver responseObserver = new SessionResponseObserver(session);

					try {
						// Only the first caller in the process wins the compareAndSet and installs
						// the empty registry into ProtoRegistry.registry.
						if (RegistryInit.initialized.compareAndSet(false, true)) {
							ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
							ExtensionRegistryLite registry = (ProtoRegistry.registry);
							generatedRegistry.getClass();
							ProtoRegistry.registry = generatedRegistry;
						}

						// The engine is fetched from the provider for each call. A null engine
						// becomes IllegalStateException, which the outer catch passes to
						// callback.onError.
						CronetEngine engine = (CronetEngine) (session.engineProvider.get());

						if (engine == null) {
							throw new IllegalStateException("CronetEngine is not available");
						}

						long defaultInterval = TransportDefaults.DEFAULT_INTERVAL;
						Transport$TransportConfig$$ExternalSyntheticLambda0 transportLambda = new Transport$TransportConfig$$ExternalSyntheticLambda0();
						long interval = TransportDefaults.DEFAULT_INTERVAL;

						StreamzWrapper streamz = StreamzWrapper.INSTANCE;

						if (streamz == null) {
							throw new NullPointerException("Null streamzWrapper");
						}
						Context transportContext = session.context;
						URI uri = URI.create("https://speechs3proto2-pa.googleapis.com:443");

						if (uri == null) {
							throw new NullPointerException("Null uri");
						}

						Executor sessionExecutor = session.executor;
						TimeUnit unit = TimeUnit.MINUTES;
						// The session executor serves as the transport, offload and callback
						// executor, and it is also cast to ScheduledExecutorService, so it must be
						// one. The idle timeout is 300000 ms (five minutes) and the maximum
						// message size is 4194304 bytes (4 MiB).
						TransportConfig transportConfig = new TransportConfig(transportContext, uri, sessionExecutor, sessionExecutor, sessionExecutor, (ScheduledExecutorService) sessionExecutor, transportLambda, 300000L, 4194304, Long.MAX_VALUE, interval, streamz);

						if (MainThread.isMainThread(Thread.currentThread())) {
							throw new WrongThreadException("Must be called on a background thread");
						}

						RpcChannel baseChannel;
						StreamzWrapper streamzWrapper = transportConfig.streamz;

						try {
							// Lets the catch clause below name the checked exception.
							if (false) {
								throw (CronetUnavailableException) null;
							}
							Object userAgent = new LazyHolder("").value;
							URI serviceUri = transportConfig.uri;
							String host = serviceUri.getHost();
							int port = serviceUri.getPort();
							CronetChannelSetup channelSetup = new CronetChannelSetup(host, port, engine);

							ChannelSettings settings = channelSetup.settings;
							settings.userAgent = (String) userAgent;
							Executor transportExecutor = transportConfig.transportExecutor;
							settings.executorPool = (new FixedPool(transportExecutor));
							Executor offloadExecutor = transportConfig.offloadExecutor;
							settings.offloadPool = (new FixedPool(offloadExecutor));
							long idleTimeout = transportConfig.idleTimeoutMillis;
							TimeUnit idleUnit = TimeUnit.MILLISECONDS;

							// With 300000 ms, 300000 / 86400000 = 0, which is under 30, so the
							// timeout becomes max(300000, MIN_IDLE_TIMEOUT).
							if (idleTimeout <= 0L) {
								String message = StringFormatter.format("idle timeout is %s, but must be positive", idleTimeout);
								throw new IllegalArgumentException(message);
							}
							// Thirty days or more turns the idle timeout off.
							if (idleTimeout / 86400000L >= 30L) {
								settings.idleTimeoutMillis = -1L;
							} else {
								settings.idleTimeoutMillis = Math.max(idleTimeout, ChannelSettings.MIN_IDLE_TIMEOUT);
							}

							channelSetup.maxMessageSize = 4194304;
							channelSetup.scheduler = transportConfig.scheduler;
							ClosableChannel builtChannel = settings.build();
							CallInterceptor[] baseInterceptors = new CallInterceptor[1];
							MetadataSource metadataSource = new MetadataSource();
							baseInterceptors[0] = new MetadataInterceptor(metadataSource);
							// The built channel is wrapped once with a MetadataInterceptor before
							// the header interceptor is layered on top.
							baseChannel = (Interceptors.intercept(builtChannel, Arrays.asList(baseInterceptors)));
							// The streamz wrapper is flushed on every outcome. A Cronet load
							// failure is rethrown as IllegalStateException with its cause, and any
							// other failure is rethrown unchanged.
							if (engine.getClass().getName().equals("org.chromium.net.impl.JavaCronetEngine")) {
								streamzWrapper.flush();
							} else {
								streamzWrapper.flush();
							}
						} catch (CronetUnavailableException unavailable) {
							streamzWrapper.flush();
							throw new IllegalStateException("Failed to load Cronet. If loading Cronet from GMS Core, consider using an OkHttp fallback", unavailable);
						} catch (Throwable e) {
							streamzWrapper.flush();
							throw e;
						}

						// The channel is kept only if it is closable, so the stop paths can shut
						// it down. Otherwise the field stays null and those paths skip the
						// shutdown.
						session.channel = (baseChannel instanceof ClosableChannel ? (ClosableChannel) baseChannel : null);
						CallInterceptor[] headerInterceptors = new CallInterceptor[1];
						S3Config headerConfig = session.config;
						Headers headers = new Headers(0);
						HeaderMarshaller asciiMarshaller = Headers.ASCII_MARSHALLER;
						int marshallerMode = MarshallerFlags.MODE;
						// Every call made through the header interceptor carries the API key, the
						// package name and the certificate from the session config.
						headers.put(new HeaderKey("X-Goog-Api-Key", asciiMarshaller), headerConfig.apiKey);
						headers.put(new HeaderKey("X-Android-Package", asciiMarshaller), headerConfig.packageName);
						headers.put(new HeaderKey("X-Android-Cert", asciiMarshaller), headerConfig.certificate);

						headerInterceptors[0] = (new HeaderInterceptor(headers));
						RpcChannel channel = Interceptors.intercept(baseChannel, Arrays.asList(headerInterceptors));

						CallSettings callSettings = CallSettings.DEFAULT.withOption(CallSettingKeys.STUB_TYPE, ExecutionMode.ASYNC);
						ServiceFactory stub = new S3Stub(channel, callSettings);

						RpcChannel stubChannel = stub.channel;
						RpcMethodDescriptor method = S3ServiceMethods.bidiMethod;

						// The descriptor is built lazily with double-checked locking on the class,
						// so all sessions build it once and share it.
						if (method == null) {
							synchronized (S3ServiceMethods.class) {
								method = S3ServiceMethods.bidiMethod;

								if (method == null) {
									RpcMethodType methodType = RpcMethodType.BIDI_STREAMING;
									String fullMethodName = LogHelper.joinName("S3Bidi", "speech.s3.S3StubbyClientConnectorService", (byte) 47);
									ExtensionRegistryLite methodRegistry = (ProtoRegistry.registry);
									ProtoMarshaller requestMarshaller = new ProtoMarshaller(requestDefault);
									S3Response responseDefault = S3Response.DEFAULT_INSTANCE;

									ProtoMarshaller responseMarshaller = new ProtoMarshaller(responseDefault);
									method = new RpcMethodDescriptor(methodType, fullMethodName, requestMarshaller, responseMarshaller);
									S3ServiceMethods.bidiMethod = method;
								}
							}
						}

						StreamCall call = stubChannel.newCall(method, stub.callOptions);
						RequestStreamObserver requestObserver = new RequestStreamObserver(call);
						ResponseStreamObserver callListener = new ResponseStreamObserver(responseObserver, requestObserver);
						// The call starts with empty headers, because the interceptors add theirs.
						// request(1) then allows the first response message to be delivered.
						call.start(callListener, new Headers(0));

						callListener.requestObserver.call.request(1);
						// If the session was closed while the call was starting, the channel is
						// shut down instead. Otherwise all three requests are sent in order,
						// followed by a half-close, and halfClosed is set so the observer knows
						// sending is done.
						if (session.closed.get()) {
							ClosableChannel sessionChannel = session.channel;

							if (sessionChannel != null) {
								sessionChannel.shutdown();
							}
						} else {
							for (S3Request request : (List<S3Request>) (list)) {
								requestObserver.send(request);
							}
							requestObserver.call.halfClose();
							requestObserver.halfClosed = true;
						}
					} catch (Throwable error) {
						if (!(session.closed.get())) {
							session.callback.onError(error);
						}
					}
				}
			}
			return;
		}
	}

	/**
	 * The method is not synchronized itself; both stopSpeech and onAudioFocusChange hold the lock
	 * when they call it. wasActive records whether a completion, a session or a player existed. If
	 * none existed, the method returns without releasing focus, posting an event or notifying
	 * listeners, so a second call in a row has no effect.
	 */
	public final void stopInternal(boolean interrupted) {
		boolean wasActive;
		SpeechCompletion completion = listener;
		if (completion != null) {
			// false signals to whoever waits on the completion that the utterance did not finish.
			completion.complete(Boolean.FALSE);
			listener = null;
			wasActive = true;
		} else {
			wasActive = false;
		}
		S3Session session = engineHolder;
		if (session != null) {
			if (session.closed.compareAndSet(false, true)) {
				ClosableChannel channel = session.channel;
				if (channel != null) {
					channel.shutdown();
				}
			}
			engineHolder = null;
			wasActive = true;
		}
		StreamingAudioPlayer player = synthesizer;
		if (player != null) {
			player.stop();
			player.release();
			synthesizer = null;
		} else if (!wasActive) {
			return;
		}
		releaseAudioFocus();
		eventBus.post(new CancelledEvent());
		// streamType is re-read for each listener, and the listener list is the copy-on-write list
		// filled in the constructor.
		for (SpeechStateListener stateListener : (List<SpeechStateListener>) (listeners)) {
			int type = streamType;
			if (interrupted) {
				stateListener.onInterrupted(type);
			} else {
				stateListener.onStopped(type);
			}
		}
	}

	@Override
	public final void onAudioFocusChange(int focusChange) {
		synchronized (this) {
			// -1 is AudioManager.AUDIOFOCUS_LOSS. It stops playback with interrupted set to false,
			// so listeners receive onStopped.
			if (focusChange == -1) {
				stopSpeech(false);
			} else if (focusChange == -3 || focusChange == -2) {
				// Transient loss: lower the volume while another app plays.
				StreamingAudioPlayer player = synthesizer;
				if (player != null) {
					player.setVolume(0.2f);
				}
			} else if (focusChange == 1) {
				StreamingAudioPlayer player = synthesizer;
				if (player != null) {
					player.setVolume(1.0f);
				}
			}
		}
	}

	/**
	 * The getClass calls throw NullPointerException early if the scheduler, the application
	 * context or the audio service is null. config and defaultConfig both start as initialConfig,
	 * and the given listener is the first entry of a CopyOnWriteArrayList, so iterating over it is
	 * unaffected by later adds.
	 */
	public S3TextToSpeechController(Context context, ScheduledExecutorService scheduledExecutorService, SpeechStateListener listener, Provider engineProvider, S3Config initialConfig) {
		scheduledExecutorService.getClass();
		scheduler = scheduledExecutorService;
		defaultConfig = initialConfig;
		context.getApplicationContext().getClass();
		Object audioService = context.getSystemService("audio");
		audioService.getClass();
		audioManager = (AudioManager) audioService;
		config = initialConfig;
		cronetProvider = new S3SessionFactory(context, engineProvider, this);
		callbackHolder = new PlayerFactory(this);
		executor = new ScheduledExecutorAdapter(scheduledExecutorService);
		listeners = new CopyOnWriteArrayList();
		eventBus = new EventDispatcher(DispatcherOptions.DEFAULT);
		streamType = 2;
		logTag = "S3TextToSpeechController";
		listeners.add(listener);
	}
}
