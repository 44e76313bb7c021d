package unnamed;

import com.facebook.litho.ComponentTree;
import android.content.Context;
import java.lang.ref.WeakReference;

/**
 * 
 */
public class RenderContext {
    public Object scope;
    public Object scopedComponent;
    public Object objects;
    public Object extras;
    public Context androidContext;
    public ComponentTree componentTree;
    public Object logTag;
    public Object logger;
    public static final RenderContext DEFAULT = new RenderContext();
    public Object presenceBits;
    public int rootVeType;
    public ServiceRegistry registry;
    public WeakReference reference;
    public Object treeValues;
    public Object stateHandle;
    public Object stateHolder;
    public Object services;
    public Object materializationCount;
    public Context context;

    public EventCallback getEventHandler() {
        return null;
    }

    public void setExtras(java.util.HashMap extras) {
        
    }

    public Object getCallback() {
        return null;
    }
}

