/*
 * The store of each account's notification threads that the system tray keeps (the handler's
 * threadStore): all of an account's threads, and the removal of all or some of them. Like the handler's steps, it is
 * supplied with the handler; the tree holds no store behind it.
 */
package unnamed;

public interface ThreadStore {
    /** The account's threads, oldest first. */
    ImmutableArrayList getAllThreads(Account2 account);

    void removeAllThreads(Account2 account);

    /** Removes the account's threads of the given ids; gives the threads it removed. */
    ImmutableArrayList removeThreads(Account2 account, String... threadIds);
}
