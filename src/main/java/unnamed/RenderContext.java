package unnamed;

import com.facebook.litho.ComponentTree;
import android.content.Context;
import java.lang.ref.WeakReference;

/**
 * The context an element is rendered in: the Android context, the log tag and logger of the
 * presenter, the services it may use, and the extras and scope a parent context hands down to
 * its children (a child keeps everything else of its parent).
 */
public class RenderContext implements ElementRenderContext {
    public Object scope;
    public Object scopedComponent;
    public Object objects;
    public Object extras;
    public Context androidContext;
    public ComponentTree componentTree;
    public String logTag;
    public Object logger;
    public static final RenderContext DEFAULT = new RenderContext();
    public Object presenceBits;
    public int rootVeType;
    public ServiceRegistry registry;
    public WeakReference reference;
    public TreeValues treeValues;
    public ScopedStateHandle stateHandle;
    public Object stateHolder;
    public ServiceMap services;
    public java.util.concurrent.atomic.AtomicInteger materializationCount = new java.util.concurrent.atomic.AtomicInteger();
    public Context context;
    public EventCallback eventHandler;
    /** The handler a component hands its error events to. */
    public ComponentCall callback;

    public RenderContext() {
    }

    public RenderContext(Context androidContext, String logTag, Object logger, ServiceMap services) {
        this.androidContext = androidContext;
        this.context = androidContext;
        this.logTag = logTag;
        this.logger = logger;
        this.services = services;
    }

    /** A child of parent with the given extras (the parent's when null) and scope. */
    public RenderContext(RenderContext parent, Object extras, Object scope) {
        this.androidContext = parent.androidContext;
        this.context = parent.context;
        this.logTag = parent.logTag;
        this.logger = parent.logger;
        this.services = parent.services;
        this.componentTree = parent.componentTree;
        this.registry = parent.registry;
        this.reference = parent.reference;
        this.treeValues = parent.treeValues;
        this.stateHandle = parent.stateHandle;
        this.stateHolder = parent.stateHolder;
        this.scopedComponent = parent.scopedComponent;
        this.objects = parent.objects;
        this.materializationCount = parent.materializationCount;
        this.rootVeType = parent.rootVeType;
        this.extras = extras != null ? extras : parent.extras;
        this.scope = scope;
    }

    public EventCallback getEventHandler() {
        return this.eventHandler;
    }

    public void setExtras(java.util.HashMap extras) {
        this.extras = extras;
    }

    public ComponentCall getCallback() {
        return this.callback;
    }

    /**
     * Applies a state update to the state of this context's component. The component runtime that
     * would queue it and lay the component out again is not in the tree; the next layout reads it.
     */
    public void updateStateAsync(PendingStateUpdate update, String attribution) {
        this.stateHandle.state.applyStateUpdate(update);
    }

    /** updateStateAsync for an update made on the main thread; with no runtime both apply at once. */
    public void updateStateSync(PendingStateUpdate update, String attribution) {
        this.stateHandle.state.applyStateUpdate(update);
    }
}

