package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The bandwidth meter of a playback session: where it takes the session and the player config it
 * measures for, and where it sends its event messages. sampleAt gives the GL renderer what to draw
 * a frame with.
 */
public final class PlaybackEvents {
    public final Supplier sessionSupplier;
    public final Supplier configSupplier;
    public final Consumer eventListener;
    /** The shader inputs built so far, one a filter type. */
    private final Map inputs = new EnumMap(FilterType.class);

    public PlaybackEvents(Supplier sessionSupplier, Supplier configSupplier, Consumer eventListener) {
        this.sessionSupplier = sessionSupplier;
        this.configSupplier = configSupplier;
        this.eventListener = eventListener;
    }

    /**
     * The meter of a playback a player core starts with params: its session is the one the core
     * now plays, its config the params' player config, and its events go to that session's event
     * sink (none while no session plays).
     */
    public PlaybackEvents(PlayerCore player, PlaybackParams params) {
        this(() -> player.mediaQueue.player, new ConfigSupplier(params.playerConfig), event -> {
            PlaybackSession session = player.mediaQueue.player;
            if (session != null) {
                session.eventSink.accept((EventMessage) event);
            }
        });
    }

    /**
     * The shader input of the frame presented at that time (microseconds): a full-screen quad for
     * the filter of the first filter feature the player config turns on (recomposition, bicubic
     * upscaling, convolution, as FilterChain queues them), else the passthrough filter. All
     * frames of a playback draw alike, so the time picks nothing.
     */
    public ShaderInput sampleAt(Long presentationTimeUs) {
        PlayerConfigModel config = (PlayerConfigModel) this.configSupplier.get();
        FilterType type = config.C() ? FilterType.RECOMPOSITION
                : config.A() ? FilterType.BICUBIC_UPSCALING
                : config.B() ? FilterType.CONVOLUTION
                : FilterType.PASSTHROUGH;
        synchronized (this.inputs) {
            ShaderInput input = (ShaderInput) this.inputs.get(type);
            if (input == null) {
                ShaderInputBuilder builder = new ShaderInputBuilder();
                builder.positions = ImmutableList.of(-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f);
                builder.texCoords = ImmutableList.of(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
                builder.positionComponents = 2;
                builder.texCoordComponents = 2;
                // GL_TRIANGLE_STRIP: the four corners make the two triangles of the quad.
                builder.drawMode = 5;
                builder.vertexCount = 7;
                builder.filterType = type;
                input = builder.build();
                this.inputs.put(type, input);
            }
            return input;
        }
    }
}
