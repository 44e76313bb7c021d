/*
 * Dialog fragment that calls the injector found through its context's component once its activity
 * is created. The injector must set pendingCount and listenerRegistry, and the layout's positive
 * and cancel buttons use the public click listeners. While started, the fragment sits in the
 * registry's listener list: it is added in onStart and removed in onStop, both only on the main
 * thread. The pending counter goes up on each activity creation and goes down on cancel, never
 * below zero.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

public final class InjectedDialog extends BaseDialogFragment implements VoiceResultSource {
	public static final String TAG;
	public PendingCounter pendingCount;
	public ListenerRegistry listenerRegistry;
	public View.OnClickListener negativeListener;
	public View.OnClickListener positiveListener;

	static {
		TAG = "kcn";
	}

	@Override
	public final void onFinished() {
		super.dismissInternal(true, false, false);
	}

	@Override
	public final void onCancelled() {
		PendingCounter pending = pendingCount;
		int count = pending.count;
		// The counter is decremented only when it is positive, so an extra cancel leaves it at 0.
		if (count > 0) {
			pending.count = count - 1;
		}
		super.dismissInternal(false, false, false);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((DialogInjector) DialogInjector.class.cast(ComponentLookup.getComponent(ContextComponents.fromContext(getContext())))).inject(this);
		// This runs after inject, which must have set pendingCount; otherwise it throws
		// NullPointerException.
		pendingCount.count = pendingCount.count + 1;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View dialogView = inflater.inflate(2131624359, container, false);

		UnpluggedButton positiveButton = (UnpluggedButton) dialogView.findViewById(2131428445);
		UnpluggedButton cancelButton = (UnpluggedButton) dialogView.findViewById(2131428444);

		// The listeners are read when the view is created, so they must be set before then; a
		// later change does not reach the buttons.
		positiveButton.setOnClickListener(positiveListener);
		cancelButton.setOnClickListener(negativeListener);
		setCancelable(true);

		if (dialog != null) {
			dialog.setCancelable(true);
		}
		return dialogView;
	}

	@Override
	public final void onStart() {
		super.onStart();

		ListenerRegistry registry = listenerRegistry;
		// Registry changes are allowed only on the main thread; any other thread gets
		// IllegalStateException.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			registry.listeners.add(this);

			if (dialog.getWindow() != null) {
				int width = getResources().getDimensionPixelSize(2131167567);
				// -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, giving a fixed-width dialog
				// centered in its window.
				dialog.getWindow().setLayout(width, -2);
				dialog.getWindow().setGravity(17);
			}
		}
		else {
			throw new IllegalStateException("Not in application's main thread");
		}
	}

	@Override
	public final void onStop() {
		super.onStop();

		ListenerRegistry registry = listenerRegistry;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// This removal pairs with the add in onStart, so a stopped dialog does not stay in the
			// registry.
			registry.listeners.remove(this);
		}
		else {
			throw new IllegalStateException("Not in application's main thread");
		}
	}
}
