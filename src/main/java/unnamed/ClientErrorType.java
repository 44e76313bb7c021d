/*
 * The type of a logged client error: what went wrong, within its category.
 */
package unnamed;

public enum ClientErrorType {
    EXCEPTION_TYPE_CLEARCUT_LOG_EVENT_BUILDER_IDENTITY_ERROR
}
