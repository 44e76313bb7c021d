/*
 * Alert dialog fragment built from an AlertRenderer protobuf stored under "alert_renderer_key".
 * onCreateView formats the title and message and adds one styled TextView per button with text to
 * the button tray. A click goes through AlertActionClickListener to handleCommand, which logs
 * click tracking, forwards the command through the ForwardingCommandCallback in commandRouter, and
 * dismisses. onActivityCreated attaches the dialog to the activity's AlertDialogHost, while
 * onStart and onStop add it to and remove it from alertQueue on the main thread and apply the
 * cancelable_key argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;

public final class UnpluggedAlertDialog extends BaseDialogFragment implements VoiceResultSource
{
    public static final String TAG = "kdj";
    private static final Logger LOGGER = Logger.getInstance();
    public CommandExecutor commandRouter;
    public ImpressionSource elementTracker;
    /**
     * Holds this dialog while it is started; onStart adds it and onStop removes it.
     */
    public ListenerRegistry alertQueue;

    @Override
    public final void dismiss()
    {
        super.dismissInternal(true, false, false);
    }

    @Override
    public final int getThemeResource()
    {
        return 2132085008;
    }

    /**
     * Logs interaction type 3 only when the command has bit 0x1 set, using its click tracking
     * params. commandRouter must be a ForwardingCommandCallback, whose owner is dismissed and
     * whose delegate runs with a null context. A null command skips all of that, but the dialog is
     * still dismissed.
     */
    public final void handleCommand(PlayerConfigMessage cmd)
    {
        if (cmd != null) {
            if ((cmd.bitField0_ & 1) != 0) {
                elementTracker.getEventLogger().logWithType(3, new ImpressionEvent(cmd.clickTrackingParams_, null), null);
            }
            ForwardingCommandCallback callback = (ForwardingCommandCallback) this.commandRouter;
            BaseDialogFragment owner = callback.owner;
            CommandExecutor delegate = callback.delegateCallback;
            owner.dismissInternal(true, false, false);
            delegate.onCommandExecutedWithMap(cmd, null);
        }
        super.dismissInternal(true, false, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedState)
    {
        super.onActivityCreated(savedState);
        Object host = ComponentLookup.get(getActivity());
        // Class.cast throws ClassCastException if the activity's host does not implement
        // AlertDialogHost.
        AlertDialogHost castedHost = AlertDialogHost.class.cast(host);
        castedHost.attachAlert(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The arguments bundle must be non-null here; only the key's presence is checked.
        boolean containsKey = getArguments().containsKey("alert_renderer_key");
        View inflated = null;
        if (!containsKey) {
            ((LogBuilder) ((LogBuilder) LOGGER.atLevel()).withLocation("com/google/android/apps/youtube/unplugged/fragments/dialogs/UnpluggedAlertDialog", "onCreateView", 100, "UnpluggedAlertDialog.java")).log("Alert renderer key not in arguments.");
            return null;
        }
        AlertRenderer alertRenderer;
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            Bundle bundleArgs = getArguments();
            alertRenderer = (AlertRenderer) BundleProtos.fromBundle(bundleArgs, "alert_renderer_key", AlertRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
        } catch (ProtoParseException e) {
            ((LogBuilder) ((LogBuilder) LOGGER.atLevel()).withLocation("com/google/android/apps/youtube/unplugged/fragments/dialogs/UnpluggedAlertDialog", "onCreateView", 111, "UnpluggedAlertDialog.java")).log("Could not parse alert renderer.");
            // inflated is still null at this point, so a parse failure also yields no view.
            return inflated;
        }
        inflated = inflater.inflate(com.google.android.apps.youtube.unplugged.R.layout.tv_alert_dialog, container, false);
        TextView titleText = (TextView) inflated.findViewById(com.google.android.apps.youtube.unplugged.R.id.title_text);
        AccessibilityDelegateCompat headingDelegate = new HeadingAccessibilityDelegate();
        VisibilityWatcher visibilityWatcher = ViewHelpers.visibilityWatcher;
        // An importance of 0 (auto) is raised to 1 (yes) so the heading delegate's node info is
        // exposed to accessibility services.
        if (titleText.getImportantForAccessibility() == 0) {
            titleText.setImportantForAccessibility(1);
        }
        ViewCompat.setAccessibilityDelegate(titleText, headingDelegate);
        TextView messageText = (TextView) inflated.findViewById(com.google.android.apps.youtube.unplugged.R.id.message_text);
        ViewGroup buttonTray = (ViewGroup) inflated.findViewById(com.google.android.apps.youtube.unplugged.R.id.button_tray);
        View messageScrollView = inflated.findViewById(com.google.android.apps.youtube.unplugged.R.id.message_scrollview);
        if (messageScrollView != null) {
            // A value of 3 combines the top (1) and bottom (2) scroll indicators.
            messageScrollView.setScrollIndicators(3);
        }
        FormattedText title;
        // When bit 0x1 is clear, the formatter receives a null title.
        if ((alertRenderer.bitField0_ & 1) != 0) {
            title = alertRenderer.title_;
            if (title == null) {
                title = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        titleText.setText(TextFormatter.format(title, null, null, null));
        CharSequence message;
        if ((alertRenderer.bitField0_ & 2) != 0) {
            FormattedText messageSource = alertRenderer.message_;
            // The message is wrapped in a one-element array and null-checked before
            // TextFormatter turns it into text; only the first result is shown.
            Object[] texts = {messageSource == null ? FormattedText.DEFAULT_INSTANCE : messageSource};
            for (int i = 0; i <= 0; i++) {
                if (texts[i] == null) {
                    throw new NullPointerException(StringHelpers.concat(i, "at index "));
                }
            }
            message = (CharSequence) TextFormatter.formatAll(new ArrayWrapper(texts, 1)).get(0);
        } else {
            message = null;
        }
        messageText.setText(message);
        // LinkMovementMethod makes links in the message text clickable.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        List buttons = alertRenderer.buttons_;
        if (buttonTray != null) {
            for (ButtonContainer container1 : (List<ButtonContainer>) buttons) {
                // Containers without bit 0x1 carry no button and are skipped.
                if ((container1.bitField0_ & 1) == 0) {
                    continue;
                }

                ButtonRenderer button = container1.button_;
                if (button == null) {
                    button = ButtonRenderer.DEFAULT_INSTANCE;
                }
                TextView buttonView = null;
                if (button != null) {
                    FormattedText text;
                    if ((button.bitField0_ & 0x40) != 0) {
                        text = button.text;
                        if (text == null) {
                            text = FormattedText.DEFAULT_INSTANCE;
                        }
                    } else {
                        text = null;
                    }
                    Spanned textFormatter = TextFormatter.format(text, null, null, null);
                    // Buttons whose formatted text is empty are never added to the tray.
                    if (!TextUtils.isEmpty(textFormatter)) {
                        buttonView = new TextView(getContext(), null, 0, com.google.android.apps.youtube.unplugged.R.style.firetv_alert_dialog_button);
                        buttonView.setText(textFormatter);

                        int flags = button.bitField0_;
                        PlayerConfigMessage buttonCommand;
                        // The order here is tertiary (0x2000), then secondary (0x800), then
                        // primary (0x1000), the reverse of PromoDialog.bindButton; flags 0x3000
                        // pick the tertiary command. With none set, the command is null and a
                        // click only dismisses.
                        if ((flags & 0x2000) != 0) {
                            buttonCommand = button.tertiaryCommand;
                            if (buttonCommand == null) {
                                buttonCommand = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else if ((flags & 0x800) != 0) {
                            buttonCommand = button.secondaryCommand;
                            if (buttonCommand == null) {
                                buttonCommand = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else if ((flags & 0x1000) != 0) {
                            buttonCommand = button.primaryCommand;
                            if (buttonCommand == null) {
                                buttonCommand = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else {
                            buttonCommand = null;
                        }
                        View.OnClickListener onClick = new AlertActionClickListener(this, buttonCommand);

                        buttonView.setOnClickListener(onClick);
                    }
                }

                if (buttonView != null) {
                    // Buttons are appended in the renderer's list order.
                    buttonTray.addView(buttonView);
                }
            }
        }
        return inflated;
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        ListenerRegistry listenerRegistry = alertQueue;
        // Throws IllegalStateException when called off the main thread, before touching the
        // listener list.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Cancelable only when the arguments hold cancelable_key set to true; both the fragment
        // flag and the live dialog get the result.
        boolean cancelable = false;
        listenerRegistry.listeners.add(this);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments.getBoolean("cancelable_key", false)) {
                cancelable = true;
            }
        }
        setCancelable(cancelable);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        ListenerRegistry registry = alertQueue;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Removal balances the add in onStart and is guarded by the same main-thread check.
        registry.listeners.remove(this);
    }
}
