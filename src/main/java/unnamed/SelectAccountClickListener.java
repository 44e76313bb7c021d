/*
 * Click handler that logs an interaction for a fixed visual element and opens the system account
 * chooser for one account type.
 */
package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;

public final class SelectAccountClickListener implements View.OnClickListener {
    public final TvSignInPresenter presenter;

    public SelectAccountClickListener(TvSignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisualElementType veType = VisualElements.forId(36384);
        VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int i = veType.id;
        // ensureMutable has to run before instance() is written to below.
        createBuilder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) createBuilder.instance();
        proto.bitField |= 2;
        proto.veType = i;
        TvSignInPresenter tvSignInPresenter = this.presenter;
        tvSignInPresenter.interactionLogger.logInteraction(3, new ImpressionEvent((VisualElementProto) createBuilder.build(), null), null);
        // The chooser is started with request code 1, the only code
        // TvSignInFragment.onActivityResult passes on to the sign-in screen, and then only on
        // RESULT_OK.
        Intent newChooseAccountIntent = AccountManager.newChooseAccountIntent(null, null, new String[]{"app.revanced"}, null, null, null, null);
        tvSignInPresenter.fragment.startActivityForResult(newChooseAccountIntent, 1);
    }
}
