/*
 * Shows a promotional dialog built from a PromoRenderer protobuf kept in the fragment arguments
 * under "promo_renderer_key". onCreateDialog parses it, inflates the layout, fills the media area
 * with a Lottie animation or an image (or hides it), formats the three texts, and binds up to
 * three buttons through bindButton, which stores a ButtonTag holding either a command or the
 * renderer's tag bytes. It also wires a close icon, hands the renderer's commands to
 * alertCallback, and subscribes an observer to promoCoordinator's state source; onDestroy cancels
 * that observer. onStart makes the dialog non-cancelable and logs an impression, and onDismiss may
 * post a snackbar whose text comes from an extension on the dismiss command.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.protobuf.ExtensionRegistryLite;

public final class PromoDialog extends BaseDialogFragment implements DismissHandler
{
    public static final String TAG;
    private static final Logger LOGGER;
    /**
     * Orientation recorded when the dialog was built; onConfigurationChanged compares against it
     * so re-registration happens only on an actual orientation change.
     */
    private int orientation;
    private ImageView imageView;
    private View imageContainer;
    private LottieAnimationView animationView;
    private YouTubeButton primaryButton;
    private YouTubeButton secondaryButton;
    private YouTubeButton tertiaryButton;
    /**
     * Set in onCreateDialog from the renderer, falling back to the default instance, so it is
     * non-null after a successful parse. It stays null when the key was missing or parsing failed,
     * and onDismiss then builds no snackbar message.
     */
    private PlayerConfigMessage dismissCommand;
    public PromoCoordinator promoCoordinator;
    /**
     * Holds PromoCoordinator.EMPTY_STATE until onCreateDialog succeeds, so onDestroy cancels
     * through this placeholder when no observer was created.
     */
    private DialogState dialogStateHolder = PromoCoordinator.EMPTY_STATE;
    /**
     * Optional; when null, onConfigurationChanged does nothing and orientation is not updated
     * either.
     */
    public FragmentRegistrar commandHandler;
    public ImpressionSource elementTracker;
    public CommandRouter commandRouter;
    public IconResolver dialogDismisser;
    public String dialogTag;
    /**
     * Assigned only on the successful parse path of onCreateDialog; onStart reads its
     * trackingParams_.
     */
    private PromoRenderer promoRenderer;
    /**
     * Optional; when null, the renderer's commands list is not handed anywhere.
     */
    public CommandExecutor alertCallback;
    public EventDispatcher snackbarQueue;
    /**
     * When true, onDismiss posts no snackbar even if the dismiss command carries message text.
     */
    public boolean snackbarSuppressed = false;

    static
    {
        TAG = "kdc";
        LOGGER = Logger.getInstance();
    }

    /**
     * Hides the button as GONE when the container is null or lacks bit 0x1; otherwise sets its
     * text and a ButtonTag. It never sets the button VISIBLE, so a shown button keeps its layout
     * visibility. The caller attaches click listeners only after this runs and only to visible
     * buttons, so a hidden button gets no listener.
     */
    private void bindButton(YouTubeButton button, ButtonContainer buttonContainer)
    {
        ButtonRenderer buttonRenderer;
        if (buttonContainer != null && (buttonContainer.bitField0_ & 1) != 0) {
            buttonRenderer = buttonContainer.button_;
            if (buttonRenderer == null) { buttonRenderer = ButtonRenderer.DEFAULT_INSTANCE; }
        } else {
            buttonRenderer = null;
        }
        if (buttonRenderer == null) {
            button.setVisibility(View.GONE);
        } else {
            // Only UnpluggedButton instances get the full renderer bound, and that needs
            // elementTracker to be set.
            if (button instanceof UnpluggedButton) {
                ((UnpluggedButton) button).bindRenderer(buttonRenderer, elementTracker.getEventLogger());
            }
            ButtonTag buttonTag;
            PlayerConfigMessage buttonCommand;
            ByteString tagBytes;
            FormattedText text;
            if ((buttonRenderer.bitField0_ & 0x40) != 0) {
                text = buttonRenderer.text;
                if (text == null) { text = FormattedText.DEFAULT_INSTANCE; }
            } else {
                text = null;
            }
            // When bit 0x40 is clear, text is null and TextFormatter.format receives null.
            button.setText(TextFormatter.format(text, null, null, null));

            // The first set bit wins, checked as 0x1000 (primary), then 0x800 (secondary), then
            // 0x2000 (tertiary). For example, flags 0x1800 pick the primary command because 0x1000
            // is tested first.
            int flag = buttonRenderer.bitField0_;
            if ((flag & 0x1000) != 0) {
                buttonCommand = buttonRenderer.primaryCommand;
                if (buttonCommand == null) { buttonCommand = PlayerConfigMessage.DEFAULT_INSTANCE; }
                buttonTag = new ButtonTag(this, buttonCommand);
                button.setTag(buttonTag);
            } else if ((flag & 0x800) != 0) {
                buttonCommand = buttonRenderer.secondaryCommand;
                if (buttonCommand == null) { buttonCommand = PlayerConfigMessage.DEFAULT_INSTANCE; }
                buttonTag = new ButtonTag(this, buttonCommand);
                button.setTag(buttonTag);
            } else if ((flag & 0x2000) != 0) {
                buttonCommand = buttonRenderer.tertiaryCommand;
                if (buttonCommand == null) { buttonCommand = PlayerConfigMessage.DEFAULT_INSTANCE; }
                buttonTag = new ButtonTag(this, buttonCommand);
                button.setTag(buttonTag);
            } else {
                // With no command bit set, the tag carries a copy of tagBytes_; an empty byte
                // string reuses ByteArrays.EMPTY instead of allocating a zero-length array.
                tagBytes = buttonRenderer.tagBytes_;
                int size = tagBytes.size();
                byte[] bytes = size == 0 ? ByteArrays.EMPTY : new byte[size];
                if (size > 0) { tagBytes.copyTo(bytes, 0, 0, size); }
                buttonTag = new ButtonTag(this, bytes);
                button.setTag(buttonTag);
            }
        }
    }

    @Override
    public final int getThemeResource()
    {
        // Same theme id passed to the fallback ThemedDialog on the error paths of onCreateDialog.
        return 2132085008;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedState)
    {
        Dialog dialog;
        // Without the key, control goes to the else branch, which logs and returns an empty themed
        // dialog; every view field and promoRenderer then stay null.
        if (getArguments() != null && getArguments().containsKey("promo_renderer_key")) {
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                // Passing the generated extension registry lets the parser recognize registered
                // extensions, such as the payload onDismiss reads from the dismiss command.
                promoRenderer = (PromoRenderer) BundleProtos.fromBundle(getArguments(), "promo_renderer_key", PromoRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
            } catch (ProtoParseException e) {
                LogBuilder logBuilder = (LogBuilder) LOGGER.atLevel();
                logBuilder = (LogBuilder) logBuilder.withLocation("com/google/android/apps/youtube/unplugged/fragments/dialogs/PromoDialog", "tryAssignRenderer", 192, "PromoDialog.java");
                logBuilder.log("Could not parse promo renderer.");
                Context context = requireContext();
                // A parse failure returns an empty themed dialog before any view is inflated,
                // leaving promoRenderer and the button fields unset.
                return new ThemedDialog(context, 2132085008);
            }
            View inflatedView = LayoutInflater.from(getActivity()).inflate(2131624714, null);
            imageContainer = inflatedView.findViewById(2131428612);
            imageView = (ImageView) inflatedView.findViewById(2131428467);
            animationView = (LottieAnimationView) inflatedView.findViewById(2131427546);
            primaryButton = (YouTubeButton) inflatedView.findViewById(2131429856);
            secondaryButton = (YouTubeButton) inflatedView.findViewById(2131427454);
            tertiaryButton = (YouTubeButton) inflatedView.findViewById(2131429542);
            PlayerConfigMessage dismissCommand = promoRenderer.dismissCommand_;
            // Replacing a missing command with the default instance keeps dismissCommand non-null
            // for onDismiss.
            if (dismissCommand == null) { dismissCommand = PlayerConfigMessage.DEFAULT_INSTANCE; }
            this.dismissCommand = dismissCommand;
            // Animation (bit 0x10) takes precedence over image (bit 0x8): with 0x18 set, the
            // animation is bound and the image is ignored. Each branch hides the other media view,
            // and with neither bit the whole image container is hidden.
            if ((promoRenderer.bitField0_ & 0x10) != 0) {
                LottieAnimationView lottieView = animationView;
                AnimationSource animationSource = promoRenderer.animation_;
                String animationUrl = (animationSource == null ? AnimationSource.DEFAULT_INSTANCE : animationSource).url;
                AnimationSource placeholderSource = promoRenderer.animation_;
                // URL and cache key both come from the same AnimationSource, and the default
                // instance stands in when it is missing.
                AnimationHelper.loadAnimation(lottieView, animationUrl, (placeholderSource == null ? AnimationSource.DEFAULT_INSTANCE : placeholderSource).cacheKey);
                imageView.setVisibility(View.GONE);

            } else if ((promoRenderer.bitField0_ & 8) != 0) {
                ImageSource imageSource = promoRenderer.image_;
                if (imageSource == null) { imageSource = ImageSource.DEFAULT_INSTANCE; }
                ImageView targetView = imageView;
                ImageBinding imageBinding = new ImageBinding(targetView);
                imageBinding.image = imageSource;
                // The image is loaded from the URL that ImageUrlResolver derives from the image
                // source.
                imageBinding.loader.load(ImageUrlResolver.resolve(imageSource), new ImageLoadCallback(null));
                AccessibilityInfo accessibilityInfo = imageSource.accessibility_;
                // A content description is applied only when the accessibility info has bit 0x1
                // set; otherwise the image view keeps whatever description it had.
                if (((accessibilityInfo == null ? AccessibilityInfo.DEFAULT_INSTANCE : accessibilityInfo).bitField0_ & 1) != 0) {
                    View description = imageView;
                    AccessibilityInfo accessibilityInfo2 = imageSource.accessibility_;
                    ContentDescription contentDescription = (accessibilityInfo2 == null ? AccessibilityInfo.DEFAULT_INSTANCE : accessibilityInfo2).description_;
                    description.setContentDescription((contentDescription == null ? ContentDescription.DEFAULT_INSTANCE : contentDescription).text_);
                }
                animationView.setVisibility(View.GONE);

            } else {
                imageContainer.setVisibility(View.GONE);
            }

            TextView titleView = (TextView) inflatedView.findViewById(2131429342);
            TextView subtitleView = (TextView) inflatedView.findViewById(2131429550);
            TextView bodyView = (TextView) inflatedView.findViewById(2131429861);
            AccessibilityDelegateCompat headingDelegate = new PromoAccessibilityDelegate();
            VisibilityWatcher visibilityWatcher = VisibilityWatcherHolder.INSTANCE;
            // An importance of 0 (auto) is raised to 1 (yes) so the view's node is exposed to
            // accessibility services and the delegate's node info takes effect.
            if (subtitleView.getImportantForAccessibility() == 0) {
                subtitleView.setImportantForAccessibility(1);
            }
            // Only the subtitle view gets the delegate; title and body keep their default
            // accessibility handling.
            ViewCompat.setAccessibilityDelegate(subtitleView, headingDelegate);

            // Each missing text falls back to the default instance before formatting, so the
            // formatter never receives null here.
            FormattedText textToFormat = promoRenderer.title_;
            CharSequence formattedTitle = TextFormatter.format(textToFormat == null ? FormattedText.DEFAULT_INSTANCE : textToFormat, null, null, null);
            ViewTextHelper.setTextOrHide(titleView, formattedTitle, 8);

            textToFormat = promoRenderer.subtitle_;
            CharSequence formattedSubtitle = TextFormatter.format(textToFormat == null ? FormattedText.DEFAULT_INSTANCE : textToFormat, null, null, null);
            ViewTextHelper.setTextOrHide(subtitleView, formattedSubtitle, 8);

            textToFormat = promoRenderer.body_;
            CharSequence formattedBody = TextFormatter.format(textToFormat == null ? FormattedText.DEFAULT_INSTANCE : textToFormat, null, null, null);
            ViewTextHelper.setTextOrHide(bodyView, formattedBody, 8);

            ButtonContainer buttonContainer;
            YouTubeButton primaryBtn = primaryButton;
            buttonContainer = promoRenderer.primaryButton_;
            // A missing container becomes the default instance, whose presence bits are clear, so
            // bindButton hides that button.
            bindButton(primaryBtn, buttonContainer == null ? ButtonContainer.DEFAULT_INSTANCE : buttonContainer);
            YouTubeButton secondaryBtn = secondaryButton;
            buttonContainer = promoRenderer.secondaryButton_;
            bindButton(secondaryBtn, buttonContainer == null ? ButtonContainer.DEFAULT_INSTANCE : buttonContainer);
            YouTubeButton tertiaryBtn = tertiaryButton;
            // Bit 0x40 on the renderer selects tertiaryButton_; otherwise fallbackTertiaryButton_
            // fills the tertiary slot.
            if ((promoRenderer.bitField0_ & 0x40) != 0) {
                buttonContainer = promoRenderer.tertiaryButton_;
                if (buttonContainer == null) { buttonContainer = ButtonContainer.DEFAULT_INSTANCE; }
            } else {
                buttonContainer = promoRenderer.fallbackTertiaryButton_;
                if (buttonContainer == null) { buttonContainer = ButtonContainer.DEFAULT_INSTANCE; }
            }
            bindButton(tertiaryBtn, buttonContainer);

            // The close icon is optional in the layout, hence the null check; dialogDismisser must
            // be set when it exists.
            ImageView triggerImage = (ImageView) inflatedView.findViewById(2131427759);
            if (triggerImage != null) {
                int trigger = dialogDismisser.getDrawableRes(IconType.CLOSE);
                triggerImage.setImageResource(trigger);

                ButtonContainer closeContainer;
                // The close icon's tag comes only from tertiaryButton_ under bit 0x40, never from
                // the fallback, and it always uses the tag bytes, unlike bindButton, which prefers
                // commands.
                if ((promoRenderer.bitField0_ & 0x40) != 0) {
                    closeContainer = promoRenderer.tertiaryButton_;
                    if (closeContainer == null) { closeContainer = ButtonContainer.DEFAULT_INSTANCE; }
                } else { closeContainer = null; }

                ButtonRenderer buttonRenderer;
                if (closeContainer != null && (closeContainer.bitField0_ & 1) != 0) {
                    buttonRenderer = closeContainer.button_;
                    if (buttonRenderer == null) { buttonRenderer = ButtonRenderer.DEFAULT_INSTANCE; }
                } else { buttonRenderer = null; }

                if (buttonRenderer != null) {
                    ByteString tagBytes = buttonRenderer.tagBytes_;
                    int size = tagBytes.size();
                    byte[] bytes = size == 0 ? ByteArrays.EMPTY : new byte[size];
                    if (size > 0) { tagBytes.copyTo(bytes, 0, 0, size); }

                    ButtonTag buttonTag = new ButtonTag(this, bytes);
                    triggerImage.setTag(buttonTag);
                }

                // The close icon and the tertiary button share DismissClickListener behavior.
                DismissClickListener dismissListener = new DismissClickListener(this);
                triggerImage.setOnClickListener(dismissListener);
            }

            // Only buttons that bindButton did not hide get listeners;
            // this relies on bindButton running first.
            if (primaryButton.getVisibility() == View.VISIBLE) {
                PrimaryClickListener primaryListener = new PrimaryClickListener(this);
                primaryButton.setOnClickListener(primaryListener);
            }
            if (secondaryButton.getVisibility() == View.VISIBLE) {
                SecondaryClickListener secondaryListener = new SecondaryClickListener(this);
                secondaryButton.setOnClickListener(secondaryListener);
            }
            if (tertiaryButton.getVisibility() == View.VISIBLE) {
                DismissClickListener tertiaryListener = new DismissClickListener(this);
                tertiaryButton.setOnClickListener(tertiaryListener);
            }

            // The renderer's commands are handed to alertCallback every time onCreateDialog
            // reaches this point, and only when the callback is set.
            CommandExecutor callback = alertCallback;
            ProtoList commands = promoRenderer.commands_;
            if (callback != null) {
                callback.onCommandsExecuted(commands);
            }
            // Recorded here as the baseline that onConfigurationChanged compares against.
            orientation = getResources().getConfiguration().orientation;
            PromoDialogWindow promoDialogWindow = new PromoDialogWindow(getActivity());
            PromoCoordinator coordinator = promoCoordinator;
            // Dismisses the dialog when the coordinator's back callback fires.
            Runnable dismissRunnable = promoDialogWindow::dismiss;
            // The observer wraps the runnable, and promoCoordinator must be non-null on this path.
            CancellableObserver observer = new RunnableObserver(dismissRunnable);
            StateSource stateSource = coordinator.stateSource;
            ObserverRegistration observerRegistration = new ObserverRegistration(observer, null);
            ObserverBinding listener = new ObserverBinding(observer, observerRegistration);
            // The binding is added to the observer's own listener list, then dispatched right away
            // only if the provider's registry already holds it.
            observer.listeners.add(listener);
            StateSubscription provider = (StateSubscription) stateSource.provider.get();
            if (provider.registry.contains(listener)) {
                provider.dispatcher.dispatch(provider, listener);
            }
            // Keeping the observer here lets onDestroy cancel it.
            dialogStateHolder = new DialogState(observer);
            promoDialogWindow.setContentView(inflatedView);
            // The returned dialog is the PromoDialogWindow holding the inflated layout, the same
            // window the observer's runnable dismisses.
            dialog = promoDialogWindow;
        } else {
            LogBuilder logBuilder = (LogBuilder) LOGGER.atLevel();
            logBuilder = (LogBuilder) logBuilder.withLocation("com/google/android/apps/youtube/unplugged/fragments/dialogs/PromoDialog", "onCreateDialog", 126, "PromoDialog.java");
            logBuilder.logWithArg("Key not in args: %s", "promo_renderer_key");
            Context context = requireContext();
            dialog = new ThemedDialog(context, 2132085008);
        }
        return dialog;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        int newOrientation = newConfig.orientation;
        // Re-registers only on a real change with a handler present. For example, built in
        // portrait (1) and rotated to landscape (2), registerDialog(dialogTag) runs and
        // orientation becomes 2; rotating back triggers it again.
        if (newOrientation != orientation && commandHandler != null) {
            orientation = newConfig.orientation;
            commandHandler.registerDialog(dialogTag);
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Cancels the coordinator observer, or the placeholder state's observer when
        // onCreateDialog never created one.
        dialogStateHolder.observer.cancel();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        // Runs the fragment-side dismissal only when the fragment is not yet marked dismissed, so
        // a dismissal begun from the fragment is not repeated.
        if (!dismissed) {
            super.dismissInternal(true, true, false);
        }

        PlayerConfigMessage dismissCommand = this.dismissCommand;
        Spanned message = null;
        // The snackbar message is read from the dismiss command's extension payload.
        if (dismissCommand != null) {
            // Every extension lookup first checks that the extension targets the dismiss command's
            // message type, and throws IllegalArgumentException on a mismatch; the check is
            // repeated before each read.
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(SnackbarPayload.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != dismissCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The payload is read only if the extension is present; otherwise message stays null
            // and no snackbar is posted.
            if (dismissCommand.hasExtension(extension)) {
                GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(SnackbarPayload.EXTENSION);
                if (extension2.getContainingTypeDefaultInstance() != dismissCommand.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                // Content is read only when the payload has bit 0x1 set.
                if ((((SnackbarPayload) dismissCommand.getExtension(extension2)).bitField0_ & 1) != 0) {
                    GeneratedMessageLite.GeneratedExtension extensionLite2 = ProtoLists.checkIsLite(SnackbarPayload.EXTENSION);
                    if (extensionLite2.getContainingTypeDefaultInstance() != dismissCommand.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }

                    // The same extension is looked up a second time to reach the payload's
                    // content_.
                    RichTextPayload content = ((SnackbarPayload) dismissCommand.getExtension(extensionLite2)).content_;
                    if (content == null) { content = RichTextPayload.DEFAULT_INSTANCE; }
                    int contentFlags = content.bitField0_;
                    // Rich text (bit 0x2) takes precedence over the text renderer (bit 0x1); with
                    // flags 0x3 the rich text is formatted. With neither bit set, message stays
                    // null.
                    if ((contentFlags & 2) != 0) {
                        RichText richText = content.richText_;
                        FormattedText formattedText = (richText == null ? RichText.DEFAULT_INSTANCE : richText).text_;
                        message = TextFormatter.format(formattedText == null ? FormattedText.DEFAULT_INSTANCE : formattedText, null, null, null);
                    } else if ((contentFlags & 1) != 0) {
                        TextRenderer textRenderer = content.textRenderer_;
                        FormattedText formattedText2 = (textRenderer == null ? TextRenderer.DEFAULT_INSTANCE : textRenderer).text_;
                        message = TextFormatter.format(formattedText2 == null ? FormattedText.DEFAULT_INSTANCE : formattedText2, null, null, null);
                    }
                }
            }
        }

        // TextUtils.isEmpty treats null as empty, so a missing message or a suppressed snackbar
        // posts nothing.
        if (!snackbarSuppressed && !TextUtils.isEmpty(message)) {
            EventDispatcher snackbarQueue = this.snackbarQueue;
            SnackbarEventBuilder builder = new SnackbarEventBuilder();
            builder.priority = 0;
            builder.duration = 0;
            builder.setFlags = 3;
            if (message == null) {
                throw new NullPointerException("Null snackbarMessage");
            }
            builder.snackbarMessage = message.toString();
            SnackbarEvent snackbarEvent = builder.build();
            // The event is posted on the queue's channel keyed by SnackbarEvent.class.
            snackbarQueue.channel(SnackbarEvent.class).post(snackbarEvent);
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Both the fragment flag and the live dialog are set non-cancelable, so the back key and
        // outside touches cannot cancel it.
        setCancelable(false);
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // An impression with the renderer's tracking params is logged on every onStart when a
        // renderer was parsed; this needs elementTracker.
        if (promoRenderer != null) {
            elementTracker.getEventLogger().logImpression(new ImpressionEvent(promoRenderer.trackingParams_, null), commandRouter);
        }
    }
}
