/*
 * An override preset for launches: whether it applies to a start descriptor with the session's
 * details, and the override settings it gives (an Optional of OverrideProto).
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Optional;

public interface PlaybackOverride {
    boolean appliesTo(PlaybackStartDescriptor descriptor, PlaybackDetails details);

    Optional getOverrideSettings();
}
