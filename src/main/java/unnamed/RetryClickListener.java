/*
 * Click handler that logs an interaction for a fixed visual element and then restarts sign-in with
 * the currently selected account.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final TvSignInPresenter presenter;

    public RetryClickListener(TvSignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisualElementType veType = VisualElements.forId(36381);
        VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int i = veType.id;
        // Mutability is ensured before the builder's instance is edited in place.
        createBuilder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) createBuilder.instance();
        proto.bitField |= 2;
        proto.veType = i;
        TvSignInPresenter tvSignInPresenter = this.presenter;
        tvSignInPresenter.interactionLogger.logInteraction(3, new ImpressionEvent((VisualElementProto) createBuilder.build(), null), null);
        SelectionState selectionState = tvSignInPresenter.selectionState;
        // Throws NullPointerException if the presenter has no selection state, before current is
        // read and passed to signIn.
        selectionState.getClass();
        tvSignInPresenter.signIn(selectionState.current);
    }
}
