/*
 * The comments settings a panel's loading list content is made with (LoadingListContent); no file
 * reads a member yet.
 */
package unnamed;

public final class CommentsConfig {
}
