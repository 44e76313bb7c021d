/*
 * The caption settings of the caption controller: the settings sync controller (SyncController)
 * whose enabled and name settings are the user's caption switch and caption language, with the
 * identity fetcher and executor its updates run on (SettingsSyncHelper.syncSettings) and the flags
 * of the caption and playback features (captionFlags, playbackFlags). enabledFuture is whether the
 * enabled setting holds a choice, fallbackFuture that choice (false when none), defaultLanguage
 * the name setting ("" when none), and loadFuture the read of the stored settings (readState;
 * null when there is none). The fetch and the read stay abstract, as in SyncController.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.Executor;

public abstract class CaptionSettings extends SyncController {
    public ElementsTransformer identityFetcher;
    public Executor executor;
    public ExperimentFlags captionFlags;
    public ExperimentFlags playbackFlags;

    private static Optional published(SettableValue value) {
        return value != null && value.hasValue() ? (Optional) value.value.get() : Optional.empty();
    }

    public final ListenableFuture enabledFuture() {
        return new ImmediateFuture(published(this.enabledSettingsValue).isPresent());
    }

    public final ListenableFuture fallbackFuture() {
        return new ImmediateFuture(published(this.enabledSettingsValue).orElse(false));
    }

    public final String defaultLanguage() {
        return (String) published(this.nameSettingsValue).orElse("");
    }

    public final ListenableFuture loadFuture() {
        ListenableFuture state = (ListenableFuture) readState();
        return state == null ? null : new ListenableFutureWrapper(state);
    }
}
