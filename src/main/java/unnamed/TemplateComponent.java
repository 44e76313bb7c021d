/*
 * Runs a template through a TemplateBinder that is kept in per-component TemplateState, and
 * renders whatever component that binder produces. initComponent creates, binds and starts the
 * binder and stores it in the state. bindComponent and dispatchEvent read that stored binder, so
 * initComponent must run first. bindComponent reuses the binder, refreshes it or rebinds it
 * depending on the config and the source. When the gate allows, reportTimelineEvent resolves a
 * display name for the template and sends a serialized timeline event to a DebuggerClient.
 * copyState carries the id and the binder reference between state containers, so a copied state
 * drives the same binder.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import javax.inject.Provider;

public final class TemplateComponent extends ComponentSpec {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Besides serving as a ConversionContext, bindComponent casts this object to ConversionContextImpl to read
     * its subscriptions, so an object that is not a ConversionContextImpl makes bindComponent throw
     * ClassCastException.
     */
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    ConversionContext renderer;
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    TemplateSource templateSource;
    /**
     * bindComponent compares this against the binder's current config by reference, not equals;
     * assigning a different but equal writer still counts as a config change.
     */
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    ByteStreamWriter config;
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    InteractionLogger dataSource;
    /**
     * Passed along with isCached and isSilent into every TemplateCallbacks built for a bind; it
     * has no other effect in this class.
     */
    @FieldSpec(
        type = 3
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    boolean isPrefetch;
    @FieldSpec(
        type = 3
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    boolean isCached;
    @FieldSpec(
        type = 3
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    boolean isSilent;
    /**
     * Read only in initComponent, where it goes to the TemplateBinder constructor; later rebinds
     * in bindComponent do not pass it again.
     */
    @FieldSpec(
        type = 3
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    boolean isTransient;
    /**
     * When false, dispatchEvent does nothing.
     */
    @FieldSpec(
        type = 3
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    boolean shouldDispatch;
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    HostContext hostContext;
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    RenderSink loadingState;
    /**
     * reportTimelineEvent casts this to DelegateFactory and requires its delegate to be set,
     * otherwise it throws IllegalStateException.
     */
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    Provider clientProvider;
    /**
     * reportTimelineEvent builds and sends nothing unless isEnabled returns true.
     */
    @FieldSpec(
        type = 13
    )
    @FieldOption(
        mode = FieldMode.NONE
    )
    FeatureFlags gate;

    public TemplateComponent() {
        super("ComponentType");
    }

    @Override
    protected final void onAttached(RenderContext renderContext) {
        // getClass here forces an early NullPointerException when the context has no state holder,
        // before the state cast.
        ScopedStateHandle state = renderContext.stateHandle;
        state.getClass();
        TemplateState templateState = (TemplateState)state.state;
        boolean shouldDispatch = this.shouldDispatch;
        HostContext hostContext = this.hostContext;
        TemplateBinder logger = templateState.binder;
        Handler mainHandler = TemplateRuntime.handler;
        if (shouldDispatch) {
            logger.bindHost(hostContext);
        }
    }

    /**
     * Only id and the binder reference are carried over; both containers then share one
     * TemplateBinder instance rather than separate copies.
     */
    @Override
    protected final void transferState(ComponentState from, ComponentState to) {
        TemplateState mutable = (TemplateState)from;
        TemplateState output = (TemplateState)to;
        output.id = mutable.id;
        output.binder = mutable.binder;
    }

    @Override
    protected final ComponentState createStateContainer() {
        // The binder field is filled in later by initComponent, not here.
        return new TemplateState(0);
    }

    @Override
    protected final boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    protected final boolean isPureRender() {
        return true;
    }

    @Override
    public final UiComponent makeShallowCopy() {
        return (TemplateComponent) super.makeShallowCopy();
    }

    /**
     * The template name is resolved in this order. First comes a parsed template's TemplateInfo
     * name. Otherwise a handle with a nonzero native handle gives its non-empty name. Otherwise
     * the TemplateLabel is read from the handle's encoded buffer. If every step finds nothing,
     * "Unknown template" stays.
     */
    @Override
    protected final void reportTimelineEvent() {
        ConversionContext renderer = this.renderer;
        TemplateSource source = this.templateSource;
        Provider clientProvider = this.clientProvider;
        FeatureFlags gate = this.gate;
        Handler mainHandler = TemplateRuntime.handler;
        if (gate.isEnabled()) {
            TemplateEventBuilder eventBuilder = (TemplateEventBuilder)TemplateEvent.defaultInstance.newBuilderForType();
            DelegateFactory clientFactory = (DelegateFactory)clientProvider;
            ProviderHolder2 delegate = clientFactory.delegate;
            // The same null check is repeated before sending, because the delegate is read a
            // second time there.
            if (delegate == null) {
                throw new IllegalStateException();
            }
            DebugContext debugContext = DebugContexts.create((DebuggerClient)delegate.get(), renderer);
            eventBuilder.ensureMutable();
            TemplateEvent event = (TemplateEvent)eventBuilder.instance();
            event.context = debugContext;
            // Bit 1 records that context is present; the name later sets bit 2, so each field's
            // presence bit is set right after the field.
            event.presenceBits |= 1;
            ParsedTemplate parsed = source.parsed;
            String templateName = "Unknown template";
            if (parsed != null) {
                if (parsed.hasMetadata()) {
                    MetadataView metadata = parsed.getMetadata();
                    ExtensionId infoExtension = TemplateInfo.extension;
                    int fieldNumber = infoExtension.number;
                    UpbMessage message = metadata.message;
                    boolean hasExtension;
                    try {
                        // The lookup goes to native code on the message's handle; a
                        // NullPointerException from it is rethrown as IllegalStateException with
                        // the original message appended.
                        hasExtension = UpbMessage.jniHasExtension(message.a, fieldNumber);
                    } catch (NullPointerException e) {
                        throw new IllegalStateException("jniHasExtension returned null: "
                                .concat(String.valueOf(e.getMessage())), e);
                    }
                    if (hasExtension) {
                        TemplateInfo info = (TemplateInfo)parsed.getMetadata().getExtension(infoExtension);
                        // A TemplateInfo without a name leaves the fallback name in place.
                        if (info.hasName()) {
                            templateName = info.getName();
                        }
                    }
                }
            } else {
                TemplateHandle handle = source.handle;
                if (handle != null) {
                    // A zero native handle means the name cannot be read from the handle, so the
                    // encoded buffer is parsed instead; a null buffer keeps the fallback.
                    if (handle.getNativeHandle() != 0L) {
                        String handleName = handle.getName();
                        if (!handleName.isEmpty()) {
                            templateName = handleName;
                        }
                    } else {
                        ByteBuffer buffer = handle.getBuffer();
                        if (buffer != null) {
                            try {
                                if (false) {
                                    throw (ProtoParseException)null;
                                }
                                ExtensionRegistryLite registry = TemplateRuntime.extensionRegistry;
                                // Parsing uses the runtime's extension registry so that header
                                // extensions come back as typed values. A missing header is
                                // replaced by the default instance, so the lookup below finds
                                // nothing instead of failing.
                                EnvelopeHeader header = ((TemplateEnvelope)LiteMessage.parseFrom(TemplateEnvelope.defaultInstance, buffer, registry)).header;
                                if (header == null) {
                                    header = EnvelopeHeader.defaultInstance;
                                }
                                GeneratedMessageLite.GeneratedExtension metadataExtension = LiteMessage.checkIsLite(TemplateMetadata.extension);
                                // Guards that the TemplateMetadata extension is declared on the
                                // header's message type before its field map is searched.
                                if (metadataExtension.getContainingTypeDefaultInstance() != header.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // Missing details are replaced by the default instance, so the
                                // label lookup always has a message to search.
                                TemplateDetails details = ((TemplateMetadata) header.getExtension(metadataExtension)).details;
                                if (details == null) {
                                    details = TemplateDetails.defaultInstance;
                                }
                                GeneratedMessageLite.GeneratedExtension labelExtension = LiteMessage.checkIsLite(TemplateLabel.extension);
                                // Same type guard as for the header, now checking that
                                // TemplateLabel extends the details message.
                                if (labelExtension.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                TemplateLabel label = (TemplateLabel) details.getExtension(labelExtension);
                                // The label replaces the name only when its first presence bit is
                                // set; a label that was set but is empty still overrides the
                                // fallback.
                                if ((label.presenceBits & 1) != 0) {
                                    templateName = label.label;
                                }
                            } catch (ProtoParseException e) {
                                // An unparsable buffer keeps the fallback name.
                            }
                        }
                    }
                }
            }
            // copyOnWrite is called before each direct write to the builder's instance, as is done
            // for every builder in this method.
            eventBuilder.ensureMutable();
            TemplateEvent namedEvent = (TemplateEvent)eventBuilder.instance();
            namedEvent.presenceBits |= 2;
            namedEvent.templateName = templateName;
            TemplateEvent templateEvent = (TemplateEvent)eventBuilder.build();
            ProviderHolder2 clientDelegate = clientFactory.delegate;
            if (clientDelegate == null) {
                throw new IllegalStateException();
            }
            DebuggerClient client = (DebuggerClient)clientDelegate.get();
            DebugEventBuilder timelineBuilder = (DebugEventBuilder)DebugEvent.DEFAULT_INSTANCE.newBuilderForType();
            // Example: 12345 ms splits into seconds 12 and a 345 ms remainder, which becomes nanos
            // 345000000.
            long currentTimeMillis = System.currentTimeMillis();
            long seconds = currentTimeMillis / 1000L;
            long millis = currentTimeMillis % 1000L;
            EventTimeBuilder timestampBuilder = (EventTimeBuilder)EventTime.DEFAULT_INSTANCE.newBuilderForType();
            timestampBuilder.ensureMutable();
            ((EventTime)timestampBuilder.instance()).seconds = seconds;
            timestampBuilder.ensureMutable();
            ((EventTime)timestampBuilder.instance()).nanos = (int)millis * 1000000;
            EventTime timestamp = (EventTime)timestampBuilder.build();
            timelineBuilder.ensureMutable();
            DebugEvent timedEvent = (DebugEvent)timelineBuilder.instance();
            timedEvent.timestamp = timestamp;
            timedEvent.presenceBits |= 1;
            timelineBuilder.ensureMutable();
            DebugEvent payloadEvent = (DebugEvent)timelineBuilder.instance();
            payloadEvent.payload = templateEvent;
            payloadEvent.payloadCase = 9;
            // Only the serialized bytes of the finished timeline event are sent to the client.
            client.sendTimelineEvent(((DebugEvent)timelineBuilder.build()).toByteArray());
        }
    }

    /**
     * Returns a copy of the binder's component, or a placeholder component while the binder has
     * none. The loading flag is set to match in both cases, and the renderer's status is reset on
     * every return path.
     */
    @Override
    protected final UiComponent onCreateLayout(RenderContext renderContext) {
        ScopedStateHandle state = renderContext.stateHandle;
        state.getClass();

        TemplateState templateState = (TemplateState)state.state;
        TemplateBinder logger = templateState.binder;
        int id = templateState.id;
        TemplateSource source = this.templateSource;
        ByteStreamWriter cBin = this.config;
        ConversionContext renderer = this.renderer;
        HostContext hostContext = this.hostContext;
        InteractionLogger dataSource = this.dataSource;
        RenderSink loadingState = this.loadingState;
        boolean isPrefetch = this.isPrefetch;
        boolean isCached = this.isCached;
        boolean isSilent = this.isSilent;
        SubscriptionHolder subList = ((ConversionContextImpl)renderer).subscriptions;
        Handler mainHandler = TemplateRuntime.handler;
        // The binder is attached only when the renderer's subscriptions are a SubscriptionList;
        // other holders are still used below for registration.
        if (subList instanceof SubscriptionList) {
            logger.attach((SubscriptionList)subList, hostContext);
        }

        // A different config normally disposes the binder. The one exception is an existing
        // component whose last bound source equals the current source while the binder is still
        // live: then it is refreshed and reused.
        if (logger.config != cBin) {
            if (source != null) {
                UiComponent decorated = logger.getComponent();
                if (decorated != null) {
                    // Reuse the existing component when it was built from an equal template source.
                    TemplateSource cache = null;
                    BoundTemplate cState = logger.lastBound;
                    if (cState != null) {
                        cache = cState.source;
                    }
                    // Equality of sources uses equals, so a newly built but equal TemplateSource
                    // still reuses the existing component.
                    if (cache != null && !logger.isDisposed() && source.equals(cache)) {
                        logger.update(renderContext);

                        renderer.setStatus("UNDEFINED");

                        return decorated.makeShallowCopy();
                    }
                }
            }

            // Reached both when the config changed and no reuse applied, and when source is null;
            // the disposed binder is then rebound below.
            logger.dispose();
        }

        // A disposed binder gets fresh callbacks wrapped around the current config and is rebound
        // and restarted. A live one is only updated with the new render context.
        if (logger.isDisposed() == true) {
            TemplateCallbacks callbacks = new TemplateCallbacks(dataSource, renderer, isCached, renderContext, isPrefetch, isSilent);
            CallbackStream callbackWrapper = new CallbackStream(cBin, callbacks);
            HookFunction nullMapper = StreamHooks.streamHook;
            logger.bind(cBin, callbackWrapper, renderer, renderContext, source);
            logger.start();
            // Registration is skipped when the renderer has no subscription holder.
            if (subList != null) {
                subList.add(logger);
            }
        } else {
            logger.update(renderContext);
        }

        UiComponent decorated2 = logger.getComponent();
        UiComponent componentTree;

        // No component from the binder means content is not ready yet, so loading is signalled and
        // an empty placeholder is rendered.
        if (decorated2 == null) {
            // No component was produced by the binder, so a placeholder is rendered
            loadingState.setLoading(true);
            renderer.setStatus("UNDEFINED");

            PlaceholderSpec emptyItem = new PlaceholderSpec();
            componentTree = new PlaceholderBuilder(renderContext, emptyItem).component;
        } else {
            loadingState.setLoading(false);
            renderer.setStatus("UNDEFINED");
            componentTree = decorated2.makeShallowCopy();
        }

        return componentTree;
    }

    /**
     * Looks up the factory, subscription list and callbacks-wrapper services from the render
     * context; each is null when the context has no service map or lacks that entry.
     */
    @Override
    protected final void createInitialState(RenderContext renderContext) {
        ScopedStateHandle state = renderContext.stateHandle;
        state.getClass();

        TemplateState templateState = (TemplateState)state.state;
        ServiceMap globalMap = renderContext.services;
        ElementsFactory elementsFactory = (ElementsFactory)(globalMap == null ? null : globalMap.entries.get(ElementsFactory.class));
        globalMap = renderContext.services;
        SubscriptionList subList = (SubscriptionList)(globalMap == null ? null : globalMap.entries.get(SubscriptionList.class));
        globalMap = renderContext.services;
        CallbacksWrapperFactory callbacksWrapperFactory = (CallbacksWrapperFactory)(globalMap == null ? null : globalMap.entries.get(CallbacksWrapperFactory.class));

        TemplateSource source = this.templateSource;
        ByteStreamWriter cBin = this.config;
        ConversionContext renderer = this.renderer;
        InteractionLogger dataSource = this.dataSource;
        boolean isTransient = this.isTransient;
        boolean isPrefetch = this.isPrefetch;
        boolean isCached = this.isCached;
        boolean isSilent = this.isSilent;
        Handler mainHandler = TemplateRuntime.handler;

        // instantiate logger
        TemplateBinder logger = new TemplateBinder(dataSource, elementsFactory, renderer, callbacksWrapperFactory, subList, isTransient);
        // The callback setup matches the rebind path in bindComponent, so a first bind and a later
        // rebind receive the same flags.
        TemplateCallbacks callbacks = new TemplateCallbacks(dataSource, renderer, isCached, renderContext, isPrefetch, isSilent);
        CallbackStream callbackWrapper = new CallbackStream(cBin, callbacks);
        HookFunction nullMapper = StreamHooks.streamHook;
        logger.bind(cBin, callbackWrapper, renderer, renderContext, source);
        logger.start();
        // Requires a SubscriptionList service in the render context, since add is called without a
        // null check.
        subList.add(logger);

        // Storing the binder in state is what lets bindComponent, dispatchEvent and copyState
        // reach it later.
        templateState.binder = logger;
    }
}
