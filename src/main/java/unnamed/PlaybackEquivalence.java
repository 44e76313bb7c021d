/*
 * Decides whether two playback start descriptors describe the same playback, using extension
 * handlers kept in a static map keyed by extension. findHandler walks the map's values and returns
 * the first handler whose extension the config carries. areEquivalent settles identity and nulls,
 * then defers wholly to areProtosEquivalent when both descriptors hold a config, and otherwise
 * compares fields read from a. areProtosEquivalent normalizes each config with its own handler,
 * then lets the first config's handler decide, provided the second config carries the same
 * extension.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Decides whether two playback start descriptors describe the same playback.
 */
public final class PlaybackEquivalence {

    // Extension handlers keyed by their extension
    public static final Map handlers = new ConcurrentHashMap<>();

    static {
        // The map is a ConcurrentHashMap, so the order of these puts does not set the order
        // findHandler walks; if a config carried more than one registered extension, which handler
        // wins would follow the map's iteration order.
        PlayerExtHandler playerClientHandler = new PlayerExtHandler();
        PlaybackEquivalence.handlers.put(PlayerExtension.extension, playerClientHandler);
        StartExtHandler startExtHandler = new StartExtHandler();
        handlers.put(StartExtension.extension, startExtHandler);
        AdExtHandler adExtHandler = new AdExtHandler();
        handlers.put(AdConfig.extension, adExtHandler);
        LoopExtHandler loopExtHandler = new LoopExtHandler();
        handlers.put(LoopExtension.extension, loopExtHandler);
    }

    // Returns the first handler whose extension is present in the config
    public static ExtensionHandler findHandler(final PlayerConfigMessage configMessage) {
        if (configMessage != null) {
            final Iterator iterator = handlers.values().iterator();
            while (iterator.hasNext()) {
                final ExtensionHandler extensionHandler = (ExtensionHandler) iterator.next();
                final GeneratedMessageLite.GeneratedExtension extension = ProtoMessage.checkIsLite(extensionHandler.getExtensionDescriptor());
                // A handler whose extension belongs to another message type makes the lookup throw
                // instead of moving on to the next handler.
                if (extension.getContainingTypeDefaultInstance() != configMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (configMessage.hasExtension(extension))
                    return extensionHandler;
            }
        }
        // Reached for a null config or when no registered extension is present.
        return null;
    }

    public static boolean areEquivalent(final PlaybackStartDescriptor descriptor1, final PlaybackStartDescriptor descriptor2) {
        if (descriptor1 != descriptor2) {
            if (descriptor1 == null || descriptor2 == null) {
                return false;
            }
            final PlayerConfigMessage playerResponse1 = descriptor1.b;
            final PlayerConfigMessage playerResponse2 = descriptor2.b;
            // Both have a player response
            if (playerResponse1 != null && playerResponse2 != null) {
                // When both configs exist, only the proto comparison decides and none of the field
                // checks below run; when just one exists, control falls through to them.
                return areProtosEquivalent(playerResponse1, playerResponse2);
            }
            final Object danglies1 = descriptor1.a.entries.size() > 0 ? descriptor1.a.entries : null;
            final Object danglies2 = descriptor2.a.entries.size() > 0 ? descriptor2.a.entries : null;
            // Descriptors with entries are never equivalent here
            if (danglies1 != null || danglies2 != null) {
                return false;
            }
            // Quick equivalency checks
            if (descriptor1.a.allowSeeking != descriptor2.a.allowSeeking || descriptor1.a.repeat != descriptor2.a.repeat || !TextUtils.equals(descriptor1.a.playlistId, descriptor2.a.playlistId) || (!TextUtils.equals("", descriptor1.a.playlistId) && Math.abs(descriptor1.a.playlistIndex - descriptor2.a.playlistIndex) > 1) || !TextUtils.equals(descriptor1.a.videoId, descriptor2.a.videoId))
                return false;
        }
        // Reached when the descriptors are identical or pass every quick check: equal
        // allowSeeking, repeat, playlistId and videoId, and, unless the first playlistId equals
        // "", playlist indexes at most one apart, so indexes 3 and 4 pass while 3 and 5 fail.
        // TextUtils.equals treats a null playlistId as unequal to "", so the index check still
        // applies then.
        return true;
    }

    public static boolean areProtosEquivalent(PlayerConfigMessage playerConfigMessage1, PlayerConfigMessage playerConfigMessage2) {
        final ExtensionHandler extensionHandler = findHandler(playerConfigMessage1);
        if (extensionHandler != null) playerConfigMessage1 = extensionHandler.normalize(playerConfigMessage1);
        final ExtensionHandler extensionHandler2 = findHandler(playerConfigMessage2);
        if (extensionHandler2 != null) playerConfigMessage2 = extensionHandler2.normalize(playerConfigMessage2);
        // Looked up again on the normalized config, so the extension present after normalization
        // decides the comparison.
        final ExtensionHandler extensionHandler3 = findHandler(playerConfigMessage1);
        if (extensionHandler3 != null) {
            final GeneratedMessageLite.GeneratedExtension extension = ProtoMessage.checkIsLite(extensionHandler3.getExtensionDescriptor());

            if (extension.getContainingTypeDefaultInstance() != playerConfigMessage2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Both configs must carry the same extension
            if (playerConfigMessage2.hasExtension(extension)) {
                return extensionHandler3.isEquivalent(playerConfigMessage1, playerConfigMessage2);
            }
        }

        // False when the first config has no handler or the second lacks that handler's extension,
        // even if the second has a handler of its own.
        return false;
    }
}
