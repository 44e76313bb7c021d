/*
 * The controller of an engagement panel: opens it (expanded or not) on a panel id, makes its
 * views, and keeps the state the panel's listeners and suppliers read.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.Optional;

public abstract class PanelController {
    public View stickyHeaderContainer;
    public Optional observedValue;
    public boolean deferInsets;
    public Object insetsSubscription;
    /** What the panel's delegates are made from, and the component of its activity. */
    public PanelDelegateFactory delegateFactory;
    /** What its list content is made from (EngagementPanelSupplier), and its animator. */
    public ListContentFactory listContentFactory;
    /** What its identity content is made from (IdentityLoadingSupplier), and its loading frame. */
    public IdentityContentFactory identityContentFactory;
    /** What its loading list content is made from (LoadingFrameSupplier). */
    public LoadingListContentFactory loadingListContentFactory;
    /** What its header content is made from (ContextBoundSupplier). */
    public HeaderContentFactory headerContentFactory;
    /** What its auth request content is made from (AuthRequestSupplier). */
    public AuthRequestContentFactory authRequestContentFactory;
    /** What its optional content is made from (OptionalBoundSupplier), and its selection model. */
    public OptionalContentFactory optionalBindings;
    public Object selectionModel;
    public com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout loadingFrame;
    public PanelAnimator panelAnimator;
    public PanelEnvironment environment;
    public ButtonHandler buttonHandler;
    public ActivityScope activityComponent;
    public ExperimentFlags layoutFlags;
    public PanelSheetState insetState;
    /** The content the panel shows (null: none yet), and its list's scroll state. */
    public PanelContent currentContent;
    public PanelScrollState scrollState = new PanelScrollState();

    public abstract Context requireContext();

    public abstract void ensureViewsCreated();

    public abstract void open(String panelId);

    public abstract void openExpanded(String panelId);

    public abstract boolean isAnimating();

    public abstract void applyBottomInset(int bottom);

    /** Takes over an open-panel command; true when it has handled the command itself. */
    public abstract boolean interceptOpen(OpenPanelCommand command);

    /** Shows content in the given mode (with an engagement panel or without); ViewControllerConsumer asks it. */
    public abstract void applyMode(PanelMode mode, PanelContent content);
}
