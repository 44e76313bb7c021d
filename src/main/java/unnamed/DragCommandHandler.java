/*
 * Handles drag commands from the Elements command pipeline. A command arrives either as a typed
 * object through dispatch or as an encoded message through dispatchRequest, and both end in
 * dispatchCommand. From the uri and flag bit 2, that method picks one of four paths: do nothing,
 * hand the nested command to the ModelBinder, start a drag now or through a scheduler, or arm a
 * touch listener and a delayed main-looper handler. startDrag builds an optional logging event and
 * an optional off-screen drag shadow, then starts the platform drag and reports to the shared
 * DragLogger.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass;

import java.util.Collections;

import java.lang.ref.WeakReference;

public final class DragCommandHandler implements ServiceClient {
    /**
     * Lazily supplies the ModelBinder that runs the nested command when a drag command has an
     * empty uri.
     */
    public final ElementsTransformer commandHandlerProvider;
    private final Context context;
    /**
     * Lazily supplies the component converter; it is resolved only when startDrag has to render an
     * elements spec into a drag shadow.
     */
    private final ElementsTransformer converterProvider;
    /**
     * Shared logger holding the experiment scheduler that is read for drag flags, the pending
     * shadow callback and the drag-start logging.
     */
    private final DragLogger dragHelper;
    /**
     * Public and replaced on every long-press dispatch; the TouchDebounceListener receives this
     * handler instance, so it can reach the pending handler through this field.
     */
    public Handler longPressHandler;

    public DragCommandHandler(Context context, ElementsTransformer converterProvider, DragLogger dragHelper, ElementsTransformer commandHandlerProvider) {
        this.context = context;
        this.converterProvider = converterProvider;
        this.dragHelper = dragHelper;
        this.commandHandlerProvider = commandHandlerProvider;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtension() {
        // Registers this handler for the DragCommand extension, the same descriptor
        // dispatchRequest uses to pull the command out of a parsed Command.
        return DragCommand.commandExtension;
    }

    @Override
    public final CollectionState getInitialState() {
        // Builds a state with value 0 and presence bit 1 set.
        CollectionStateBuilder builder = (CollectionStateBuilder) CollectionState.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CollectionState instance = (CollectionState) builder.instance();
        instance.value = 0;
        instance.presenceBits |= 1;
        return (CollectionState) builder.build();
    }

    @Override
    public final CommandResult handleCommand(Object obj, CommandCallbacks callbacks) {
        // Casts without checking: callers must pass a DragCommand, or a ClassCastException
        // escapes. The trace arguments come with the callbacks the command is handled with.
        return dispatchCommand((DragCommand) obj, ((CallbackSource) callbacks).context);
    }

    @Override
    public final CommandResult parseAndSend(UpbHolder upbRequest, CommandCallbacks callbacks) {
        CommandTraceArgs commandTraceArgs = ((CallbackSource) callbacks).context;
        try {
            UpbMessage upbMessage = upbRequest.message;
            // Re-encodes the native message to bytes so it can be parsed as a Java lite Command;
            // the generated extension registry lets extensions such as DragCommand be parsed with
            // it.
            byte[] jniEncode = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
            generatedRegistry.add(DragCommand.commandExtension);
            CommandOuterClass.Command parseFrom = (CommandOuterClass.Command) ProtoLists.parseFrom(CommandOuterClass.Command.DEFAULT_INSTANCE, jniEncode, generatedRegistry);
            GeneratedMessageLite.GeneratedExtension descriptor3 = ProtoLists.checkIsLite(DragCommand.commandExtension);
            // The extension must belong to Command; otherwise control falls through to the
            // IllegalArgumentException below.
            if (descriptor3.getContainingTypeDefaultInstance() == parseFrom.getDefaultInstanceForType()) {
                // An absent extension yields the extension's default DragCommand rather than null.
                return dispatchCommand((DragCommand) parseFrom.getExtension(descriptor3), commandTraceArgs);
            }
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } catch (InvalidProtocolBufferException e) {
            FailedCommandResult errorCompletable = new FailedCommandResult(e);
            Function2 function2 = Plugins.hook;
            return errorCompletable;
        }
    }

    public final CommandResult dispatchCommand(DragCommand dragCommand, CommandTraceArgs commandTraceArgs) {
        CommandResult emptyResult = EmptyCompletable.INSTANCE;
        Function2 function2 = Plugins.hook;
        // An empty uri with flag bit 2 clear means there is nothing to drag and nothing to run.
        // Example: uri "" and flags 0 return the empty result at once.
        if (dragCommand.uri.isEmpty() && (dragCommand.flags & 2) == 0) {
            return emptyResult;
        }
        // An empty uri with bit 2 set delegates the nested command to the binder and returns its
        // result; a null nested command is replaced by the default Command.
        if (dragCommand.uri.isEmpty()) {
            return (CommandResult) ((ModelBinder) this.commandHandlerProvider.get()).bind(dragCommand.command == null ? CommandOuterClass.Command.getDefaultInstance() : dragCommand.command, commandTraceArgs);
        }
        // A uri without bit 2 drags at once. On the main thread startDrag runs directly, because
        // it touches views. Otherwise it is wrapped in a completable built on
        // Schedulers.scheduler, which throws NullPointerException when no scheduler is set.
        if ((dragCommand.flags & 2) == 0) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                startDrag(dragCommand, commandTraceArgs);
                return emptyResult;
            }
            CompletionAction action = () -> startDrag(dragCommand, commandTraceArgs);
            ActionCompletable actionCompletable = new ActionCompletable(action);
            Function2 completableHook = Plugins.hook;
            RxScheduler hostContext = MainThreadSchedulers.MAIN;
            if (hostContext == null) {
                throw new NullPointerException("scheduler == null");
            }
            RxFunction schedulerHook = AndroidRxHooks.onMainThreadScheduler;
            SubscribeOnCompletable scheduledCompletable = new SubscribeOnCompletable(actionCompletable, hostContext);
            Function2 scheduledHook = Plugins.hook;
            return scheduledCompletable;
        }
        // Bit 2 together with a uri arms a long press; the args must be ViewTraceArgs or the cast
        // fails.
        ElementCommandContext viewTraceArgs = (ElementCommandContext) commandTraceArgs;
        WeakReference weakReference = viewTraceArgs.senderView;
        View view = weakReference == null ? null : (View) weakReference.get();
        // If the view has been collected, nothing is armed and the empty result is still returned.
        if (view != null) {
            // The touch listener is installed before the delayed message is posted, and it
            // receives this handler, the command and the args.
            view.setOnTouchListener(new TouchDebounceListener(this, dragCommand, commandTraceArgs));
            Looper mainLooper = Looper.getMainLooper();
            // Message 1 fires after a 200 ms long press.
            this.longPressHandler = new DebounceHandler(this, mainLooper, dragCommand, commandTraceArgs);
            this.longPressHandler.sendEmptyMessageDelayed(1, 200L);
            return emptyResult;
        }
        return emptyResult;
    }

    /**
     * Does nothing when the view reference is missing or cleared; the args must be ViewTraceArgs.
     */
    public final void startDrag(DragCommand dragCommand, CommandTraceArgs commandTraceArgs) {
        ElementCommandContext viewTraceArgs = (ElementCommandContext) commandTraceArgs;
        WeakReference weakReference = viewTraceArgs.senderView;
        View view = weakReference == null ? null : (View) weakReference.get();
        if (view != null) {
            // Looks up the interaction logger for the entity. The drag event below is built only
            // when both that logger and its current screen exist, so otherwise dragEvent stays
            // null.
            InteractionTraceInfo traceInfo = (InteractionTraceInfo) viewTraceArgs.getTraceInfo();
            InteractionLogger interactionLogger = (InteractionLogger) InteractionLoggers.create(traceInfo.interactionSource, traceInfo.interactionNode, traceInfo.interactionState, traceInfo.interactionParent).or(null);
            InteractionLoggingScreen screen;
            DragEvent dragEvent;
            if (interactionLogger != null && (screen = interactionLogger.getCurrentScreen()) != null) {
                // The screen element carries the screen id and index 0, with flag bits 2 and 8 set
                // alongside those two fields.
                VisualElementProto elementDefault = VisualElementProto.DEFAULT_INSTANCE;
                VisualElementProtoBuilder screenElementBuilder = (VisualElementProtoBuilder) elementDefault.newBuilderForType();
                screenElementBuilder.ensureMutable();
                VisualElementProto screenElementInstance = (VisualElementProto) screenElementBuilder.instance();
                screenElementInstance.bitField |= 2;
                screenElementInstance.veType = screen.g;
                screenElementBuilder.ensureMutable();
                VisualElementProto screenElementInstance2 = (VisualElementProto) screenElementBuilder.instance();
                screenElementInstance2.bitField |= 8;
                screenElementInstance2.veIndex = 0;
                VisualElementProto screenElement = (VisualElementProto) screenElementBuilder.build();
                MessageBuilder dragEventBuilder = (MessageBuilder) DragEvent.DEFAULT_INSTANCE.newBuilderForType();
                dragEventBuilder.ensureMutable();
                DragEvent dragEventInstance = (DragEvent) dragEventBuilder.instance();
                // The getClass call throws NullPointerException if the built element is null,
                // before it is stored.
                screenElement.getClass();
                dragEventInstance.screenElement = screenElement;
                dragEventInstance.flags |= 1;
                VisualElementProtoBuilder draggedElementBuilder = (VisualElementProtoBuilder) elementDefault.newBuilderForType();
                // The dragged element carries the command's tracking params; the getClass call
                // below throws NullPointerException if they are null.
                ImmutableByteString trackingParams = dragCommand.trackingParams;
                draggedElementBuilder.ensureMutable();
                VisualElementProto draggedElementInstance = (VisualElementProto) draggedElementBuilder.instance();
                trackingParams.getClass();
                draggedElementInstance.bitField |= 1;
                draggedElementInstance.payload = trackingParams;
                VisualElementProto draggedElement = (VisualElementProto) draggedElementBuilder.build();
                dragEventBuilder.ensureMutable();
                DragEvent dragEventInstance2 = (DragEvent) dragEventBuilder.instance();
                draggedElement.getClass();
                dragEventInstance2.draggedElement = draggedElement;
                dragEventInstance2.flags |= 2;
                dragEvent = (DragEvent) dragEventBuilder.build();
            } else {
                dragEvent = null;
            }
            SubscriptionList subscriptionList = new SubscriptionList(0);
            ElementsSpec elementsSpec;
            // Flag bit 8 selects an elements spec. A null spec under that bit falls back to
            // ElementsSpec.DEFAULT, so a rendered shadow is still built.
            if ((dragCommand.flags & 8) != 0) {
                elementsSpec = dragCommand.elementsSpec;
                if (elementsSpec == null) {
                    elementsSpec = ElementsSpec.DEFAULT;
                }
            } else {
                elementsSpec = null;
            }
            ElementHostView elementsView;
            // Without a spec no off-screen view is built, and the source view itself becomes the
            // drag shadow.
            if (elementsSpec == null) {
                elementsView = null;
            } else {
                Context context = this.context;
                // The ElementsView is created only to render the drag shadow; nothing here
                // attaches it to a parent.
                RenderContext viewContext = new RenderContext(context, null, null, null);
                boolean renderConfigEnabled = ExperimentFlags.DEFAULT.enabled;
                elementsView = new ElementHostView(viewContext);
                RenderContext renderContext = elementsView.componentContext;
                ComponentContext converter = (ComponentContext) this.converterProvider.get();
                ConversionContextBuilder newBuilder = ConversionContext.newBuilder();
                // The conversion context holds only a weak reference to the shadow view.
                WeakReference viewReference = new WeakReference<>(elementsView);
                ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl) newBuilder;
                builderImpl.weakHost = viewReference;
                builderImpl.useLegacyVisible = true;
                short setFields = builderImpl.setBits;
                builderImpl.useIncrementalMountOnChildren = false;
                builderImpl.setBits = (short) (setFields | 0x90);
                ConversionContext build = newBuilder.build();
                ConversionContextImpl contextImpl = (ConversionContextImpl) build;
                // Because useLegacyVisible was just set to true, any ElementsConfig on the built
                // context triggers this exception.
                if (contextImpl.elementsConfig != null && contextImpl.useLegacyVisible) {
                    throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                }
                // The spec is passed as serialized bytes. Subscriptions made by the rendered
                // component go into a group kept in subscriptionList, which the DragService below
                // receives.
                DisposableGroup componentDisposables = new DisposableGroup(0);
                subscriptionList.add(componentDisposables);
                ElementComponent createComponent = converter.factory.createFromBytes(renderContext, build, elementsSpec.toByteArray(), null, componentDisposables);
                ComponentTreeBuilder componentBuilder = new ComponentTreeBuilder(renderContext);
                componentBuilder.root = createComponent;
                componentBuilder.handler = null;
                componentBuilder.incrementalMount = false;
                elementsView.setComponentTree(componentBuilder.build(), true);
                // Fall back to the display's real size when no cached screen size is available.
                Pair screenSize = ScreenSizes.getCachedScreenSize();
                if (screenSize == null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics);
                    screenSize = Pair.create(metrics.widthPixels, metrics.heightPixels);
                }
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the shadow is bounded by the screen
                // size. The height bound below repeats the same size lookup. Example: on a
                // 1080x2340 screen the view can measure up to 1080 wide and 2340 tall.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize((Integer) screenSize.first), Integer.MIN_VALUE);
                Pair screenSize2 = ScreenSizes.getCachedScreenSize();
                if (screenSize2 == null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics);
                    screenSize2 = Pair.create(metrics.widthPixels, metrics.heightPixels);
                }
                elementsView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize((Integer) screenSize2.second), Integer.MIN_VALUE));
                // Laying the view out at the origin gives it a size, which the shadow builder
                // needs before it can draw it.
                elementsView.layout(0, 0, elementsView.getMeasuredWidth(), elementsView.getMeasuredHeight());
            }
            DragLogger dragLogger = this.dragHelper;
            String uri = dragCommand.uri;
            Uri parse = Uri.parse(uri);
            DragService dragService = new DragService(subscriptionList);
            // The drag starts only for a non-empty uri. The ClipData uses the uri string both as
            // its label and as the raw URI.
            if (!TextUtils.isEmpty(uri) && parse != null) {
                ClipData newRawUri = ClipData.newRawUri(uri, parse);
                TaskScheduler experimentsScheduler = dragLogger.scheduler;
                if (experimentsScheduler.capacity + 32 >= 0) {
                    boolean flagEnabled = ExperimentFlags.DEFAULT.enabled;
                }
                boolean flagEnabled = ExperimentFlags.DEFAULT.enabled;
                ClientConfig snapshot = experimentsScheduler.snapshot;
                // 256 is View.DRAG_FLAG_GLOBAL; 257 also grants read access to the URI.
                int dragFlags = 256;
                // With no config snapshot the flags stay 256. Example: an absent config entry or a
                // boolean true keeps 256, while a boolean false or any other value case gives 257.
                if (snapshot != null) {
                    ExperimentConfig experimentConfig = snapshot.getState().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    experimentConfig.getClass();
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45831152L);
                    if (configValue != null && (configValue.valueCase != 1 || !(Boolean) configValue.value)) {
                        dragFlags = 257;
                    }
                }
                // The drag listener is installed only when a logging event exists; it also
                // receives the DragService that holds the rendered component's subscriptions.
                if (dragEvent != null) {
                    view.setOnDragListener(new DragListener(dragLogger, view, dragEvent, dragService));
                }
                // The rendered ElementsView becomes the shadow when present; otherwise the source
                // view draws its own shadow.
                View.DragShadowBuilder dragShadowBuilder = elementsView == null ? new View.DragShadowBuilder(view) : new View.DragShadowBuilder(elementsView);
                // Returns whether the platform accepted the drag; the local state argument is
                // null.
                boolean startDragAndDropOrDragForPreN = ViewCompat.startDragAndDrop(view, newRawUri, dragShadowBuilder, null, dragFlags);
                if (elementsView != null) {
                    // After the drag starts, a DragShadowRunnable for the rendered shadow is
                    // stored on the logger as its pending callback and posted to the main thread.
                    // It replaces any earlier pending callback.
                    dragLogger.pendingCallback = new DragShadowRunnable(view, dragShadowBuilder);
                    Runnable runnable = dragLogger.pendingCallback;
                    MainThread.get().post(runnable);
                }
                // The drag-start event is logged with code 2 only when the platform accepted the
                // drag.
                if (startDragAndDropOrDragForPreN) {
                    dragLogger.logDragEvent(dragEvent, 2);
                }
            }
        }
    }

}
