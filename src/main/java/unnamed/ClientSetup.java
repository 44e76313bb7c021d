/*
 * The heartbeat client's logging setup (see ClientSetupBase).
 */
package unnamed;

public class ClientSetup extends ClientSetupBase {
}
