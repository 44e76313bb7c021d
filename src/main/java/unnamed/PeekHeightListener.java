/*
 * Listener that sizes the host's bottom sheet each time the watched view's height changes. It sets
 * the peek height, max height and a collapsed or expanded state on the dialog's
 * BottomSheetBehavior, then updates the margin callback's maxMargin, and then unregisters the
 * owner's stored listener from the coordinator parent. SheetContentFactory.attachSheet creates it
 * with a peek height of 60% of the display height and an expanded height from the host. It
 * registers the listener on that coordinator parent and requests a layout. The listener reads its
 * own public fields and the owner's isSheetMode and marginCallback on every handled layout.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;

public final class PeekHeightListener implements View.OnLayoutChangeListener {
    /**
     * Upper bound for the sheet height. The value -1 means no cap beyond the container's measured
     * height. The field is public and read on each handled layout, so a change takes effect on the
     * next one.
     */
    public int expandedHeight;
    public int peekHeight;
    private final SheetContentFactory owner;
    /**
     * Height seen at the last handled layout. It starts at 0, so the first layout with a nonzero
     * height is handled and a zero-height layout is not.
     */
    private int lastHeight;

    public PeekHeightListener(SheetContentFactory adapter, int peekHeight,
                              int expandedHeight) {
        this.owner = adapter;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Throws NullPointerException if the view is null.
        view.getClass();
        int currentHeight = bottom - top;
        // Layouts that move the view without changing its height are ignored.
        if (currentHeight != this.lastHeight) {
            this.lastHeight = currentHeight;
            BaseBottomSheetDialogFragment host = this.owner.host;
            Context activityContext = host.getActivity();
            // With no activity nothing is applied, but lastHeight was already updated, so the same
            // height is not retried on later layouts.
            if (activityContext != null) {
                Dialog dialog = host.dialog;
                int peekHeight = this.peekHeight;
                int expandedHeight = this.expandedHeight;
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.getBehavior();
                    bottomSheetBehavior.getClass();
                    // maxExpandedHeight stays 0 when the container is null, so both branches below
                    // set a peek height of 0.
                    int maxExpandedHeight = 0;
                    int expandedHeightClamped = -1;
                    ViewGroup viewGroup = host.container;
                    if (viewGroup != null) {
                        maxExpandedHeight = viewGroup.getMeasuredHeight();
                        // Example: container 1800 and expandedHeight 1200 give max 1200 and
                        // clamped 1200. expandedHeight 2000 gives max 1800 and clamped -1, so the
                        // expanded branch then passes -1 to setMaxHeight.
                        if (expandedHeight != -1) {
                            if (expandedHeight < maxExpandedHeight) {
                                expandedHeightClamped = expandedHeight;
                            }
                            maxExpandedHeight = Math.min(maxExpandedHeight, expandedHeight);
                        }
                    }
                    int accessibilityLevel = AccessibilityUtils.classInit;
                    Object accessibilityManager = activityContext.getSystemService("accessibility");
                    // With accessibility on, the sheet opens fully expanded unless the experiment flag allows peeking
                    boolean expandForAccessibility = false;
                    // With a null experiment config, accessibility is ignored. With a null config
                    // source, the sheet always expands while accessibility is on.
                    if (((AccessibilityManager) accessibilityManager).isEnabled()) {
                        ExperimentFlags config = host.experimentConfig;
                        if (config != null) {
                            if (config.version + 122 >= 0) {
                                boolean gate = FlagDefaults.instance.enabled;
                            }
                            boolean gate = FlagDefaults.instance.enabled;
                            ConfigSource experimentsHost = config.configSource;
                            expandForAccessibility = true;
                            if (experimentsHost != null) {
                                ExperimentConfig settings_config = experimentsHost.getSettings().config;
                                if (settings_config == null) {
                                    settings_config = ExperimentConfig.DEFAULT;
                                }
                                settings_config.getClass();
                                // Only a value under this key whose valueCase is 1 and whose
                                // boolean is true clears the expansion; a missing key leaves it
                                // set.
                                ConfigValue settings_config_value = (ConfigValue) Collections.unmodifiableMap(settings_config.values).get(45735557L);
                                if (settings_config_value != null && settings_config_value.valueCase == 1 && (Boolean) settings_config_value.value) {
                                    expandForAccessibility = false;
                                }
                            }
                        }
                    }
                    // isSheetMode is re-evaluated on every handled layout. A false result sends
                    // the sheet to the expanded branch, the same as accessibility expansion does.
                    boolean isSheetMode = this.owner.isSheetMode();
                    boolean setPeekHeightWithoutScroll = false;

                    if (isSheetMode && !expandForAccessibility) {
                        setPeekHeightWithoutScroll = true;
                    }

                    if (setPeekHeightWithoutScroll) {
                        // Example: peekHeight 1440 and max 1200 give a peek of 1200. Since 1200 is
                        // not above 1440, setMaxHeight is skipped.
                        bottomSheetBehavior.setPeekHeight(Math.min(peekHeight, maxExpandedHeight));
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        // The max height is set only when there is room above the peek height.
                        // Otherwise it keeps its previous value.
                        if (maxExpandedHeight > peekHeight) {
                            bottomSheetBehavior.setMaxHeight(maxExpandedHeight);
                        }
                    } else {
                        // The peek equals the full allowed height, and max height is the clamped
                        // value or -1.
                        bottomSheetBehavior.setPeekHeight(maxExpandedHeight);
                        bottomSheetBehavior.setMaxHeight(expandedHeightClamped);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                SheetMarginCallback callback = this.owner.marginCallback;
                // The margin is updated only in sheet mode and only once attachSheet has created
                // the callback.
                if (callback != null && this.owner.isSheetMode()) {
                    int sheetPeekHeight = this.peekHeight;
                    int sheetExpandedHeight = this.expandedHeight;
                    View view1 = callback.view;
                    ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = null;

                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }

                    if (marginLayoutParams != null) {
                        int measuredHeight = view1.getMeasuredHeight();
                        // Margin equals the part of the view, up to expandedHeight, that lies
                        // beyond the peek, floored at 0. Example: measured 1000, bottom margin 0,
                        // expanded 1200, peek 600 gives min(1000, 1200) - 600 = 400.
                        int max = Math.max(0, Math.min((measuredHeight
                                + marginLayoutParams.bottomMargin), sheetExpandedHeight) - sheetPeekHeight);
                        // onSlide scales from this stored maxMargin. The animate call is made only
                        // when the value changes.
                        if (max != callback.maxMargin) {
                            callback.maxMargin = max;
                            MarginOffset marginOffset = new MarginOffset(max);

                            if (view1.getLayoutParams() != null) {
                                LayoutParamsUtils.animate(view1, new ViewProperty(ViewGroup.MarginLayoutParams.class, view1), marginOffset, ViewGroup.MarginLayoutParams.class);
                            }
                        }
                    }
                }

                // When the owner's stored listener is this instance, it stops receiving layouts
                // after one handled height change.
                View findCoordinatorParent = BaseBottomSheetDialogFragment.findCoordinatorParent(host.container);
                PeekHeightListener layoutChangeListener = this.owner.layoutListener;
                if (!(layoutChangeListener == null || findCoordinatorParent == null)) {
                    findCoordinatorParent.removeOnLayoutChangeListener(layoutChangeListener);
                }
            }
        }
    }
}
