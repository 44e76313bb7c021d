package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.net.identity.IdentityProviders;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The offline player loader, as PlaybackRouter runs it: the stored video is looked up in the entity
 * store under its encoded entity key, its policy and transfer are checked and its stored player
 * response is parsed into the model the response future gets; a video whose policy has expired
 * gets the unplayable placeholder response with the resolver's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayerLoaderTest {
    private static final long NOW_SECONDS = 1_700_000_000L;

    private final List<String> keys = new ArrayList<>();

    private OfflinePlayerLoader loader(OfflineVideoEntity entity) {
        EntityStoreFactory stores = identity -> new EntityStore() {
            @Override
            public SourceObservable observeEntity(String key) {
                keys.add(key);
                return observer -> {
                    StreamObserver downstream = (StreamObserver) observer;
                    downstream.onNext(entity);
                    downstream.onComplete();
                };
            }

            public SourceObservable observeEntities(Class entityClass) {
                throw new UnsupportedOperationException();
            }

            public EntityTransaction newTransaction() {
                throw new UnsupportedOperationException();
            }
        };
        Clock clock = new Clock() {
            @Override
            public Instant now() {
                return Instant.ofEpochSecond(NOW_SECONDS);
            }
        };
        ConfigReader playerFlags = new ConfigReader() {
            @Override
            public boolean isEnabled(int flag) {
                return false;
            }

            @Override
            public boolean isSet(int flag) {
                return false;
            }
        };
        OfflinePlayerResponseSource source = new OfflinePlayerResponseSource(stores, IdentityProviders.PSEUDONYMOUS,
                new OfflinePolicyChecker(clock), playerFlags, clock, new OfflinePlayerConfig(new FlagsHolder()), null);
        ExperimentValues config = new ExperimentValues();
        config.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        return new OfflinePlayerLoader(Executors.newSingleThreadScheduledExecutor(), null, source,
                error -> error instanceof OfflinePolicyException ? "policy" : null, null, EmptyLazy.DEFAULT, config,
                new FlagsHolder(), new OfflinePlayerConfig(new FlagsHolder()));
    }

    private static OfflineVideoEntity storedVideo(String videoId, long expiresSeconds) {
        VideoDetailsBuilder details = (VideoDetailsBuilder) VideoDetails.DEFAULT.newBuilderForType();
        details.ensureMutable();
        ((VideoDetails) details.instance()).videoId = videoId;
        ((VideoDetails) details.instance()).bitField0_ |= 1;
        PlayerResponseMessageBuilder response = (PlayerResponseMessageBuilder) PlayerResponseMessage.DEFAULT_INSTANCE.newBuilderForType();
        response.ensureMutable();
        ((PlayerResponseMessage) response.instance()).videoDetails = (VideoDetails) details.build();
        ((PlayerResponseMessage) response.instance()).bitField0_ |= 8;
        OfflineVideoData data = new OfflineVideoData();
        data.presenceBits |= 2;
        data.playerResponseBytes = response.build().toByteString();
        OfflinePolicy policy = new OfflinePolicy(OfflinePolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK, expiresSeconds, NOW_SECONDS - 60);
        return new OfflineVideoEntity(data, policy, new TransferEntity(TransferState.TRANSFER_STATE_COMPLETE));
    }

    private static Object load(OfflinePlayerLoader loader, String videoId) throws Exception {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = videoId;
        // The request message keeps no wire schema, so it is taken from the builder as it is.
        PlaybackStartDescriptor descriptor = new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
        SettableFuture future = SettableFuture.create();
        loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, new SettablePlayerResponseFuture(future)));
        return future.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void storedVideoLoadsItsPlayerResponse() throws Exception {
        OfflinePlayerLoader loader = loader(storedVideo("abc123", NOW_SECONDS + 3600));

        PlayerResponseModelImpl model = (PlayerResponseModelImpl) load(loader, "abc123");

        assertEquals("abc123", model.getVideoId());
        assertTrue(model.isOffline());
        EntityKey key = (EntityKey) EntityKey.DEFAULT.getParserForType().parseFrom(
                android.util.Base64.decode(java.net.URLDecoder.decode(keys.get(0), "UTF-8"), android.util.Base64.URL_SAFE));
        assertEquals(119L, key.entityType);
        assertEquals("abc123", key.entityId.toStringUtf8());
    }

    @Test
    public void expiredPolicyGivesTheUnplayableResponse() throws Exception {
        OfflinePlayerLoader loader = loader(storedVideo("abc123", NOW_SECONDS - 1));

        PlayerResponseModelImpl model = (PlayerResponseModelImpl) load(loader, "abc123");

        assertEquals("Unplayable Video", model.a.videoDetails.title);
        assertEquals(PlayabilityStatusCode.UNPLAYABLE.number, model.a.playabilityStatus.status);
        assertEquals("policy", model.a.playabilityStatus.reason);
    }
}
