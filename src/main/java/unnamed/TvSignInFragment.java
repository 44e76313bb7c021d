/*
 * Sign-in fragment that hands view creation, chosen-account results and state updates to its
 * SignInScreen, and logs a cancel event when it stops while a result is pending.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;

public final class TvSignInFragment extends TvSignInFragmentBase {
    /**
     * signInScreen and eventLogger must be assigned before the lifecycle callbacks run, since
     * those callbacks dereference them.
     */
    public SignInScreen signInScreen;
    public TvSignInEventLogger eventLogger;

    public TvSignInFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        TvSignInActivity activity = (TvSignInActivity) getActivity();
        // Progress notification defaults to false when there are no arguments or the key is
        // absent; the host activity must be a TvSignInActivity.
        this.signInScreen.updateState(arguments != null && arguments.getBoolean("com.google.android.libraries.youtube.mdx.tvsignin.keyNotifyProgressApi", false), activity.mdxError, activity.signInMode == 2);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a RESULT_OK (-1) reply to request code 1, the code the account choosers use, is
        // forwarded; cancelled picks are ignored.
        if (requestCode == 1 && resultCode == -1) {
            this.signInScreen.handleAccountResult(intent);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.signInScreen.createView(layoutInflater, viewGroup);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        if (this.signInScreen.isWaitingForResult()) {
            this.eventLogger.logEvent(((TvSignInActivity) getActivity()).mdxError, "canceled");
        }
    }
}
