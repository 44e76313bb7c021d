/*
 * bind shows the bound Integer as a percentage through ProgressBars.setProgress with max 100. A
 * null value counts as 0, so like 100 it hides the bar.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.progress.UnpluggedProgressBar;

public final class ProgressPercentBinder extends BaseBinder {

    public ProgressPercentBinder(Integer value) {
        super(R.id.download_progress, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        UnpluggedProgressBar progressBar = (UnpluggedProgressBar) view;
        Integer value = (Integer) obj;
        ProgressBars.setProgress(progressBar, /* progress= */ value == null ? 0 : value,
                100);
    }
}
