/*
 * Validates Chime notification data before it is used, reporting each problem through the
 * ClientErrorReporter and returning an empty Optional instead of throwing. getPayloadThread accepts
 * only a list holding exactly one thread. unpackPayload parses a custom payload into a message
 * only when the payload's type matches the expected one.
 */
package unnamed;

import com.google.common.collect.Iterators;
import com.google.protobuf.Any;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.List;
import java.util.Objects;

public final class ChimeThreadPayloadExtractor {
    private final ClientErrorReporter errorLogger;

    public ChimeThreadPayloadExtractor(ClientErrorReporter errorLogger) {
        this.errorLogger = errorLogger;
    }

    public final Optional getPayloadThread(List chimeThreads) {
        Optional empty;
        // Zero threads and several threads are both rejected; several threads are treated as a
        // group summary, which is not handled.
        if (chimeThreads.isEmpty()) {
            ClientErrorReporter errorLogger = this.errorLogger;
            errorLogger.report("There are no ChimeThreads to get the payload from.");
            empty = Optional.empty();
        } else if (chimeThreads.size() > 1) {
            ClientErrorReporter errorLogger2 = this.errorLogger;
            errorLogger2.report("There is more than one ChimeThread, must be a group summary (not supported).");
            empty = Optional.empty();
        } else {
            // The list holds exactly one element at this point; Optional.of throws if that element
            // is null.
            NotificationHolder thread = (NotificationHolder) Iterators.getOnlyElement(chimeThreads.iterator());
            empty = Optional.of(thread);
        }
        return empty;
    }

    public final Optional unpackPayload(Any something, PayloadKey unpacker) {
        Optional empty;
        if (something == null) {
            ClientErrorReporter errorLogger = this.errorLogger;
            errorLogger.report("The custom payload is absent.");
            empty = Optional.empty();
        } else {
            try {
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                com.google.common.base.Optional unpacked;
                // Parse only when the payload's type matches the expected message type.
                if (((PayloadTypeKey) unpacker).a.equals(TypeUrls.c(something.getTypeUrl()))) {
                    Object parsedFrom = ((PayloadTypeKey) unpacker).b
                            .parseFrom(something.getValue(), registry);
                    com.google.common.base.Optional present = com.google.common.base.Optional.of(parsedFrom);
                    unpacked = present;
                } else {
                    com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
                    unpacked = absent;
                }

                // A null result from g, whatever the cause, is reported and then returned as an
                // empty Optional through ofNullable.
                MessageLite messageLite = (MessageLite) unpacked.orNull();
                if (messageLite == null) {
                    ClientErrorReporter errorLogger = this.errorLogger;
                    errorLogger.report("The custom payload could not be unpacked.");
                }
                empty = Optional.ofNullable(messageLite);
            } catch (InvalidProtocolBufferException e) {
                ClientErrorReporter errorLogger2 = this.errorLogger;
                errorLogger2.report("The custom payload has wrong format/type.");
                empty = Optional.empty();
            }
        }
        return empty;
    }
}
