/*
 * Maps a player response event to the playback context entry of a requested type, wrapped in an
 * Optional. An empty context list gives Optional.empty. Otherwise the first entry whose type
 * matches is selected. If no entry matches, the default entry is paired with the model.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

import java.util.Iterator;

public final class PlaybackContextMapper implements RxBiFunction {
   @Override
   public final Object a(Object event, Object requestedType) {
      PlayerResponseModel model = ((PlayerResponseEvent) event).playerResponse;
      PlaybackContextType requested = (PlaybackContextType) requestedType;
      int defaultIndex = PlaybackConstants.DEFAULT_INDEX;
      if (!model.getPlaybackContexts().isEmpty()) {
         Iterator iterator = model.getPlaybackContexts().iterator();
         PlaybackContextEntry entry;
         PlaybackContextType type;
         do {
            if (!iterator.hasNext()) {
               return Optional.of(new PlaybackContextSelection(model, PlaybackConstants.DEFAULT_ENTRY));
            }

            entry = (PlaybackContextEntry) iterator.next();
            int kind = entry.contextTypeValue;
            // contextTypeValue 0 and unrecognised values both map to UNKNOWN, 1 maps to WATCH and
            // 2 to INLINE. Example: requesting WATCH over entries of kind 2 and then 1 selects the
            // second entry.
            if (kind != 0) {
               if (kind != 1) {
                  if (kind != 2) {
                     type = null;
                  } else {
                     type = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_INLINE;
                  }
               } else {
                  type = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_WATCH;
               }
            } else {
               type = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_UNKNOWN;
            }

            if (type == null) {
               type = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_UNKNOWN;
            }
         } while (type != requested);

         return Optional.of(new PlaybackContextSelection(model, entry));
      }

      return Optional.empty();
   }
}
