/*
 * Builds the layout for the host fragment's bottom sheet and manages the listeners that size it.
 * createContent stacks a handle strip or icon, the content view, the header view, a title bar, or
 * a progress spinner into a ReverseOrderLayout with rounded, clipped corners. When the config
 * value under key 45744701 is true, attachSheet registers a BottomSheetLayoutListener on the
 * coordinator parent. Otherwise it registers a PeekHeightListener there. attachSheet also adds a
 * SheetMarginCallback to the dialog's behavior. detachSheet removes the flag-path registrations.
 * isSheetMode, also read by PeekHeightListener, combines peekHeightEnabled, forceHidden and screen
 * height. The listener fields let a repeated attach remove the previous registrations.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class SheetContentFactory implements PanelDelegate {
    public boolean sheetAllowed;
    /**
     * Listener from the flag path of attachSheet. It is kept so that the next attach or detach can
     * remove it from both the behavior and the anchor view.
     */
    public BottomSheetLayoutListener attachedListener;
    /**
     * Listener from the non-flag path. PeekHeightListener reads it back to unregister from the
     * coordinator parent.
     */
    public PeekHeightListener layoutListener;
    /**
     * Sheet height remembered on the flag path. Once positive, later host heights are ignored.
     * Example: 0 becomes 900 on the first attach, and a second attach keeps 900.
     */
    public int savedPeekHeight;
    /**
     * Callback on the dialog behavior. PeekHeightListener sets its maxMargin, and each attach
     * replaces it.
     */
    public SheetMarginCallback marginCallback;
    /**
     * In isSheetMode, when the flag is on and peekHeightEnabled is true, this being true turns
     * sheet mode off.
     */
    public boolean forceHidden;
    public final BaseBottomSheetDialogFragment host;

    public SheetContentFactory(BaseBottomSheetDialogFragment sheetFragment) {
        this.sheetAllowed = true;
        this.host = sheetFragment;
    }

    @Override
    public final ViewGroup createContent(Context context) {
        View iconContainerView;
        int iconContainerMarginBottom;

        // Vertical layout. The first-added strip is drawn last, so it shows on top of the child it
        // overlaps.
        ReverseOrderLayout reverseOrderLayout = new ReverseOrderLayout(context);

        reverseOrderLayout.setOrientation(1);
        reverseOrderLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // One dimension serves as the strip height, its negative bottom margin, the content top
        // margin, the spinner padding and the corner radius.
        int resources = context.getResources().getDimensionPixelSize(2131165425);

        LinearLayout.LayoutParams iconContainerViewLayoutParams;
        BaseBottomSheetDialogFragment sheetFragment = this.host;
        ExperimentFlags experiment = sheetFragment.experimentConfig;
        boolean iconEnabled = false;

        // Without an experiment config or config source, the plain strip is used.
        if (experiment != null) {
            if (experiment.version + 96 >= 0) {
                boolean gate = FlagDefaults.instance.enabled;
            }
            boolean gate = FlagDefaults.instance.enabled;

            ConfigSource experimentSource = experiment.configSource;

            if (experimentSource != null) {
                ExperimentConfig experimentConfig = experimentSource.getSettings().config;

                // Falls back to ExperimentConfig.DEFAULT when the source holds no config, so the
                // lookup below always has a map.
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }

                experimentConfig.getClass();
                // The icon is enabled only when the value has valueCase 1 and a true boolean.
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45701236L);
                iconEnabled = configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value;
            }
        }
        if (iconEnabled) {
            Context hostContext = sheetFragment.getHostContext();
            AppCompatImageView image = new AppCompatImageView(hostContext);
            iconContainerView = image;

            image.setImageResource(2131232754);

            image.setClickable(true);
            image.setContentDescription(sheetFragment.getResources().getString(2132017352));
            String label = sheetFragment.getResources().getString(2132017343);

            DismissTouchListener dismissTouchListener = new DismissTouchListener(this);

            // The click action, with the label, runs DismissTouchListener (androidx's
            // replaceAccessibilityAction).
            ViewCompat.replaceAccessibilityAction(iconContainerView, AccessibilityActionCompat.ACTION_CLICK, label, dismissTouchListener);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, resources);
            layoutParams.gravity = 17;

            iconContainerViewLayoutParams = layoutParams;
            // A bottom margin equal to minus the strip's height lets the next child start at the
            // strip's own top. Example: with 24, the strip is 24px tall and the next child begins
            // 0px below the layout top, overlapped by the strip.
            iconContainerMarginBottom = -resources;
        } else {
            Context hostContext2 = sheetFragment.getHostContext();
            View view2 = new View(hostContext2);
            iconContainerView = view2;

            iconContainerView.setBackgroundResource(2131232754);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, resources);

            iconContainerViewLayoutParams = layoutParams;
            // Same overlap as the icon branch, but this strip spans the full width.
            iconContainerMarginBottom = -resources;
        }

        iconContainerViewLayoutParams.setMargins(0, 0, 0, iconContainerMarginBottom);
        reverseOrderLayout.addView(iconContainerView, 0, iconContainerViewLayoutParams);


        // The top margin equal to the strip height clears the overlapping strip. The negative
        // bottom margin of getSheetStyle() pixels pulls the next child up under the content.
        if (sheetFragment.contentView != null) {
            reverseOrderLayout.addView(sheetFragment.contentView);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
            int marginTop = -sheetFragment.getSheetStyle();
            int marginBottom = resources;
            layoutParams2.setMargins(0, marginBottom, 0, marginTop);
            sheetFragment.contentView.setLayoutParams(layoutParams2);
        }
        // The header gets weight 1, so it takes the height left in the layout.
        if (sheetFragment.headerView != null) {
            reverseOrderLayout.addView(sheetFragment.headerView);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2, 1f);
            ReverseOrderLayout reverseOrderLayout2 = reverseOrderLayout;
            int dimensionPixelSize = reverseOrderLayout2.getContext().getResources().getDimensionPixelSize(2131165423);
            // The top spacing here is getSheetStyle() plus the dimension, which makes up for the
            // content's negative bottom margin. Without content, the strip height is used instead.
            // A RecyclerView gets padding, while other views get margins.
            if (sheetFragment.contentView != null) {
                int paddingTop = sheetFragment.getSheetStyle() + dimensionPixelSize;
                sheetFragment.headerView.setPadding(0, paddingTop, 0, dimensionPixelSize);
            } else {
                int paddingTop = resources + dimensionPixelSize;
                if (sheetFragment.headerView instanceof RecyclerView) {
                    sheetFragment.headerView.setPadding(0, paddingTop, 0, dimensionPixelSize);
                } else {
                    layoutParams3.setMargins(0, paddingTop, 0, dimensionPixelSize);
                }
            }

            sheetFragment.headerView.setLayoutParams(layoutParams3);
        }

        if (sheetFragment.titleView != null) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            FrameLayout.LayoutParams titleViewParent = new FrameLayout.LayoutParams(-1, -2);
            titleViewParent.gravity = 80;
            relativeLayout.setLayoutParams(titleViewParent);
            RelativeLayout.LayoutParams titleViewLayout = new RelativeLayout.LayoutParams(-1, -2);

            View titleView = sheetFragment.titleView;

            if (titleView != null) {
                // A view that still has a parent cannot be added to another ViewGroup, so it is
                // detached first.
                ViewParent parent = titleView.getParent();

                ViewGroup viewGroup = null;

                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }

                if (viewGroup != null) {
                    viewGroup.removeView(titleView);
                }

                titleView.setLayoutParams(titleViewLayout);
                relativeLayout.addView(titleView);
            }

            int bgColor = ThemeColors.resolveColor(context, 2130971071);
            relativeLayout.setBackgroundColor(bgColor);
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            reverseOrderLayout.addView(relativeLayout);
        }

        // Shown only when none of the three views exists. rootLayout is set here so that
        // attachSheet still registers its listeners for this state.
        if (sheetFragment.titleView == null && sheetFragment.contentView == null && sheetFragment.headerView == null) {
            RelativeLayout.LayoutParams spinnerLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            spinnerLayoutParams.addRule(14);
            RelativeLayout progressBarLayout = new RelativeLayout(context);
            View progressBar = new ProgressBar(context);
            progressBarLayout.addView(progressBar, spinnerLayoutParams);
            // Example: with 24, the spinner gets 48px above and 24px below.
            progressBarLayout.setPadding(0, resources << 1, 0, resources);
            sheetFragment.rootLayout = progressBarLayout;
            reverseOrderLayout.addView(progressBarLayout);
        }

        // clipToOutline clips every child, including the strip, to the rounded shape.
        RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(resources);
        reverseOrderLayout.setOutlineProvider(roundedOutlineProvider);
        reverseOrderLayout.setClipToOutline(true);
        int surfaceColor = ThemeColors.resolveColor(context, 2130971071);
        reverseOrderLayout.setBackgroundColor(surfaceColor);

        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165422);

        ReverseOrderLayout reverseOrderLayout1 = reverseOrderLayout;
        int margin = dimensionPixelSize;

        // The layout params always exist here because they were set at creation, so the margins
        // are always passed to animate.
        BoxMargins newMargins = new BoxMargins(margin, margin, margin);

        if (reverseOrderLayout1.getLayoutParams() != null) {
            LayoutParamsUtils.animate(reverseOrderLayout1, new ViewProperty(ViewGroup.MarginLayoutParams.class, reverseOrderLayout1), newMargins, ViewGroup.MarginLayoutParams.class);
        }

        return reverseOrderLayout;
    }

    @Override
    public final void attachSheet(Activity activity) {
        BaseBottomSheetDialogFragment sheetFragment = this.host;
        View view = sheetFragment.headerView;
        // Runs only when a header view or a spinner exists. A sheet with only content or title
        // views gets no listeners.
        if (!(view == null && sheetFragment.rootLayout == null)) {
            int screenDefault = SheetConstants.classInit;
            // Example: 2400px high gives a default peek height of 1440.
            double displayMetricsHeight = activity.getResources().getDisplayMetrics().heightPixels;
            int sheetHeight = sheetFragment.getPeekHeight(activity);
            // Without a coordinator parent, no height listener is added, but the margin callback
            // below is still set up.
            View anchorView = BaseBottomSheetDialogFragment.findCoordinatorParent(sheetFragment.container);
            if (anchorView != null) {
                ExperimentFlags experiment = sheetFragment.experimentConfig;
                int defaultPeekHeight = (int) (displayMetricsHeight * 0.6);
                boolean useBottomSheetListener = false;

                if (experiment != null) {
                    if (experiment.version + 126 >= 0) {
                        boolean gate = FlagDefaults.instance.enabled;
                    }
                    boolean gate = FlagDefaults.instance.enabled;
                    ConfigSource experimentSource = experiment.configSource;
                    if (experimentSource != null) {
                        ExperimentConfig configObj = experimentSource.getSettings().config;

                        if (configObj == null) {
                            configObj = ExperimentConfig.DEFAULT;
                        }

                        configObj.getClass();

                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(configObj.values).get(45744701L);

                        if (configValue != null && (configValue.valueCase == 1) && (Boolean) configValue.value) {
                            useBottomSheetListener = true;
                        }
                    }
                }

                if (useBottomSheetListener) {
                    Dialog startConfigValue = sheetFragment.dialog;
                    if (startConfigValue instanceof BottomSheetDialog) {
                        startConfigValue.getClass();
                        int savedPeekHeight = this.savedPeekHeight;
                        // Keeps the first positive value across attaches.
                        this.savedPeekHeight = savedPeekHeight > 0 ? savedPeekHeight : sheetHeight;
                        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) startConfigValue;
                        BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                        behavior.getClass();
                        // The previous listener is removed from both places before the new one is
                        // added, so repeated attaches leave only one active.
                        BottomSheetLayoutListener previousListener = this.attachedListener;
                        if (previousListener != null) {
                            previousListener.behavior.removeBottomSheetCallback(previousListener);
                            previousListener.anchorView.removeOnLayoutChangeListener(previousListener);
                        }
                        BottomSheetLayoutListener bottomSheetLayoutListener = new BottomSheetLayoutListener(this, anchorView, behavior, defaultPeekHeight, this.savedPeekHeight);
                        this.attachedListener = bottomSheetLayoutListener;
                        // The behaviour keeps the same callback from being registered twice.
                        bottomSheetLayoutListener.behavior.addBottomSheetCallback(bottomSheetLayoutListener);
                        bottomSheetLayoutListener.anchorView.addOnLayoutChangeListener(bottomSheetLayoutListener);
                    }
                } else {
                    // Stored so the listener can unregister itself after it applies heights.
                    PeekHeightListener peekMainBottomSheetListener = new PeekHeightListener(this, defaultPeekHeight, sheetHeight);
                    this.layoutListener = peekMainBottomSheetListener;
                    anchorView.addOnLayoutChangeListener(peekMainBottomSheetListener);
                }
                // Forces a layout pass so that the new listener sees a layout change even when
                // nothing else triggers one.
                anchorView.requestLayout();
            }
            Dialog dialog = sheetFragment.dialog;
            if (!(dialog instanceof BottomSheetDialog)) {
                dialog = null;
            }
            if (dialog != null) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                behavior.getClass();
                // The old callback is removed even when the container is null. In that case no
                // replacement is added and the field keeps the old reference.
                SheetMarginCallback view2 = this.marginCallback;
                if (view2 != null) {
                    behavior.removeBottomSheetCallback(view2);
                }
                ViewGroup container = sheetFragment.container;
                if (container != null) {
                    SheetMarginCallback marginCallback = new SheetMarginCallback(container);
                    this.marginCallback = marginCallback;
                    behavior.addBottomSheetCallback(marginCallback);
                }
            }
        }
    }

    @Override
    public final void detachSheet() {
        BaseBottomSheetDialogFragment sheetFragment = this.host;
        ExperimentFlags experiment = sheetFragment.experimentConfig;
        // Nothing is removed unless key 45744701 is true. PeekHeightListener registrations are not
        // touched here.
        if (experiment != null) {
            if (experiment.version + 126 >= 0) {
                boolean gate = FlagDefaults.instance.enabled;
            }
            boolean gate = FlagDefaults.instance.enabled;
            ConfigSource experimentSource = experiment.configSource;
            if (experimentSource != null) {
                ExperimentConfig experimentConfig = experimentSource.getSettings().config;

                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }

                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45744701L);

                if (configValue != null && (configValue.valueCase == 1) && (Boolean) configValue.value) {
                    Dialog dialog = sheetFragment.dialog;
                    if (!(dialog instanceof BottomSheetDialog)) {
                        dialog = null;
                    }
                    if (dialog != null) {
                        BottomSheetDialog view = (BottomSheetDialog) dialog;
                        BottomSheetBehavior behavior = view.getBehavior();
                        behavior.getClass();
                        SheetMarginCallback marginCallback = this.marginCallback;
                        if (marginCallback != null) {
                            behavior.removeBottomSheetCallback(marginCallback);
                        }
                    }

                    // Cleared even when the dialog is not a BottomSheetDialog, so a later attach
                    // does not try to remove it again.
                    this.marginCallback = null;
                    BottomSheetLayoutListener layoutListener = this.attachedListener;
                    if (layoutListener != null) {
                        layoutListener.behavior.removeBottomSheetCallback(layoutListener);
                        layoutListener.anchorView.removeOnLayoutChangeListener(layoutListener);
                    }

                    this.attachedListener = null;
                }
            }
        }
    }

    public final boolean isSheetMode() {
        boolean sheetMode;
        // Starts from peekHeightEnabled. Only the flag-on case with forceHidden set overrides it
        // before the height check.
        BaseBottomSheetDialogFragment sheetFragment = this.host;
        ExperimentFlags experiment = sheetFragment.experimentConfig;
        if (experiment != null) {
            if (experiment.version + 126 >= 0) {
                boolean gate = FlagDefaults.instance.enabled;
            }
            boolean gate = FlagDefaults.instance.enabled;

            ConfigSource experimentSource = experiment.configSource;

            if (experimentSource == null) {
                sheetMode = sheetFragment.peekHeightEnabled;
            } else {
                ExperimentConfig experimentConfig = experimentSource.getSettings().config;

                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }

                experimentConfig.getClass();

                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45744701L);

                if (configValue != null && (configValue.valueCase == 1) && (Boolean) configValue.value) {
                    if (sheetFragment.peekHeightEnabled && this.forceHidden) {
                        sheetMode = false;
                    } else {
                        sheetMode = sheetFragment.peekHeightEnabled;
                    }
                } else {
                    sheetMode = sheetFragment.peekHeightEnabled;
                }
            }

        } else {
            sheetMode = sheetFragment.peekHeightEnabled;
        }

        Context currentContext = sheetFragment.getActivity();
        // Without an activity, the height check is skipped and the flag result is returned.
        if (currentContext != null) {
            int screenDefault = SheetConstants.classInit;
            Resources resources = currentContext.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Resources resources2 = currentContext.getResources();
            // Example: 1920px at density 3.0 is 640dp and passes. 1600px is 533.8, rounded to 534,
            // so the method returns false.
            int heightPixels = resources2.getDisplayMetrics().heightPixels;
            displayMetrics.getClass();
            // Screens shorter than 600dp never use sheet mode
            if ((int) ((heightPixels / displayMetrics.density) + 0.5f) < 600) {
                return false;
            }
        }
        return sheetMode;
    }
}
