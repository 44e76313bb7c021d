/*
 * Reacts to the outcome of a microphone permission request for voice input. Each entry point first
 * logs a visual-element impression through eventLogger and then acts. onDenied builds a confirm
 * dialog as a DialogProto, passes it to ConfirmDialog as serialized bytes, and wires its action to
 * either a new request or the host's app settings. onGranted either re-requests or clears
 * controller.active, then starts listening. requestMicPermission registers this presenter in
 * permissionHost.callbacks under 12001 before asking the platform, and it touches
 * controller.active and the session, which other classes also hold.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.protobuf.Internal;

/**
 * Presenter for the microphone permission prompt. onDenied shows one of two confirm dialogs, chosen
 * by shouldShowRequestPermissionRationale for RECORD_AUDIO, then posts an EnterEvent. onGranted
 * either re-requests the permission or clears controller.active.
 */
public final class MicPermissionPresenter implements PermissionCallback {
    private final Context context;
    public final VoiceCommandController controller;
    /**
     * Passed to ConfirmDialog.configure for both dialogs built in onDenied.
     */
    private final FragmentRegistrar dialogManager;
    /**
     * Provides the activity used for permission checks and the callbacks map keyed by request
     * code.
     */
    public final PermissionRequests permissionHost;
    public final SpeechSession session;
    /**
     * Supplies the InteractionLogger used for every impression logged in this class.
     */
    private final ImpressionSource eventLogger;
    /**
     * Receives the EnterEvent posted at the end of onDenied.
     */
    private final EventDispatcher navigator;

    public MicPermissionPresenter(Context context, VoiceCommandController controller, FragmentRegistrar dialogManager,
            PermissionRequests permissionHost, SpeechSession session, ImpressionSource eventLogger, EventDispatcher navigator) {
        this.context = context;
        this.controller = controller;
        this.dialogManager = dialogManager;
        this.permissionHost = permissionHost;
        this.session = session;
        this.eventLogger = eventLogger;
        this.navigator = navigator;
    }

    @Override
    public final void onDenied() {
        PermissionRequests host = this.permissionHost;
        // This is true after an earlier denial that was not permanent. It is false after a
        // permanent denial or before any request, when a fresh request would not show the system
        // prompt; that is why the else branch opens app settings instead.
        boolean canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(host.activity, "android.permission.RECORD_AUDIO");
        if (canAskAgain) {
            // Impression 51584 is logged before the dialog is built. Its VisualElementProto has
            // bit 2 ORed in next to veType.
            InteractionLogger buttonHandler = this.eventLogger.buttonHandler();
            VisualElementType visualElement = VisualElements.forId(51584);
            final VisualElementProtoBuilder loggingBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
            int elementId = visualElement.id;
            loggingBuilder.ensureMutable();
            VisualElementProto loggingEvent = (VisualElementProto) loggingBuilder.instance();
            int eventFlags = loggingEvent.bitField | 2;
            loggingEvent.bitField = eventFlags;
            loggingEvent.veType = elementId;
            VisualElementProto builtEvent = (VisualElementProto) loggingBuilder.build();
            buttonHandler.logWithType(3, new ImpressionEvent(builtEvent, null), null);
            // One builder carries the whole dialog. The title, body and button are each built as a
            // FormattedText holding a single TextRun and then set on its instance. ensureMutable
            // runs before every write through instance().
            DialogProtoBuilder dialogBuilder = (DialogProtoBuilder) DialogProto.DEFAULT.newBuilderForType();
            String[] titles = new String[] { this.context.getString(R.string.mic_permission_none_title) };
            CharSequence charSequence = TextFormatter.DEFAULT_TEXT;
            RuntimeMessage textDefault = FormattedText.DEFAULT;
            FormattedTextBuilder titleBuilder = (FormattedTextBuilder) textDefault.newBuilderForType();
            String title = titles[0];
            RuntimeMessage runDefault = TextRun.DEFAULT;
            TextRunBuilder runBuilder = (TextRunBuilder) runDefault.newBuilderForType();
            // A null resource string becomes an empty run rather than a null text field.
            if (title == null) title = "";
            runBuilder.ensureMutable();
            TextRun textRun = (TextRun) runBuilder.instance();
            // Bit 1 is ORed into the run together with its text.
            int runFlags = textRun.bitField | 1;
            textRun.bitField = runFlags;
            textRun.text = title;
            titleBuilder.ensureMutable();
            FormattedText formattedText = (FormattedText) titleBuilder.instance();
            TextRun textRun2 = (TextRun) runBuilder.build();
            // getClass() acts as a null check: a null run would throw NullPointerException here,
            // before being added to the list.
            textRun2.getClass();
            Internal.ProtobufList runList = formattedText.runs;
            // When c() is false the runs list is swapped for RuntimeMessage.mutableCopy before add, so the
            // add never goes to the list it started from.
            if (!runList.isModifiable()) {
                formattedText.runs = RuntimeMessage.mutableCopy(runList);
            }
            formattedText.runs.add(textRun2);
            FormattedText titleFormatted = (FormattedText) titleBuilder.build();
            dialogBuilder.ensureMutable();
            DialogProto renderer = (DialogProto) dialogBuilder.instance();
            titleFormatted.getClass();
            renderer.l = titleFormatted;
            // Presence bits are 33554432 = 1<<25 for l (the title), 67108864 = 1<<26 for m (the body)
            // and 1073741824 = 1<<30 for q (the button). A field set without its bit may be
            // treated as unset.
            renderer.b |= 33554432;
            // The body repeats the title steps with mic_permission_none_body and is stored in m.
            String[] bodies = new String[] { this.context.getString(R.string.mic_permission_none_body) };
            RuntimeMessage textUtil = FormattedText.DEFAULT;
            FormattedTextBuilder bodyBuilder = (FormattedTextBuilder) textUtil.newBuilderForType();
            String body = bodies[0];
            RuntimeMessage runUtil = TextRun.DEFAULT;
            TextRunBuilder bodyRunBuilder = (TextRunBuilder) runUtil.newBuilderForType();
            if (body == null) body = "";
            bodyRunBuilder.ensureMutable();
            TextRun bodyRun = (TextRun) bodyRunBuilder.instance();
            int bodyRunFlags = bodyRun.bitField | 1;
            bodyRun.bitField = bodyRunFlags;
            bodyRun.text = body;
            bodyBuilder.ensureMutable();
            FormattedText bodyText = (FormattedText) bodyBuilder.instance();
            TextRun bodyTextRun = (TextRun) bodyRunBuilder.build();
            bodyTextRun.getClass();
            Internal.ProtobufList bodyList = bodyText.runs;
            if (!bodyList.isModifiable()) {
                bodyText.runs = RuntimeMessage.mutableCopy(bodyList);
            }
            bodyText.runs.add(bodyTextRun);
            FormattedText bodyFormatted = (FormattedText) bodyBuilder.build();
            dialogBuilder.ensureMutable();
            DialogProto bodyRenderer = (DialogProto) dialogBuilder.instance();
            bodyFormatted.getClass();
            bodyRenderer.m = bodyFormatted;
            bodyRenderer.b |= 67108864;
            // The button label follows the same steps and is stored in q.
            String[] buttons = new String[] { this.context.getString(R.string.mic_permission_none_dismiss) };
            RuntimeMessage textUtil2 = FormattedText.DEFAULT;
            FormattedTextBuilder buttonBuilder = (FormattedTextBuilder) textUtil2.newBuilderForType();
            String btn = buttons[0];
            RuntimeMessage runUtil2 = TextRun.DEFAULT;
            TextRunBuilder buttonRunBuilder = (TextRunBuilder) runUtil2.newBuilderForType();
            if (btn == null) btn = "";
            buttonRunBuilder.ensureMutable();
            TextRun btnRun = (TextRun) buttonRunBuilder.instance();
            int btnRunFlags = btnRun.bitField | 1;
            btnRun.bitField = btnRunFlags;
            btnRun.text = btn;
            buttonBuilder.ensureMutable();
            FormattedText btnText = (FormattedText) buttonBuilder.instance();
            TextRun btnTextRun = (TextRun) buttonRunBuilder.build();
            btnTextRun.getClass();
            Internal.ProtobufList btnList = btnText.runs;
            if (!btnList.isModifiable()) {
                btnText.runs = RuntimeMessage.mutableCopy(btnList);
            }
            btnText.runs.add(btnTextRun);
            FormattedText buttonFormatted = (FormattedText) buttonBuilder.build();
            dialogBuilder.ensureMutable();
            DialogProto final_dialog_proto = (DialogProto) dialogBuilder.instance();
            buttonFormatted.getClass();
            final_dialog_proto.q = buttonFormatted;
            final_dialog_proto.b |= 1073741824;
            // Built only after all three fields and their bits are set; this built message is what
            // gets serialized.
            DialogProto dialogRenderer = (DialogProto) dialogBuilder.build();
            ConfirmDialog dialog = new ConfirmDialog();
            Bundle args = new Bundle();
            // ConfirmDialog receives the renderer only as bytes under CONFIRM_RENDERER_KEY, with
            // the dark theme turned off.
            args.putByteArray("CONFIRM_RENDERER_KEY", dialogRenderer.toByteArray());
            args.putBoolean("USE_DARK_THEME_KEY", false);
            dialog.setArguments(args);
            // The action handed to this dialog is requestMicPermission, which goes back into the
            // 12001 request path.
            dialog.configure(null, null, this.dialogManager, this::requestMicPermission, ConfirmDialog.TAG, null);
        } else {
            InteractionLogger buttonHandler = this.eventLogger.buttonHandler();
            // Same steps as the first branch, with impression 51662 and the
            // mic_permission_limited_* strings.
            VisualElementType visualElement = VisualElements.forId(51662);
            final VisualElementProtoBuilder loggingBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
            int elementId = visualElement.id;
            loggingBuilder.ensureMutable();
            VisualElementProto loggingEvent = (VisualElementProto) loggingBuilder.instance();
            int eventFlags = loggingEvent.bitField | 2;
            loggingEvent.bitField = eventFlags;
            loggingEvent.veType = elementId;
            VisualElementProto loggingEvent2 = (VisualElementProto) loggingBuilder.build();
            buttonHandler.logWithType(3, new ImpressionEvent(loggingEvent2, null), null);
            DialogProtoBuilder dialogBuilder = (DialogProtoBuilder) DialogProto.DEFAULT.newBuilderForType();
            String[] titles2 = new String[] { this.context.getString(R.string.mic_permission_limited_title) };
            CharSequence charSequence = TextFormatter.DEFAULT_TEXT;
            RuntimeMessage textUtilB = FormattedText.DEFAULT;
            FormattedTextBuilder titleBuilderB = (FormattedTextBuilder) textUtilB.newBuilderForType();
            String titleB = titles2[0];
            RuntimeMessage runUtilB = TextRun.DEFAULT;
            TextRunBuilder runBuilderB = (TextRunBuilder) runUtilB.newBuilderForType();
            if (titleB == null) titleB = "";
            runBuilderB.ensureMutable();
            TextRun textRunB = (TextRun) runBuilderB.instance();
            int runFlagsB = textRunB.bitField | 1;
            textRunB.bitField = runFlagsB;
            textRunB.text = titleB;
            titleBuilderB.ensureMutable();
            FormattedText formattedTextB = (FormattedText) titleBuilderB.instance();
            TextRun textRun2B = (TextRun) runBuilderB.build();
            textRun2B.getClass();
            Internal.ProtobufList runListB = formattedTextB.runs;
            if (!runListB.isModifiable()) {
                formattedTextB.runs = RuntimeMessage.mutableCopy(runListB);
            }
            formattedTextB.runs.add(textRun2B);
            FormattedText titleFormattedB = (FormattedText) titleBuilderB.build();
            dialogBuilder.ensureMutable();
            DialogProto rendererB = (DialogProto) dialogBuilder.instance();
            titleFormattedB.getClass();
            rendererB.l = titleFormattedB;
            rendererB.b |= 33554432;
            String[] bodies2 = new String[] { this.context.getString(R.string.mic_permission_limited_body) };
            RuntimeMessage textUtil3 = FormattedText.DEFAULT;
            FormattedTextBuilder bodyBuilder3 = (FormattedTextBuilder) textUtil3.newBuilderForType();
            String body3 = bodies2[0];
            RuntimeMessage runUtil3 = TextRun.DEFAULT;
            TextRunBuilder bodyRunBuilder3 = (TextRunBuilder) runUtil3.newBuilderForType();
            if (body3 == null) body3 = "";
            bodyRunBuilder3.ensureMutable();
            TextRun bodyRun3 = (TextRun) bodyRunBuilder3.instance();
            int bodyRunFlags3 = bodyRun3.bitField | 1;
            bodyRun3.bitField = bodyRunFlags3;
            bodyRun3.text = body3;
            bodyBuilder3.ensureMutable();
            FormattedText bodyText3 = (FormattedText) bodyBuilder3.instance();
            TextRun bodyTextRun3 = (TextRun) bodyRunBuilder3.build();
            bodyTextRun3.getClass();
            Internal.ProtobufList bodyList3 = bodyText3.runs;
            if (!bodyList3.isModifiable()) {
                bodyText3.runs = RuntimeMessage.mutableCopy(bodyList3);
            }
            bodyText3.runs.add(bodyTextRun3);
            FormattedText bodyFormatted3 = (FormattedText) bodyBuilder3.build();
            dialogBuilder.ensureMutable();
            DialogProto bodyRendererB = (DialogProto) dialogBuilder.instance();
            bodyFormatted3.getClass();
            bodyRendererB.m = bodyFormatted3;
            bodyRendererB.b |= 67108864;
            String[] buttons2 = new String[] { this.context.getString(R.string.mic_permission_limited_dismiss) };
            RuntimeMessage textUtil4 = FormattedText.DEFAULT;
            FormattedTextBuilder buttonBuilder2 = (FormattedTextBuilder) textUtil4.newBuilderForType();
            String btn2 = buttons2[0];
            RuntimeMessage runUtil4 = TextRun.DEFAULT;
            TextRunBuilder buttonRunBuilder2 = (TextRunBuilder) runUtil4.newBuilderForType();
            if (btn2 == null) btn2 = "";
            buttonRunBuilder2.ensureMutable();
            TextRun btnRun2 = (TextRun) buttonRunBuilder2.instance();
            int btnRunFlags2 = btnRun2.bitField | 1;
            btnRun2.bitField = btnRunFlags2;
            btnRun2.text = btn2;
            buttonBuilder2.ensureMutable();
            FormattedText btnText2 = (FormattedText) buttonBuilder2.instance();
            TextRun btnTextRun2 = (TextRun) buttonRunBuilder2.build();
            btnTextRun2.getClass();
            Internal.ProtobufList btnList2 = btnText2.runs;
            if (!btnList2.isModifiable()) {
                btnText2.runs = RuntimeMessage.mutableCopy(btnList2);
            }
            btnText2.runs.add(btnTextRun2);
            FormattedText buttonFormatted2 = (FormattedText) buttonBuilder2.build();
            dialogBuilder.ensureMutable();
            DialogProto buttonRendererB = (DialogProto) dialogBuilder.instance();
            buttonFormatted2.getClass();
            buttonRendererB.q = buttonFormatted2;
            buttonRendererB.b |= 1073741824;
            DialogProto dialogRendererMsg = (DialogProto) dialogBuilder.build();
            ConfirmDialog dialog2 = new ConfirmDialog();
            Bundle args2 = new Bundle();
            args2.putByteArray("CONFIRM_RENDERER_KEY", dialogRendererMsg.toByteArray());
            args2.putBoolean("USE_DARK_THEME_KEY", false);
            dialog2.setArguments(args2);
            FragmentRegistrar fragmentProvider = this.dialogManager;
            // Here the action is host::openAppSettings instead of a new permission request.
            dialog2.configure(null, null, fragmentProvider, host::openAppSettings, ConfirmDialog.TAG, null);
            final SpeechSession finalSession = this.session;
            // The session is paused, controller.active is set to true, and then the session is
            // resumed, so active is already true when resume runs.
            finalSession.setPaused(true);
            this.controller.active = true;
            finalSession.resume();
        }
        EventDispatcher nav = this.navigator;
        // Reached from both branches, after the dialog has been configured. The event is wrapped
        // by Tracing.wrap and posted with false as the second argument.
        EnterEvent enterEvent = new EnterEvent();
        Class<?> clazz = enterEvent.getClass();
        Object token = EventDispatcher.NO_SENDER;
        clazz.getSimpleName();
        // The event is checked before the EventDelivery carrying the same event and
        // EventDispatcher.NO_SENDER is posted.
        nav.checkEvent(enterEvent);
        DispatcherState state = nav.state;
        nav.post(Tracing.wrap(new EventDelivery(nav, token, enterEvent)), false);
    }

    @Override
    public final void onGranted() {
        InteractionLogger buttonHandler = this.eventLogger.buttonHandler();
        // Impression 51583 is logged first, built with the same steps as in onDenied.
        VisualElementType visualElement = VisualElements.forId(51583);
        final VisualElementProtoBuilder loggingBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int elementId = visualElement.id;
        loggingBuilder.ensureMutable();
        VisualElementProto loggingEvent = (VisualElementProto) loggingBuilder.instance();
        int eventFlags = loggingEvent.bitField | 2;
        loggingEvent.bitField = eventFlags;
        loggingEvent.veType = elementId;
        VisualElementProto builtEvent = (VisualElementProto) loggingBuilder.build();
        buttonHandler.logWithType(3, new ImpressionEvent(builtEvent, null), null);
        VoiceCommandController controller = this.controller;
        // The readiness check, the permission check and the re-request all go through
        // controller.speechHelper, not through this. They therefore use that presenter's session
        // and permissionHost.
        MicPermissionPresenter speechHelper = controller.speechHelper;
        boolean ready = speechHelper.session.isReady();
        int permissionResult = ContextCompat.checkSelfPermission(speechHelper.permissionHost.activity, "android.permission.RECORD_AUDIO");
        // 0 is PackageManager.PERMISSION_GRANTED. The request branch runs only when RECORD_AUDIO
        // is still not granted and the session reports ready.
        if (permissionResult != 0 && ready) {
            speechHelper.requestMicPermission();
        } else {
            // Otherwise controller.active is cleared, whether because the permission is granted or
            // because the session is not ready.
            controller.active = false;
        }
        // startListening runs on both paths, after the re-request or after the flag is cleared.
        controller.startListening();
    }

    /**
     * Request code 12001 is the dedupe key in callbacks. A repeat call while it is pending
     * skips the platform request but still logs and calls session.onRequested.
     */
    public final void requestMicPermission() {
        PermissionRequests permissionHost = this.permissionHost;
        int requestCode = 12001;
        if (!permissionHost.callbacks.containsKey(Integer.valueOf(requestCode))) {
            // This presenter is stored under 12001 before the platform call, so the entry exists
            // before any result for that code can arrive.
            permissionHost.callbacks.put(Integer.valueOf(requestCode), this);
            String[] permissions = new String[] { "android.permission.RECORD_AUDIO" };
            ActivityCompat.requestPermissions(permissionHost.activity, permissions, 12001);
        }
        InteractionLogger buttonHandler = this.eventLogger.buttonHandler();
        VisualElementType visualElement = VisualElements.forId(51679);
        final VisualElementProtoBuilder loggingBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int elementId = visualElement.id;
        loggingBuilder.ensureMutable();
        VisualElementProto loggingEvent = (VisualElementProto) loggingBuilder.instance();
        int eventFlags = loggingEvent.bitField | 2;
        loggingEvent.bitField = eventFlags;
        loggingEvent.veType = elementId;
        VisualElementProto builtEvent = (VisualElementProto) loggingBuilder.build();
        // Unlike the impressions in onGranted and onDenied, this one is logged with log() and no
        // type argument.
        buttonHandler.log(new ImpressionEvent(builtEvent, null), null);
        this.session.onRequested();
    }
}
