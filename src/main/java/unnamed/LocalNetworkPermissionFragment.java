/*
 * Shows a full-screen dialog asking the user to turn on local network access, on top of a peered
 * dialog base class. UI logic sits in a FragmentPeer, which is created once per instance during
 * the first onAttach. Almost every lifecycle callback is wrapped in the same tracing pattern. That
 * pattern turns tracing on and builds a TraceNode from the thread's trace context when
 * traceState.depth is above zero. It then runs the superclass callback and always ends the trace,
 * adding any failure from ending as a suppressed exception so the original is rethrown. The
 * transition setters and onCreateAnimation raise depth; onDetach resets it. onCreateView inflates
 * the dialog, logs a screen event, picks a logo for the theme, wires both buttons and swaps texts
 * when the peer's flag is true.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalNetworkPermissionFragment extends PeeredDialogFragment
        implements PeerHost, ContextHost, TraceProvider {
    /**
     * Set only after super.onDetach returns normally; from then on onAttach rejects the instance
     * and getPeer throws.
     */
    private boolean destroyed;
    /**
     * Lazily built wrapper around the superclass context, cached so getContext and both
     * startActivity overloads share one instance; nothing shown ever clears it.
     */
    private Context peerContext;
    /**
     * Created at most once, during the first onAttach, by the FragmentPeerFactory found through
     * PeerLookup.
     */
    private FragmentPeer peer;
    /**
     * Returned by getLifecycle in place of the superclass lifecycle, and handed to the
     * PeerLifecycleObserver registered in onAttach.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Shared trace state (current node, pending node, depth) read and written by every callback
     * below and cleared in onDetach.
     */
    private final FragmentTracer traceState = new FragmentTracer(this);

    /**
     * Throws MainThreadException when constructed off the main thread, so instances must be
     * created there.
     */
    @Deprecated
    public LocalNetworkPermissionFragment() {
        if (!MainThread.isMainThread(Thread.currentThread())) {
            throw new MainThreadException("Must be called on the main thread");
        }
    }

    @Override
    public final void attachTrace(TraceNode traceNode, boolean isDirectDependency) {
        // onAttach makes the same call to inherit a parent's trace as a direct dependency.
        traceState.attach(traceNode, isDirectDependency);
    }

    @Override
    public final void setPendingTrace(TraceNode traceNode) {
        // Stores the node as pending only, leaving current and depth unchanged; onDetach clears
        // it.
        traceState.pending = traceNode;
    }

    @Override
    public final void dC() {
        // Runs super.dZ with all three arguments false inside a trace scope that is closed on both
        // the normal and the exceptional path.
        TraceScope traceScope = Tracing.openTrace();
        try {
            super.dismissInternal(false, false, false);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void dY() {
        TraceScope traceScope = Tracing.openTrace();
        try {
            // Same as dC, but passes true as the first argument to super.dZ.
            super.dismissInternal(true, false, false);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Null while no superclass context exists, which happens before attach.
        if (super.getContext() == null) {
            return null;
        }
        if (peerContext == null) {
            // The first context seen is wrapped and reused for every later call.
            peerContext = new PeerContextWrapper(this, super.getContext());
        }
        return peerContext;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras creationExtras = super.getDefaultViewModelCreationExtras();
        // Copies the superclass extras into a mutable set so an entry can be added without
        // changing the original.
        MutableCreationExtras extras = new MutableCreationExtras(creationExtras);
        CreationExtras.Key<Bundle> extrasKey = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
        Bundle bundle = new Bundle();
        // Put replaces any value already stored under the key held in bpa.c with an empty Bundle.
        extras.set(extrasKey, bundle);
        return extras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Gives callers the fragment's own registry rather than the superclass lifecycle, on which
        // onAttach registers the observer.
        return lifecycleRegistry;
    }

    @Override
    protected final ContextUnwrapper createPeerWrapper() {
        return new PeerContextUnwrapper(this);
    }

    public final FragmentPeer getPeer() {
        // The peer is null until the first onAttach has run, so onCreate, onCreateView, onStart
        // and onConfigurationChanged depend on running after attach.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return peer;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Every callback that uses this pattern pairs setTracing(true) with exactly one
        // Tracing.endTrace, on the normal path or in the catch block.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        // Depth becomes positive only after a transition setter, or onCreateAnimation with a
        // non-zero transit or animation, has incremented it; at zero no node is built.
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            // When the thread's context has no span, or only the empty marker, a new element is
            // made from the context so the TraceNode always has one.
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        // The trace is also ended in the catch block, so a failing super call never leaves it
        // open.
        Tracing.endTrace();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only opens and closes a named trace scope; no other work happens here.
        TraceScope traceScope = traceState.openTrace("Fragment:onActivityResult");
        traceScope.close();
    }

    @Override
    public final void onAttach(Context context) {
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            // A fragment that has already detached cannot be attached again, because onDetach set
            // destroyed.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only once per instance: a second attach is rejected above, so this
            // branch runs on the first attach only.
            if (peer == null) {
                FragmentPeerFactory factory = (FragmentPeerFactory) PeerLookup.get(
                        this, FragmentPeerFactory.class);
                // Peer creation is timed in a "CreatePeer" span; the span is closed whether
                // createPeer returns or throws.
                SpanScope spanScope = Traces.startSpan(
                        59, LocalNetworkPermissionFragment.class, "CreatePeer");
                try {
                    peer = factory.createPeer();
                } catch (Throwable t) {
                    try {
                        spanScope.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                spanScope.close();
                // The observer is registered together with peer creation so it is added once, and
                // it receives the shared traceState and the fragment's own registry.
                super.getLifecycle().addObserver(
                        new PeerLifecycleObserver(this.traceState, lifecycleRegistry));
            }
            Fragment parentFragment = getParentFragment();
            // When the parent exposes a trace and none is set here yet, the parent's trace is
            // inherited as a direct dependency; if a node already exists it is kept.
            if (parentFragment instanceof TraceProvider) {
                FragmentTracer st = traceState;
                if (st.current == null) {
                    st.attach((TraceNode) ((TraceProvider) parentFragment).getTrace(), true);
                }
            }
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The dialog trace comes back as a pair; both scopes are closed, first before second, and
        // then the trace is ended.
        TraceScopePair scopePair = (TraceScopePair) traceState.openDialogTrace("DialogFragment:onCancel");
        TraceScope first = scopePair.first;
        TraceScope second = scopePair.second;
        first.close();
        second.close();
        Tracing.endTrace();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Throws IllegalStateException when no peer exists yet or the fragment has detached.
        FragmentPeer peer = getPeer();
        // Throws NullPointerException for a null configuration before the orientation is read.
        configuration.getClass();
        // Landscape closes the dialog.
        if (configuration.orientation == 2) {
            // Other orientations leave the dialog as it is.
            peer.fragment.dC();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceId) {
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer traceState1 = traceState;
        if (traceState1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            traceState1.current = traceNode;
            traceState1.applyTrace(traceNode, traceState1.fragment, false);
        }
        try {
            super.onCreate(savedInstanceId);
            // After super.onCreate, the peer's fragment has field b set to 0 and field c set to
            // the platform style Theme_Translucent_NoTitleBar_Fullscreen.
            BaseDialogFragment fragment = getPeer().fragment;
            fragment.style = 0;
            fragment.setStyle(fragment.style, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Unlike the other callbacks, this one passes false to setTracing.
        Tracing.setTracing(false);
        // Example: transit 0 and nextAnim 0 build no node and leave depth unchanged; any non-zero
        // value raises depth from 0 to 1, so later callbacks start building nodes.
        if (!(transit == 0 && nextAnim == 0)) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            FragmentTracer st = this.traceState;
            st.depth++;
            st.current = traceNode;
            st.applyTrace(traceNode, st.fragment, true);
        }
        Tracing.endTrace();
        // Always returns null, so no custom animation is supplied from here.
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                   Bundle bundle) {
        TypedValue typedValue;
        Context requireContext;
        boolean resolveAttribute;
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        View fragmentView;
        try {
            // The superclass result is discarded; the view returned is the one inflated below.
            super.onCreateView(layoutInflater, viewGroup, bundle);
            FragmentPeer peer = getPeer();
            // Throws NullPointerException for a null inflater.
            layoutInflater.getClass();
            Fragment fragment = peer.fragment;
            Context activityContext = fragment.requireActivity();
            // Clones the inflater with the activity as its context, replacing the wrapped context
            // that onGetLayoutInflater supplied.
            LayoutInflater lif = layoutInflater.cloneInContext(activityContext);
            // attachToRoot is false, so the caller adds the view to the container.
            fragmentView = lif.inflate(R.layout.plus_permissions_dialog, viewGroup, false);
            FragmentActivity activity = fragment.getActivity();
            ImpressionSource impressionSource;
            // An activity that does not implement ImpressionSource gets InteractionLogger.NONE, so
            // no screen event is recorded.
            if (activity instanceof ImpressionSource) {
                impressionSource = (ImpressionSource) activity;
            } else {
                impressionSource = null;
            }
            InteractionLogger logger = impressionSource != null
                    ? impressionSource.getLogger() : InteractionLogger.NONE;
            AtomicInteger atomicInteger = VisualElements.mode;
            // The first argument is true only when the shared counter holds exactly 1 at this
            // moment.
            logger.logScreen(new VisualElementType(
                    VisualElements.mode.get() == 1,
                    VisualElements.cache,
                    108035,
                    LocalNetworkTag.class.getName()), null, null);
            typedValue = new TypedValue();
            requireContext = fragment.requireContext();
            // resolveRefs is true, so a theme attribute that points to another resource is
            // followed to its final value.
            if (requireContext.getTheme().resolveAttribute(
                    R.attr.isDarkTheme, typedValue, true)) {
                // Any non-zero data value selects the dark logo; a missing attribute or zero gives
                // the light one.
                resolveAttribute = typedValue.data != 0;
            } else {
                resolveAttribute = false;
            }
            ImageView imageView = fragmentView.findViewById(R.id.permissions_dialog_logo);
            if (resolveAttribute) {
                imageView.setImageResource(R.drawable.permissions_dialog_logo_dark);
            } else {
                imageView.setImageResource(R.drawable.permissions_dialog_logo_light);
            }
            TextView textView = fragmentView.findViewById(R.id.permissions_dialog_turn_on);
            // Both listeners hold the peer rather than the view, so clicks reach the peer's
            // fragment.
            textView.setOnClickListener(new OpenSettingsClickListener(peer));
            TextView textView1 = fragmentView.findViewById(R.id.permissions_dialog_dismiss);
            textView1.setOnClickListener(new PeerDismissClickListener(peer));
            // An empty optional is read as FALSE; only a value equal to Boolean.TRUE swaps in the
            // alternate message, title and title content description.
            Object flag = peer.flag.orElse(Boolean.FALSE);
            Boolean booleanValue = Boolean.TRUE;
            if ((flag != null) && flag.equals(booleanValue)) {
                TextView dialogText = fragmentView.findViewById(R.id.permissions_dialog_message);
                dialogText.setText(R.string.mdx_local_network_new_permission_dialog_message);
                TextView dialogTitle = fragmentView.findViewById(R.id.permissions_dialog_title);
                dialogTitle.setText(R.string.mdx_local_network_new_permission_dialog_title);
                // Looks up the same title view again to set its content description.
                TextView dialogTitle1 = fragmentView.findViewById(R.id.permissions_dialog_title);
                String contentDescription = requireContext.getString(
                        R.string.mdx_local_network_new_permission_dialog_title_content_description);
                dialogTitle1.setContentDescription(contentDescription);
            }

            // Throws NullPointerException if no view was inflated, before the trace is ended.
            fragmentView.getClass();
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
        return fragmentView;
    }

    @Override
    public final void onDestroy() {
        // Runs super.onDestroy inside the current trace scope, closing it on both paths.
        TraceScope traceScope = traceState.openCurrent();
        try {
            super.onDestroy();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroyView() {
        // Same scope handling as onDestroy.
        TraceScope traceScope = traceState.openCurrent();
        try {
            super.onDestroyView();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onDetach() {
        TraceScope traceScope;
        FragmentTracer st1 = traceState;
        // The finally block clears current, pending and depth even if opening the scope throws, so
        // a later attach would start from an empty trace state.
        try {
            traceScope = st1.openCurrent();
        } finally {
            st1.current = null;
            st1.pending = null;
            st1.depth = 0;
        }
        try {
            super.onDetach();
            // Set only when super.onDetach returns normally; if it throws, getPeer stays usable.
            destroyed = true;
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // openDialogTrace returns a TraceScopePair, which is cast below to close both parts.
        TraceScope traceScope = traceState.openDialogTrace("DialogFragment:onDismiss");
        try {
            // dZ is called with (true, true, false) only when the inherited field g is false.
            if (!viewDestroyed) {
                dismissInternal(true, true, false);
            }
        } catch (Throwable t) {
            try {
                TraceScope first = ((TraceScopePair) traceScope).first;
                TraceScope second = ((TraceScopePair) traceScope).second;
                // On failure both scopes are still closed and the trace is ended before the
                // original exception is rethrown.
                first.close();
                second.close();
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceScopePair scopePair = (TraceScopePair) traceScope;
        TraceScope first = scopePair.first;
        TraceScope second = scopePair.second;
        first.close();
        second.close();
        Tracing.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        LayoutInflater layoutInflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Builds a new PeerContextWrapper on each call, separate from the one cached by
            // getContext.
            layoutInflater = baseInflater.cloneInContext(new PeerContextWrapper(this, baseInflater));
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
        return layoutInflater;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only records a trace and returns false, so the item is reported as not handled here.
        TraceScope traceScope = traceState.openTrace("Fragment:onOptionsItemSelected");
        traceScope.close();
        return false;
    }

    @Override
    public final void onPause() {
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            super.onPause();
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onResume() {
        // Same scope handling as onDestroy.
        TraceScope traceScope = traceState.openCurrent();
        try {
            super.onResume();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onStart() {
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            super.onStart();
            BaseDialogFragment fragment = getPeer().fragment;
            // The dialog field can be null, and so can its window; in either case the window
            // setup is skipped.
            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Edge-to-edge, full-screen window with a transparent background.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    View decorView = window.getDecorView();
                    Object insetsHelper = new WindowInsetsControllerCompat(window, decorView);
                    WindowInsetsControllerCompat insetsController = (WindowInsetsControllerCompat) insetsHelper;
                    insetsController.hide(WindowInsetsCompat.Type.systemBars());
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // MATCH_PARENT for both width and height makes the window fill the screen.
                    window.setLayout(width, width);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
            // Attach is always called once here, and a second time when getShowsDialog() is
            // true.
            FragmentViewTags.attach(this);
            if (getShowsDialog()) {
                FragmentViewTags.attach(this);
                View contentRoot;
                // The tag root is the fragment's view, or else the dialog's android.R.id.content
                // view, or else null.
                if (getView() != null) {
                    contentRoot = getView();
                } else {
                    Dialog dialog2 = this.dialog;
                    if (dialog2 != null) {
                        contentRoot = (View) dialog2.findViewById(android.R.id.content);
                    } else {
                        contentRoot = null;
                    }
                }
                View tagRoot = FragmentViewTags.get(this);
                // Throws NullPointerException when neither a fragment view nor dialog content was
                // found.
                contentRoot.getClass();
                // Stores the view from FragmentViewTags under the view-root tracker key on the
                // content root.
                contentRoot.setTag(R.id.viewroot_tracker_view_root_tag_key, tagRoot);
            }
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onStop() {
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            super.onStop();
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only updates trace state; with no call in between, the trace is ended directly, without
        // a try block.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        Tracing.endTrace();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        // Same tracing preamble as onActivityCreated.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }

    @Override
    public final TraceNode getTrace() {
        // Null before any node is set and after onDetach; a child fragment's onAttach reads this
        // to inherit the trace.
        return this.traceState.current;
    }

    @Override
    public final void setEnterTransition(Object obj) {
        // traceState is null only if this runs from the superclass constructor, before field
        // initializers; in that case only the super call happens.
        FragmentTracer st1 = traceState;
        if (st1 != null) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            // Raising depth makes later lifecycle callbacks build trace nodes. Example: two
            // transition setters leave depth at 2, and onDetach puts it back to 0.
            st1.depth++;
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, true);
        }
        super.setEnterTransition(obj);
    }

    @Override
    public final void setExitTransition(Object obj) {
        // Same trace update as setEnterTransition.
        FragmentTracer st1 = traceState;
        if (st1 != null) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.depth++;
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, true);
        }
        super.setExitTransition(obj);
    }

    @Override
    public final void setReenterTransition(Object obj) {
        // Same trace update as setEnterTransition.
        FragmentTracer st1 = traceState;
        if (st1 != null) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.depth++;
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, true);
        }
        super.setReenterTransition(obj);
    }

    @Override
    public final void setRetainInstance(boolean wantRetain) {
        // Passing true always throws IllegalArgumentException; false is accepted, but the
        // superclass is not called, so nothing changes.
        if (wantRetain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained,"
                    + " to avoid memory leaks. If you need a retained fragment, you should subclass"
                    + " Fragment directly. See"
                    + " http://links.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object obj) {
        // Same trace update as setEnterTransition.
        FragmentTracer st1 = traceState;
        if (st1 != null) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.depth++;
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, true);
        }
        super.setReturnTransition(obj);
    }

    @Override
    public final void setSharedElementEnterTransition(Object obj) {
        // Same trace update as setEnterTransition.
        FragmentTracer st1 = traceState;
        if (st1 != null) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.depth++;
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, true);
        }
        super.setSharedElementEnterTransition(obj);
    }

    @Override
    public final void setSharedElementReturnTransition(Object obj) {
        // Same trace update as setEnterTransition.
        FragmentTracer st1 = traceState;
        if (st1 != null) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.depth++;
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, true);
        }
        super.setSharedElementReturnTransition(obj);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Resolves the context the same way getContext does, sharing its cached wrapper.
        Context context;
        if (super.getContext() == null) {
            context = null;
        } else {
            if (peerContext == null) {
                peerContext = new PeerContextWrapper(this, super.getContext());
            }
            context = peerContext;
        }
        // The fragment must be attached; otherwise context is null and this line throws
        // NullPointerException.
        Context applicationContext = context.getApplicationContext();
        // Intents aimed at this app are tagged before launch.
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            // Example: an intent whose package matches this app is tagged; an intent with no
            // package, or another app's package, is launched untagged.
            IntentTracer.tagIntent(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final Locale getLocale() {
        Bundle arguments = getArguments();
        // A fragment created without arguments reports no locale.
        if (arguments == null) {
            return null;
        } else {
            // Returns null when the key is absent; a value of another type under this key throws
            // ClassCastException on the cast.
            return (Locale) arguments.getSerializable("com.google.apps.tiktok.inject.peer.EXTRA_LOCALE");
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        // Same context resolution and intent tagging as the single-argument overload; options are
        // passed to the superclass unchanged.
        Context context;
        if (super.getContext() == null) {
            context = null;
        } else {
            if (peerContext == null) {
                peerContext = new PeerContextWrapper(this, super.getContext());
            }
            context = peerContext;
        }
        Context applicationContext = context.getApplicationContext();

        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            IntentTracer.tagIntent(intent);
        }
        super.startActivity(intent, options);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only wraps the superclass call in tracing; the attach check and peer creation happen in
        // the Context overload.
        Tracing.setTracing(true);
        FragmentTracer st1 = traceState;
        if (st1.depth > 0) {
            TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
            ContextElement contextElement = traceContext.span;
            if (contextElement == null || contextElement == ContextEmpty.EMPTY) {
                contextElement = ContextFactory2.create(traceContext);
            }
            TraceNode traceNode = new TraceNode(contextElement);
            st1.current = traceNode;
            st1.applyTrace(traceNode, st1.fragment, false);
        }
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.endTrace();
    }
}
