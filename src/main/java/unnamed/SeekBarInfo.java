/*
 * A value of a seek bar maximum, a default progress and a change listener. It equals any
 * SeekBarInfoValue with the same two ints whose listener compares equal. The listener is
 * dereferenced in equals, hashCode and toString, so a null listener makes them throw
 * NullPointerException.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarInfo extends SeekBarInfoValue {
    private final int max;
    private final int defaultProgress;
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    public SeekBarInfo(int max, int defaultProgress, SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.max = max;
        this.defaultProgress = defaultProgress;
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    @Override
    public final int defaultProgress() {
        return this.defaultProgress;
    }

    @Override
    public final int max() {
        return this.max;
    }

    @Override
    public final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener() {
        return this.onSeekBarChangeListener;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof SeekBarInfoValue) {
            SeekBarInfoValue that = (SeekBarInfoValue) o;
            // The two ints are compared directly, and the listener through its own equals.
            if (this.max != that.max() || this.defaultProgress != that.defaultProgress() || !this.onSeekBarChangeListener.equals(that.onSeekBarChangeListener())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in the order equals checks them. For example, with max 100 the
        // first step is 100 ^ 1000003 = 999975, which is then multiplied by 1000003 with int wrap.
        return ((((this.max ^ 1000003) * 1000003) ^ this.defaultProgress) * 1000003) ^ this.onSeekBarChangeListener.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.max;
        int i2 = this.defaultProgress;
        String valueOf = this.onSeekBarChangeListener.toString();
        // 105 covers the fixed labels and the two int values, and the listener string adds its
        // length.
        StringBuilder sb = new StringBuilder(valueOf.length() + 105);
        sb.append("SeekBarInfo{max=");
        sb.append(i);
        sb.append(", defaultProgress=");
        sb.append(i2);
        sb.append(", onSeekBarChangeListener=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
