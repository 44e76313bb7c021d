/*
 * Makes the client error that the player logs for an exception: a builder of a ClientError with
 * the level, the category number, the message and the exception's class and message.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static MessageBuilder create(Throwable error, int category, ClientErrorLevel level, String message) {
        MessageBuilder builder = (MessageBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) builder.instance();
        clientError.level = level;
        clientError.category = category;
        clientError.message = message;
        if (error != null) {
            clientError.exceptionClass = error.getClass().getName();
            clientError.exceptionMessage = String.valueOf(error.getMessage());
        }
        return builder;
    }
}
