/*
 * Drives a voice-search dialog from Android speech recognition through to a server query.
 * startListening creates the recognizer once record-audio permission is granted, lowers the volume
 * and starts recognition with this object as the listener. The recognizer callbacks then do the
 * rest: they show the dialog when it is ready, animate it with the input level and echo partial
 * text. A final transcript goes to submitQuery, which builds a search request from the transcript,
 * the prompt renderer and the signed-in account. It sends the request asynchronously and routes
 * the reply to response and error consumers on the injected executor. Errors and empty transcripts
 * fall back to showResults with no result, which restores volume and shows the prompt's own texts
 * again. Every callback shares the view and prompt fields: view stays null until onReadyForSpeech
 * first builds a dialog, and prompt must be set before the dialog or a query needs it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class VoiceCommandController implements View.OnClickListener, RecognitionListener,
        ActivityResultCallback, VoiceResultSource, LabelProvider {
    public static final int REQUEST_CODE = 0;
    public boolean active;
    public final ListenerRegistry audioFocus;
    public final MicPermissionPresenter speechHelper;
    private final Context context;
    private final FragmentRegistrar router;
    public final EventDispatcher eventBus;
    public final SpeechSession settings;
    public final ImpressionSource analytics;
    public final VolumeController volumeController;
    /**
     * Given to each new dialog fragment as its listener in onReadyForSpeech; it is built around
     * this controller.
     */
    private final SpeechCancelHandler resultsReceiver = new SpeechCancelHandler(this);
    private final VoiceCommandSet phraseHints;
    private final UserSettings userSettings;
    private final VoiceSearchService requestFactory;
    private final Executor executor;
    private final VolumeSwitcher volumeSwitcher;
    public final Provider dataStoreProvider;
    /**
     * Null until initRecognizer succeeds; while it stays null, startListening does nothing.
     */
    public SpeechRecognizer recognizer;
    /**
     * The dialog currently in use, assigned only in onReadyForSpeech; every UI callback checks it
     * for null and then casts it to VoiceRemoteFragment or AppDialogFragment.
     */
    public VoiceDialogHost view;
    /**
     * Not set by the constructor; the factory assigns it right after construction. submitQuery,
     * onReadyForSpeech and the null-result branch of showResults read it without checking, so it
     * must be set before they run.
     */
    public VoiceRemoteDialogRenderer prompt;
    /**
     * Last transcript passed to submitQuery and returned by getLabel; null until the first query.
     */
    private String recognizedText;
    /**
     * Last partial transcript written to the title view, kept so that an identical partial result
     * does not rewrite the view.
     */
    private String partialText;

    public VoiceCommandController(Context context, PermissionRequests activity,
            FragmentRegistrar router, EventDispatcher eventBus, SpeechSession settings,
            ImpressionSource analytics, VolumeController volumeController, ListenerRegistry audioFocus,
            VoiceCommandSet phraseHints, UserSettings userSettings,
            VoiceSearchService requestFactory, Executor executor,
            VolumeSwitcher volumeSwitcher, Provider dataStoreProvider) {
        this.context = context;
        this.router = router;
        this.eventBus = eventBus;
        this.settings = settings;
        this.analytics = analytics;
        this.volumeController = volumeController;
        this.audioFocus = audioFocus;
        this.phraseHints = phraseHints;
        this.userSettings = userSettings;
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.volumeSwitcher = volumeSwitcher;
        this.dataStoreProvider = dataStoreProvider;

        // Must be built before initRecognizer runs, because initRecognizer reads the permission
        // host's activity through speechHelper; in the other order that read would hit a null
        // field.
        this.speechHelper = new MicPermissionPresenter(context, this, router, activity, settings, analytics, eventBus);
        // Tries to create the recognizer at once; if permission is missing now, each
        // startListening retries.
        this.initRecognizer();
    }

    /**
     * Returns the top recognition candidate, or an empty string when the results key is absent or
     * its list is empty; for example a list of "play news" and "pay news" gives "play news".
     */
    private static String extractResults(Bundle bundle) {
        ArrayList matches = bundle.getStringArrayList("results_recognition");
        return matches != null && !matches.isEmpty() ? (String) matches.get(0) : "";
    }

    /**
     * Records the query for getLabel, then builds and queues the search request. It chains two
     * traced transforms over the reply and delivers the final value to the response or error
     * consumer on this.executor.
     */
    private void submitQuery(String query) {
        this.recognizedText = query;
        VoiceSearchService factory = this.requestFactory;
        ClientInfoFactory clientInfo = factory.clientInfo;
        IdentityProvider identityProvider = factory.identityProvider;
        VoiceSearchRequest request = new VoiceSearchRequest(clientInfo, identityProvider.getIdentity());
        request.query = query;
        Account account = this.userSettings.account;
        if (account != null) {
            // Any non-null account is cast to SignedInAccount, so another Account subtype would
            // throw ClassCastException here.
            request.accountId = ((SignedInAccount) account).id;
        }

        // A config without experiments (none has arrived) reads as the default experiment config.
        ExperimentConfig experiments = this.volumeSwitcher.config.experiments;
        ExperimentFlagsGroup experimentFlags = (experiments != null ? experiments : ExperimentConfig.DEFAULT).current;
        // voiceEnabled stays false when the experiment config has no current flag group.
        request.voiceEnabled = experimentFlags != null && experimentFlags.isVoiceEnabled();

        // this.prompt must be non-null here. Both byte fields are copied out, and an empty field
        // reuses the shared ByteArrays.EMPTY_BYTE_ARRAY instead of allocating a zero-length one.
        ImmutableByteString promptBytes = this.prompt.dataBytes;
        int promptLen = promptBytes.d();
        byte[] promptArray;
        if (promptLen == 0) {
            promptArray = ByteArrays.EMPTY_BYTE_ARRAY;
        } else {
            promptArray = new byte[promptLen];
            promptBytes.l(promptArray, 0, 0, promptLen);
        }
        request.promptBytes = promptArray;

        ImmutableByteString extraBytes = this.prompt.extraBytes;
        int extraLen = extraBytes.d();
        byte[] extraArray;
        if (extraLen == 0) {
            extraArray = ByteArrays.EMPTY_BYTE_ARRAY;
        } else {
            extraArray = new byte[extraLen];
            extraBytes.l(extraArray, 0, 0, extraLen);
        }
        request.extraBytes = extraArray;

        ServiceHelper serviceHelper = factory.helper;
        InnerTubeProtoRequestFactory requestCreator = serviceHelper.requestCreator;
        MessageLite responsePrototype = serviceHelper.responsePrototype;
        BinaryFunction cache = serviceHelper.contextApplier;
        Transformer2 cachePolicy = serviceHelper.contextExtractor;
        ClientConfig configHolder = requestCreator.configHolder;
        int configLevel = configHolder.level;
        Executor directExecutor = MoreExecutors.directExecutor();
        ServiceListener listener = ServiceListener.noopListener();
        DefaultCodecs codecs = DefaultCodecs.INSTANCE;
        if (configLevel + 8 >= 0) {
            boolean guardEnabled = ExperimentFlags.INSTANCE.enabled;
        }
        boolean flagsEnabled = ExperimentFlags.INSTANCE.enabled;
        ConfigSource configSource = configHolder.source;
        // Flag-configured value for the request options, 0 when unset.
        long flagValue = 0L;
        if (configSource != null) {
            // A missing flag map falls back to the default instance before the fixed-key lookup
            // below.
            FlagMap flags = configSource.getConfig().flags;
            if (flags == null) {
                flags = FlagMap.getDefaultInstance();
            }
            FlagValue flagEntry = (FlagValue) flags.getValuesMap().get(45416536L);
            if (flagEntry != null) {
                flagValue = flagEntry.getLongValue();
            }
        }
        ProtoRequestFlags clock = requestCreator.protoRequestFlags;
        // The options carry the flag value plus the request creator's proto flags, wrapped in the
        // factory's lambda and stored as the flag value supplier.
        RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(flagValue);
        InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 clockWrapper = new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(clock);
        optionsBuilder.flagValueSupplier = clockWrapper;
        InnerTubeRequest serviceRequest = requestCreator.create(request, responsePrototype, listener, cache, cachePolicy,
                codecs, optionsBuilder.build(), true);

        // Queuing returns a future; the steps below only attach work to it through Guava, so
        // submitQuery does not wait for the reply.
        ListenableFuture call = serviceHelper.requestQueue.addAsync(serviceRequest);
        ResponseParser responseParser = new ResponseParser(serviceRequest);
        ResponseFunction responseFunction = new ResponseFunction(responseParser);
        long traceEpoch = Tracing.sequence;
        TraceStateHolder currentTraceState = Traces.threadState;
        TraceState traceState = (TraceState) currentTraceState.get();
        Trace span = traceState.trace;
        // Each traced wrapper is parented to the thread's current span, or to
        // TraceRoots.currentOrRoot when no span is set or the span is the EMPTY marker. The thread
        // state is read again before each wrapper is made.
        Trace parentSpan = span == null || span == Traces.EMPTY
                ? TraceRoots.currentOrRoot(traceState) : span;
        TracedFunction tracedResponseFunction = new TracedFunction(parentSpan, responseFunction);
        // On the direct executor, this first transform runs on whichever thread completes the
        // queued call.
        ListenableFuture parsedFuture = Futures.transform(call, tracedResponseFunction, directExecutor);

        ResponseResultFunction resultFunction = new ResponseResultFunction();
        TraceState resultTraceState = (TraceState) currentTraceState.get();
        Trace resultSpan = resultTraceState.trace;
        Trace resultParentSpan = resultSpan == null || resultSpan == Traces.EMPTY
                ? TraceRoots.currentOrRoot(resultTraceState) : resultSpan;
        TracedFunction tracedResultFunction = new TracedFunction(resultParentSpan, resultFunction);
        // The second transform also runs on the direct executor, and its output is what the
        // callback below receives.
        ListenableFuture resultFuture = Futures.transform(parsedFuture, tracedResultFunction, directExecutor);

        Executor executor = this.executor;
        VoiceErrorConsumer errorConsumer = new VoiceErrorConsumer(this);
        VoiceResponseConsumer responseConsumer = new VoiceResponseConsumer(this);
        NoOpRunnable fieldReadRunnable = new NoOpRunnable();
        Executor defaultExecutor = MoreExecutors.directExecutor();
        // Success goes to VoiceResponseConsumer and failure to VoiceErrorConsumer, both holding
        // this controller; only this last step is moved onto the injected executor.
        CallbackWrapper responseCallback = new CallbackWrapper(responseConsumer, fieldReadRunnable, errorConsumer);
        TraceState callbackTraceState = (TraceState) currentTraceState.get();
        Trace callbackSpan = callbackTraceState.trace;
        Trace callbackParentSpan = callbackSpan == null || callbackSpan == Traces.EMPTY
                ? TraceRoots.currentOrRoot(callbackTraceState) : callbackSpan;
        TracedCallback tracedCallback = new TracedCallback(callbackParentSpan, responseCallback);
        Futures.addCallback(resultFuture, tracedCallback, executor);

        EventDispatcher eventBus = this.eventBus;
        // Posted on the calling thread once the whole request chain is in place, using the same
        // NO_SENDER tag and false flag as the class's other events.
        ListeningStartedEvent startedEvent = new ListeningStartedEvent(0);
        Class eventClass = startedEvent.getClass();
        Object defaultTag = EventDispatcher.NO_SENDER;
        eventClass.getSimpleName();
        eventBus.checkEvent(startedEvent);
        DispatcherState dispatcher = eventBus.state;
        eventBus.post(Tracing.wrap(new EventDelivery(eventBus, defaultTag, startedEvent)), false);
    }

    /**
     * Creates the recognizer at most once, and only while RECORD_AUDIO is granted
     * (checkSelfPermission returns 0, PERMISSION_GRANTED); the check runs against the activity
     * held by the permission presenter.
     */
    private void initRecognizer() {
        if (recognizer == null) {
            int permission = ContextCompat.checkSelfPermission(this.speechHelper.permissionHost.activity, "android.permission.RECORD_AUDIO");
            if (permission == 0) {
                Context context = this.context;
                // The ComponentName binds to UnpluggedRecognitionService inside this app rather
                // than the device's default recognizer.
                this.recognizer = SpeechRecognizer.createSpeechRecognizer(context, new ComponentName(context, UnpluggedRecognitionService.class));
                this.recognizer.setRecognitionListener(this);
            } else {
                // Without permission only an error is logged and the recognizer stays null, so the
                // next startListening tries again.
                VoiceCommandController.logger.e().j("com/google/android/apps/youtube/unplugged/voice/VoiceCommandController", "tryToInitializeSpeechRecognizer", 432, "VoiceCommandController.java").q("Cannot create speech recognizer, required permission not granted.");
            }
        }
    }

    @Override
    public final void onEnterPictureInPicture() {
        // dismissAllowingStateLoss works even after the activity has saved its state. view keeps
        // the reference, and onReadyForSpeech later replaces the fragment because it is no longer
        // added and visible.
        VoiceDialogHost host = this.view;
        if (host != null) {
            ((AppDialogFragment) host).dismissAllowingStateLoss();
        }
    }

    @Override
    public final String getLabel() {
        // Null until submitQuery has run once.
        return this.recognizedText;
    }

    public final VoiceEvent buildVoiceEvent() {
        // Builds an analytics payload: a Stats message holding the resolved platform and API
        // state, nested into an otherwise empty VoiceEvent.
        VoiceEventBuilder eventBuilder = (VoiceEventBuilder) VoiceEvent.DEFAULT_INSTANCE.newBuilderForType();
        StatsBuilder webLogger = (StatsBuilder) Stats.DEFAULT_INSTANCE.newBuilderForType();
        SpeechSession settings = this.settings;
        int platform = VoicePlatforms.resolve(settings, this.context);
        webLogger.ensureMutable();
        Stats statsEntity = (Stats) webLogger.instance();
        // Stored one below the resolved value, as the API state is below; the OR with 2 sets this
        // field's presence bit.
        statsEntity.platform = platform - 1;
        statsEntity.bitField0_ |= 2;
        // 2 when the API is enabled and 3 otherwise, so apiState ends up 1 or 2.
        int apiEnabled = 2;
        if (true != settings.isApiEnabled()) {
            apiEnabled = 3;
        }
        webLogger.ensureMutable();
        Stats updatedStats = (Stats) webLogger.instance();
        updatedStats.apiState = apiEnabled - 1;
        updatedStats.bitField0_ |= 4;
        eventBuilder.ensureMutable();
        VoiceEvent veiEntity = (VoiceEvent) eventBuilder.instance();
        veiEntity.stats = (Stats) webLogger.build();
        // Bit 2048 marks the stats field as present on the event.
        veiEntity.bitField0_ |= 2048;

        return (VoiceEvent) eventBuilder.build();
    }

    /**
     * Returns the dialog to its idle state, showing the result's title and subtitle, or the
     * prompt's own texts when result is null (as onError and an empty transcript pass). It posts
     * ResultsShownEvent and restores the volume whether or not a dialog exists.
     */
    public final void showResults(ProtoInfo result) {
        ResultsShownEvent shownEvent = new ResultsShownEvent(0);
        Class eventClass = shownEvent.getClass();
        Object defaultTag = EventDispatcher.NO_SENDER;
        eventClass.getSimpleName();
        EventDispatcher eventBus = this.eventBus;
        eventBus.checkEvent(shownEvent);
        DispatcherState dispatcher = eventBus.state;
        eventBus.post(Tracing.wrap(new EventDelivery(eventBus, defaultTag, shownEvent)), false);
        this.volumeController.restoreVolume();

        VoiceDialogHost host = this.view;
        if (host != null) {
            VoiceRemoteFragment fragment = (VoiceRemoteFragment) host;

            if (fragment.flipper != null) {
                // Child 0 is the flipper page every reset in this class returns to; only onResults
                // shows child 1.
                fragment.flipper.setDisplayedChild(0);
            }

            if (fragment.pulseView != null) {
                // Re-enabled here; onBeginningOfSpeech and onClick disable it.
                fragment.pulseView.setClickable(true);
            }

            if (fragment.suggestionContainer != null) {
                // INVISIBLE hides the suggestions but keeps their space. The footer is made visible,
                // below.
                fragment.suggestionContainer.setVisibility(View.INVISIBLE);
            }

            Spanned title = null;
            // A result supplies both texts, and each falls back to FormattedText.DEFAULT when
            // unset.
            if (result != null) {
                FormattedText titleText = result.title;
                if (titleText == null) {
                    titleText = FormattedText.DEFAULT;
                }
                title = TextFormatter.format(titleText, null, null, null);
            } else {
                VoiceRemoteDialogRenderer voicePrompt = this.prompt;
                FormattedText secondaryText = null;
                // Bit 2 marks that the prompt has secondary text; without it null is passed to the
                // formatter.
                if ((voicePrompt.bitField & 2) != 0) {
                    secondaryText = voicePrompt.secondaryText;
                    if (secondaryText == null) {
                        secondaryText = FormattedText.DEFAULT;
                    }
                }
                title = TextFormatter.format(secondaryText, null, null, null);
            }

            Spanned text2 = null;
            if (result != null) {
                FormattedText subtitle = result.subtitle;
                if (subtitle == null) {
                    subtitle = FormattedText.DEFAULT;
                }
                text2 = TextFormatter.format(subtitle, null, null, null);
            } else {
                VoiceRemoteDialogRenderer voicePrompt = this.prompt;
                FormattedText tertiaryText = null;
                // Bit 4 plays the same part for the tertiary text.
                if ((voicePrompt.bitField & 4) != 0) {
                    tertiaryText = voicePrompt.tertiaryText;
                    if (tertiaryText == null) {
                        tertiaryText = FormattedText.DEFAULT;
                    }
                }
                text2 = TextFormatter.format(tertiaryText, null, null, null);
            }

            // The status view gets the first text and the hint view the second.
            if (fragment.statusView != null) {
                fragment.statusView.setText(title);
            }

            if (fragment.hintView != null) {
                fragment.hintView.setText(text2);
            }

            if (fragment.footerView != null) {
                fragment.footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Accepts only request code 1000 with RESULT_OK (-1) and non-null data. The first entry of
        // the results list is submitted; a null or empty list submits nothing.
        if (i == 1000 && i2 == -1 && intent != null) {
            List matches = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            String firstMatch = null;
            if (matches != null) {
                Iterator iterator = matches.iterator();
                firstMatch = iterator.hasNext() ? (String) iterator.next() : null;
            }

            if (firstMatch != null) {
                this.submitQuery(firstMatch);
            }
        }
    }

    /**
     * Ensures the recognizer exists, lowers the volume and starts recognition; with no recognizer
     * it changes nothing, not even the volume.
     */
    public final void startListening() {
        this.initRecognizer();
        if (this.recognizer != null) {
            VolumeController volumeController = this.volumeController;
            volumeController.listening = true;
            // The volume is saved and set to 0 only while the controller's pending request list is
            // empty; otherwise the saved volume stays as it was.
            if (volumeController.pendingRequests.isEmpty()) {
                VolumeSwitcher volumeSwitcher = volumeController.volumeSwitcher;
                int streamVolume = volumeSwitcher.volumeSource.getPercent();
                // A percent of -1 falls back to the other source's level; any other value is
                // scaled to 0..1, so 40 gives 0.4.
                volumeController.savedVolume = streamVolume == -1 ? volumeSwitcher.fallbackSource.getLevel() : (float) streamVolume / 100;
                float volumePercent = 0.0F;
                volumeSwitcher.setVolume(volumePercent);
            }

            this.recognizer.setRecognitionListener(this);
            // Asks for a free-form language model, partial results and a single best match, and
            // passes the voice commands as phrase hints in a copied list.
            this.recognizer.startListening(new Intent("android.speech.action.RECOGNIZE_SPEECH").putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form").putExtra("android.speech.extra.PARTIAL_RESULTS", true).putExtra("android.speech.extra.MAX_RESULTS", 1).putStringArrayListExtra("EXTRA_PHRASE_HINTS", new ArrayList(this.phraseHints.voiceCommands)));
        }
    }

    @Override
    public final void onBeginningOfSpeech() {
        // Switches the dialog to its listening look: first flipper child, pulse not clickable,
        // footer removed from layout (GONE) and suggestions hidden but keeping their space
        // (INVISIBLE).
        VoiceDialogHost host = this.view;
        if (host != null) {
            if (((VoiceRemoteFragment) host).flipper != null) {
                ((VoiceRemoteFragment) host).flipper.setDisplayedChild(0);
            }

            if (((VoiceRemoteFragment) host).pulseView != null) {
                ((VoiceRemoteFragment) host).pulseView.setClickable(false);
            }

            if (((VoiceRemoteFragment) host).footerView != null) {
                ((VoiceRemoteFragment) host).footerView.setVisibility(View.GONE);
            }

            if (((VoiceRemoteFragment) host).suggestionContainer != null) {
                ((VoiceRemoteFragment) host).suggestionContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onBufferReceived(byte[] array) {
    }

    @Override
    public final void onClick(View view) {
        // Shows the prompt's title (only when bit 1 marks it present) with suggestions visible and
        // the footer gone; it does not start recognition itself.
        VoiceDialogHost view2 = this.view;
        if (view2 != null) {
            if (this.prompt != null) {
                VoiceRemoteDialogRenderer prompt = this.prompt;
                FormattedText primaryText = null;
                if ((prompt.bitField & 1) != 0) {
                    primaryText = prompt.title;
                    if (primaryText == null) {
                        primaryText = FormattedText.DEFAULT;
                    }
                }
                Spanned spanned = TextFormatter.format(primaryText,
                    null, null, null);
                if (((VoiceRemoteFragment) view2).titleView != null) {
                    ((VoiceRemoteFragment) view2).titleView.setText(spanned);
                }
            }

            if (((VoiceRemoteFragment) view2).flipper != null) {
                ((VoiceRemoteFragment) view2).flipper.setDisplayedChild(0);
            }

            if (((VoiceRemoteFragment) view2).pulseView != null) {
                ((VoiceRemoteFragment) view2).pulseView.setClickable(false);
            }

            if (((VoiceRemoteFragment) view2).suggestionContainer != null) {
                ((VoiceRemoteFragment) view2).suggestionContainer.setVisibility(View.VISIBLE);
            }

            if (((VoiceRemoteFragment) view2).footerView != null) {
                ((VoiceRemoteFragment) view2).footerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int i) {
        // Every error code is handled alike, by going back to the prompt's texts.
        this.showResults((ProtoInfo) null);
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        VoiceDialogHost host = this.view;
        if (host != null) {
            String result = extractResults(bundle);
            // TextUtils.equals accepts nulls, so the first partial, compared with a null
            // partialText, always updates the view, even when it is an empty string.
            if (!TextUtils.equals(this.partialText, result)) {
                this.partialText = result;
                if (((VoiceRemoteFragment) host).titleView != null) {
                    ((VoiceRemoteFragment) host).titleView.setText(result);
                }
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        VoiceDialogHost host = this.view;
        // A new dialog is made whenever there is none or the current one is not both added and
        // visible, for example after the picture-in-picture dismissal.
        if (host == null || !((AppDialogFragment) host).isAdded() || !((AppDialogFragment) host).isVisible()) {
            VoiceRemoteDialogRenderer voicePrompt = this.prompt;
            SpeechCancelHandler resultsReceiver = this.resultsReceiver;

            VoiceRemoteFragment fragment = new VoiceRemoteFragment();
            Bundle args = new Bundle();
            // The prompt reaches the fragment as serialized bytes in its arguments, so prompt must
            // be non-null here.
            args.putByteArray("VOICE_REMOTE_DIALOG_RENDERER_KEY", voicePrompt.toByteArray());
            args.putString("VOICE_REMOTE_FAB_CONTENT_DESCRIPTION", null);
            fragment.setArguments(args);
            host = fragment;
            fragment.listener = resultsReceiver;

            // Stored before showing, so later callbacks target this fragment.
            this.view = host;
            this.router.showDialog(fragment, VoiceRemoteFragment.TAG);

            // Logs an impression built from the prompt's extra bytes, along with the stats event
            // from buildVoiceEvent.
            this.analytics.getInteractionLogger().logImpression(new ImpressionEvent(this.prompt.extraBytes, null), this.buildVoiceEvent());
        }
    }

    @Override
    public final void onResults(Bundle bundle) {
        // Volume is restored first, even when the dialog is gone and the transcript is then
        // dropped.
        this.volumeController.restoreVolume();
        VoiceDialogHost host = this.view;
        if (host != null && ((AppDialogFragment) host).isAdded() && ((AppDialogFragment) host).isVisible()) {
            String transcript = extractResults(bundle);
            // An empty transcript, including a missing results list, is handled like an error.
            if (TextUtils.isEmpty(transcript)) {
                this.showResults((ProtoInfo) null);
            } else {
                EventDispatcher eventBus = this.eventBus;
                ResultsReceivedEvent receivedEvent = new ResultsReceivedEvent(0);
                Class eventClass = receivedEvent.getClass();
                Object defaultTag = EventDispatcher.NO_SENDER;
                eventClass.getSimpleName();
                eventBus.checkEvent(receivedEvent);
                DispatcherState dispatcher = eventBus.state;
                eventBus.post(Tracing.wrap(new EventDelivery(eventBus, defaultTag, receivedEvent)), false);
                if (((VoiceRemoteFragment) host).titleView != null) {
                    ((VoiceRemoteFragment) host).titleView.setText(transcript);
                }

                // Child 1 is shown only here, after the transcript arrives and before the query is
                // sent; showResults sets the flipper back to 0.
                if (((VoiceRemoteFragment) host).flipper != null) {
                    ((VoiceRemoteFragment) host).flipper.setDisplayedChild(1);
                }

                this.submitQuery(transcript);
            }
        }
    }

    @Override
    public final void onRmsChanged(float volume) {
        VoiceDialogHost host = this.view;
        if (host != null) {
            // The pulse circle grows to 4x when the level rises above the last one and shrinks to
            // 1x when it falls; an equal level leaves it alone. Levels 2, 5 and 3 give scale 4 and
            // then 1.
            if (((VoiceRemoteFragment) host).pulseView != null) {
                float prevVolume = ((VoiceRemoteFragment) host).pulseView.lastRms;
                if (volume > prevVolume) {
                    ((VoiceRemoteFragment) host).pulseView.pulseCircle.clearAnimation();
                    ((VoiceRemoteFragment) host).pulseView.pulseCircle.animate().scaleX(4.0F);
                    ((VoiceRemoteFragment) host).pulseView.pulseCircle.animate().scaleY(4.0F);
                } else if (volume < prevVolume) {
                    ((VoiceRemoteFragment) host).pulseView.pulseCircle.clearAnimation();
                    ((VoiceRemoteFragment) host).pulseView.pulseCircle.animate().scaleX(1.0F);
                    ((VoiceRemoteFragment) host).pulseView.pulseCircle.animate().scaleY(1.0F);
                }

                ((VoiceRemoteFragment) host).pulseView.lastRms = volume;
            }
        }
    }

    /**
     * Used by initRecognizer to report a missing permission.
     */
    private static final CallerClassLogger logger = CallerClassLogger.c();
}
