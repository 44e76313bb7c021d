/*
 * An account of the notifications client, whose tray notification threads the tray's jobs drain
 * and flush (and a thumbnail load is made for). The jobs and stores only hand it on; no file reads
 * a member of it.
 */
package unnamed;

public final class Account2 {
}
