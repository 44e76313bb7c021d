package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

import java.util.function.Function;

/** Takes each entry of the streaming data's authorized formats as an AuthorizedFormat. */
public final class StreamMapper implements Function {
    @Override
    public Object apply(Object entry) {
        return (InnertubeDrmService$AuthorizedFormat) entry;
    }
}
