package unnamed;

/**
 * The name of a trace span. Named spans of the media fetch wrappers and caches are constants here;
 * a composed name (a context name followed by another) is built with the constructor.
 */
public class TraceName {
    public static final TraceName MEDIA_FETCH_LOAD_VIDEO = new TraceName("MEDIA_FETCH_LOAD_VIDEO");
    public static final TraceName MEDIA_FETCH_QUEUE_VIDEO = new TraceName("MEDIA_FETCH_QUEUE_VIDEO");
    public static final TraceName MEDIA_FETCH_INIT_AND_QUEUE_CLIP = new TraceName("MEDIA_FETCH_INIT_AND_QUEUE_CLIP");
    public static final TraceName PLATYPUS_GET_CACHED_BUFFERED_RANGES_ONLINE =
            new TraceName("PLATYPUS_GET_CACHED_BUFFERED_RANGES_ONLINE");

    public final String value;

    public TraceName(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
