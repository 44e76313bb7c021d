/*
 * Shows a password prompt for one account inside a host container and turns a bound renderer
 * message into filled-in views, impression logs and asynchronous account data-store calls. The
 * constructor inflates the layout once and styles each text view; bindData then logs a screen and
 * three impressions, pulls the header, prompt, link and button renderers out of their container
 * extensions, and wires listeners that call back into submitInput, onPrimaryAction,
 * onSecondaryAction and onCancel. bindData sets accountIdentity and timestamp, and submitInput,
 * onPrimaryAction and requestSignIn read them, so a bind must come before any of those calls.
 * requestSignIn uses the inProgress flag to allow one sign-in status read at a time; in this class
 * only the two error handlers clear the flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.youtube.account.identity.$AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class ModalFirstTimeUnicornPasswordPresenter extends BasePresenter implements PasswordVerifyListener {
    /**
     * Set from data.timestamp only when bindData takes the account-entry read path, and set to
     * null otherwise. onPrimaryAction stores it back to the data store only when it is non-null.
     */
    private Long timestamp;
    /**
     * Null until the first bindData, which always assigns it from the bound identity proto.
     * submitInput, onPrimaryAction and requestSignIn all read it, so calling them before a bind
     * fails on the null field.
     */
    public AccountIdentity accountIdentity;
    /**
     * Holds the scroll listener from the most recent bind. bindData registers it only when both
     * the scroll view and its content view exist, so after such a bind it can still hold an
     * earlier bind's listener.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Overwritten on every bindData with the KeyboardLayoutListener just added to the root view.
     */
    public View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Gate for requestSignIn: compareAndSet(false, true) lets only one status read start until
     * something sets the flag back to false. Here only onDelegatedStatusError and
     * onSignInFeedbackError do that.
     */
    public final AtomicBoolean inProgress;
    public final InlineAuthCallbacks callbacks;
    public final InteractionLogger eventLogger;
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    private final AccountService accountService;
    public final SignInStore signInHelper;
    private final AccountEventBus eventBus;
    private final AccountSettingsProvider iconResolver;
    public final CommandExecutor inlineAuthHelper;
    private final InlineAuthConfig experimentsHolder;
    public final Activity activity;
    /**
     * Starts false in the constructor; none of the methods in this class change it.
     */
    public boolean inputFocused;
    /**
     * Root of the inflated layout. getView returns it, and every child view, including those found
     * again in bindData, is looked up inside it.
     */
    public final View inlineAuthToken;
    private final CircularImageView avatarView;
    private final ThumbnailPresenter avatarPresenter;
    private final YouTubeAppCompatTextView titleView;
    private final YouTubeAppCompatTextView subtitleView;
    private final YouTubeAppCompatTextView bodyView;
    private final YouTubeAppCompatTextView footerView;
    public final ImageView iconView;
    private final View inputBackground;
    private final YouTubeAppCompatTextView errorView;
    /**
     * Emptied on every bindData, on clearState, and at the end of submitInput, whether or not a
     * verification was started.
     */
    public final EditText passwordField;
    private final View inputContainer;
    private final TextView actionView;

    /**
     * Builds the whole view tree once per presenter; bindData only fills and rewires these views
     * and never inflates again. Each styled text view gets its own font builder passed through
     * stringResolver.apply, and the text watcher and attach listener are registered here exactly
     * once.
     */
    public ModalFirstTimeUnicornPasswordPresenter(Context context, AccountService accountService, Activity activity, InteractionLogger eventLogger, AccountEventBus eventBus, Executor uiExecutor, Executor backgroundExecutor, InlineAuthCallbacks callbacks, SignInStore signInHelper, AccountStringResolver stringResolver, AccountRepository accountRepository, AccountSettingsProvider iconResolver, CommandExecutor inlineAuthHelper, InlineAuthConfig experimentsHolder, ViewGroup container) {
        this.inProgress = new AtomicBoolean(false);
        this.callbacks = callbacks;
        this.eventLogger = eventLogger;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.accountService = accountService;
        this.signInHelper = signInHelper;
        this.eventBus = eventBus;
        this.iconResolver = iconResolver;
        this.inlineAuthHelper = inlineAuthHelper;
        this.experimentsHolder = experimentsHolder;
        this.activity = activity;
        this.inputFocused = false;
        // Passing false means the container only supplies layout parameters; the inflated view is
        // not added to it, and the caller is expected to attach the view returned by getView.
        View view = LayoutInflater.from(context).inflate(2131624585, container, false);
        this.inlineAuthToken = view;
        CircularImageView avatar = (CircularImageView) view.findViewById(2131427598);
        this.avatarView = avatar;
        // The loader is created from the avatar's own context, and ThumbnailPresenter then drives
        // that same CircularImageView when bindData hands it a thumbnail.
        ImageLoader imageLoader = new ImageLoader(avatar.getContext());
        this.avatarPresenter = new ThumbnailPresenter(accountRepository, imageLoader, avatar);
        YouTubeAppCompatTextView title = (YouTubeAppCompatTextView) view.findViewById(2131428107);
        this.titleView = title;
        // Every text view gets fontLineHeight 1. Only role, size and weight vary: for example the
        // title uses role 2, size 3, weight 1, while the body uses role 3, size 4, weight 2.
        YouTubeFontAttributesBuilder titleFont = new YouTubeFontAttributesBuilder();
        titleFont.fontLineHeight = 1;
        titleFont.fontRole = 2;
        titleFont.fontSize = 3;
        titleFont.fontWeight = 1;
        stringResolver.apply(titleFont.build(), context, title);
        YouTubeAppCompatTextView subtitle = (YouTubeAppCompatTextView) view.findViewById(2131428100);
        this.subtitleView = subtitle;
        YouTubeFontAttributesBuilder fontBuilder = new YouTubeFontAttributesBuilder();
        fontBuilder.fontLineHeight = 1;
        fontBuilder.fontRole = 3;
        fontBuilder.fontSize = 3;
        fontBuilder.fontWeight = 1;
        stringResolver.apply(fontBuilder.build(), context, subtitle);
        YouTubeAppCompatTextView body = (YouTubeAppCompatTextView) view.findViewById(2131429928);
        this.bodyView = body;
        YouTubeFontAttributesBuilder bodyFont = new YouTubeFontAttributesBuilder();
        bodyFont.fontLineHeight = 1;
        bodyFont.fontRole = 3;
        bodyFont.fontSize = 4;
        bodyFont.fontWeight = 2;
        stringResolver.apply(bodyFont.build(), context, body);
        YouTubeAppCompatTextView footer = (YouTubeAppCompatTextView) view.findViewById(2131428039);
        this.footerView = footer;
        YouTubeFontAttributesBuilder footerFont = new YouTubeFontAttributesBuilder();
        footerFont.fontLineHeight = 1;
        footerFont.fontRole = 3;
        footerFont.fontSize = 2;
        footerFont.fontWeight = 1;
        stringResolver.apply(footerFont.build(), context, footer);
        this.iconView = (ImageView) view.findViewById(2131429207);
        this.inputBackground = view.findViewById(2131429202);
        YouTubeAppCompatTextView error = (YouTubeAppCompatTextView) view.findViewById(2131429205);
        this.errorView = error;
        YouTubeFontAttributesBuilder errorFont = new YouTubeFontAttributesBuilder();
        errorFont.fontLineHeight = 1;
        errorFont.fontRole = 3;
        errorFont.fontSize = 2;
        errorFont.fontWeight = 2;
        stringResolver.apply(errorFont.build(), context, error);
        EditText field = (EditText) view.findViewById(2131429203);
        this.passwordField = field;
        // The watcher receives this presenter, so edits to the field can reach presenter state for
        // as long as the presenter lives.
        field.addTextChangedListener(new PasswordTextWatcher(this));
        this.inputContainer = view.findViewById(2131428296);
        this.actionView = (TextView) view.findViewById(2131428302);
        YouTubeFontAttributesBuilder actionFont = new YouTubeFontAttributesBuilder();
        actionFont.fontLineHeight = 1;
        actionFont.fontRole = 3;
        actionFont.fontSize = 2;
        actionFont.fontWeight = 1;
        // actionView is stored as a plain TextView but cast here, so the layout must provide the
        // YouTubeAppCompatTextView subclass at this id or the constructor throws
        // ClassCastException.
        stringResolver.apply(actionFont.build(), context, (YouTubeAppCompatTextView) this.actionView);

        // The view is styled here but not stored in a field. bindData looks up the same id again
        // as linkView and sets its text and click listener.
        YouTubeAppCompatTextView tooltip = (YouTubeAppCompatTextView) view.findViewById(2131428469);
        YouTubeFontAttributesBuilder tooltipFont = new YouTubeFontAttributesBuilder();
        tooltipFont.fontLineHeight = 1;
        tooltipFont.fontRole = 4;
        tooltipFont.fontSize = 3;
        tooltipFont.fontWeight = 1;
        stringResolver.apply(tooltipFont.build(), context, tooltip);

        // Registered once on the root, so attach and detach events of the reused view reach this
        // presenter for its whole life, across any number of binds.
        this.inlineAuthToken.addOnAttachStateChangeListener(new AttachStateListener(this));
    }

    /**
     * Logs a failed write of the password update timestamp together with the throwable. The string
     * and char arguments only label the log site; nothing else in the presenter changes.
     */
    static void access$000(Throwable e) {
        LogHelper.logError(PrimesLoggerHolder.singletonLogger.d(),
                "Failed to store last password update timestamp for child",
                "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter",
                "onPasswordVerifySuccess", '\u024f',
                "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", e);
    }

    /**
     * Returns the same root on every call, before and after binding.
     */
    @Override
    public final View getView() {
        return inlineAuthToken;
    }

    @Override
    protected final void bindData(PresentContext unused, Object dataObj) {
        PasswordInlineAuthRenderer data = (PasswordInlineAuthRenderer) dataObj;
        AtomicInteger mode = VisualElementRegistry.mode;
        // The registry mode is reduced to a single flag passed to the root element type; mode 1
        // gives true, any other value gives false.
        boolean singleMode = VisualElementRegistry.mode.get() == 1;
        ConcurrentHashMap cache = VisualElementRegistry.cache;
        String name = InlineAuthVisualElement.class.getName();
        VisualElementType rootType = new VisualElementType(singleMode, cache, 281332, name);
        InteractionLogger eventLogger = this.eventLogger;
        // The screen is started before the three impressions are logged, so they are recorded
        // after the root element for this bind.
        eventLogger.startScreen(rootType, null, null);
        VisualElementType clickEvent = VisualElementRegistry.forId(281329);
        RuntimeMessage defaultInfo = VisualElementInfo.DEFAULT_INSTANCE;
        VisualElementInfoBuilder builder = (VisualElementInfoBuilder) defaultInfo.createBuilder();
        int id = clickEvent.id;
        // copyOnWrite gives the builder a private instance, so the field writes that follow cannot
        // touch VisualElementInfo.DEFAULT_INSTANCE.
        builder.copyOnWrite();
        VisualElementInfo clickTracking = (VisualElementInfo) builder.instance;
        // Sets the presence bit for veType alongside the value. An empty bitField0 of 0 becomes 2,
        // so the built message reports veType as set.
        clickTracking.bitField0 |= 2;
        clickTracking.veType = id;
        VisualElementInfo clickTrackingParams = (VisualElementInfo) builder.build();
        // linkImpression is logged now and passed to LinkClickListener further down.
        ImpressionEvent linkImpression = new ImpressionEvent(clickTrackingParams, null);
        eventLogger.logImpression(linkImpression);
        VisualElementType primaryEvent = VisualElementRegistry.forId(281328);
        builder = (VisualElementInfoBuilder) defaultInfo.createBuilder();
        id = primaryEvent.id;
        builder.copyOnWrite();
        VisualElementInfo primaryParams = (VisualElementInfo) builder.instance;
        primaryParams.bitField0 |= 2;
        primaryParams.veType = id;
        VisualElementInfo clickTrackingParamsPrimary = (VisualElementInfo) builder.build();
        // primaryImpression is later given to PrimaryButtonClickListener.
        ImpressionEvent primaryImpression = new ImpressionEvent(clickTrackingParamsPrimary, null);
        eventLogger.logImpression(primaryImpression);
        VisualElementType secondaryEvent = VisualElementRegistry.forId(281327);
        builder = (VisualElementInfoBuilder) defaultInfo.createBuilder();
        id = secondaryEvent.id;
        builder.copyOnWrite();
        VisualElementInfo secondaryParams = (VisualElementInfo) builder.instance;
        secondaryParams.bitField0 |= 2;
        secondaryParams.veType = id;
        VisualElementInfo clickTrackingParamsSecondary = (VisualElementInfo) builder.build();
        // secondaryImpression is later given to both EditorActionListener and
        // SecondaryButtonClickListener, so both receive the same event object.
        ImpressionEvent secondaryImpression = new ImpressionEvent(clickTrackingParamsSecondary, null);
        eventLogger.logImpression(secondaryImpression);

        RendererContainer primaryContentWrapper = data.header;
        // A missing header container is replaced by the default container. The lookup then finds
        // no extension and the null-value branch below supplies the header.
        if (primaryContentWrapper == null) {
            primaryContentWrapper = RendererContainer.DEFAULT_INSTANCE;
        }
        RuntimeExtension primaryExt = RuntimeMessage.checkIsLite(AccountHeaderRendererExtension.accountHeaderRenderer);
        // Throws IllegalArgumentException when the extension is declared for a different
        // containing message type than the container being read.
        if (primaryExt.a != primaryContentWrapper.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldStore primaryExtensions = primaryContentWrapper.p;
        RuntimeExtensionDescriptor primaryDescriptor = primaryExt.d;
        SortedExtensionMap primaryFields = primaryExtensions.b;
        if (!primaryFields.c && !primaryFields.e) {
            primaryFields.a();
        }
        int primaryIndex = primaryFields.b(primaryDescriptor);
        Object primaryValue;
        // A non-negative index means the header extension is present in the container; a negative
        // one leaves the value null.
        if (primaryIndex >= 0) {
            primaryValue = ((SortedExtensionEntry) primaryFields.a[primaryIndex]).a;
        } else {
            primaryValue = null;
        }
        // Lazily parsed extension values are unwrapped before conversion.
        if (primaryValue instanceof LazyMessageValue) {
            LazyMessageValue lazyField = (LazyMessageValue) primaryValue;
            primaryValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                primaryValue = lazyField.d;
            } catch (InvalidProtocolBufferException ex) {
                byte unusedByte = lazyField.b.b;
                int unusedRegistry = ExtensionRegistryLite.d;
                primaryValue = lazyField.a;
            }
        }
        // A null value takes the extension's own default; a present value is passed through the
        // extension before the cast to AccountHeaderRenderer.
        AccountHeaderRenderer header = (AccountHeaderRenderer) (primaryValue == null ? primaryExt.b : primaryExt.b(primaryValue));

        // Same lookup as for the header, applied to data.content with the password prompt
        // extension.
        RendererContainer secondaryContentWrapper = data.content;
        if (secondaryContentWrapper == null) {
            secondaryContentWrapper = RendererContainer.DEFAULT_INSTANCE;
        }
        RuntimeExtension secondaryExt = RuntimeMessage.checkIsLite(PasswordPromptRenderer.passwordPromptRenderer);
        if (secondaryExt.a != secondaryContentWrapper.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldStore secondaryExtensions = secondaryContentWrapper.p;
        RuntimeExtensionDescriptor secondaryDescriptor = secondaryExt.d;
        SortedExtensionMap secondaryFields = secondaryExtensions.b;
        if (!secondaryFields.c && !secondaryFields.e) {
            secondaryFields.a();
        }
        int secondaryIndex = secondaryFields.b(secondaryDescriptor);
        Object secondaryValue;
        if (secondaryIndex >= 0) {
            secondaryValue = ((SortedExtensionEntry) secondaryFields.a[secondaryIndex]).a;
        } else {
            secondaryValue = null;
        }
        if (secondaryValue instanceof LazyMessageValue) {
            LazyMessageValue lazyField = (LazyMessageValue) secondaryValue;
            secondaryValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                secondaryValue = lazyField.d;
            } catch (InvalidProtocolBufferException ex) {
                byte unusedByte = lazyField.b.b;
                int unusedRegistry = ExtensionRegistryLite.d;
                secondaryValue = lazyField.a;
            }
        }
        // prompt supplies most of the texts, icons and both buttons bound below, and header
        // supplies the avatar and two lines of text.
        PasswordPromptRenderer prompt = (PasswordPromptRenderer) (secondaryValue == null ? secondaryExt.b : secondaryExt.b(secondaryValue));

        AccountIdentityProto identityProto = data.identity;
        // A missing identity proto is replaced by the default proto, so fromProto is never given
        // null.
        this.accountIdentity = AccountIdentity.fromProto(identityProto == null ? AccountIdentityProto.DEFAULT_INSTANCE : identityProto);

        ConfigHolder expHolder = this.experimentsHolder;
        if (expHolder.counter + 77 >= 0) {
            boolean unusedFlag = ConfigFlags.state.enabled;
        }
        boolean enabled = ConfigFlags.state.enabled;
        ConfigProvider configProvider = expHolder.config;
        // The account-entry read runs when override flag 45852567 holds a boolean true, or
        // otherwise when bit 8 of data.bitField0 is set. For example, with no override and
        // bitField0 = 4, timestamp becomes null, the root is made visible and the read is skipped;
        // with bitField0 = 12 the read runs.
        done: {
            readEntry: {
                if (configProvider != null) {
                    FlagOverrides overrides = configProvider.getConfig().flagOverrides;
                    if (overrides == null) {
                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                    }
                    FlagValue configVal = (FlagValue) DesugarCollections.unmodifiableMap(overrides.flags).get(45852567L);
                    // valueCase must equal 1 before value is cast to Boolean, so an override
                    // holding another kind of value falls through to the bitField0 check.
                    if (configVal != null && configVal.valueCase == 1 && (Boolean) configVal.value) {
                        break readEntry;
                    }
                }
                // Only this path sets the root view visible within bindData.
                if ((data.bitField0 & 8) == 0) {
                    this.timestamp = null;
                    inlineAuthToken.setVisibility(View.VISIBLE);
                    break done;
                }
            }
            // timestamp is set here and cleared on a bind that skips this branch. onPrimaryAction
            // writes it back only when it is non-null.
            this.timestamp = data.timestamp;
            SignInStore signInHelper = this.signInHelper;
            String accountId = (($AutoValue_AccountIdentity) this.accountIdentity).accountId;
            // The reader is built for the current account id, which is read from the identity
            // assigned just above, so that assignment must come first.
            Function accountFunc = new AccountEntryReader(accountId);

            bwnx apiScope = ajr.a;
            bft svc = signInHelper.dataStore;
            bfq svcRequest = new bfq(svc, null);
            // Starts the data-store read; the result future is then chained with the reader
            // function below.
            ListenableFuture apiPromise = ajr.a(svc.b, svcRequest);

            AsyncTransform chainedFunc = given0 -> ag$$ExternalSyntheticApiModelOutline0.m(accountFunc, given0);
            bapf executor = bapf.INSTANCE;
            long traceSerial = Tracing.serial;
            TraceThreadLocal threadState = TraceManager.threadState;
            ThreadTrace threadTrace = (ThreadTrace) threadState.get();
            Trace current = threadTrace.currentTrace;
            // Uses the calling thread's current trace, or builds one from the thread when there is
            // none or it is the empty trace, so the chained transform runs under the caller's
            // trace.
            Trace trace = current == null || current == Traces.EMPTY ? TraceFactory.fromThread(threadTrace) : current;
            TracedAsyncTransform cbWrapper = new TracedAsyncTransform(trace, chainedFunc);
            int seqnum = baoc.c;
            baob chainedFuture = new baob(apiPromise, cbWrapper);
            ((ajo) apiPromise).a.addListener(chainedFuture, executor);

            Executor finalExecutor = this.uiExecutor;

            AccountEntryReadFailure onFailure = new AccountEntryReadFailure(this);
            // The success callback receives the renderer being bound. The failure callback
            // receives only the presenter.
            AccountEntryReadSuccess onSuccess = new AccountEntryReadSuccess(this, data);

            Executor ignoredExecutor = CallbackUtil.defaultExecutor;
            FutureCallbackAdapter afhpCb = new FutureCallbackAdapter(onSuccess, null, onFailure);
            ThreadTrace callbackThreadTrace = (ThreadTrace) threadState.get();
            Trace callbackCurrent = callbackThreadTrace.currentTrace;
            Trace callbackTrace = callbackCurrent == null || callbackCurrent == Traces.EMPTY ? TraceFactory.fromThread(callbackThreadTrace) : callbackCurrent;
            TracedCallback tracedCallback = new TracedCallback(callbackTrace, afhpCb);
            // The success or failure callback is delivered on uiExecutor once the chained future
            // completes, which is after bindData has returned.
            chainedFuture.addListener(new baqc(chainedFuture, tracedCallback), finalExecutor);
        }
        View root = this.inlineAuthToken;
        ImageView borderIconView = (ImageView) root.findViewById(2131428499);
        Icon headerIcon = prompt.headerIcon;
        // An icon number that IconType does not recognise becomes UNKNOWN before binding, so
        // bindIcon never receives null.
        IconType buttonIcon = IconType.forNumber((headerIcon == null ? Icon.DEFAULT_INSTANCE : headerIcon).iconType);
        bindIcon(buttonIcon == null ? IconType.UNKNOWN : buttonIcon, borderIconView);
        FormattedText promptTitle = prompt.title;
        // Mapping from message fields to views: prompt title to titleView, prompt subtitle to
        // subtitleView, header title to bodyView, header subtitle to footerView, and prompt
        // inputLabel to errorView.
        titleView.setText(TextFormatter.format(promptTitle == null ? FormattedText.DEFAULT_INSTANCE : promptTitle, null, null, null));
        FormattedText promptSubtitle = prompt.subtitle;
        subtitleView.setText(TextFormatter.format(promptSubtitle == null ? FormattedText.DEFAULT_INSTANCE : promptSubtitle, null, null, null));
        ThumbnailDetails thumbnail = header.thumbnail;
        // A missing thumbnail is passed as the default ThumbnailDetails, so the avatar presenter
        // always receives a non-null value.
        avatarPresenter.setThumbnail(thumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : thumbnail);
        FormattedText headerTitle = header.title;
        bodyView.setText(TextFormatter.format(headerTitle == null ? FormattedText.DEFAULT_INSTANCE : headerTitle, null, null, null));
        FormattedText headerSubtitle = header.subtitle;
        footerView.setText(TextFormatter.format(headerSubtitle == null ? FormattedText.DEFAULT_INSTANCE : headerSubtitle, null, null, null));
        FormattedText inputLabel = prompt.inputLabel;
        errorView.setText(TextFormatter.format(inputLabel == null ? FormattedText.DEFAULT_INSTANCE : inputLabel, null, null, null));
        EditText field = this.passwordField;
        // The view is reused across binds, so any typed text and the focused styling from the
        // previous bind are reset here.
        field.setText("");
        setFocusState(false);
        Icon primaryIcon = prompt.primaryToggleIcon;
        Icon icon = primaryIcon == null ? Icon.DEFAULT_INSTANCE : primaryIcon;
        Icon secondaryIcon = prompt.secondaryToggleIcon;
        Icon actionIcons = secondaryIcon == null ? Icon.DEFAULT_INSTANCE : secondaryIcon;
        // The toggle icon appears only when both toggle icons have bit 1 of their bitField0 set.
        // If the primary has it and the secondary does not, the icon view is hidden and no click
        // listener is set on this bind.
        if ((icon.bitField0 & 1) != 0 && (actionIcons.bitField0 & 1) != 0) {
            ImageView iconView = this.iconView;
            iconView.setVisibility(View.VISIBLE);
            IconType actionIcon = IconType.forNumber(icon.iconType);
            bindIcon(actionIcon == null ? IconType.UNKNOWN : actionIcon, iconView);
            FormattedText primaryText = prompt.primaryToggleDescription;
            Spanned primaryAction = TextFormatter.format(primaryText == null ? FormattedText.DEFAULT_INSTANCE : primaryText, null, null, null);
            FormattedText secondaryText = prompt.secondaryToggleDescription;
            Spanned secondaryAction = TextFormatter.format(secondaryText == null ? FormattedText.DEFAULT_INSTANCE : secondaryText, null, null, null);
            // The view starts with the primary icon and description. The click listener receives
            // both icon and description pairs, so it has the values needed to switch between them.
            iconView.setContentDescription(primaryAction);
            iconView.setOnClickListener(new IconToggleClickListener(this, actionIcons, secondaryAction, icon, primaryAction));
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        // Set on every bind, so each new listener replaces the previous one and keeps this bind's
        // secondaryImpression.
        field.setOnEditorActionListener(new EditorActionListener(this, secondaryImpression));

        // Same id the constructor styled as the tooltip, so this bind fills that styled view.
        YouTubeAppCompatTextView linkView = (YouTubeAppCompatTextView) root.findViewById(2131428469);
        RendererContainer linkWrapper = prompt.linkButton;
        if (linkWrapper == null) {
            linkWrapper = RendererContainer.DEFAULT_INSTANCE;
        }
        RuntimeExtension linkExt = RuntimeMessage.checkIsLite(ButtonRendererExtension.buttonRenderer);
        if (linkExt.a != linkWrapper.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldStore linkExtensions = linkWrapper.p;
        RuntimeExtensionDescriptor linkDescriptor = linkExt.d;
        SortedExtensionMap linkFields = linkExtensions.b;
        if (!linkFields.c && !linkFields.e) {
            linkFields.a();
        }
        int linkIndex = linkFields.b(linkDescriptor);
        Object linkValue;
        if (linkIndex >= 0) {
            linkValue = ((SortedExtensionEntry) linkFields.a[linkIndex]).a;
        } else {
            linkValue = null;
        }
        if (linkValue instanceof LazyMessageValue) {
            LazyMessageValue lazyField = (LazyMessageValue) linkValue;
            linkValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                linkValue = lazyField.d;
            } catch (InvalidProtocolBufferException ex) {
                byte unusedByte = lazyField.b.b;
                int unusedRegistry = ExtensionRegistryLite.d;
                linkValue = lazyField.a;
            }
        }
        Object linkRendererValue = linkValue == null ? linkExt.b : linkExt.b(linkValue);
        AccountEventBus eventBus = this.eventBus;
        ButtonRenderer link = (ButtonRenderer) linkRendererValue;
        // The event bus binder presents the link renderer on linkView first; the text set below is
        // written after that call.
        eventBus.forView(linkView).present(link, null, null);
        FormattedText linkText = link.text;
        // When the text has runs, only the first run's text is shown, underlined if that run is
        // flagged. For example, runs "Forgot " and "password" show only "Forgot ". With no runs,
        // simpleText is used.
        if ((linkText == null ? FormattedText.DEFAULT_INSTANCE : linkText).runs.size() > 0) {
            FormattedText firstText = link.text;
            String firstRun = ((TextRun) (firstText == null ? FormattedText.DEFAULT_INSTANCE : firstText).runs.get(0)).text;
            SpannableString spanned = new SpannableString(firstRun);
            FormattedText underlineText = link.text;
            if (((TextRun) (underlineText == null ? FormattedText.DEFAULT_INSTANCE : underlineText).runs.get(0)).underline) {
                spanned.setSpan(new UnderlineSpan(), 0, spanned.length(), 0);
            }
            linkView.setText(spanned);
        } else {
            FormattedText plainText = link.text;
            linkView.setText((plainText == null ? FormattedText.DEFAULT_INSTANCE : plainText).simpleText);
        }
        // The click listener gets the link renderer and linkImpression from this bind.
        linkView.setOnClickListener(new LinkClickListener(this, linkImpression, link));
        TextView actionView = this.actionView;
        FormattedText actionText = prompt.actionText;
        actionView.setText(TextFormatter.format(actionText == null ? FormattedText.DEFAULT_INSTANCE : actionText, null, null, null));
        View iconRoot = this.inlineAuthToken;
        ImageView actionIconView = (ImageView) iconRoot.findViewById(2131428298);
        // Tints the action icon with a color resolved from the current theme attribute, so the
        // tint follows the theme of the root's context.
        actionIconView.setColorFilter(ThemeUtil.resolveColor(iconRoot.getContext(), 2130971021));
        Icon actionIconAsset = prompt.actionIcon;
        IconType actionIconType = IconType.forNumber((actionIconAsset == null ? Icon.DEFAULT_INSTANCE : actionIconAsset).iconType);
        bindIcon(actionIconType == null ? IconType.UNKNOWN : actionIconType, actionIconView);

        // The primary button goes through the same container lookup as the other renderers, then
        // the event bus binder presents it.
        ButtonBinder primaryButtonBinder = eventBus.forView((TextView) iconRoot.findViewById(2131427761));
        RendererContainer primaryWrapper = prompt.primaryButton;
        if (primaryWrapper == null) {
            primaryWrapper = RendererContainer.DEFAULT_INSTANCE;
        }
        RuntimeExtension primaryButtonExt = RuntimeMessage.checkIsLite(ButtonRendererExtension.buttonRenderer);
        if (primaryButtonExt.a != primaryWrapper.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldStore primaryButtonExtensions = primaryWrapper.p;
        RuntimeExtensionDescriptor primaryButtonDescriptor = primaryButtonExt.d;
        SortedExtensionMap primaryButtonFields = primaryButtonExtensions.b;
        if (!primaryButtonFields.c && !primaryButtonFields.e) {
            primaryButtonFields.a();
        }
        int primaryButtonIndex = primaryButtonFields.b(primaryButtonDescriptor);
        Object primaryButtonValue;
        if (primaryButtonIndex >= 0) {
            primaryButtonValue = ((SortedExtensionEntry) primaryButtonFields.a[primaryButtonIndex]).a;
        } else {
            primaryButtonValue = null;
        }
        if (primaryButtonValue instanceof LazyMessageValue) {
            LazyMessageValue lazyField = (LazyMessageValue) primaryButtonValue;
            primaryButtonValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                primaryButtonValue = lazyField.d;
            } catch (InvalidProtocolBufferException ex) {
                byte unusedByte = lazyField.b.b;
                int unusedRegistry = ExtensionRegistryLite.d;
                primaryButtonValue = lazyField.a;
            }
        }
        primaryButtonBinder.present((ButtonRenderer) (primaryButtonValue == null ? primaryButtonExt.b : primaryButtonExt.b(primaryButtonValue)), null, null);
        // The click listener is assigned after present, so the binder holds this bind's
        // PrimaryButtonClickListener together with primaryImpression.
        primaryButtonBinder.clickListener = new PrimaryButtonClickListener(this, primaryImpression);

        TextView secondaryButtonView = (TextView) this.inlineAuthToken.findViewById(2131427926);
        // The secondary button repeats the primary button's steps using prompt.secondaryButton.
        ButtonBinder secondaryButtonBinder = this.eventBus.forView(secondaryButtonView);
        RendererContainer secondaryWrapper = prompt.secondaryButton;
        if (secondaryWrapper == null) {
            secondaryWrapper = RendererContainer.DEFAULT_INSTANCE;
        }
        RuntimeExtension secondaryButtonExt = RuntimeMessage.checkIsLite(ButtonRendererExtension.buttonRenderer);
        if (secondaryButtonExt.a != secondaryWrapper.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldStore secondaryButtonExtensions = secondaryWrapper.p;
        RuntimeExtensionDescriptor secondaryButtonDescriptor = secondaryButtonExt.d;
        SortedExtensionMap secondaryButtonFields = secondaryButtonExtensions.b;
        if (!secondaryButtonFields.c && !secondaryButtonFields.e) {
            secondaryButtonFields.a();
        }
        int secondaryButtonIndex = secondaryButtonFields.b(secondaryButtonDescriptor);
        Object secondaryButtonValue;
        if (secondaryButtonIndex >= 0) {
            secondaryButtonValue = ((SortedExtensionEntry) secondaryButtonFields.a[secondaryButtonIndex]).a;
        } else {
            secondaryButtonValue = null;
        }
        if (secondaryButtonValue instanceof LazyMessageValue) {
            LazyMessageValue lazyField = (LazyMessageValue) secondaryButtonValue;
            secondaryButtonValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                secondaryButtonValue = lazyField.d;
            } catch (InvalidProtocolBufferException ex) {
                byte unusedByte = lazyField.b.b;
                int unusedRegistry = ExtensionRegistryLite.d;
                secondaryButtonValue = lazyField.a;
            }
        }
        secondaryButtonBinder.present((ButtonRenderer) (secondaryButtonValue == null ? secondaryButtonExt.b : secondaryButtonExt.b(secondaryButtonValue)), null, null);
        // Receives the same secondaryImpression instance as the editor action listener.
        secondaryButtonBinder.clickListener = new SecondaryButtonClickListener(this, secondaryImpression);

        View layoutRoot = this.inlineAuthToken;
        // A new layout-change listener is added on every bind, and the field keeps only the latest
        // one.
        layoutRoot.addOnLayoutChangeListener(this.layoutChangeListener = new KeyboardLayoutListener(this, layoutRoot));
        ScrollView scrollView = (ScrollView) layoutRoot.findViewById(2131430008);
        View scrollContent = layoutRoot.findViewById(2131428167);
        // Both views must exist before the scroll listener is created; if either lookup returns
        // null, no global layout listener is added.
        if (scrollView != null && scrollContent != null) {
            this.globalLayoutListener = new ScrollGlobalLayoutListener(scrollView, scrollContent);
            ViewTreeObserver observer = scrollView.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener listener = this.globalLayoutListener;
            observer.addOnGlobalLayoutListener(listener);
        }
    }

    @Override
    public final void clearState(ViewPoolRegistry registry) {
        passwordField.setText("");
        setFocusState(false);
        setFocusState(false);
    }

    @Override
    protected final byte[] serialize(Object data) {
        PasswordInlineAuthRenderer renderer = (PasswordInlineAuthRenderer) data;
        return null;
    }

    /**
     * Reads the text into a String before clearing the field, so clearing does not affect the
     * value sent. Input "abc" starts a VerifyPasswordTask on the account service's executor with
     * the current identity; empty input only clears the field.
     */
    public final void submitInput() {
        EditText passwordField = this.passwordField;
        String input = passwordField.getText().toString();
        if (input.length() > 0) {
            AccountService service = this.accountService;
            AccountIdentity finalIdentity = this.accountIdentity;
            // The task receives this presenter, which implements PasswordVerifyListener, so the
            // verification outcome comes back through the listener methods.
            VerifyPasswordTask command = new VerifyPasswordTask(service, this, input, finalIdentity);
            service.executor.execute(command);
        }
        passwordField.setText("");
    }

    /**
     * Logs the failed status read and clears inProgress, so a later requestSignIn can start a new
     * read.
     */
    public final void onDelegatedStatusError(Throwable ex) {
        LogHelper.logError(PrimesLoggerHolder.singletonLogger.d(),
                "Failed to get delegated unicorn sign in email sent status",
                "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter",
                "sendSignInNotificationFeedback", '\u02d0',
                "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", ex);
        inProgress.set(false);
    }

    /**
     * Same reset of inProgress as the other error handler, after logging the failed feedback send.
     */
    public final void onSignInFeedbackError(Throwable ex) {
        LogHelper.logError(PrimesLoggerHolder.singletonLogger.d(),
                "Failed to send sign-in notification feedback",
                "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter",
                "sendSignInNotificationFeedback", '\u02e0',
                "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", ex);
        inProgress.set(false);
    }

    @Override
    public final void onCancel() {
        callbacks.onResult(2);
    }

    @Override
    public final void onSecondaryAction() {
        VisualElementType poptartEvent = VisualElementRegistry.forId(281330);
        VisualElementInfoBuilder builder = (VisualElementInfoBuilder) VisualElementInfo.DEFAULT_INSTANCE.createBuilder();

        int id = poptartEvent.id;
        builder.copyOnWrite();
        VisualElementInfo clickTrackingParams = (VisualElementInfo) builder.instance;
        clickTrackingParams.bitField0 |= 2;
        clickTrackingParams.veType = id;

        VisualElementInfo clickTrackingParamsPoptart = (VisualElementInfo) builder.build();
        this.eventLogger.logImpression(new ImpressionEvent(clickTrackingParamsPoptart, null));

        SecondaryActionRunnable poptartRunnable = new SecondaryActionRunnable(this);
        uiExecutor.execute(poptartRunnable);
    }

    @Override
    public final void onPrimaryAction() {
        VisualElementType primaryButtonEvent = VisualElementRegistry.forId(281331);
        VisualElementInfoBuilder builder = (VisualElementInfoBuilder) VisualElementInfo.DEFAULT_INSTANCE.createBuilder();

        int id = primaryButtonEvent.id;
        builder.copyOnWrite();
        VisualElementInfo clickTrackingParams = (VisualElementInfo) builder.instance;
        clickTrackingParams.bitField0 |= 2;
        clickTrackingParams.veType = id;

        VisualElementInfo clickTrackingParamsPrimary = (VisualElementInfo) builder.build();
        this.eventLogger.logImpression(new ImpressionEvent(clickTrackingParamsPrimary, null));
        this.callbacks.onResult(1);

        Long storedTimestamp = this.timestamp;
        // Null when the last bind skipped the account-entry read, and also before any bind; in
        // both cases nothing is written.
        if (storedTimestamp != null) {
            SignInStore signInHelperFinal = this.signInHelper;
            String accountId = (($AutoValue_AccountIdentity) this.accountIdentity).accountId;
            long timestamp = storedTimestamp;
            // The writer function is given the account id and the unboxed timestamp captured now,
            // so a later bind that changes the fields does not affect this write.
            Function accountIdFunc = new PasswordTimestampWriter(accountId, timestamp);
            aty accountQuery = given0 -> ag$$ExternalSyntheticApiModelOutline0.m(accountIdFunc, given0);

            bft svc = signInHelperFinal.dataStore;
            bfm request = new bfm(svc, accountQuery);
            bapq promise = svc.c;
            bapf executor = bapf.INSTANCE;
            // The update request is submitted with the direct executor instance, and its result is
            // then passed through UpdateResultTransform.
            ListenableFuture futureResult = promise.a(request, executor);

            UpdateResultTransform resultTransform = new UpdateResultTransform();
            long traceSerial = Tracing.serial;
            TraceThreadLocal threadState = TraceManager.threadState;
            ThreadTrace threadTrace = (ThreadTrace) threadState.get();
            Trace current = threadTrace.currentTrace;
            Trace trace = current == null || current == Traces.EMPTY ? TraceFactory.fromThread(threadTrace) : current;
            TracedAsyncTransform cbWrapper = new TracedAsyncTransform(trace, resultTransform);
            int callbackSeqnum = baoc.c;
            baob callbackFuture = new baob(futureResult, cbWrapper);
            futureResult.addListener(callbackFuture, executor);

            Executor backgroundExec = this.backgroundExecutor;
            TimestampStoreFailure subExec = new TimestampStoreFailure();
            TimestampStoreSuccess listener = new TimestampStoreSuccess();

            Executor innerExec = CallbackUtil.defaultExecutor;
            FutureCallbackAdapter afhpCb = new FutureCallbackAdapter(listener, null, subExec);
            ThreadTrace callbackThreadTrace = (ThreadTrace) threadState.get();
            Trace callbackCurrent = callbackThreadTrace.currentTrace;
            Trace callbackTrace = callbackCurrent == null || callbackCurrent == Traces.EMPTY ? TraceFactory.fromThread(callbackThreadTrace) : callbackCurrent;
            TracedCallback listenerCb = new TracedCallback(callbackTrace, afhpCb);
            // Success and failure callbacks for the timestamp write run on backgroundExecutor.
            // Neither receives the presenter.
            callbackFuture.addListener(new baqc(callbackFuture, listenerCb), backgroundExec);
        }
        this.requestSignIn(false);
    }

    /**
     * true applies the focused background, shows the input container, hides the keyboard from the
     * password field and moves focus to actionView. false only switches the background and hides
     * the container, without moving focus.
     */
    public final void setFocusState(boolean focused) {
        int bgResource = focused ? 2131232805 : 2131232804;
        this.inputBackground.setBackgroundResource(bgResource);
        int visibility = focused ? View.VISIBLE : View.GONE;
        this.inputContainer.setVisibility(visibility);
        if (focused) {
            KeyboardUtil.hide(this.passwordField);
            this.actionView.requestFocus();
        }
    }

    /**
     * The logo enum value uses a fixed drawable. Every other type goes through the resolver, and a
     * returned 0 leaves the ImageView's current image untouched, so an unmapped icon keeps
     * whatever image an earlier bind set.
     */
    public final void bindIcon(IconType iconVal, ImageView imageView) {
        if (iconVal == IconType.GOOGLE_LOGO) {
            imageView.setImageResource(2131232377);
        } else {
            int resId = this.iconResolver.iconMapper.getResourceId(iconVal);
            if (resId != 0) {
                imageView.setImageResource(resId);
            }
        }
    }

    public final void requestSignIn(boolean isRetry) {
        // If a read is already in flight, or a previous one left the flag set, the call returns
        // without doing anything.
        if (this.inProgress.compareAndSet(false, true)) {
            SignInStore signInHelperFinal = this.signInHelper;
            String accountId = (($AutoValue_AccountIdentity) this.accountIdentity).accountId;
            boolean empty = accountId.isEmpty();
            int checksLoaded = ArgumentChecks.loaded;
            // An empty account id throws IllegalArgumentException before any data-store request is
            // built.
            if (empty) {
                throw new IllegalArgumentException();
            }
            Function accountIdFunc = new EmailSentStatusReader(accountId);
            bft svc = signInHelperFinal.dataStore;
            bwnx svcScope = ajr.a;
            bfq svcRequest = new bfq(svc, null);
            // Starts the data-store read; the EmailSentStatusReader for this account id is chained
            // onto the result below.
            ListenableFuture futureResult = ajr.a(svc.b, svcRequest);
            AsyncTransform accountQuery = given0 -> ag$$ExternalSyntheticApiModelOutline0.m(accountIdFunc, given0);

            bapf executor = bapf.INSTANCE;
            long traceSerial = Tracing.serial;
            TraceThreadLocal threadState = TraceManager.threadState;
            ThreadTrace threadTrace = (ThreadTrace) threadState.get();
            Trace current = threadTrace.currentTrace;
            Trace trace = current == null || current == Traces.EMPTY ? TraceFactory.fromThread(threadTrace) : current;
            TracedAsyncTransform cbWrapper = new TracedAsyncTransform(trace, accountQuery);
            int callbackSeqnum = baoc.c;
            baob callbackFuture = new baob(futureResult, cbWrapper);
            ((ajo) futureResult).a.addListener(callbackFuture, executor);

            Executor backgroundExec = this.backgroundExecutor;
            EmailSentStatusFailure subExec = new EmailSentStatusFailure(this);
            // The success callback receives isRetry, which is false when called from
            // onPrimaryAction. The failure callback routes back to the presenter.
            EmailSentStatusSuccess listener = new EmailSentStatusSuccess(this, isRetry);

            Executor finalExec = CallbackUtil.defaultExecutor;
            FutureCallbackAdapter afhpCb = new FutureCallbackAdapter(listener, null, subExec);
            ThreadTrace callbackThreadTrace = (ThreadTrace) threadState.get();
            Trace callbackCurrent = callbackThreadTrace.currentTrace;
            Trace callbackTrace = callbackCurrent == null || callbackCurrent == Traces.EMPTY ? TraceFactory.fromThread(callbackThreadTrace) : callbackCurrent;
            TracedCallback listenerCb = new TracedCallback(callbackTrace, afhpCb);
            // Callbacks for the status read run on backgroundExecutor rather than the UI executor
            // that bindData uses for the account-entry read.
            callbackFuture.addListener(new baqc(callbackFuture, listenerCb), backgroundExec);
        }
    }
}
