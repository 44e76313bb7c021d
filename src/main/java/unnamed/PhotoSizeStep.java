/*
 * Opens the photo of a saved profile in the size asked for: the first photo entry, when it names a
 * photo (PhotoEntryReader.find), is opened by the context's photo opener; a profile without one
 * fails with MonogramAvatar, as PhotoStreamChooser does.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoSizeStep implements AsyncFunction {
    public final ProfileContext context;
    public final int size;

    public PhotoSizeStep(ProfileContext context, int size) {
        this.context = context;
        this.size = size;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ProfilePhotos photos = input == null ? ProfilePhotos.defaultInstance : (ProfilePhotos) input;
        ProtoEntry entry = photos.entries.isEmpty() ? null : PhotoEntryReader.find((ProtoEntry) photos.entries.get(0));
        if (entry == null) {
            return new FailedFuture(new MonogramAvatar());
        }
        return this.context.photoOpener.open(entry, this.size);
    }
}
