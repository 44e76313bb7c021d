/*
 * Handles a player command that carries the audio command extension. It first asks for the
 * microphone permission when the calling process lacks it, then reads the AudioCommand and hands
 * it to the PermissionSession behind the injected requester. The session keeps state across calls:
 * its mode, an event observer factory and a lifecycle observer. A new mode is applied only when
 * the session's current mode or the new one fails PermissionSession.isCompatible. Modes 2 and 3
 * first create a WebRTC peer connection and continue in ConnectCallback once that future
 * completes; every other mode starts audio at once.
 */
package unnamed;

import android.app.Activity;
import android.os.Binder;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

import org.webrtc.PeerConnection;

public final class MicrophonePermissionHandler implements CommandHandler {
  private final Activity activity;
  private final PermissionRequester permissionHandler;

  public MicrophonePermissionHandler(Activity activity, PermissionRequester permissionHandler) {
    this.activity = activity;
    this.permissionHandler = permissionHandler;
  }

  @Override
  public final void resolve(PlayerConfigMessage playerConfigMessage) {
    throw new NullPointerException();
  }

  @Override
  public final void resolveWithArgs(PlayerConfigMessage playerConfigMessage, Map variantsMap) {
    MessageExtension extension = LiteMessage.checkIsLite(AudioCommand.commandExtension);
    if (extension.containingDefault != playerConfigMessage.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Messages without the extension are ignored; for them not even the permission request
    // happens.
    if (playerConfigMessage.extensions.hasField(extension.descriptor)) {
      Activity activity = this.activity;
      // The package name is supplied only when the binder call comes from this process; otherwise
      // null is passed.
      String packageName = Binder.getCallingPid() == android.os.Process.myPid() ? activity.getPackageName() : null;
      // Any nonzero result triggers the runtime request with request code 0. The request is
      // asynchronous, so the steps below run without waiting for the user's answer.
      if (PermissionCompatChecker.checkPermission(activity, "android.permission.RECORD_AUDIO", Binder.getCallingPid(), Binder.getCallingUid(), packageName) != 0) {
        activity.requestPermissions(new String[] {"android.permission.RECORD_AUDIO"}, 0);
      }

      MessageExtension audioExtension = LiteMessage.checkIsLite(AudioCommand.commandExtension);
      if (audioExtension.containingDefault != playerConfigMessage.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Reads the extension value out of the message's extension field set.
      ExtensionFieldSet extensions = playerConfigMessage.extensions;
      ExtensionFieldDescriptor descriptor = audioExtension.descriptor;
      SortedFieldMap fields = extensions.fields;
      if (!fields.immutable && !fields.sealed) {
        fields.makeImmutable();
      }
      int index = fields.binarySearch(descriptor);
      Object storedValue;
      if (index >= 0) {
        storedValue = ((SortedMapEntry) fields.entries[index]).value;
      } else {
        storedValue = null;
      }
      if (storedValue instanceof LazyExtension) {
        LazyExtension lazyExtension = (LazyExtension) storedValue;
        storedValue = lazyExtension;
        try {
          if (false) {
            throw (InvalidProtocolException) null;
          }
          storedValue = lazyExtension.value;
        } catch (InvalidProtocolException parseError) {
          byte tag = lazyExtension.delayedBytes.tag;
          int registryValue = ExtensionRegistryLite.d;
          storedValue = lazyExtension.defaultInstance;
        }
      }
      // An absent value falls back to the extension's default; a present one is converted through
      // fromStoredValue.
      Object extensionValue = storedValue == null ? audioExtension.defaultValue : audioExtension.fromStoredValue(storedValue);

      PermissionRequester permissionRequester = this.permissionHandler;
      AudioCommand audioCommand = (AudioCommand) extensionValue;
      ByteSequence trackingParams = playerConfigMessage.unknownFields;
      // The message's unknown fields are copied into a fresh array for the session; an empty set
      // shares ProtoInternals.EMPTY_BYTES instead of allocating.
      int size = trackingParams.size();
      byte[] trackingBytes;
      if (size == 0) {
        trackingBytes = ProtoInternals.EMPTY_BYTES;
      } else {
        trackingBytes = new byte[size];
        trackingParams.copyTo(trackingBytes, 0, 0, size);
      }

      // The requester must be a PermissionSession, or this cast throws ClassCastException.
      PermissionSession session = (PermissionSession) permissionRequester;
      // The observer factory is created once per session and reused by every later peer
      // connection.
      if (session.observerFactory == null) {
        session.observerFactory = new ConnectionEventObserver(new SessionEventCallback(session));
      }

      AudioConfig audioConfig = audioCommand.config;
      // A missing config reads the mode from the default instance. A mapped value of 0 is treated
      // as mode 1, which takes the direct start path below.
      int mode = AudioModes.fromWireValue((audioConfig == null ? AudioConfig.DEFAULT_INSTANCE : audioConfig).modeValue);
      if (mode == 0) {
        mode = 1;
      }

      // Example: a session already in a compatible mode that receives another compatible mode
      // changes nothing. If either mode is incompatible, the session's mode is overwritten and an
      // audio start is issued.
      if (!PermissionSession.isCompatible(session.mode) || !PermissionSession.isCompatible(mode)) {
        session.mode = mode;
        if (mode == 2 || mode == 3) {
          // The lifecycle observer is registered at most once, the first time a peer-connection
          // mode is applied.
          if (session.lifecycleObserver == null) {
            session.lifecycleObserver = new SessionLifecycleObserver(session);
            session.lifecycleOwner.getLifecycle().addObserver(session.lifecycleObserver);
          }
        }

        AudioStartBuilder startBuilder = (AudioStartBuilder) AudioStart.DEFAULT_INSTANCE.createBuilder();
        AudioConfig requestConfig = audioCommand.config;
        if (requestConfig == null) {
          requestConfig = AudioConfig.DEFAULT_INSTANCE;
        }
        // copyOnWrite must run before the builder's instance is changed in place; setting bit 2 of
        // bitField0 records that config is present.
        startBuilder.copyOnWrite();
        AudioStart start = (AudioStart) startBuilder.instance;
        requestConfig.getClass();
        start.config = requestConfig;
        start.bitField0 |= 2;

        if (mode != 2 && mode != 3) {
          AudioStart audioStart = (AudioStart) startBuilder.build();
          ConnectionParams connectionParams = audioCommand.connectionParams;
          // A missing connectionParams falls back to its default instance.
          session.startAudio(audioStart, trackingBytes, connectionParams == null ? ConnectionParams.DEFAULT_INSTANCE : connectionParams);
        } else {
          AudioController audioController = session.audioController;
          // Peer-connection modes build an RTC configuration with an empty ICE server list and
          // create the connection asynchronously. ConnectCallback receives the builder, mode,
          // tracking bytes and command so the start can continue once the future completes.
          PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(new ArrayList<>());
          configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
          configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
          configuration.g = 50;
          configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
          configuration.h = 1000;
          configuration.i = 25000;
          configuration.keyType = PeerConnection.KeyType.ECDSA;
          configuration.iceTransportsType = PeerConnection.IceTransportsType.ALL;
          configuration.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL;
          configuration.m = true;
          ListenableFuture future = audioController.createPeerConnection(configuration, new PeerConnectionObserverAdapter(session.observerFactory));
          ConnectCallback connectCallback = new ConnectCallback(session, startBuilder, mode, trackingBytes, audioCommand);
          Executor callbackExecutor = FutureCallbacks.directExecutor;
          SameThreadExecutor listenerExecutor = SameThreadExecutor.INSTANCE;
          ErrorHandler errorHandler = FutureCallbacks.defaultErrorHandler;
          // ConnectCallback is wrapped twice, first with the default error handler and then with
          // the trace span below, so it runs under the span that was current when the connection
          // was requested.
          LoggingFutureCallback futureCallback = new LoggingFutureCallback(connectCallback, null, errorHandler);
          long traceBaseTime = TraceTiming.baseTime;
          // Carries the current trace span over to the callback.
          TraceThreadState traceState = (TraceThreadState) Tracer.threadState.get();
          TraceSpan currentSpan = traceState.currentSpan;
          // With no current span, or only the empty span, a snapshot of the thread's trace state
          // is captured instead.
          TraceSpan span = currentSpan == null || currentSpan == TraceSpans.EMPTY ? TraceSnapshots.capture(traceState) : currentSpan;
          PropagatingFutureCallback tracedCallback = new PropagatingFutureCallback(span, futureCallback);
          // FutureCallbackListener runs the wrapped callback when the future completes, using the
          // same-thread executor.
          future.addListener(new FutureCallbackListener(future, tracedCallback), listenerExecutor);
        }
      }
    }
  }
}
