/*
 * Forwards clicks on the pulse view to the fragment listener's presenter. The view is made
 * unclickable first, and the click is ignored while no listener is set.
 */
package unnamed;

import android.view.View;

public final class VoiceRemoteClickListener implements View.OnClickListener {
    public final VoiceRemoteFragment fragment;

    public VoiceRemoteClickListener(VoiceRemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VoiceRemoteFragment fragment = this.fragment;
        SpeechCancelHandler listener = fragment.listener;
        if (listener != null) {
            v.setClickable(false);
            listener.presenter.onClick(v);
        }
    }
}
