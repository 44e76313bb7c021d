/*
 * Receives cloud-messaging data messages and sends each one down one of two paths, chosen by a
 * boolean experiment value. On the default path, it builds a PushMessage from the data fields and
 * the priority, TTL and id metadata, then runs it on the push handler's executor if the handler's
 * filter accepts it. On the other path, the data is copied into a Bundle. Topic senders go to
 * topicHandler. Otherwise a base64 renderer proto in field "r" is decoded and then executed as a
 * command, presented, or unpacked into a NotificationMessage that is launched through the shared
 * intent. All collaborators are injected in onCreate, and onMessageReceived() and onNewToken() rely
 * on them.
 */
package com.google.android.apps.youtube.unplugged.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import unnamed.AppLogger;
import unnamed.ApplicationInitializer;
import unnamed.CommandExecutor;
import unnamed.ComponentLookup;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ProviderHolder2;
import unnamed.ExperimentConfig;
import unnamed.ExperimentValues;
import unnamed.GeneratedMessageLite;
import unnamed.FcmMessageListenerServiceInjector;
import unnamed.FlagRegistry;
import unnamed.InteractionLogger;
import unnamed.InvalidProtocolException;
import unnamed.LogBuilder;
import unnamed.LogHelper;
import unnamed.NotificationCondition;
import unnamed.NotificationGate;
import unnamed.NotificationHandler;
import unnamed.NotificationHandlerImpl;
import unnamed.NotificationIdentity;
import unnamed.NotificationKeys;
import unnamed.NotificationLauncher;
import unnamed.NotificationMessage;
import unnamed.NotificationParams;
import unnamed.NotificationParamsParser;
import unnamed.NotificationsClientConfig;
import unnamed.PlayerConfigMessage;
import unnamed.ProtoLists;
import unnamed.Provider2;
import unnamed.PushComponents;
import unnamed.PushEvent;
import unnamed.PushEventLogger;
import unnamed.PushGate;
import unnamed.PushHandler;
import unnamed.PushHandlerProvider;
import unnamed.PushMessage;
import unnamed.PushMessageParser;
import unnamed.PushNotificationRenderers;
import unnamed.PushTask;
import unnamed.Renderer;
import unnamed.RendererSupport;
import unnamed.StreamzCounter;
import unnamed.StreamzFieldValues;
import unnamed.TaskRunner;
import unnamed.TelemetryModule;
import unnamed.TopicHandler;
import unnamed.TopicManager;

public class FcmMessageListenerService extends FirebaseMessagingService {
    private static final AppLogger logger = AppLogger.create();
    public TopicHandler topicHandler;
    public NotificationHandler notificationHandler;
    public InteractionLogger notificationContext;
    public NotificationsClientConfig experimentConfig;
    public ExperimentValues gcmChecker;
    /**
     * One injected Intent is reused for every message, so extras written for one notification stay
     * on it until the next message overwrites the same keys.
     */
    public Intent intent;
    public Provider topicManagerProvider;
    public Provider pushHandlerProvider;
    public Provider gcmHandlerProvider;

    /**
     * Entry point for each received message.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        NotificationsClientConfig impl = this.experimentConfig;
        if (impl.revision + 19 >= 0) {
            boolean enable = FlagRegistry.instance.enabled;
        }
        boolean enable = FlagRegistry.instance.enabled;

        // When this flag is set, messages skip the push handler and go through the bundle path below.
        boolean logSettings = false;
        // With no ConfigSource, or with no matching value, the flag stays false and the push path
        // is tried first.
        ConfigSource holder = impl.config;
        if (holder != null) {
            ExperimentConfig appConfig = holder.getConfig().experiments;
            // Falls back to the default experiments so the map lookup below always has a map to
            // read.
            if (appConfig == null) {
                appConfig = ExperimentConfig.DEFAULT;
            }
            appConfig.getClass();
            Map unmodifiableMap = Collections.unmodifiableMap(appConfig.values);
            ConfigValue configValue = (ConfigValue) unmodifiableMap.get(Long.valueOf(45674323));
            // Only a value of type 1 is read as a Boolean; any other type leaves the flag false.
            if (configValue != null && configValue.valueCase == 1) {
                if ((Boolean) configValue.value) {
                    logSettings = true;
                }
            }
        }

        if (!logSettings) {
            // The injected provider must be a PushHandlerProvider, because the cast fails
            // otherwise.
            PushHandler pushHandler = ((PushHandlerProvider) this.pushHandlerProvider).get();
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            // An IllegalStateException from initialization is ignored, and the message is still
            // processed.
            try {
                ApplicationInitializer.initialize(applicationContext);
            } catch (IllegalStateException unused) {
            }

            Bundle msgData = message.toIntent().getExtras();
            // getData() caches a map built from the raw bundle. The first read builds it, then each
            // read looks the key up on a HashMap copy.
            String casp = (String) new HashMap(message.getData()).get("casp");

            // rawData is taken directly from the bundle and may be null.
            byte[] byteArray = msgData.getByteArray("rawData");
            String chm = (String) new HashMap(message.getData()).get("chm");
            String ki = (String) new HashMap(message.getData()).get("ki");
            String cid = (String) new HashMap(message.getData()).get("cid");

            // google.original_priority is preferred over google.priority. "high" maps to 3,
            // "normal" to 2, and anything else, including absent, to 1.
            String string4 = msgData.getString("google.original_priority");
            if (string4 == null) {
                string4 = msgData.getString("google.priority");
            }
            int originalPriority = "high".equals(string4) ? 3 : "normal".equals(string4) ? 2 : 1;
            String deliveredPriority = msgData.getString("google.delivered_priority");
            int delivered;
            // Example: google.priority "high" with priority_reduced "1" and no delivered_priority
            // gives originalPriority 3 and delivered 2. Without priority_reduced, the same message
            // gives delivered 3.
            if (deliveredPriority == null && "1".equals(msgData.getString("google.priority_reduced"))) {
                delivered = 2;
            } else {
                if (deliveredPriority == null) {
                    deliveredPriority = msgData.getString("google.priority");
                }
                if ("high".equals(deliveredPriority)) {
                    delivered = 3;
                } else if ("normal".equals(deliveredPriority)) {
                    delivered = 2;
                } else {
                    delivered = 1;
                }
            }
            // An Integer or numeric String TTL is used as is. A missing TTL stays 0, and an
            // unparseable string is logged and also stays 0.
            int ttl = 0;
            Object obj = msgData.get("google.ttl");
            if (obj instanceof Integer) {
                ttl = ((Integer) obj).intValue();
            } else if (obj instanceof String) {
                try {
                    ttl = Integer.parseInt((String) obj);
                } catch (NumberFormatException e2) {
                    String valueOf = String.valueOf(obj);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 13);
                    sb.append("Invalid TTL: ");
                    sb.append(valueOf);
                    Log.w("FirebaseMessaging", sb.toString());
                }
            }
            Integer valueOf = Integer.valueOf(ttl);

            RemoteMessage remoteMessage = message;
            // The id comes from google.message_id, then from message_id. An empty id becomes null.
            int type = PushMessageParser.parseType(remoteMessage.getMessageType());
            String str = msgData.getString("google.message_id");
            if (str == null) {
                str = msgData.getString("message_id");
            }
            if (true == TextUtils.isEmpty(str)) {
                str = null;
            }
            PushMessage pushMessage = new PushMessage(str, type, originalPriority, delivered, valueOf, casp, byteArray, chm, ki, cid);
            // A message rejected by the filter falls through to the bundle path.
            if (pushHandler.messageFilter.accept(pushMessage)) {
                // Receipt time is taken in microseconds from the handler's clock and passed to the
                // task.
                long toMicros = TimeUnit.MILLISECONDS.toMicros(pushHandler.clock.now().toEpochMilli());
                try {
                    // If scheduling throws, the failure is logged as a PushEvent with source
                    // "push" and as a severe log line. Execution still continues to the counter
                    // and returns, so the bundle path is never tried for an accepted message.
                    TaskRunner.run(pushHandler.executor, new PushTask(pushHandler, pushMessage, applicationContext, toMicros, null));
                } catch (Exception e3) {
                    PushEventLogger pushEventLogger = (PushEventLogger) pushHandler.eventLoggerProvider.get();
                    PushComponents forPush = ((PushComponents) pushHandler.componentsProvider.get());
                    PushEvent pushEvent = new PushEvent(forPush.clock, null, null, e3, forPush.accountManager, forPush.config, forPush.settings, forPush.payload);
                    pushEvent.sourceName = "push";
                    pushEventLogger.log(pushEvent);
                    LogHelper.logWithCause(PushHandler.logger.severe(), "Push intent handler failed to handle message.", e3);
                }
                Provider immutableProvider = this.gcmHandlerProvider;
                // The receipt counter is bumped only when the gate allows it, even if the task
                // failed to schedule.
                boolean isEnabled = PushGate.isEnabled(this.gcmChecker, immutableProvider);

                if (isEnabled) {
                    TelemetryModule telemetryModule = (TelemetryModule) immutableProvider.get();
                    StreamzCounter streamzCounter = (StreamzCounter) telemetryModule.streamzCounterProvider.get();
                    Object[] objArr = {"GCM_DATA_RECEIVED"};
                    streamzCounter.setFields(objArr);
                    streamzCounter.incrementBy(1L, new StreamzFieldValues(objArr));
                }
                // Returning here keeps filter-accepted messages out of the bundle path below.
                return;
            }
        }
        // Every data entry is copied as a String, so values must be strings.
        Bundle bundle = new Bundle();
        for (Object object : new HashMap<>(message.getData()).entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }

        // The sender from the raw bundle overwrites any data entry also named "from".
        String string = message.getFrom();
        if (string != null) {
            bundle.putString("from", string);
        }
        String string2 = bundle.getString("from");
        // Only senders that begin with "/topic" count as topics. Those end here and are dropped
        // when no topicHandler was injected.
        if (!TextUtils.isEmpty(string2) && !TextUtils.isEmpty(string2) && string2.startsWith("/topic")) {
        } else {
            string2 = null;
        }

        if (string2 != null) {
            if (this.topicHandler == null) {
                return;
            }
            TopicHandler topicHandler = this.topicHandler;
            topicHandler.handleTopic(string2);
            return;
        }

        // Null when "r" is missing, empty, not base64, or not a valid proto.
        PushNotificationRenderers renderers = extractPushNotificationSupportedRenderers(bundle);
        Renderer renderer = null;

        // Only renderers of kind 77819057 carry a Renderer payload; any other kind ends handling
        // with no log.
        if (renderers != null && renderers.kind == 77819057) {
            renderer = renderers.kind == 77819057 ? (Renderer) renderers.payload : Renderer.DEFAULT;
        }

        if (renderer == null) {
            return;
        }
        if (RendererSupport.supports(renderer)) {
            NotificationHandlerImpl handlerImpl = (NotificationHandlerImpl) this.notificationHandler;
            NotificationGate gate = handlerImpl.gate;
            // The condition is consulted only when bit 0x200 of presenceBits is set. A null
            // condition is replaced by its default, and if the gate suppresses it the message is
            // dropped.
            if ((renderer.presenceBits & 0x200) != 0) {
                NotificationCondition condition = renderer.condition;
                if (gate.shouldSuppress(condition == null ? NotificationCondition.DEFAULT : condition)) {
                    return;
                }
            }
            PlayerConfigMessage command = null;
            // A command is used only when bit 2 is set and NotificationGate accepts that command.
            // Otherwise the renderer is presented instead.
            if ((renderer.presenceBits & 2) != 0) {
                PlayerConfigMessage rendererCommand = renderer.command;
                if (rendererCommand == null) {
                    rendererCommand = PlayerConfigMessage.DEFAULT;
                }
                if (NotificationGate.isHandledCommand(rendererCommand)) {
                    command = rendererCommand;
                }
            }
            if (command != null) {
                // The executor gets a context map marking the command as coming from a
                // notification and holding the renderer. An unbound executor delegate throws
                // IllegalStateException.
                Map map = new ArrayMap<>();
                map.put(NotificationKeys.FROM_NOTIFICATION, Boolean.TRUE);
                map.put(NotificationKeys.RENDERER, renderer);
                Provider2 delegate = ((ProviderHolder2) handlerImpl.commandExecutorProvider).delegate;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                ((CommandExecutor) delegate.get()).execute(command, map);
                return;
            }
            handlerImpl.presenter.present(renderer);
            return;
        }
        // For unsupported renderers, the extensions are scanned and the first one holding the
        // NotificationMessage extension is taken.
        NotificationMessage notificationMessage = null;
        for (PlayerConfigMessage extension : (Iterable<PlayerConfigMessage>) renderer.extensions) {
            GeneratedMessageLite.GeneratedExtension checkIsLite = ProtoLists.checkIsLite(NotificationMessage.extension);
            // Each element must be the extension's containing message type, or an
            // IllegalArgumentException ends handling.
            if (checkIsLite.getContainingTypeDefaultInstance() != extension.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!extension.hasExtension(checkIsLite)) {
            } else {
                GeneratedMessageLite.GeneratedExtension checkIsLite2 = ProtoLists.checkIsLite(NotificationMessage.extension);
                if (checkIsLite2.getContainingTypeDefaultInstance() != extension.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // An absent value yields the extension's default. The break stops at the first
                // match.
                notificationMessage = (NotificationMessage) extension.getExtension(checkIsLite2);
                break;
            }
        }
        // When no extension matched, the message is logged as invalid and dropped.
        if (notificationMessage == null) {
            ((LogBuilder) ((LogBuilder) logger.severe())
                    .withLocation("com/google/android/apps/youtube/unplugged/notifications/FcmMessageListenerService",
                            "onMessageReceived", 113, "FcmMessageListenerService.java")).log("Notification is not valid!");
            return;
        }
        Intent intent = this.intent;
        // The client id is always the empty string here. Tag and id come from the
        // NotificationMessage.
        NotificationIdentity identity = new NotificationIdentity(notificationMessage.tag, notificationMessage.id, "");
        intent.putExtra("notification_tag", identity.tag);
        intent.putExtra("notification_id", identity.id);
        intent.putExtra("client_id", identity.clientId);
        Context applicationContext = getApplicationContext();
        InteractionLogger interactionLogger = this.notificationContext;
        // The extras just written are parsed back into params, so the launch sees this message's
        // tag and id.
        NotificationParams params = NotificationParamsParser.fromExtras(this.intent.getExtras());
        // A parsed id of -666 skips the launch.
        if (((NotificationIdentity) params).id != -666) {
            NotificationLauncher.launch(applicationContext, interactionLogger, params);
        }
    }

    /**
     * Forwards a new messaging token to the TopicManager from the injected provider.
     */
    @Override
    public final void onNewToken(String str) {
        ((TopicManager) this.topicManagerProvider.get()).onNewToken(str);
    }

    private static PushNotificationRenderers extractPushNotificationSupportedRenderers(Bundle bundle) {
        return extractFromBase64EncodedString(bundle.getString("r"));
    }

    /**
     * Returns null for null or empty input. It decodes with default base64 flags first. Decode or
     * proto errors are logged and also return null, which the caller treats as no renderer.
     */
    private static PushNotificationRenderers extractFromBase64EncodedString(String str) {
        byte[] decode;
        if (!TextUtils.isEmpty(str)) {
            try {
                try {
                    decode = Base64.decode(str, 0);
                } catch (IllegalArgumentException unused) {
                    // Retry as URL-safe Base64.
                    decode = Base64.decode(str, 8);
                }
                ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                PushNotificationRenderers parsedFrom = PushNotificationRenderers.DEFAULT;
                PushNotificationRenderers parseFrom = (PushNotificationRenderers) ProtoLists.parseFrom(parsedFrom, decode, extensionRegistryLite);
                return parseFrom;
            } catch (InvalidProtocolException | IllegalArgumentException e) {
                LogHelper.logWithCauseAt(PrimesLoggerHolder.singletonLogger.severe(),
                        "Could not convert base64-encoded byte stream into PushNotificationSupportedRenderers proto: ",
                        "com/google/android/libraries/youtube/notification/topic/NotificationIntentParser",
                        "extractPushNotificationSupportedRenderers", 't', "NotificationIntentParser.java", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onCreate() {
        // super.onCreate runs before injection. Every injected field stays null until the
        // component's inject call finishes.
        super.onCreate();
        FcmMessageListenerServiceInjector.class.cast(ComponentLookup.find(getApplication())).inject(this);
    }
}
