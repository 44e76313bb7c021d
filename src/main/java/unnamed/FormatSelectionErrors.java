/*
 * The error FormatSelectorImpl.selectFormats throws when no usable selection is left: it tells
 * how many formats there were, the itags asked for, the height caps, the flags and whether the
 * selection was audio only.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Collection;
import java.util.Set;

public final class FormatSelectionErrors {
    private FormatSelectionErrors() {}

    public static IllegalStateException create(Collection<FormatStreamModel> formats, Set<Integer> videoItags, Set<Integer> audioItags,
            int videoMaxHeight, int settingsMaxHeight, int flags, boolean audioOnly, Object settings, Object playerConfig) {
        return new IllegalStateException("No format selected: formats=" + formats.size() + " videoItags=" + videoItags
                + " audioItags=" + audioItags + " maxHeight=" + videoMaxHeight + " settingsMaxHeight=" + settingsMaxHeight
                + " flags=0x" + Integer.toHexString(flags) + " audioOnly=" + audioOnly);
    }
}
