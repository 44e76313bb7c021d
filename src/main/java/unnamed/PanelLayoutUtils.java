/*
 * Static helpers that place panel content into a container, align the panel bar, decide whether an
 * item can be skipped, and set header corner radii and panel outline clipping. bindPanel fills
 * three optional child slots looked up by id and skips each step whose view is absent.
 * applyCornerRadii picks one of four corner layouts from the orientation and style flags. It pairs
 * each header shape with a matching outline provider, or resets the panel to its background
 * outline.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class PanelLayoutUtils {
	/**
	 * Eight zero radii shared by every reset; corners set from this array are square.
	 */
	private static final float[] cornerRadii = new float[8];
	private static final ViewOutlineProvider backgroundOutline = ViewOutlineProvider.BACKGROUND;

	public static final int NONE = 0;

	public static void bindPanel(ViewGroup container, PanelContent panelContent) {
		if (container != null && panelContent != null) {
			FrameLayout panelListHost = (FrameLayout) container.findViewById(2131429191);
			if (panelListHost != null) {
				panelListHost.removeAllViews();
				addChildView(panelListHost, panelContent.getListView());
			}
			View panelBar = container.findViewById(2131427843);
			if (panelBar != null) {
				if (panelContent instanceof BarlessPanelContent) {
					panelBar.setVisibility(View.GONE);
				} else {
					panelBar.setVisibility(View.VISIBLE);
				}
				View replayDetailsView = container.findViewById(2131429964);
				if (replayDetailsView != null) {
					boolean replayDetailsVisible = replayDetailsView.getVisibility() == View.VISIBLE;
					setGravityForVisibility(panelBar, replayDetailsVisible);
					// The listener is stored as a tag on the replay details view under that view's
					// own id. Rebinding therefore removes the previous listener instead of adding
					// one more on each call.
					View.OnLayoutChangeListener previousListener = (View.OnLayoutChangeListener) replayDetailsView.getTag(2131429964);
					if (previousListener != null) {
						replayDetailsView.removeOnLayoutChangeListener(previousListener);
					}
					BarGravityListener layoutListener = new BarGravityListener(panelBar);
					replayDetailsView.addOnLayoutChangeListener(layoutListener);
					replayDetailsView.setTag(2131429964, layoutListener);
				} else {
					setGravityForVisibility(panelBar, false);
				}
			}
			View panelView = panelContent.getPanelView();
			ViewGroup panelContainer = (ViewGroup) container.findViewById(2131429194);
			if (panelContainer != null) {
				if (panelView != null) {
					panelContainer.removeAllViews();
					// A view can have only one parent, and addView throws IllegalStateException if
					// it already has one, so the view is detached first.
					ViewParent parent = panelView.getParent();
					if (parent instanceof ViewGroup) {
						((ViewGroup) parent).removeView(panelView);
					}
					panelContainer.addView(panelView);
					panelContainer.setVisibility(View.VISIBLE);
				} else {
					panelContainer.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Moves the child under the parent, detaching it from any current ViewGroup parent. A null
	 * argument makes this a no-op.
	 */
	public static void addChildView(ViewGroup parent, View child) {
		if (parent != null && child != null) {
			ViewParent existingParent = child.getParent();
			if (existingParent instanceof ViewGroup) {
				((ViewGroup) existingParent).removeView(child);
			}
			parent.addView(child);
		}
	}

	/**
	 * Only LinearLayout and FrameLayout params are updated; other layout params are left alone.
	 * setLayoutParams is called only when the gravity changes, which avoids a needless relayout.
	 */
	public static void setGravityForVisibility(View targetView, boolean bottomAligned) {
		ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
		int desiredGravity = bottomAligned ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
			if (linearParams.gravity != desiredGravity) {
				linearParams.gravity = desiredGravity;
				targetView.setLayoutParams(linearParams);
			}
		} else if (layoutParams instanceof FrameLayout.LayoutParams) {
			FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
			if (frameParams.gravity != desiredGravity) {
				frameParams.gravity = desiredGravity;
				targetView.setLayoutParams(frameParams);
			}
		}
	}

	/**
	 * An item can be skipped only in display mode 2. With no interaction, or with bit 2 unset, it
	 * returns true, and an endpoint case that maps to 15 also gives true. Any other command except
	 * the text command gives false. A text command returns true when bit 2 is unset or its
	 * formatted text is empty.
	 */
	public static boolean isSkippable(PanelItem contentItem) {
		if (contentItem.getDisplayMode() != 2) {
			return false;
		}
		PanelInteraction interaction = contentItem.getInteraction();
		if (interaction == null || (interaction.bitField0 & 2) == 0) {
			return true;
		}
		PanelEndpoint endpoint = interaction.endpoint;
		if (endpoint == null) {
			endpoint = PanelEndpoint.DEFAULT_INSTANCE;
		}
		int command = endpoint.commandCase;
		if (PanelEndpointCase.fromCommandCase(command) == 15) {
			return true;
		}
		if (command != 138681548) {
			return false;
		}
		TextCommand textCommand = (TextCommand) endpoint.command;
		if ((textCommand.bitField0 & 2) == 0) {
			return true;
		}
		FormattedText text = textCommand.text;
		if (text == null) {
			text = FormattedText.DEFAULT_INSTANCE;
		}
		return TextUtils.isEmpty(TextFormatter.format(text, null, null, null));
	}

	/**
	 * Returns early if either view is null. The header background must be a GradientDrawable, and
	 * mutate() keeps the change off other drawables that share its state. When landscape is false
	 * or skipAnimations is set, corners are square; otherwise preStoryboard is checked first, then
	 * modern.
	 */
	public static void applyCornerRadii(Context context, boolean landscape, boolean modern, boolean nonModern, boolean preStoryboard, View headerView, View panelView, CornerSpec spec, boolean skipAnimations) {
		if (headerView == null || panelView == null) {
			return;
		}
		View cta = headerView.findViewById(2131427566);
		if (nonModern) {
			if (landscape) {
				cta.setVisibility(View.VISIBLE);
			} else {
				cta.setVisibility(View.GONE);
			}
		}
		Drawable background = headerView.getBackground();
		GradientDrawable drawable = (GradientDrawable) background.mutate();
		if (!landscape || skipAnimations) {
			drawable.setCornerRadii(cornerRadii);
			resetOutline(panelView);
		} else if (preStoryboard) {
			drawable.setCornerRadii(CornerRadiusHelper.getRadii(context, spec));
			panelView.setOutlineProvider(new TopOnlyOutlineProvider(context, spec));
			panelView.setClipToOutline(true);
		} else {
			if (modern) {
				Resources resources = context.getResources();
				Configuration configuration = resources.getConfiguration();
				int direction = configuration.getLayoutDirection();
				if (direction == 1) {
					float radius = CornerRadiusHelper.getRadius(context, spec);
					// Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left.
					// With layout direction 1 (right to left), only the header's top-right corner
					// is rounded; the other branch rounds top-left.
					float[] radii = new float[]{0.0F, 0.0F, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F};
					drawable.setCornerRadii(radii);
					panelView.setOutlineProvider(new LeftTopOutlineProvider(context, spec));
					panelView.setClipToOutline(true);
				} else {
					float radius = CornerRadiusHelper.getRadius(context, spec);
					float[] radii = new float[]{radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
					drawable.setCornerRadii(radii);
					panelView.setOutlineProvider(new TopOutlineProvider(context, spec));
					panelView.setClipToOutline(true);
				}
			} else {
				drawable.setCornerRadii(CornerRadiusHelper.getRadii(context, spec));
				resetOutline(panelView);
			}
		}
	}

	/**
	 * Puts the view back on its background outline without clipping, and squares the corners of a
	 * GradientDrawable background.
	 */
	private static void resetOutline(View view) {
		view.setOutlineProvider(backgroundOutline);
		view.setClipToOutline(false);
		Drawable background = view.getBackground();
		if (background instanceof GradientDrawable) {
			GradientDrawable drawable = (GradientDrawable) background.mutate();
			drawable.setCornerRadii(cornerRadii);
		}
	}

	/**
	 * Returns true only when mode is 3, value is at least threshold, and the device counts as a
	 * tablet or orientation is 2 (landscape). A portrait phone with smallestScreenWidthDp 411
	 * gives false; the same phone in landscape with value 5 and threshold 3 gives true.
	 */
	public static boolean shouldUseTabletLayout(Context context, int value, int mode, int threshold) {
		Configuration configuration = context.getResources().getConfiguration();
		int orientation = configuration.orientation;
		int panelMode = PanelConfig.mode;
		Activity activity = ActivityFinder.findActivity(context);
		// A device counts as a tablet when its activity has the display feature or its smallest
		// width is 600dp or more.
		boolean isTablet = (activity != null && ActivityFinder.hasFeature(DisplayFeatures.provider, activity)) || context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
		if (mode == 3) {
			if ((isTablet || orientation == 2) && value >= threshold) {
				return true;
			}
		}
		return false;
	}
}
