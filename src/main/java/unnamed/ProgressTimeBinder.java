package unnamed;

import android.view.View;

import androidx.core.util.Pair;

import com.google.android.apps.youtube.unplugged.widget.progress.UnpluggedProgressBar;

import java.util.concurrent.TimeUnit;

public final class ProgressTimeBinder extends BaseBinder {

    public ProgressTimeBinder(Pair value) {
        super(R.id.download_progress, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        UnpluggedProgressBar progressBar = (UnpluggedProgressBar) view;
        Pair value = (Pair) obj;
        // first and second are start and end times in epoch milliseconds, sent as whole seconds. Example:
        // 90,000 ms elapsed of a 3,600,000 ms span gives 90 of 3600.
        long startTime = ((Long) value.first).longValue();
        long endTime = ((Long) value.second).longValue();
        long now = System.currentTimeMillis();
        long elapsedTime = now - startTime;
        ProgressBars.setProgress(progressBar,
                (int) TimeUnit.MILLISECONDS.toSeconds(elapsedTime),
                (int) TimeUnit.MILLISECONDS.toSeconds(endTime - startTime));
    }
}
