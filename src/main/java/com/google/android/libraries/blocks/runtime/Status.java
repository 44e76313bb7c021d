/*
 * Pairs a StatusCode with a message and turns them into a RuntimeException whose text is the
 * code's name, a colon, a space and the message.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.StatusCode;

final class Status {
    private final StatusCode code;
    private final String message;

    public Status(StatusCode code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Builds the exception text from a code name chosen by the switch below and returns a new
     * exception on each call.
     */
    public final Throwable toThrowable() {
        String codeStr = null;
        // A null code makes this switch throw NullPointerException.
        switch (code) {
            case CANCELLED:
                codeStr = "CANCELLED";
                break;
            case UNKNOWN:
                codeStr = "UNKNOWN";
                break;
            case INVALID_ARGUMENT:
                codeStr = "INVALID_ARGUMENT";
                break;
            case DEADLINE_EXCEEDED:
                codeStr = "DEADLINE_EXCEEDED";
                break;
            case NOT_FOUND:
                codeStr = "NOT_FOUND";
                break;
            case ALREADY_EXISTS:
                codeStr = "ALREADY_EXISTS";
                break;
            case PERMISSION_DENIED:
                codeStr = "PERMISSION_DENIED";
                break;
            case UNAUTHENTICATED:
                codeStr = "UNAUTHENTICATED";
                break;
            case RESOURCE_EXHAUSTED:
                codeStr = "RESOURCE_EXHAUSTED";
                break;
            case FAILED_PRECONDITION:
                codeStr = "FAILED_PRECONDITION";
                break;
            case ABORTED:
                codeStr = "ABORTED";
                break;
            case OUT_OF_RANGE:
                codeStr = "OUT_OF_RANGE";
                break;
            case UNIMPLEMENTED:
                codeStr = "UNIMPLEMENTED";
                break;
            case INTERNAL:
                codeStr = "INTERNAL";
                break;
            case UNAVAILABLE:
                codeStr = "UNAVAILABLE";
                break;
            case DATA_LOSS:
                codeStr = "DATA_LOSS";
                break;
            // Any code without its own case is labelled OK.
            default:
                codeStr = "OK";
        }

        // Example: NOT_FOUND with message "no entry" gives "NOT_FOUND: no entry"; a null message
        // prints as "null".
        String errorMessage = String.format("%s: %s", codeStr, message);

        // The result is always a plain RuntimeException, so callers can tell codes apart only by
        // reading the message text.
        return new RuntimeException(errorMessage);
    }
}
