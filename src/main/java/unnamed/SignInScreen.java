/*
 * View contract that TvSignInFragment delegates to for building its view, handling a chosen
 * account, reporting a pending result and applying state.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface SignInScreen {
    View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    void handleAccountResult(Intent intent);

    boolean isWaitingForResult();

    void updateState(boolean notifyProgress, MdxError mdxError, boolean secondaryMode);
}
