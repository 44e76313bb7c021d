/*
 * Shows a dialog whose body is rendered from a serialized element model, and re-renders that body
 * in place when a matching update arrives. show first tears down any earlier dialog through
 * release. It then records the activity's requested orientation, builds an alert dialog from
 * DialogParamsImpl (title, message, buttons with command listeners, cancel behaviour) and, for a
 * non-empty model, hosts an ElementHostView whose content comes from createComponentTree. The dialog,
 * the view, the params and a fresh SubscriptionList are shared state: update re-renders only
 * against the stored view and params, and release clears all four. createComponentTree picks an
 * interaction logger, configures a ConversionContext, attaches a native client reference when an
 * experiment flag allows it, and renders the model bytes into a ComponentTree.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.protos.youtube.elements.CommandOuterClass;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public final class ElementsDialogPresenter implements MainThreadRunner {
    /**
     * Cast from the Context passed to the constructor, so constructing with a non-Activity context
     * throws ClassCastException.
     */
    public final Activity activity;
    private final LifecycleOwner clientContext;
    private final ElementsTransformer elementsConfigProvider;
    private final ElementsTransformer conversionProvider;
    private final ElementsTransformer componentTreeProvider;
    private final ElementsTransformer clientProvider;
    private final ElementsInteractionLoggerFactory elementsConverter;
    private final DialogSettings featureFlags;
    private final DialogConfig dialogSettings;
    private final Provider nativeBridgeProvider;
    private final ElementsTransformer configProvider;

    /**
     * The dialog currently shown; null before the first show and after release.
     */
    public AlertDialog dialog;
    /**
     * View hosting the rendered model of the current dialog; stays null when show received an
     * empty model, which makes update a no-op.
     */
    private ElementHostView elementsView;
    /**
     * Params of the current dialog; update re-renders only when its argument equals this value.
     */
    private DialogParams pendingParams;
    public final ValueHolder valueHolder;
    /**
     * Captured at every show before params.orientation is applied, so it holds the orientation the
     * activity had before this presenter changed it.
     */
    public int originalOrientation;
    /**
     * Created fresh by each show and handed to the render call in createComponentTree; release
     * disposes it and sets it to null.
     */
    private SubscriptionList disposable;

    /**
     * Each ElementsTransformer is stored unresolved and is only called with get inside show or
     * createComponentTree.
     */
    public ElementsDialogPresenter(Context appContext,
        LifecycleOwner elementLifecycleOwner, ElementsTransformer rendererConfigProviderProvider, ElementsTransformer conversionContextProviderProvider, ElementsTransformer componentTreeBuilderProvider, ElementsTransformer loggingServiceProvider,
        ElementsInteractionLoggerFactory elementsConverterFactory, DialogSettings featureFlags, DialogConfig dialogSettings, ValueHolder customValueHolder, Provider nativeBridgeProvider, ElementsTransformer config) {
        this.activity = (Activity) appContext;
        clientContext = elementLifecycleOwner;
        elementsConfigProvider = rendererConfigProviderProvider;
        conversionProvider = conversionContextProviderProvider;
        componentTreeProvider = componentTreeBuilderProvider;
        clientProvider = loggingServiceProvider;
        elementsConverter = elementsConverterFactory;
        this.featureFlags = featureFlags;
        this.dialogSettings = dialogSettings;
        valueHolder = customValueHolder;
        this.nativeBridgeProvider = nativeBridgeProvider;
        configProvider = config;
    }

    /**
     * Builds the component tree for one model. The logger is chosen in order:
     * params.interactionHandler when it is an InteractionLogger, else the clientProvider logger
     * when logEvent is set, else the source from componentTreeProvider. Reads the disposable
     * field, so it must run after show has assigned a new SubscriptionList.
     */
    private final ComponentTree createComponentTree(byte[] entityModel, DialogParams p, ElementHostView elementsView) {
        DialogParamsImpl params = (DialogParamsImpl) p;
        InteractionLogger interactionLogger;
        if (params.interactionHandler instanceof InteractionLogger) {
            interactionLogger = (InteractionLogger) params.interactionHandler;
        } else {
            if (params.logEvent != null) {
                interactionLogger = (InteractionLogger) clientProvider.get();
            } else {
                interactionLogger = null;
            }
        }
        // Reached both when logEvent is null and when clientProvider returned null.
        if (interactionLogger == null) {
            interactionLogger = ((ImpressionSource) componentTreeProvider.get()).getSource();
        }
        final CommandTraceArgs commandTraceArgs = params.traceArgs;
        ConversionContextBuilder builder = ConversionContext.newBuilder();
        // The context holds the host view only weakly, so a built context does not by itself keep
        // the view alive.
        WeakReference<ElementHostView> weakHostView = new WeakReference<>(elementsView);
        ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl) builder;
        builderImpl.weakHost = weakHostView;
        builderImpl.overridesSet = true;
        short flags = builderImpl.setBits;
        builderImpl.useCache = false;
        // ORing 0x90 sets bit 0x80 together with 0x10; each later step on the builder also ORs in
        // 128 (0x80) next to the field it sets, keeping that bit on.
        builderImpl.setBits = (short) (flags | 0x90);
        // The raw model bytes become the only entry of the subscription input: EntityHolder inside
        // EntityWrapper inside a one-element ArrayWrapper.
        EntityHolder vanillaHolder = new EntityHolder(entityModel, null, null);
        Object[] entityWrapperArr = {new EntityWrapper(null, vanillaHolder)};
        // Checks the single element for null; it was just constructed, so the check always passes.
        for (int i = 0; i <= 0; i++) {
            if (entityWrapperArr[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        ArrayWrapper vanillaRepository = new ArrayWrapper(entityWrapperArr, 1);
        builderImpl.overridesSet = true;
        builderImpl.setBits |= 128;
        builderImpl.subscriptionInput = vanillaRepository;
        // The fallback repository is a one-element ArrayWrapper holding an EmptyEntity, built the
        // same way as the subscription input.
        Object[] emptyEntityArr = {new EmptyEntity()};
        for (int i2 = 0; i2 <= 0; i2++) {
            if (emptyEntityArr[i2] == null) {
                throw new NullPointerException(StringHelpers.concat(i2, "at index "));
            }
        }
        ArrayWrapper emptyRepository = new ArrayWrapper(emptyEntityArr, 1);
        builderImpl.overridesSet = true;
        builderImpl.setBits |= 128;
        builderImpl.fallbackRepository = emptyRepository;
        // The chosen logger is wrapped by the converter factory before it becomes the context's
        // log sink.
        ElementsInteractionLogger elementsInteractionLogger = elementsConverter.create(interactionLogger);
        builderImpl.overridesSet = true;
        builderImpl.setBits |= 128;
        builderImpl.logSink = elementsInteractionLogger;
        builderImpl.commandTraceArgs = commandTraceArgs;
        FlagReader configHolder = (FlagReader) configProvider.get();
        if (configHolder.booleanFlagOffset + 238 >= 0) {
            boolean accessLogging = ExperimentFlags.instance.accessLoggingEnabled;
        }
        boolean accessLogging = ExperimentFlags.instance.accessLoggingEnabled;
        // When the holder has no values, the flag lookup is skipped and stateRef is left unset.
        ExperimentValues experimentValues = configHolder.experimentValues;
        if (experimentValues != null) {
            ClientConfig configData;
            // A cached config is reused; otherwise the config is read synchronously from the
            // ProtoSource, and a null result falls back to ClientConfig.defaultInstance.
            if (experimentValues.cachedConfig != null) {
                configData = experimentValues.cachedConfig;
            } else {
                ProtoSource protoSource = experimentValues.provider;
                Object defaultInstanceForType = ClientConfig.defaultInstance;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    SubscribeHook subscribeHook = RxHooks.subscribeHook;
                    // A NullPointerException from the read is rethrown as is; any other throwable
                    // is reported to both reporters and rethrown wrapped in a NullPointerException
                    // with the original as its cause, so callers only ever see
                    // NullPointerException.
                    protoSource.read(holder);
                } catch (NullPointerException t) {
                    throw t;
                } catch (Throwable t2) {
                    ErrorReporter.report(t2);
                    RxHooks.reportError(t2);
                    NullPointerException rsError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    rsError.initCause(t2);
                    throw rsError;
                }
                // Blocks the calling thread until the read delivers a value.
                Object result = holder.blockingGet();
                configData = (ClientConfig) (result != null ? result : defaultInstanceForType);
            }
            ExperimentConfig experimentData = configData.experimentConfig;
            if (experimentData == null) {
                experimentData = ExperimentConfig.defaultInstance;
            }
            experimentData.getClass();
            // The flag is honoured only when present, with valueCase 1 and a value of true; any
            // other case leaves stateRef unset.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentData.values).get(45814784L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                Provider bridgeProvider = this.nativeBridgeProvider;
                // Both the provider and the holder it returns may be null, and either one skips
                // the native reference.
                if (bridgeProvider != null) {
                    NativeBridgeHolder nativeBridgeHolder = (NativeBridgeHolder) bridgeProvider.get();
                    if (nativeBridgeHolder != null) {
                        NativeRequestBuilder nativeRequestBuilder = (NativeRequestBuilder) NativeRequest.DEFAULT_INSTANCE.newBuilderForType();
                        BaseClient client = nativeBridgeHolder.holder.client;
                        // The client's weak reference string passes through a NativeRequest
                        // builder, and only its key ends up on the context as stateRef.
                        String ref = client.nativeToWeakRef(client.nativeHandle);
                        nativeRequestBuilder.ensureMutable();
                        NativeRequest instance = (NativeRequest) nativeRequestBuilder.instance();
                        ref.getClass();
                        instance.bitField |= 1;
                        instance.key = ref;
                        builderImpl.stateRef = ((NativeRequest) nativeRequestBuilder.build()).key;
                    }
                }
            }
        }
        RenderContext renderContext = elementsView.componentContext;
        ComponentContext componentFactory = (ComponentContext) conversionProvider.get();
        // Nothing in this method sets elementsConfig, but build still enforces that an
        // ElementsConfig is not combined with values set directly on the context.
        ConversionContext context = builder.build();
        if (((ConversionContextImpl) context).elementsConfig != null && ((ConversionContextImpl) context).overridesSet) {
            throw new IllegalStateException(
                "Setting an ElementsConfig overrides other values set on the ConversionContext,"
                    + " like useIncrementalMountOnChildren, useLegacyVisible, and"
                    + " elementsInteractionLogger. Configure them through the ElementsConfig instead"
                    + " of directly on the ConversionContext.");
        }
        InteractionLoggerWrapper interactionHandlerAdapter = new InteractionLoggerWrapper(interactionLogger);
        SubscriptionList subscriptionList = disposable;
        // The rendered element's subscriptions go into a group kept in this show's list, so
        // release and dismissal end them with the dialog.
        DisposableGroup componentDisposables = new DisposableGroup(0);
        subscriptionList.add(componentDisposables);
        // The Elements factory receives the context, the raw model bytes, a wrapper around the
        // chosen logger and the group kept in the current SubscriptionList.
        ElementComponent nestedDependency = componentFactory.factory.createFromBytes(
                        renderContext,
                        context,
                        entityModel,
                        interactionHandlerAdapter,
                        componentDisposables);
        // The rendered element becomes the tree's root component, laid out on no handler of its
        // own.
        ComponentTreeBuilder componentTreeBuilderBuilder = new ComponentTreeBuilder(renderContext);
        componentTreeBuilderBuilder.root = nestedDependency;
        componentTreeBuilderBuilder.handler = null;
        return componentTreeBuilderBuilder.build();
    }

    @Override
    public final void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        pendingParams = null;
        elementsView = null;
    }

    @Override
    public final void update(byte[] model, DialogParams assetManager) {
        if (elementsView != null && pendingParams != null && pendingParams.equals(assetManager)) {
            ElementHostView view = elementsView;
            view.setComponentTree(createComponentTree(model, assetManager, view));
        }
    }

    @Override
    public final void show(ElementsMessage model, DialogParams assetManager) {
        show(model.toByteArray(), assetManager);
    }

    @Override
    public final void show(byte[] model, DialogParams assetManager) {
        Activity activity = this.activity;
        // On a destroyed activity nothing happens, and any existing dialog and state are left as
        // they were.
        if (!activity.isDestroyed()) {
            // Release runs first, so the previous dialog is dismissed and its subscriptions
            // disposed before the new SubscriptionList is stored.
            release();
            SubscriptionList subscriptionList = new SubscriptionList(0);
            disposable = subscriptionList;
            // Read before the params can change it.
            originalOrientation = activity.getRequestedOrientation();
            ModelBinder modelBinder = (ModelBinder) elementsConfigProvider.get();
            DialogParamsImpl params = (DialogParamsImpl) assetManager;
            // An orientation of -1 leaves the activity's requested orientation unchanged.
            if (params.orientation != -1) {
                activity.setRequestedOrientation(params.orientation);
            }
            int displayMode = params.displayMode;
            AlertDialog.Builder dialogBuilder;
            // Display modes 2 and 3 use the four-argument LegacyThemedDialog constructor; every
            // other mode uses the three-argument one. Both get the same two dialog settings.
            if (displayMode != 2 && displayMode != 3) {
                DialogSettings dialogFlags = dialogSettings.settings;
                boolean themedDialogs = dialogFlags.disableAllCaps();
                boolean dialogBackground = dialogFlags.showWindowBackground();
                dialogBuilder = new LegacyThemedDialog(activity, themedDialogs, dialogBackground);
            } else {
                DialogSettings dialogFlags = dialogSettings.settings;
                boolean themedDialogs = dialogFlags.disableAllCaps();
                boolean dialogBackground = dialogFlags.showWindowBackground();
                dialogBuilder = new LegacyThemedDialog(activity, themedDialogs, dialogBackground, null);
            }
            // TextUtils.isEmpty treats null as empty, so a null or empty title or message is
            // simply not set.
            if (!TextUtils.isEmpty(params.title)) {
                dialogBuilder.setTitle(params.title);
            }
            if (!TextUtils.isEmpty(params.message)) {
                dialogBuilder.setMessage(params.message);
            }
            CommandTraceArgs traceArgs = params.traceArgs;
            String positiveText = params.positiveText;
            if (!TextUtils.isEmpty(positiveText)) {
                CommandOuterClass.Command positiveCommand = params.positiveCommand;
                // A button with text but no command is still added, with a null click listener.
                DialogClickCommandListener clickListener = positiveCommand == null ? null : new DialogClickCommandListener(modelBinder, positiveCommand, traceArgs);
                dialogBuilder.setPositiveButton(positiveText, clickListener);
            }
            CommandOuterClass.Command negativeCommand = params.negativeCommand;
            String negativeText = params.negativeText;
            if (!TextUtils.isEmpty(negativeText)) {
                DialogClickCommandListenerAlt clickListener2 = negativeCommand == null ? null : new DialogClickCommandListenerAlt(modelBinder, negativeCommand, traceArgs);
                dialogBuilder.setNegativeButton(negativeText, clickListener2);
            }
            // The cancel listener is installed whenever a negative command exists, even when no
            // negative button text was given.
            if (negativeCommand != null) {
                DialogCancelCommandListener cancelListener = new DialogCancelCommandListener(modelBinder, negativeCommand, traceArgs);
                dialogBuilder.setOnCancelListener(cancelListener);
            }
            // A null value keeps the builder's default cancelable setting.
            Boolean cancelable = params.cancelable;
            if (cancelable != null) {
                boolean booleanValue = Boolean.TRUE.equals(cancelable);
                dialogBuilder.setCancelable(booleanValue);
            }
            Optional empty;
            // An empty model gives a dialog with no content view, so elementsView stays null after
            // this show.
            if (model.length == 0) {
                empty = Optional.empty();
            } else {
                RenderContext renderContext = new RenderContext(activity, null, null, null);
                ElementHostView elementsView = new ElementHostView(renderContext);
                if (params.logEvent != null) {
                    InteractionLogger interactionLogger = (InteractionLogger) clientProvider.get();
                    // The screen event and log params are sent only for a non-empty logEvent;
                    // firstScreen is true exactly when the shared counter reads 1.
                    if (params.logEvent.size() != 0) {
                        AtomicInteger counter = VisualElements.mode;
                        boolean firstScreen = counter.get() == 1;
                        ConcurrentHashMap screenMap = VisualElements.cache;
                        String name = TrackedType.class.getName();
                        interactionLogger.logScreen(new VisualElementType(firstScreen, screenMap, 46220, name), null, null);
                        interactionLogger.logImpression(new ImpressionEvent(params.logEvent, null));
                    }
                }
                // The tree is built before the dialog exists, using the disposable assigned at the
                // top of this method.
                elementsView.setComponentTree(createComponentTree(model, assetManager, elementsView));
                empty = Optional.of(elementsView);
            }
            if (empty.isPresent()) {
                dialogBuilder.setView((View) empty.get());
            }
            AlertDialog alertDialog = dialogBuilder.create();
            DismissCallback callback = params.callback;
            ShowTracker showTracker = new ShowTracker();
            // The show listener and dismiss listener share one ShowTracker; the dismiss listener
            // also receives this presenter, this show's SubscriptionList, the params' callback and
            // the params.
            alertDialog.setOnShowListener(new DialogShowListener(this, showTracker));
            alertDialog.setOnDismissListener(new DialogDismissListener(this, subscriptionList, callback, showTracker, assetManager));
            OnBackPressedCallback observerEntity = params.observer;
            if (observerEntity != null) {
                // The back callback is registered on the dialog's back dispatcher against the
                // dialog's own lifecycle.
                alertDialog.getOnBackPressedDispatcher().addCallback(alertDialog, observerEntity);
            }
            // The window is changed only after show, and each window step is skipped when
            // getWindow returns null.
            alertDialog.show();
            Window dialogWindow = alertDialog.getWindow();
            if (dialogWindow != null) {
                // Clears window flag 131072 and sets soft input mode 16.
                dialogWindow.clearFlags(131072);
                dialogWindow.setSoftInputMode(16);
                Boolean useWindowAnimations = params.useWindowAnimations;
                if (useWindowAnimations != null) {
                    useWindowAnimations.booleanValue();
                    dialogWindow.setWindowAnimations(2132083807);
                }
                // This uses the featureFlags passed to the constructor, not
                // dialogSettings.settings, which chose the dialog class above.
                if (featureFlags.showWindowBackground()) {
                    Drawable background = alertDialog.getContext().getDrawable(2131231400);
                    background.getClass();
                    dialogWindow.setBackgroundDrawable(background);
                }
            }
            // Display mode 2 also sets system UI visibility 5894 on the decor view; mode 3 does
            // not.
            if (displayMode == 2 && dialogWindow != null) {
                dialogWindow.getDecorView().setSystemUiVisibility(5894);
            }
            // Objects.equals makes a null secure value count as false; when it is TRUE, window
            // flag 128 is added.
            if (Objects.equals(params.secure, Boolean.TRUE) && dialogWindow != null) {
                dialogWindow.addFlags(128);
            }
            // The presenter's state is assigned only at the end, after the dialog has been shown.
            dialog = alertDialog;
            if (empty.isPresent()) {
                // Because release already cleared elementsView, an empty model leaves it null
                // here.
                elementsView = (ElementHostView) empty.get();
            }
            pendingParams = assetManager;
        }
    }
}
