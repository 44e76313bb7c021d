/*
 * Base for fragments that obtain their dependencies from a lazily created ComponentManager. The
 * manager is created once, using double-checked locking on componentLock and the volatile
 * cachedComponent, and generatedComponent() delegates to it. On attach, the fragment wraps its
 * context in a ComponentContextWrapper, has the manager set itself up, and requests the component
 * only once, guarded by injected. getContext and the layout inflater both hand out wrapped
 * contexts. The default ViewModel factory is built from entries found through ComponentLookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;

abstract class ComponentHostFragment extends BaseFragment implements GeneratedComponentHolder {

    private final Object componentLock;
    /**
     * volatile makes a manager published by one thread visible to threads that read it without
     * taking the lock.
     */
    private volatile ComponentManager cachedComponent;

    /**
     * Set from ContextGuard the first time the context is wrapped. When true, getContext returns
     * the wrapper even after the base context has become null.
     */
    private boolean contextGuardEnabled = false;
    private ContextWrapper wrapper;
    private boolean injected;

    public ComponentHostFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The unlocked read skips locking once the manager exists. The re-read under the lock
        // stops two threads from both creating one.
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = createComponentManager();
                }
            }
        }
        return cachedComponent;
    }

    /**
     * Creates the ComponentManager; subclasses provide the implementation.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is allowed only when the existing wrapper unwraps to this same activity; any
        // other activity throws.
        boolean valid = wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity;
        if (!valid) {
            throw new IllegalStateException(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be"
                            + " retained.");
        }
        if (wrapper == null) {
            wrapper = new FragmentContextWrapper(super.getContext(), this);
            contextGuardEnabled = FragmentGetContextFix.a(super.getContext());
        }
        // Manager setup runs on every attach, while the component request below runs only on the
        // first one.
        getComponentManager().createComponentManager();

        // injected limits the component request to the first attach, even when the fragment is
        // attached more than once.
        if (!injected) {
            injected = true;
            getComponentManager().generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    /**
     * Unlike the Activity overload, this overload does not check that a re-attach uses the same
     * context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (wrapper == null) {
            wrapper = new FragmentContextWrapper(super.getContext(), this);
            contextGuardEnabled = FragmentGetContextFix.a(super.getContext());
        }
        getComponentManager().createComponentManager();

        if (!injected) {
            injected = true;
            getComponentManager().generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper so views inflated through it receive the
        // component context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while there is no base context unless the guard is enabled; in that case
        // the wrapper is created or reused.
        return (super.getContext() == null && !contextGuardEnabled) ? null : getOrCreateContextWrapper();
    }

    private Context getOrCreateContextWrapper() {
        if (wrapper == null) {
            wrapper = new FragmentContextWrapper(super.getContext(), this);
            contextGuardEnabled = FragmentGetContextFix.a(super.getContext());
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelComponentHolder parent =
                (ViewModelComponentHolder) ComponentLookup.lookup(this, ViewModelComponentHolder.class);
        ViewModelBundle bundle = parent.viewModelBundle();
        ViewModelFactoryEntryPoint entryPoint =
                (ViewModelFactoryEntryPoint) ComponentLookup.lookup(parent.componentManager().component, ViewModelFactoryEntryPoint.class);
        ViewModelFactories module = entryPoint.h();
        // getClass() throws NullPointerException early if the base factory is null, before it is
        // wrapped.
        defaultFactory.getClass();
        return new HiltViewModelFactory(
                this,
                new FragmentViewModelFactory(
                        module.a, defaultFactory, module.b),
                bundle.keys,
                bundle.scope);
    }
}
