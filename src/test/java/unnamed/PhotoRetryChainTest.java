package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoRetryChainTest {
    private final List<Object> opened = new ArrayList<>();
    private final ProtoEntry entry = entry();
    private final ProfilePhotos fetched = photos(entry);
    private final InputStream stream = new ByteArrayInputStream(new byte[] {1});
    private final ProfileStore store = new ProfileStore();
    private final ProfileContext context = context();

    private static ProtoEntry entry() {
        try {
            // An entry that holds something (an unknown field 1).
            return (ProtoEntry) ProtoLists.parseFrom(ProtoEntry.DEFAULT_INSTANCE, new byte[] {8, 1}, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        } catch (ProtoParseException e) {
            throw new AssertionError(e);
        }
    }

    private static ProfilePhotos photos(ProtoEntry... entries) {
        MessageBuilder builder = (MessageBuilder) ProfilePhotos.defaultInstance.toBuilder();
        builder.ensureMutable();
        ProfilePhotos photos = (ProfilePhotos) builder.instance();
        photos.entries = GeneratedMessageLite.mutableCopy(photos.entries);
        for (ProtoEntry e : entries) {
            photos.entries.add(e);
        }
        return photos;
    }

    private static PhotoRequest request(String url, ProfilePhotos photos) {
        MessageBuilder locationBuilder = (MessageBuilder) PhotoLocation.defaultInstance.toBuilder();
        locationBuilder.ensureMutable();
        PhotoLocation location = (PhotoLocation) locationBuilder.instance();
        location.url = url;
        location.bitField0_ |= 1;
        MessageBuilder builder = (MessageBuilder) PhotoRequest.defaultInstance.toBuilder();
        builder.ensureMutable();
        PhotoRequest request = (PhotoRequest) builder.instance();
        request.location = location;
        request.photos = photos;
        request.bitField0_ |= 3;
        return request;
    }

    private ProfileContext context() {
        ProfileContext context = new ProfileContext(new Account("user@example.com", "com.google"),
                () -> Futures.immediateFuture(fetched),
                (location, size) -> {
                    opened.add(location);
                    opened.add(size);
                    return Futures.immediateFuture(stream);
                });
        context.storeProvider = new ProfileStoreProvider(store);
        return context;
    }

    @Test
    public void defaultRequestFetchesSavesAndOpensTheProfilePhotoInTheSize() throws Exception {
        ListenableFuture result = new PhotoRetryChain(context, null, 96).apply(PhotoRequest.defaultInstance);

        assertSame(stream, result.get());
        assertSame(fetched, store.load(null).get());
        assertEquals(List.of(entry, 96), opened);
    }

    @Test
    public void requestWithALocationOpensItThereAndNeedsAPhotoEntry() throws Exception {
        PhotoRequest withEntry = request("file:photo", photos(entry));
        assertSame(stream, new PhotoRetryChain(context, null, 48).apply(withEntry).get());
        assertEquals(List.of(withEntry.location, 48), opened);

        try {
            new PhotoRetryChain(context, null, 48).apply(request("file:photo", photos())).get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof MonogramAvatar);
        }
    }

    @Test
    public void fetchChainGivesTheReadStreamOrNothingWhenTheReadFails() throws Exception {
        FlagStore read = (FlagStore) new PhotoFetchChain(context, 32).apply(request("file:photo", photos(entry))).get();
        assertSame(stream, read.get());

        ProfileContext failing = new ProfileContext(context.account, context.profileFetcher,
                (location, size) -> Futures.immediateFailedFuture(new java.io.FileNotFoundException()));
        assertSame(EmptyLazy.instance, new PhotoFetchChain(failing, 32).apply(request("file:photo", photos(entry))).get());
    }
}
