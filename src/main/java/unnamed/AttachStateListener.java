/*
 * Ties inset tracking to a view's window attachment. On attach it reads an experiment flag,
 * observes the view's insets with the negated flag value, subscribes a BottomPaddingConsumer and
 * stores the observer as the owner's insets subscription. On detach it disposes that subscription,
 * clears the field and resets both the sticky header container and the view to zero padding, so no
 * inset padding remains while the view is detached.
 */
package unnamed;

import android.view.View;

import java.util.Collections;

import java.util.concurrent.atomic.AtomicReference;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    final View view;
    final PanelController owner;

    public AttachStateListener(PanelController owner, View view) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        PanelController owner = this.owner;
        ExperimentFlags flags = owner.layoutFlags;
        // Reads the cached flag state; the value itself is not used.
        if (flags.counter + 297 >= 0) {
            boolean unused = FlagState.instance.enabled;
        }
        boolean unused = FlagState.instance.enabled;
        ConfigSource configSource = flags.configSource;
        boolean z;
        if (configSource != null) {
            ExperimentValues experimentValues = configSource.config().experimentValues;
            if (experimentValues == null) {
                experimentValues = ExperimentValues.DEFAULT_INSTANCE;
            }
            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(experimentValues.values).get(Long.valueOf(45739723));
            if (value != null) {
                z = value.valueCase == 1 ? ((Boolean) value.value).booleanValue() : false;
            } else {
                // A missing config source or a missing flag entry counts as true, while an entry
                // of another value case counts as false; so !z below is true only when the entry
                // exists and is either false or of another case.
                z = true;
            }
        } else {
            z = true;
        }
        View target = this.view;
        Source source = ViewInsets.observe(target, !z);
        Scheduler2 bottomPaddingConsumer = new BottomPaddingConsumer(this, target);
        ThrowableConsumer errorHandler = RxFunctions.errorConsumer;
        CompletionAction completionAction = RxFunctions.emptyAction;
        DisposableRef observer = new DisposableRef(bottomPaddingConsumer, errorHandler, completionAction);
        // Only a NullPointerException may leave subscribe; any other failure is reported and wrapped in one.
        try {
            SubscribeHook subscribeHook = ErrorHooks.subscribeHook;
            source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ErrorReporter.throwIfFatal(th);
            ErrorHooks.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // The subscription is stored only after subscribe returns, so if subscribe throws, the
        // owner keeps its previous value.
        owner.insetsSubscription = observer;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.owner.insetsSubscription != null) {
            // Disposing before the field is nulled stops further inset updates from reaching the
            // BottomPaddingConsumer.
            RxDisposableHelper.b((AtomicReference) this.owner.insetsSubscription);
        }
        this.owner.insetsSubscription = null;
        if (this.owner.stickyHeaderContainer != null) {
            this.owner.stickyHeaderContainer.setPadding(0, 0, 0, 0);
        }
        this.view.setPadding(0, 0, 0, 0);
    }
}
