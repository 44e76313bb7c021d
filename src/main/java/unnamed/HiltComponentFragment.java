/*
 * Gives a BaseFragment subclass the same injection plumbing as the list-dialog version, but with
 * non-final getContext, onAttach and onGetLayoutInflater. cB obtains its FragmentComponentManager from the overridable
 * createComponentManager instead of constructing one directly. On first attach it reads a supplier
 * from the component and stores its value in experimentConfig on the
 * SnackbarEntryPoint_FragmentContextWrapperComponentManager subclass. The wrapper, the fix flag
 * and the injected flag are shared by both onAttach overloads and getContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Objects;

abstract class HiltComponentFragment
        extends BaseFragment
        implements ComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltComponentFragment() {
    }

    @Override
    public final Object ch() {
        return cB().ch();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless FragmentGetContextFix.a turned disableGetContextFix on when the
        // wrapper was made; after that, the wrapper is returned even with no base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory getDefaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryEntryPoint viewModelEntryPoint = (ViewModelFactoryEntryPoint) ComponentEntryPoints.a(this, ViewModelFactoryEntryPoint.class);
        ViewModelFactories viewModelFactoriesWrapper = viewModelEntryPoint.h();
        Map map = viewModelFactoriesWrapper.a;
        ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory;
        Objects.requireNonNull(defaultFactory);
        return new FragmentViewModelFactory(map, defaultFactory, viewModelFactoriesWrapper.b);
    }

    @Override
    public final FragmentComponentManager cB() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Called at most once per instance, under the lock, so an override need not
                    // guard against concurrent creation.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Must be overridden to supply the component manager.
    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching with an existing wrapper is allowed only when FragmentComponentManager.d of that wrapper is
        // this very activity; a different activity throws IllegalStateException.
        boolean noContextWrapperOrMatch = contextWrapper == null
                || FragmentComponentManager.d(contextWrapper) == activity;
        if (!noContextWrapperOrMatch) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not"
                            + " be retained.",
                    new Object[0]));
        }
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
        // cB().e() runs on every attach, ahead of the one-time injection below.
        cB().e();
        // The injected flag keeps this to a single assignment, whichever onAttach overload runs
        // first.
        if (!injected) {
            injected = true;
            Object obj = cB().ch();
            // The component's experiment config supplier gives the config; this must be that
            // snackbar subclass, otherwise the cast throws ClassCastException.
            ExperimentConfigSupplier provider = ((FragmentComponent) obj).experimentConfigSupplier();
            SnackbarEntryPoint_FragmentContextWrapperComponentManager injectingObject = (SnackbarEntryPoint_FragmentContextWrapperComponentManager) this;
            injectingObject.experimentConfig = provider.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a FragmentContextWrapper context tied to this fragment; subclasses overriding this lose
        // that unless they call super.
        return layoutInflater.cloneInContext(
                new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
        cB().e();
        if (!injected) {
            injected = true;
            Object obj = cB().ch();
            ExperimentConfigSupplier provider = ((FragmentComponent) obj).experimentConfigSupplier();
            SnackbarEntryPoint_FragmentContextWrapperComponentManager injectingObject = (SnackbarEntryPoint_FragmentContextWrapperComponentManager) this;
            injectingObject.experimentConfig = provider.get();
        }
    }
}
