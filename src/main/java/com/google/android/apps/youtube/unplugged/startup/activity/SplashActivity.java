/*
 * Runs a splash screen whose onCreate injects its component, builds a SplashPeer, dispatches two
 * ad events and one log event through that peer, starts InternalMainActivity by class name, and
 * then finishes itself. Almost every lifecycle, menu and input callback is wrapped so that a span
 * or lifecycle section opened on the shared ActivityTracer is closed on both the normal and the
 * throwing path. On the throwing path, any failure while closing is added as suppressed to the
 * original exception. The tracer's fields (pendingTrace, currentTrace, savedTrace, clearTrace,
 * resumed) carry state from one callback to the next: teardown callbacks promote or detach traces,
 * and start-side callbacks clear them. createPeer only works while onCreate has inOnCreate set.
 */
package com.google.android.apps.youtube.unplugged.startup.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AccountComponent;
import unnamed.ActivityComponent;
import unnamed.ActivityTracer;
import unnamed.AdEvent;
import unnamed.AdEventDispatcher;
import unnamed.EventQueue;
import unnamed.AdEventSimple;
import unnamed.AdEventTask;
import unnamed.AdEventTimestamp;
import unnamed.AttributeMap;
import unnamed.BackSpans;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.ComponentLookup;
import unnamed.ComponentManager;
import unnamed.ComponentManagerImpl;
import unnamed.ComponentManagerOwner;
import unnamed.ContextElement;
import unnamed.ContextListener;
import unnamed.CreateSpans;
import unnamed.DelayedRelease;
import unnamed.DestroySpans;
import unnamed.EntryPointLookup;
import unnamed.EventBuilder;
import unnamed.ClientEventLogger;
import unnamed.FragmentActivity;
import unnamed.FragmentListener;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTracing;
import unnamed.IntentFallback;
import unnamed.IntentTracker;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.core.os.LocaleListCompat;
import unnamed.MainThread;
import unnamed.PeerComponent;
import unnamed.PostResumeSpans;
import unnamed.Releasable;
import unnamed.ResumeSpans;
import unnamed.SplashLifecycle;
import unnamed.SplashPeer;
import unnamed.StopSpans;
import unnamed.SuppressedExceptions;
import unnamed.TraceContext;
import unnamed.TraceContextBuilder;
import unnamed.LifecycleEvent;
import unnamed.TraceKeys;
import unnamed.TraceProvider;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.Tracing;
import unnamed.TrackedIntent;

/** Traced splash screen that forwards to the main activity and finishes. */
public final class SplashActivity extends BaseActivity implements ComponentHost, ComponentManagerOwner {

    public SplashActivity() {
        SystemClock.elapsedRealtime();
        // The listener is registered at construction, so it is already in place when the activity
        // first gets a context, which is before onCreate.
        this.addOnContextAvailableListener(new ContextListener(this));
    }

    /**
     * Holds the incoming base context only while attachBaseContext runs.
     * applyOverrideConfiguration falls back to it while getBaseContext() still returns null.
     */
    private Context attachedContext;
    /**
     * The one tracer shared by every traced callback. Its fields carry trace state between
     * lifecycle calls, so every callback must reach it through this instance.
     */
    private final ActivityTracer tracer = new ActivityTracer(this, this);

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Before attachment getBaseContext() is null, so the component lookup uses the context
        // stashed by attachBaseContext instead.
        Context baseContext = this.getBaseContext();
        ActivityComponent component =
                ((ActivityComponent) ComponentLookup.lookup(baseContext == null ? this.attachedContext : baseContext, ActivityComponent.class));
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected final void attachBaseContext(Context newBase) {
        // Stored before super.attachBaseContext, so a component lookup triggered from inside the
        // superclass can still resolve a context. It is cleared afterwards so the field does not
        // keep the context past attachment.
        this.attachedContext = newBase;
        ActivityComponent component =
                ((ActivityComponent) ComponentLookup.lookup(newBase, ActivityComponent.class));
        super.attachBaseContext(newBase);
        this.attachedContext = null;
    }

    @Override
    public final void finish() {
        // beginFinish returns a CreateSpans pair: scope is closed as soon as finishing returns,
        // and pending is handed to a DelayedRelease.
        TraceScope scope = this.tracer.beginFinish();
        try {
            super.finish();
        } catch (Throwable e) {
            try {
                TraceScope first = ((CreateSpans) scope).scope;
                TraceScope pending = ((CreateSpans) scope).pending;
                first.close();
                DelayedRelease release = new DelayedRelease((Releasable) pending);
                // The throwing path performs the same close-then-schedule sequence before
                // rethrowing, so both exits treat the two spans identically.
                MainThread.handler().postDelayed(release, 10000L);
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        CreateSpans spans = (CreateSpans) scope;
        TraceScope first = spans.scope;
        TraceScope pending = spans.pending;
        first.close();
        // The pending part is released some time after the activity finished.
        DelayedRelease release = new DelayedRelease((Releasable) pending);
        // postDelayed takes milliseconds, so the pending span is released on the main-thread
        // handler about 10000 ms, that is 10 s, after finish.
        MainThread.handler().postDelayed(release, 10000L);
    }

    /**
     * Created lazily by getLifecycle or onCreate, whichever runs first. It is only ever assigned a
     * SplashLifecycle, which the casts in onCreate depend on.
     */
    private LifecycleRegistry lifecycle;

    @Override
    public final Lifecycle getLifecycle() {
        // Built on first request, so a caller that asks for the lifecycle before onCreate gets the
        // same instance that onCreate later binds to the tracer.
        if (this.lifecycle == null) {
            this.lifecycle = new SplashLifecycle(this);
        }
        return this.lifecycle;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses a plain Tracing scope rather than a named tracer span, and closes it on both paths.
        TraceScope scope = Tracing.openScope();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final ComponentManager createComponentManager() {
        // Each call builds a new manager bound to this activity. createPeer reaches its injection
        // through componentManager().
        ComponentManagerImpl manager = new ComponentManagerImpl(this);
        return manager;
    }

    @Override
    public final void onAttachedToWindow() {
        ActivityTracer tracer1 = this.tracer;
        // prepareEvent runs before every window or input span: attach, back, options item,
        // picture-in-picture, navigate up and user interaction.
        tracer1.prepareEvent();
        TraceScope scope = tracer1.beginSpan("onAttachedToWindow", null);
        try {
            super.onAttachedToWindow();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onBackPressed() {
        ActivityTracer tracer1 = this.tracer;
        tracer1.prepareEvent();
        // Opens two scopes, a named tracer span and then a Tracing scope, and closes them in
        // creation order: first, then second.
        TraceScope localTraceScope1 = tracer1.beginSpan("Back pressed", null);
        TraceScope localTraceScope2 = Tracing.openScope();
        BackSpans backSpans = new BackSpans(localTraceScope1, localTraceScope2);
        try {
            super.onBackPressed();
        } catch (Throwable e) {
            try {
                TraceScope first = backSpans.first;
                TraceScope second = backSpans.second;
                // If first.close throws on this path, second is not closed, and that failure is
                // attached as suppressed to the original exception.
                first.close();
                second.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceScope first = backSpans.first;
        TraceScope second = backSpans.second;
        first.close();
        second.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Unlike the input callbacks, no prepareEvent call comes before this span.
        TraceScope scope = this.tracer.beginSpan("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(newConfig);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityTracer tracer1 = this.tracer;
        // Prepares the lifecycle and records the launch intent before any work. intent.getClass()
        // throws NullPointerException when getIntent() is null, so a missing intent fails before
        // it is traced.
        tracer1.prepareLifecycle();
        FragmentActivity activity = tracer1.activity;
        Intent intent = activity.getIntent();
        intent.getClass();
        tracer1.traceIntent(intent);
        // The lifecycle section opened by prepareLifecycle is ended through this holder's tracer
        // on both exits of onCreate.
        ResumeSpans resumeSpans1 = new ResumeSpans(tracer1);
        try {
            // createPeer checks this flag, so it must be set before createPeer below or createPeer
            // throws IllegalStateException.
            this.inOnCreate = true;
            if (this.lifecycle == null) {
                this.lifecycle = new SplashLifecycle(this);
            }
            LifecycleRegistry lifecycle1 = this.lifecycle;
            // Binding the tracer is one-shot: a second onCreate on the same instance finds it
            // already bound and throws.
            if (((SplashLifecycle) lifecycle1).tracer != null) {
                throw new IllegalStateException("Activity was already created");
            }
            ((SplashLifecycle) lifecycle1).tracer = tracer1;
            // The tracer is bound before the superclass runs, so the lifecycle already holds it
            // during super.onCreate.
            super.onCreate(savedInstanceState);
            // Fills peer. Everything that follows in onCreate uses that peer's dispatcher, clock,
            // event logger and activity.
            this.createPeer();
            SplashPeer splashPeer = this.peer;
            AdEventDispatcher dispatcher1 = splashPeer.dispatcher;
            long now = splashPeer.clock.now();
            // The timestamp event is stamped with the peer clock's current time, prepared, wrapped
            // with IntentTracker.wrap and executed with true. The simple event below goes through
            // the same steps with false.
            AdEvent timestampEvent = new AdEventTimestamp(0);
            timestampEvent.setTimestamp(now);
            Object lock1 = AdEventDispatcher.lock;
            timestampEvent.getClass().getSimpleName();
            dispatcher1.prepare(timestampEvent);
            EventQueue handle1 = dispatcher1.handle;
            dispatcher1.execute(IntentTracker.wrap(new AdEventTask(dispatcher1, lock1, timestampEvent)), true);
            AdEventDispatcher dispatcher2 = splashPeer.dispatcher;
            AdEventSimple simpleEvent = new AdEventSimple(0);
            Object lock2 = AdEventDispatcher.lock;
            simpleEvent.getClass().getSimpleName();
            dispatcher2.prepare(simpleEvent);
            EventQueue handle2 = dispatcher2.handle;
            dispatcher2.execute(IntentTracker.wrap(new AdEventTask(dispatcher2, lock2, simpleEvent)), false);
            ClientEventLogger eventLogger1 = splashPeer.eventLogger;
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.sendImmediately = true;
            eventBuilder.enabled = true;
            // The log event is sent with sendImmediately and enabled both true and eventType 3.
            eventBuilder.eventType = 3;
            eventLogger1.log(eventBuilder.build());
            Intent launchIntent = new Intent();
            Context context = splashPeer.activity;
            // The target is named by a string, so renaming or moving InternalMainActivity is not
            // caught at compile time and only fails when startActivity runs. The flags are set as
            // a raw int.
            Intent mainIntent = launchIntent.setClassName(context,
                    "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity")
                    .setFlags(268435456);
            mainIntent.getClass();
            // startActivity receives a copy of the built intent, and IntentTracker.track is given
            // that same copy, so the fallback refers to the intent actually started.
            Intent startIntent = new Intent(mainIntent);
            TrackedIntent trackedIntent1 = IntentTracker.track(startIntent);
            try {
                // setClassName sets a component, not a package. If the peer's activity is this
                // instance, the startActivity override below therefore sees a null package and
                // skips IntentTracker.attach.
                context.startActivity(startIntent);
            } catch (Throwable e) {
                try {
                    IntentFallback fallback = new IntentFallback(trackedIntent1);
                    // Even when starting fails, the fallback is scheduled 5000 ms out before the
                    // original exception is rethrown. A failure while scheduling is attached
                    // through SuppressedExceptions unless it is the same exception object.
                    MainThread.handler().postDelayed(fallback, 5000L);
                } catch (Throwable e1) {
                    if (e != e1) {
                        SuppressedExceptions.INSTANCE.addSuppressed(e, e1);
                    }
                }
                throw e;
            }
            // On success the fallback is posted 5000 ms later, and the splash finishes within the
            // same onCreate that launched the main screen.
            IntentFallback fallback = new IntentFallback(trackedIntent1);
            MainThread.handler().postDelayed(fallback, 5000L);
            splashPeer.activity.finish();
            // Cleared only on the normal path. From here on, createPeer would throw if peer were
            // still null.
            this.inOnCreate = false;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // A fragment listener built from the account component's FragmentTracing is added only
            // when a support fragment manager is returned.
            if (fragmentManager != null) {
                FragmentTracing fragmentTracing =
                        ((AccountComponent) EntryPointLookup.get(tracer1.componentSource, AccountComponent.class)).fragmentTracing();
                FragmentListener fragmentListener = new FragmentListener(fragmentTracing);
                fragmentManager.addFragmentOnAttachListener(fragmentListener);
            }
        } catch (Throwable e) {
            try {
                resumeSpans1.tracer.endLifecycle();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        resumeSpans1.tracer.endLifecycle();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope scope = this.tracer.beginMenuSpan();
        boolean created;
        try {
            created = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
        return created;
    }

    @Override
    public final void onDestroy() {
        ActivityTracer tracer1 = this.tracer;
        // A pending trace left by an earlier callback is promoted to currentTrace, and
        // pendingTrace is cleared, before the destroy section opens, so the section runs under
        // that trace.
        ContextElement localTraceContextElement1 = tracer1.pendingTrace;
        if (localTraceContextElement1 != null) {
            tracer1.currentTrace = localTraceContextElement1;
            tracer1.pendingTrace = null;
        }
        LifecycleEvent localTraceEventType1 = LifecycleEvent.ACTIVITY_DESTROY;
        TraceContext defaultContext = TraceKeys.defaultContext;
        TraceContext emptyContext = TraceContextBuilder.EMPTY;
        // Each teardown section gets a fresh attribute map on the empty context that holds only
        // the event type, here ACTIVITY_DESTROY.
        TraceContextBuilder builder1 = new TraceContextBuilder(emptyContext, new AttributeMap());
        builder1.put(TraceKeys.eventType, localTraceEventType1);
        tracer1.beginLifecycle("onDestroy", builder1.build());
        DestroySpans destroySpans1 = new DestroySpans(tracer1);
        try {
            super.onDestroy();
            // Set only when super.onDestroy returns normally. createPeer reads it together with
            // isFinishing().
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                ActivityTracer spanTracer = destroySpans1.tracer;
                spanTracer.endLifecycle();
                spanTracer.detachTrace();
                // Unlike pause and stop, destroy also drops currentTrace after detaching, so no
                // trace carries over past the end of this activity.
                spanTracer.currentTrace = null;
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        ActivityTracer spanTracer = destroySpans1.tracer;
        spanTracer.endLifecycle();
        spanTracer.detachTrace();
        spanTracer.currentTrace = null;
    }

    /**
     * The superclass implementation is not called, so a locale change does nothing here.
     */
    @Override
    protected final void onLocalesChanged(LocaleListCompat locales) {
    }

    /**
     * The superclass implementation is not called, so a night-mode change does nothing here.
     */
    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        ActivityTracer tracer1 = this.tracer;
        // Same pattern as the other input callbacks: prepareEvent, a named span, and the handled
        // result returned after the span closes.
        tracer1.prepareEvent();
        TraceScope scope = tracer1.beginSpan("onOptionsItemSelected", null);
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    @Override
    protected final void onPause() {
        ActivityTracer tracer1 = this.tracer;
        ContextElement localTraceContextElement1 = tracer1.pendingTrace;
        // Same promotion of pendingTrace as in onDestroy. StopSpans then ends the section and
        // detaches the trace, but currentTrace is kept.
        if (localTraceContextElement1 != null) {
            tracer1.currentTrace = localTraceContextElement1;
            tracer1.pendingTrace = null;
        }
        LifecycleEvent localTraceEventType1 = LifecycleEvent.ACTIVITY_PAUSE;
        TraceContext defaultContext = TraceKeys.defaultContext;
        TraceContext emptyContext = TraceContextBuilder.EMPTY;
        TraceContextBuilder builder1 = new TraceContextBuilder(emptyContext, new AttributeMap());
        builder1.put(TraceKeys.eventType, localTraceEventType1);
        tracer1.beginLifecycle("onPause", builder1.build());
        StopSpans stopSpans1 = new StopSpans(tracer1);
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                ActivityTracer spanTracer = stopSpans1.tracer;
                spanTracer.endLifecycle();
                spanTracer.detachTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        ActivityTracer spanTracer = stopSpans1.tracer;
        spanTracer.endLifecycle();
        spanTracer.detachTrace();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPictureInPictureMode, Configuration newConfig) {
        ActivityTracer tracer1 = this.tracer;
        // Same prepareEvent-then-span wrapping as the other window events.
        tracer1.prepareEvent();
        TraceScope localTraceScope1 = tracer1.beginSpan("onPictureInPictureModeChanged", null);
        try {
            super.onPictureInPictureModeChanged(inPictureInPictureMode, newConfig);
        } catch (Throwable e) {
            try {
                localTraceScope1.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        localTraceScope1.close();
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        ActivityTracer tracer1 = this.tracer;
        // A set clearTrace flag discards currentTrace once and then resets itself. onStart,
        // onRestart and onResume make the same check before opening their sections.
        if (tracer1.clearTrace) {
            tracer1.currentTrace = null;
            tracer1.clearTrace = false;
        }
        TraceContext traceContext = TraceContextBuilder.EMPTY;
        traceContext.getClass();
        // EMPTY is passed as is, so this section carries no event type. The getClass() call above
        // only null-checks it.
        tracer1.beginLifecycle("onPostCreate", traceContext);
        ResumeSpans resumeSpans1 = new ResumeSpans(tracer1);
        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                resumeSpans1.tracer.endLifecycle();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        resumeSpans1.tracer.endLifecycle();
    }

    @Override
    protected final void onPostResume() {
        ThreadLocal traceState = Tracing.threadState;
        // Saves the thread's current trace into savedTrace, then installs the tracer's
        // currentTrace on the thread record. Mode 2 is used when the record already has a span,
        // and mode 4 otherwise.
        ContextElement threadTrace = (ContextElement) ((TraceState) traceState.get()).trace;
        ActivityTracer tracer1 = this.tracer;
        tracer1.savedTrace = threadTrace;
        ContextElement currentTrace = tracer1.currentTrace;
        TraceState record = (TraceState) traceState.get();
        if (record.parent != null) {
            Tracing.setTrace(record, currentTrace, 2);
        } else {
            Tracing.setTrace(record, currentTrace, 4);
        }
        // The span opens after the swap, so onPostResume is recorded under the activity's trace
        // rather than the thread's previous one.
        TraceScope scope = tracer1.beginSpan("onPostResume", null);
        PostResumeSpans postResumeSpans = new PostResumeSpans(scope, tracer1);
        try {
            super.onPostResume();
        } catch (Throwable e) {
            try {
                TraceScope spanScope = postResumeSpans.scope;
                ActivityTracer spanTracer = postResumeSpans.tracer;
                spanScope.close();
                // The throwing path runs the full restore as well, so the thread never keeps the
                // activity's trace after an exception here.
                spanTracer.currentTrace = null;
                spanTracer.resumed = false;
                ContextElement savedTrace = spanTracer.savedTrace;
                TraceState restoreRecord = (TraceState) Tracing.threadState.get();
                if (restoreRecord.parent != null) {
                    Tracing.setTrace(restoreRecord, savedTrace, 2);
                } else {
                    Tracing.setTrace(restoreRecord, savedTrace, 4);
                }
                spanTracer.savedTrace = null;
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        // Restore the trace that was current on this thread before onPostResume.
        TraceScope spanScope = postResumeSpans.scope;
        ActivityTracer spanTracer = postResumeSpans.tracer;
        spanScope.close();
        // After the span closes, currentTrace and resumed are cleared, and the saved thread trace
        // is put back with the same choice between 2 and 4. The saved slot is then emptied.
        spanTracer.currentTrace = null;
        spanTracer.resumed = false;
        ContextElement savedTrace = spanTracer.savedTrace;
        TraceState restoreRecord = (TraceState) Tracing.threadState.get();
        if (restoreRecord.parent != null) {
            Tracing.setTrace(restoreRecord, savedTrace, 2);
        } else {
            Tracing.setTrace(restoreRecord, savedTrace, 4);
        }
        spanTracer.savedTrace = null;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Wrapped in a plain Tracing scope like invalidateOptionsMenu. The superclass result is
        // returned unchanged.
        TraceScope scope = Tracing.openScope();
        boolean prepared;
        try {
            prepared = super.onPrepareOptionsMenu(menu);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
        return prepared;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No prepareEvent call comes first. The request code and results are passed through
        // untouched.
        TraceScope scope = this.tracer.beginSpan("onRequestPermissionsResult", null);
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    protected final void onRestart() {
        ActivityTracer tracer1 = this.tracer;
        // Clears currentTrace when clearTrace is set, then opens a section with the bare empty
        // context.
        if (tracer1.clearTrace) {
            tracer1.currentTrace = null;
            tracer1.clearTrace = false;
        }
        TraceContext traceContext = TraceContextBuilder.EMPTY;
        traceContext.getClass();
        tracer1.beginLifecycle("onRestart", traceContext);
        ResumeSpans resumeSpans1 = new ResumeSpans(tracer1);
        try {
            super.onRestart();
        } catch (Throwable e) {
            try {
                resumeSpans1.tracer.endLifecycle();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        resumeSpans1.tracer.endLifecycle();
    }

    @Override
    protected final void onResume() {
        ActivityTracer tracer1 = this.tracer;
        if (tracer1.clearTrace) {
            tracer1.currentTrace = null;
            tracer1.clearTrace = false;
        }
        // prepareLifecycle runs after the clearTrace check, and the section is tagged
        // ACTIVITY_RESUME.
        tracer1.prepareLifecycle();
        LifecycleEvent localTraceEventType1 = LifecycleEvent.ACTIVITY_RESUME;
        TraceContext defaultContext = TraceKeys.defaultContext;
        TraceContext traceContext = TraceContextBuilder.EMPTY;
        TraceContextBuilder builder1 = new TraceContextBuilder(traceContext, new AttributeMap());
        builder1.put(TraceKeys.eventType, localTraceEventType1);
        tracer1.beginLifecycle("onResume", builder1.build());
        ResumeSpans resumeSpans1 = new ResumeSpans(tracer1);
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                resumeSpans1.tracer.endLifecycle();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        resumeSpans1.tracer.endLifecycle();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        // A teardown-style section (end, then detach) that, unlike onPause and onStop, does not
        // promote pendingTrace first.
        TraceContext traceContext = TraceContextBuilder.EMPTY;
        traceContext.getClass();
        ActivityTracer tracer1 = this.tracer;
        tracer1.beginLifecycle("onSaveInstanceState", traceContext);
        StopSpans stopSpans1 = new StopSpans(tracer1);
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            try {
                ActivityTracer spanTracer = stopSpans1.tracer;
                spanTracer.endLifecycle();
                spanTracer.detachTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        ActivityTracer spanTracer = stopSpans1.tracer;
        spanTracer.endLifecycle();
        spanTracer.detachTrace();
    }

    @Override
    protected final void onStart() {
        ActivityTracer tracer1 = this.tracer;
        if (tracer1.clearTrace) {
            tracer1.currentTrace = null;
            tracer1.clearTrace = false;
        }
        // Same order as onResume: clearTrace check, prepareLifecycle, then a section tagged
        // ACTIVITY_START.
        tracer1.prepareLifecycle();
        LifecycleEvent localTraceEventType1 = LifecycleEvent.ACTIVITY_START;
        TraceContext defaultContext = TraceKeys.defaultContext;
        TraceContext traceContext = TraceContextBuilder.EMPTY;
        TraceContextBuilder builder1 = new TraceContextBuilder(traceContext, new AttributeMap());
        builder1.put(TraceKeys.eventType, localTraceEventType1);
        tracer1.beginLifecycle("onStart", builder1.build());
        ResumeSpans resumeSpans1 = new ResumeSpans(tracer1);
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                resumeSpans1.tracer.endLifecycle();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        resumeSpans1.tracer.endLifecycle();
    }

    @Override
    protected final void onStop() {
        ActivityTracer tracer1 = this.tracer;
        ContextElement localTraceContextElement1 = tracer1.pendingTrace;
        // Same pendingTrace promotion as onPause. The section is tagged ACTIVITY_STOP, and
        // currentTrace survives the detach.
        if (localTraceContextElement1 != null) {
            tracer1.currentTrace = localTraceContextElement1;
            tracer1.pendingTrace = null;
        }
        LifecycleEvent localTraceEventType1 = LifecycleEvent.ACTIVITY_STOP;
        TraceContext defaultContext = TraceKeys.defaultContext;
        TraceContext emptyContext = TraceContextBuilder.EMPTY;
        TraceContextBuilder builder1 = new TraceContextBuilder(emptyContext, new AttributeMap());
        builder1.put(TraceKeys.eventType, localTraceEventType1);
        tracer1.beginLifecycle("onStop", builder1.build());
        StopSpans stopSpans1 = new StopSpans(tracer1);
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                ActivityTracer spanTracer = stopSpans1.tracer;
                spanTracer.endLifecycle();
                spanTracer.detachTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        ActivityTracer spanTracer = stopSpans1.tracer;
        spanTracer.endLifecycle();
        spanTracer.detachTrace();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        ActivityTracer tracer1 = this.tracer;
        // Same prepareEvent-then-span wrapping. The navigation result is returned after the span
        // closes.
        tracer1.prepareEvent();
        TraceScope localTraceScope1 = tracer1.beginSpan("onSupportNavigateUp", null);
        boolean navigated;
        try {
            navigated = super.onSupportNavigateUp();
        } catch (Throwable e) {
            try {
                localTraceScope1.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        localTraceScope1.close();
        return navigated;
    }

    @Override
    public final void onUserInteraction() {
        ActivityTracer tracer1 = this.tracer;
        // Runs on every user interaction, so each one opens and closes its own named span.
        tracer1.prepareEvent();
        TraceScope localTraceScope1 = tracer1.beginSpan("onUserInteraction", null);
        try {
            super.onUserInteraction();
        } catch (Throwable e) {
            try {
                localTraceScope1.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        localTraceScope1.close();
    }

    /**
     * Null until createPeer succeeds inside onCreate. This class never reassigns it after that.
     */
    private SplashPeer peer;

    /**
     * True only while onCreate is between setting it and its normal-path reset.
     */
    private boolean inOnCreate;

    /**
     * Returns at once when peer is already set. Otherwise it requires inOnCreate, and it rejects a
     * destroyed activity unless it is finishing: destroyed true with isFinishing() false throws,
     * while destroyed true with isFinishing() true proceeds.
     */
    public final void createPeer() {
        if (this.peer == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (this.destroyed && !this.isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // Injection runs first under its own span, and the peer is looked up only after inject
            // returns.
            TraceSpan componentSpan = Tracing.beginSpan(5, "CreateComponent", TraceContextBuilder.EMPTY, true);
            try {
                this.componentManager().inject();
            } catch (Throwable e) {
                try {
                    componentSpan.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            componentSpan.close();
            TraceSpan peerSpan = Tracing.beginSpan(6, "CreatePeer", TraceContextBuilder.EMPTY, true);
            try {
                // If the lookup throws, peer stays null and the span is still closed before the
                // exception propagates.
                this.peer = ((PeerComponent) ComponentLookup.lookup(this, PeerComponent.class)).splashPeer();
            } catch (Throwable e) {
                try {
                    peerSpan.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            peerSpan.close();
        }
    }

    /**
     * Written only by onDestroy and read by createPeer.
     */
    private boolean destroyed;

    @Override
    public final void startActivity(Intent intent) {
        Context app = this.getApplicationContext().getApplicationContext();
        String intentPackage = intent.getPackage();
        // Only an intent whose explicit package equals the app's package is tagged by
        // IntentTracker.attach. Intents with no package, including those addressed only by a
        // component, pass through untagged.
        if (intentPackage != null && intent.getPackage().equals(app.getPackageName())) {
            IntentTracker.attach(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        Context app = this.getApplicationContext().getApplicationContext();
        String intentPackage = intent.getPackage();
        // Same package check as the one-argument overload. The options bundle is forwarded
        // unchanged.
        if (intentPackage != null && intent.getPackage().equals(app.getPackageName()))
            IntentTracker.attach(intent);
        super.startActivity(intent, options);
    }
}
