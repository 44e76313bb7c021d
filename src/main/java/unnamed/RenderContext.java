package unnamed;

/**
 * 
 */
public class RenderContext {
    public Object scope;
    public Object scopedComponent;
    public ObjectMap objects;
    public ObjectMap extras;
    public Context androidContext;
    public ComponentTree componentTree;
    public Object logTag;
    public Object logger;
    public static final RenderContext DEFAULT = new RenderContext();
    public Object presenceBits;
    public int rootVeType;
    public ServiceRegistry registry;
    public WeakReference reference;
    public TreeValues treeValues;
    public ScopedStateHandle stateHandle;
    public StateHolder stateHolder;
    public ServiceMap services;
    public Object materializationCount;
    public Context context;

    public EventCallback getEventHandler() {
        return null;
    }

    public void setExtras(HashMap<Object arg0, Object> arg1) {
        
    }

    public ComponentCall getCallback() {
        return null;
    }
}

