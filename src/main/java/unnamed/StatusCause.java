/*
 * A failure status as an exception: io.grpc's StatusException under the name ComponentSubscriber
 * gives it (the status and its trailers).
 */
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusException;

public final class StatusCause extends StatusException {
    public StatusCause(Status status, Metadata trailers) {
        super(status, trailers);
    }
}
