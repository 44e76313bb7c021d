/*
 * Runs the template of a TemplateComponent. It is bound to a config stream (with the bind's
 * callbacks), a renderer, a render context and the template's source; started, it subscribes to the
 * stream and keeps the last component the stream delivered, which the component renders. A binder
 * is disposed until it is bound: dispose ends its subscription and forgets its component, so it has
 * none until it is bound and started again. Once it runs on a host (bindHost, attach), a delivered
 * component is taken on the host's thread; before, at once. The binder is itself a subscription, so
 * the subscription list it is added to disposes it. The factory, wrapper factory and list it is
 * made with are kept for the runtime that materializes a template, which is not in the tree.
 */
package unnamed;

public final class TemplateBinder implements RxDisposable {
    public final InteractionLogger dataSource;
    public final ElementsFactory elementsFactory;
    public final CallbacksWrapperFactory callbacksWrapperFactory;
    public final SubscriptionList subscriptions;
    public final boolean isTransient;
    public ConversionContext renderer;
    /** The config stream of the last bind; TemplateComponent compares it by reference. */
    public ByteStreamWriter config;
    public BoundTemplate lastBound;
    private CallbackStream stream;
    private RenderContext renderContext;
    private volatile HostContext host;
    private RxDisposable subscription;
    private volatile UiComponent component;
    private volatile boolean disposed = true;

    public TemplateBinder(InteractionLogger dataSource, ElementsFactory elementsFactory, ConversionContext renderer,
            CallbacksWrapperFactory callbacksWrapperFactory, SubscriptionList subscriptions, boolean isTransient) {
        this.dataSource = dataSource;
        this.elementsFactory = elementsFactory;
        this.renderer = renderer;
        this.callbacksWrapperFactory = callbacksWrapperFactory;
        this.subscriptions = subscriptions;
        this.isTransient = isTransient;
    }

    public void bind(ByteStreamWriter config, CallbackStream stream, ConversionContext renderer,
            RenderContext renderContext, TemplateSource source) {
        this.config = config;
        this.stream = stream;
        this.renderer = renderer;
        this.renderContext = renderContext;
        this.lastBound = new BoundTemplate(source);
        this.disposed = false;
    }

    /** Subscribes to the bound stream. */
    public void start() {
        this.stream.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                TemplateBinder.this.subscription = subscription;
            }

            @Override
            public void onNext(Object item) {
                if (item instanceof UiComponent) {
                    deliver((UiComponent) item);
                }
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void deliver(UiComponent delivered) {
        HostContext host = this.host;
        if (host == null) {
            this.component = delivered;
        } else {
            host.schedule(() -> {
                if (!this.disposed) {
                    this.component = delivered;
                }
            });
        }
    }

    /** The last component the stream delivered, or null while there is none. */
    public UiComponent getComponent() {
        return this.component;
    }

    /** A new render context for the running bind. */
    public void update(RenderContext renderContext) {
        this.renderContext = renderContext;
    }

    public void bindHost(HostContext host) {
        this.host = host;
    }

    /** Runs the binder on host; the conversion context's subscriptions are list. */
    public void attach(SubscriptionList list, HostContext host) {
        this.host = host;
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.component = null;
        RxDisposable current = this.subscription;
        this.subscription = null;
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public boolean dD() {
        return this.disposed;
    }
}
