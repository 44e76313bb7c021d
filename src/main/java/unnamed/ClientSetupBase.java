/*
 * The logging setup of a client: its config revision and the client context its experiments are
 * read from (null when it has none).
 */
package unnamed;

public class ClientSetupBase {
    public int revision;
    public ClientContext clientContext;
}
