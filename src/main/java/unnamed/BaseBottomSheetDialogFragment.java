/*
 * Base bottom-sheet dialog fragment that builds a Material BottomSheetDialog, wraps content from
 * its PanelDelegate in a FrameLayout, and keeps the sheet's width, height limits and window-inset
 * handling in step with the screen. onCreate has to run first: it restores saved settings and
 * callbacks and creates the factory that onCreateDialog, onCreateView and onConfigurationChanged
 * read. onCreateDialog stores the dialog that later configuration changes resize, and
 * onDestroyView clears it. Several paths read the same kind of config flag through
 * experimentConfig, and one flag switches between two ways of handling insets.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collections;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Width cap in dp for wide screens; 0 or less means no cap. It is saved to and restored from
     * the instance-state bundle.
     */
    public int largeFormWidthDp;
    public View headerView;
    public View titleView;
    public View contentView;
    /**
     * Set by onCreateDialog only when a factory exists and cleared in onDestroyView.
     * onConfigurationChanged resizes it only when it is a BottomSheetDialog.
     */
    public Dialog dialog;
    /**
     * The FrameLayout returned from onCreateView. TouchOutsideListener posts dismissal onto it
     * when it is non-null and calls dismiss at once otherwise.
     */
    public ViewGroup container;
    protected RelativeLayout rootLayout;
    /**
     * Created in onCreate when still null. Paths that reach its host cast it to
     * SheetContentFactory, so it must be that type when they run.
     */
    public PanelDelegate contentFactory;
    public ExperimentFlags experimentConfig;
    /**
     * SheetLifecycleCallback entries, notified in list order on create, cancel and destroy. Across
     * recreation they pass through PendingListenersViewModel rather than the bundle.
     */
    public final List callbacks = new ArrayList<>();
    boolean expanded = false;
    public boolean peekHeightEnabled = false;
    /**
     * Read only when the dialog is built in onCreateDialog, and saved across recreation.
     */
    public boolean shouldSkipCollapsed = false;
    /**
     * Its ordinal picks the orientation rule used in onConfigurationChanged.
     */
    public RotateDismissMode dismissOnRotateMode = RotateDismissMode.DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN;

    /**
     * Returns the view's grandparent only if it is a CoordinatorLayout. A null view, a parent that
     * is not a View, or any other grandparent gives null.
     */
    static View findCoordinatorParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                if (parentView.getParent() instanceof CoordinatorLayout) {
                    return (View) parentView.getParent();
                }
            }
        }
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity requireActivity = requireActivity();
        PanelDelegate panelDelegate = this.contentFactory;
        // Without a factory, a plain dialog with this fragment's theme is returned at once.
        // this.dialog stays unset, and no show listener, skip-collapsed setting or width cap is
        // applied.
        if (panelDelegate == null) {
            return new BottomSheetDialog(requireContext(), getTheme());
        }
        // Theme, navigation colour and inset hooks come from the factory's host fragment and its
        // activity, not from this fragment.
        BaseBottomSheetDialogFragment host = ((SheetContentFactory) panelDelegate).host;
        FragmentActivity hostActivity = host.requireActivity();
        int navigationBarColor = hostActivity.getWindow().getNavigationBarColor();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(hostActivity, 2132084703);
        Window window = bottomSheetDialog.getWindow();
        insets: {
            if (window != null) {
                // Below API 29 the new dialog window copies the host activity's navigation bar
                // colour.
                if (Build.VERSION.SDK_INT < 29) {
                    window.setNavigationBarColor(navigationBarColor);
                }
                ExperimentFlags experimentSettings = host.experimentConfig;
                if (experimentSettings != null) {
                    if (experimentSettings.counter + 126 >= 0) {
                        boolean enabled = FlagDefaults.instance.enabled;
                    }
                    boolean enabled = FlagDefaults.instance.enabled;
                    ConfigSource configSource = experimentSettings.configSource;
                    if (configSource != null) {
                        FlagMap featureFlags = configSource.getConfig().flags;
                        if (featureFlags == null) {
                            featureFlags = FlagMap.DEFAULT_INSTANCE;
                        }
                        // Flag 45744701 switches the sheet to the alternate insets handling.
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values)
                                .get(45744701L);
                        // With the flag on, the decor-view hooks below are skipped, and insets go
                        // to the listener that onCreateView sets on the FrameLayout.
                        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                            break insets;
                        }
                    }
                }
                // On API 30 and up, the content view's bottom margin at setup is passed to the IME
                // animation callback, together with that view and its margin params, and the same
                // params go to the insets listener.
                if (Build.VERSION.SDK_INT >= 30) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        View findViewById = decorView.findViewById(android.R.id.content);
                        if (findViewById != null) {
                            ViewGroup.MarginLayoutParams marginLayoutParams =
                                    (ViewGroup.MarginLayoutParams) findViewById.getLayoutParams();
                            // Needs a decor view, a content view and margin params; if any is
                            // missing, no inset hooks are installed.
                            if (marginLayoutParams != null) {
                                int bottomMargin = marginLayoutParams.bottomMargin;
                                decorView.setWindowInsetsAnimationCallback(new ImeAnimationCallback(
                                        host, bottomMargin, findViewById, decorView, marginLayoutParams));
                                decorView.setOnApplyWindowInsetsListener(
                                        new BottomInsetsListener2(host, marginLayoutParams, findViewById));
                            }
                        }
                    }
                }
            }
        }
        this.dialog = bottomSheetDialog;
        // The show listener gets this fragment's activity, which it checks before attaching the
        // factory.
        bottomSheetDialog.setOnShowListener(new SheetShowListener(this, requireActivity));
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.getBehavior();
        bottomSheetBehavior.setSkipCollapsed(this.shouldSkipCollapsed);
        // Width is applied before the dialog is shown; onConfigurationChanged recomputes it after
        // a rotation.
        applyBehaviorWidth(bottomSheetBehavior, requireActivity);
        return bottomSheetDialog;
    }

    protected Context getHostContext() {
        return requireActivity();
    }

    protected int getSheetStyle() {
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // When a factory exists, the parent of the host's root view gets a transparent background.
        PanelDelegate panelDelegate = this.contentFactory;
        if (panelDelegate != null) {
            View view = ((SheetContentFactory) panelDelegate).host.getView();
            if (true != view instanceof View) {
                view = null;
            }
            if (view != null && view.getParent() instanceof View) {
                ViewParent parent = view.getParent();
                ((View) parent).setBackgroundResource(android.R.color.transparent);
            }
        }
        ExperimentFlags experimentSettings = this.experimentConfig;
        if (experimentSettings != null) {
            if (experimentSettings.counter + 96 >= 0) {
                boolean enabled = FlagDefaults.instance.enabled;
            }
            boolean enabled = FlagDefaults.instance.enabled;
            ConfigSource configSource = experimentSettings.configSource;
            if (configSource != null) {
                FlagMap featureFlags = configSource.getConfig().flags;
                if (featureFlags == null) {
                    featureFlags = FlagMap.DEFAULT_INSTANCE;
                }
                // Flag 45701236 sets an accessibility pane title on the sheet.
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values)
                        .get(45701236L);
                // Needs the flag on and a created view, because requireView throws when there is
                // none.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value
                        && getView() != null) {
                    View requireView = requireView();
                    ViewParent parent = requireView.getParent();
                    if (parent instanceof View) {
                        ((View) parent).setImportantForAccessibility(2);
                    }
                    String string = getString(2132017344);
                    ViewCompat.setAccessibilityPaneTitle(requireView, string);
                    Context activity = getActivity();
                    if (activity != null) {
                        int i = AccessibilityUtils.classInit;
                        // The dismiss action is rerouted only while touch exploration is enabled.
                        if (((AccessibilityManager) activity.getSystemService("accessibility"))
                                .isTouchExplorationEnabled()) {
                            // Replaces the dismiss action with one that runs TouchOutsideListener
                            // (androidx's replaceAccessibilityAction).
                            TouchOutsideListener touchOutsideListener = new TouchOutsideListener(this);
                            ViewCompat.replaceAccessibilityAction(requireView,
                                    AccessibilityActionCompat.ACTION_DISMISS, null, touchOutsideListener);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        List list = this.callbacks;
        // Size is read once, so callbacks added during the loop are not called this time.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((SheetLifecycleCallback) list.get(i)).onCancel();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ExperimentFlags experimentSettings = this.experimentConfig;
        if (experimentSettings != null) {
            if (experimentSettings.counter + 76 >= 0) {
                boolean enabled = FlagDefaults.instance.enabled;
            }
            boolean enabled = FlagDefaults.instance.enabled;
            ConfigSource configSource = experimentSettings.configSource;
            if (configSource != null) {
                FlagMap featureFlags = configSource.getConfig().flags;
                if (featureFlags == null) {
                    featureFlags = FlagMap.DEFAULT_INSTANCE;
                }
                // Flag 45650321 leaves configuration changes unhandled.
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values)
                        .get(45650321L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    return;
                }
            }
        }
        boolean shouldDismiss;
        // Ordinal 1 dismisses on portrait (orientation 1), 2 on landscape (orientation 2), and 3
        // on any change; other ordinals never dismiss. E.g. ordinal 2 and a rotation to landscape
        // dismisses the sheet.
        int ordinal = this.dismissOnRotateMode.ordinal();
        if (ordinal == 1) {
            shouldDismiss = configuration.orientation == 1;
        } else if (ordinal == 2) {
            shouldDismiss = configuration.orientation == 2;
        } else {
            shouldDismiss = ordinal == 3;
        }
        if (shouldDismiss) {
            // Returns right after dismiss(), so no margin, width or height update runs.
            dismiss();
            return;
        }
        // Without a factory, nothing is resized after the change.
        PanelDelegate panelDelegate = this.contentFactory;
        if (panelDelegate != null) {
            SheetContentFactory sheetContentFactory = (SheetContentFactory) panelDelegate;
            BaseBottomSheetDialogFragment host = sheetContentFactory.host;
            FragmentActivity hostActivity = host.requireActivity();
            ExperimentFlags hostSettings = host.experimentConfig;
            Dialog sheetDialog = null;
            if (hostSettings != null) {
                if (hostSettings.counter + 126 >= 0) {
                    boolean enabled = FlagDefaults.instance.enabled;
                }
                boolean enabled = FlagDefaults.instance.enabled;
                ConfigSource configSource = hostSettings.configSource;
                if (configSource != null) {
                    FlagMap featureFlags = configSource.getConfig().flags;
                    if (featureFlags == null) {
                        featureFlags = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values)
                            .get(45744701L);
                    // With the alternate-insets flag on, only the width is recomputed before
                    // returning; margins and height limits stay as they were.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        Dialog hostDialog = host.dialog;
                        if (true == hostDialog instanceof BottomSheetDialog) {
                            sheetDialog = hostDialog;
                        }
                        if (sheetDialog != null) {
                            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) sheetDialog;
                            host.applyBehaviorWidth(bottomSheetDialog.getBehavior(), hostActivity);
                        }
                        return;
                    }
                }
            }
            SheetMarginCallback marginState = sheetContentFactory.marginCallback;
            if (marginState != null) {
                // The stored margin range and the content view's bottom margin are reset to 0 so
                // insets from before the change do not carry over. The margin is touched only when
                // the view has layout params.
                marginState.maxMargin = 0;
                MarginOffset marginUpdate = new MarginOffset(0);
                View view = marginState.view;
                if (view.getLayoutParams() != null) {
                    LayoutParamsUtils.animate(view, new ViewProperty(ViewGroup.MarginLayoutParams.class, view),
                            marginUpdate, ViewGroup.MarginLayoutParams.class);
                }
            }
            Dialog hostDialog = host.dialog;
            if (true == hostDialog instanceof BottomSheetDialog) {
                sheetDialog = hostDialog;
            }
            if (sheetDialog != null) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) sheetDialog;
                BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.getBehavior();
                // -1 is BottomSheetBehavior's no-limit value, so any max height from the old
                // orientation is removed before the width is recomputed.
                bottomSheetBehavior.setMaxHeight(-1);
                host.applyBehaviorWidth(bottomSheetBehavior, hostActivity);
            }
            PeekHeightListener heightLimits = sheetContentFactory.layoutListener;
            if (heightLimits != null) {
                int i = SheetConstants.classInit;
                double heightPixels = hostActivity.getResources().getDisplayMetrics().heightPixels;
                int peekHeight = host.getPeekHeight(hostActivity);
                // peekHeight becomes 60% of the new screen height and expandedHeight becomes
                // getPeekHeight's result, e.g. 2400 px with a 96 px offset gives 1440 and 2304.
                heightLimits.peekHeight = (int) (heightPixels * 0.6);
                heightLimits.expandedHeight = peekHeight;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on recreation: the three saved settings come back, and callbacks parked by
        // onSaveInstanceState return to the list. The set is then cleared so they are not added
        // twice; since it is a HashSet, they may come back in a different order.
        if (bundle != null) {
            this.peekHeightEnabled = bundle.getBoolean("BaseBottomSheetDialogFragment.peekHeightEnabled");
            this.shouldSkipCollapsed = bundle.getBoolean("BaseBottomSheetDialogFragment.shouldSkipCollapsed");
            this.largeFormWidthDp = bundle.getInt("BaseBottomSheetDialogFragment.largeFormWidthDp");
            PendingListenersViewModel pendingListenersViewModel = new ViewModelProvider(this).get(PendingListenersViewModel.class);
            List list = this.callbacks;
            HashSet pendingListeners = pendingListenersViewModel.pendingListeners;
            list.addAll(pendingListeners);
            pendingListeners.clear();
        }
        // Created after the restore so it exists before the dialog and view are built. A factory
        // set beforehand is kept.
        if (this.contentFactory == null) {
            this.contentFactory = new SheetContentFactory(this);
        }
        List list2 = this.callbacks;
        // Restored callbacks also receive onCreate, after the factory exists.
        int size = list2.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((SheetLifecycleCallback) list2.get(i2)).onCreate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity requireActivity = requireActivity();
        // An absent optional leaves the field null. A present content view gets an id from
        // View.generateViewId.
        View view = (View) getContentView().orElse(null);
        this.contentView = view;
        if (view != null) {
            view.setId(View.generateViewId());
        }
        this.titleView = (View) getTitleView().orElse(null);
        this.headerView = (View) getHeaderView().orElse(null);
        FrameLayout frameLayout = new FrameLayout(requireActivity);
        ExperimentFlags experimentSettings = this.experimentConfig;
        insets: {
            if (experimentSettings != null) {
                if (experimentSettings.counter + 126 >= 0) {
                    boolean enabled = FlagDefaults.instance.enabled;
                }
                boolean enabled = FlagDefaults.instance.enabled;
                ConfigSource configSource = experimentSettings.configSource;
                if (configSource != null) {
                    FlagMap featureFlags = configSource.getConfig().flags;
                    if (featureFlags == null) {
                        featureFlags = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values)
                            .get(45744701L);
                    // Flag on: insets go to a BottomSheetInsetsListener tied to the factory, or to
                    // no listener when there is none. Flag off: they go to a BottomInsetsListener.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        PanelDelegate panelDelegate = this.contentFactory;
                        if (panelDelegate != null) {
                            BottomSheetInsetsListener contentInsetsListener =
                                    new BottomSheetInsetsListener((SheetContentFactory) panelDelegate);
                            ViewCompat.setOnApplyWindowInsetsListener(frameLayout, contentInsetsListener);
                        }
                        break insets;
                    }
                }
            }
            ViewCompat.setOnApplyWindowInsetsListener(frameLayout, new BottomInsetsListener());
        }
        PanelDelegate panelDelegate = this.contentFactory;
        if (panelDelegate != null) {
            // Without a factory, the frame gets no child here.
            frameLayout.addView(panelDelegate.createContent(requireActivity));
        }
        Optional optional = getOverlayView();
        LayoutConsumer layoutConsumer = new LayoutConsumer(frameLayout);
        if (true == optional.isPresent()) {
            optional.get();
            layoutConsumer.layout.getContext();
        }
        this.container = frameLayout;
        return frameLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        List list = this.callbacks;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((SheetLifecycleCallback) list.get(i)).onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachSheet, which SheetShowListener calls when the dialog appears.
        PanelDelegate panelDelegate = this.contentFactory;
        if (panelDelegate != null) {
            panelDelegate.detachSheet();
        }
        // Views and the dialog are dropped so they do not outlive the destroyed view;
        // onConfigurationChanged then finds no dialog to resize.
        this.rootLayout = null;
        this.dialog = null;
        this.container = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ExperimentFlags experimentSettings = this.experimentConfig;
        if (experimentSettings != null) {
            if (experimentSettings.counter + 126 >= 0) {
                boolean enabled = FlagDefaults.instance.enabled;
            }
            boolean enabled = FlagDefaults.instance.enabled;
            ConfigSource configSource = experimentSettings.configSource;
            if (configSource != null) {
                FlagMap featureFlags = configSource.getConfig().flags;
                if (featureFlags == null) {
                    featureFlags = FlagMap.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values)
                        .get(45744701L);
                // With the flag on, pausing hides the soft keyboard when a view in the dialog
                // window has focus. A null dialog, window, focus or manager skips this.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View currentFocus = window.getCurrentFocus();
                            if (currentFocus != null) {
                                InputMethodManager inputMethodManager = (InputMethodManager) requireContext()
                                        .getSystemService("input_method");
                                if (inputMethodManager != null) {
                                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("BaseBottomSheetDialogFragment.peekHeightEnabled", this.peekHeightEnabled);
        bundle.putBoolean("BaseBottomSheetDialogFragment.shouldSkipCollapsed", this.shouldSkipCollapsed);
        bundle.putInt("BaseBottomSheetDialogFragment.largeFormWidthDp", this.largeFormWidthDp);
        // Callbacks are not written to the bundle. They are parked in the fragment-scoped
        // ViewModel, which survives configuration recreation but not process death, and onCreate
        // reads them back.
        new ViewModelProvider(this).get(PendingListenersViewModel.class)
                .pendingListeners.addAll(this.callbacks);
    }

    /**
     * Screen height minus a top offset. The offset is a fixed dimension by default, or, with the
     * flag on, the measured top inset when root insets exist. E.g. 2400 px minus 96 px gives 2304.
     */
    final int getPeekHeight(Activity activity) {
        int i = SheetConstants.classInit;
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
        int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131165428);
        ExperimentFlags experimentSettings = this.experimentConfig;
        if (experimentSettings != null) {
            if (experimentSettings.counter + 126 >= 0) {
                boolean enabled = FlagDefaults.instance.enabled;
            }
            boolean enabled = FlagDefaults.instance.enabled;
            ConfigSource configSource = experimentSettings.configSource;
            if (configSource != null) {
                FlagMap featureFlags = configSource.getConfig().flags;
                if (featureFlags == null) {
                    featureFlags = FlagMap.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(featureFlags.values)
                        .get(45744701L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    // Uses the measured system-bar inset instead of the fixed dimension.
                    View decorView = activity.getWindow().getDecorView();
                    // Null root insets, such as before the decor view is attached, keep the fixed
                    // dimension.
                    WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(decorView);
                    if (rootWindowInsets != null) {
                        dimensionPixelSize = rootWindowInsets.getInsets(519).top;
                    }
                }
            }
        }
        return heightPixels - dimensionPixelSize;
    }

    /**
     * Device width in dp is rounded: 1440 px at density 3.5 gives 411. At 600 dp or wider with a
     * cap set, the max width gets the smaller of the two in px, e.g. 900 dp with cap 640 at density
     * 2 gives 1280. Otherwise, with a factory, it is a fixed dimension at 600 dp or more, else -1;
     * with neither, it is unchanged.
     */
    final void applyBehaviorWidth(BottomSheetBehavior bottomSheetBehavior, Activity activity) {
        int i = SheetConstants.classInit;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        int deviceWidthDp = (int) (widthPixels / displayMetrics.density + 0.5F);
        if (this.largeFormWidthDp > 0 && deviceWidthDp >= 600) {
            DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
            int iMin = Math.min(this.largeFormWidthDp, deviceWidthDp);
            bottomSheetBehavior.setMaxWidth((int) (iMin * displayMetrics2.density + 0.5));
        } else if (this.contentFactory != null) {
            bottomSheetBehavior.setMaxWidth(deviceWidthDp >= 600
                    ? activity.getResources().getDimensionPixelSize(2131165400) : -1);
        }
    }

    /**
     * Subclasses supply the four optional views, and any may be empty. onCreateView reads all
     * four.
     */
    protected abstract Optional getHeaderView();

    protected abstract Optional getOverlayView();

    protected abstract Optional getTitleView();

    protected abstract Optional getContentView();
}
