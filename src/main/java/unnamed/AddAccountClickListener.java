/*
 * Click handler that logs an interaction for a fixed visual element, then opens the system account
 * chooser limited to one account type.
 */
package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;

public final class AddAccountClickListener implements View.OnClickListener {
    public final TvSignInPresenter presenter;

    public AddAccountClickListener(TvSignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisualElementType veType = VisualElements.forId(36383);
        VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int i = veType.id;
        // ensureMutable must run before instance() is written to directly below.
        createBuilder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) createBuilder.instance();
        proto.bitField |= 2;
        proto.veType = i;
        TvSignInPresenter tvSignInPresenter = this.presenter;
        tvSignInPresenter.interactionLogger.logInteraction(3, new ImpressionEvent((VisualElementProto) createBuilder.build(), null), null);
        Intent newChooseAccountIntent = AccountManager.newChooseAccountIntent(null, null, new String[]{"app.revanced"}, null, null, null, null);
        // Request code 1 is the only code TvSignInFragment.onActivityResult forwards, so any other
        // code would drop the chosen account.
        tvSignInPresenter.fragment.startActivityForResult(newChooseAccountIntent, 1);
    }
}
