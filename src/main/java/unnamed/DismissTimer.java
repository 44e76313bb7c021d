/*
 * Controls when a fragment's dialog may be cancelled by touching outside it. dismissOnTouchOutside
 * allows this at once. startTimeout forbids it, then schedules a CancelOnTouchTask on the owner's
 * scheduler so it is allowed again after the configured delay. The scheduled observer is recorded
 * in the owner's pendingDismiss reference.
 */
package unnamed;

import android.app.Dialog;

import java.util.concurrent.TimeUnit;

final class DismissTimer implements DismissCallbacks {

   final BaseDialogFragment fragment;

   final ConfigMessage timeoutSource;

   final ElementsDialogManager owner;

   public DismissTimer(ElementsDialogManager owner, BaseDialogFragment fragment, ConfigMessage timeoutSource) {
      this.fragment = fragment;
      this.timeoutSource = timeoutSource;
      this.owner = owner;
   }

   @Override
   public final void dismissOnTouchOutside() {
      Dialog dialog = this.fragment.dialog;
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(true);
      }
   }

   @Override
   public final void startTimeout() {
      BaseDialogFragment fragment = this.fragment;
      Dialog dialog = fragment.dialog;
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(false);
      }

      ElementsDialogManager owner = this.owner;
      // The value is read as a delay in milliseconds; 3000 means 3 seconds. It is the message's
      // one int field (d, field 6).
      long timeout = this.timeoutSource.d;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // These getClass calls throw NullPointerException early if the unit or the owner's scheduler
      // is null.
      unit.getClass();
      HostContext scheduler = owner.scheduler;
      scheduler.getClass();
      DelayedCompletable timer = new DelayedCompletable(timeout, unit, scheduler);

      Function3 assemblyHook = RxHooks.onTimerAssembly;
      CancelOnTouchTask cancelTask = new CancelOnTouchTask(fragment);
      ActionObserver actionObserver = new ActionObserver(cancelTask);
      DelayDisposable observer;
      try {
         SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
         observer = new DelayDisposable(actionObserver);
         DisposableRefs.attach(actionObserver, observer);
         // The observer is linked to the action observer before scheduling, then given the handle
         // that scheduleDelayed returns.
         DisposableRefs.setTarget(observer, timer.scheduler.scheduleDelayed(observer, timer.delay, timer.unit));
      } catch (NullPointerException nullPointerException) {
         // A NullPointerException passes through unchanged. Any other failure goes through
         // rethrowIfFatal, is reported to RxHooks.onError and is rethrown as the cause of a new
         // NullPointerException.
         throw nullPointerException;
      } catch (Throwable throwable) {
         ErrorReporter.rethrowIfFatal(throwable);
         RxHooks.onError(throwable);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
         wrapped.initCause(throwable);
         throw wrapped;
      }
      DisposableRefs.replace(owner.pendingDismiss.ref, actionObserver);
   }
}
