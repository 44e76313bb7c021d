/*
 * Click handler that logs an interaction for a fixed visual element and then finishes the sign-in
 * activity, ending the flow.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final TvSignInPresenter presenter;

    public CancelClickListener(TvSignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisualElementType veType = VisualElementTypes.of(36380);
        VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int i = veType.id;
        // The builder is made mutable before its instance is edited in place.
        createBuilder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) createBuilder.instance();
        proto.bitField |= 2;
        proto.veType = i;
        TvSignInPresenter tvSignInPresenter = this.presenter;
        // Logging happens before finish; the host activity must be a TvSignInActivity, or the cast
        // that follows throws.
        tvSignInPresenter.interactionLogger.logInteraction(3, new ImpressionEvent((VisualElementProto) createBuilder.build(), null), null);
        ((TvSignInActivity) tvSignInPresenter.fragment.getActivity()).finish();
    }
}
