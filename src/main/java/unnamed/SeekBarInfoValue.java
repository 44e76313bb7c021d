/*
 * The value of a seek bar setting: its maximum, the progress it starts at and the listener of its
 * changes. SeekBarInfo is the value class.
 */
package unnamed;

import android.widget.SeekBar;

public abstract class SeekBarInfoValue {
    public abstract int max();

    public abstract int defaultProgress();

    public abstract SeekBar.OnSeekBarChangeListener onSeekBarChangeListener();
}
