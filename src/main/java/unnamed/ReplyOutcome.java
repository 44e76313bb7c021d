/*
 * The outcome of a reply sent from a notification, as the reply-result counter labels it.
 */
package unnamed;

public enum ReplyOutcome {
    SUCCESS,
    FAILURE
}
