/*
 * Supplies the dependency-injection plumbing for the exit-incognito list dialog. It lazily builds
 * one FragmentComponentManager per instance and wraps the host context and layout inflater in FragmentContextWrapper objects tied to
 * this fragment. On first attach it injects the ExitIncognitoDialogFragment fields from the
 * component. Both onAttach overloads and getContext share contextWrapper, disableGetContextFix and
 * injected, so whichever runs first creates the wrapper and later calls reuse it.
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

abstract class HiltFragment
        extends ListDialogFragment
        implements ComponentManagerHolder {

    /**
     * Built once, on first attach or first getContext call, from the context the superclass
     * reports at that moment; nothing here resets it on detach.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix.a on the base context; when true, getContext keeps returning the wrapper even
     * after the superclass context has become null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one per instance, even if both onAttach overloads run or the fragment
     * attaches again.
     */
    private boolean injected = false;

    public HiltFragment() {
    }

    @Override
    public final Object ch() {
        return cB().ch();
    }

    @Override
    public final Context getContext() {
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
        // requireNonNull throws if the superclass gives no factory; otherwise the map and b from
        // the entry point's h() are combined with that default.
        return new FragmentViewModelFactory(map, defaultFactory, viewModelFactoriesWrapper.b);
    }

    @Override
    public final FragmentComponentManager cB() {
        // Double-checked locking: the volatile read skips the lock once set, and the inner check
        // stops two threads from each building a FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean noContextWrapperOrMatch = contextWrapper == null
                || FragmentComponentManager.d(contextWrapper) == activity;
        // An existing wrapper must unwrap, through FragmentComponentManager.d, to this same activity; attaching to a
        // different one throws instead of reusing the stale wrapper.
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
        cB().e();
        if (!injected) {
            injected = true;
            ((FragmentComponent) cB().ch())
                    .inject((ExitIncognitoDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a FragmentContextWrapper context bound to this fragment rather
        // than the bare host context.
        return layoutInflater.cloneInContext(
                new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
        cB().e();
        if (!injected) {
            injected = true;
            ((FragmentComponent) cB().ch())
                    .inject((ExitIncognitoDialogFragment) this);
        }
    }
}
