/*
 * The cast receiver settings of the client settings' image block, as the cast config factory reads
 * them: the trusted and the pending receiver ids, and the cast settings. (The tree's SessionConfig
 * is another class, a PrefsStore and SessionHelper pair.) Unset messages are null; defaultInstance
 * is the empty block.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ReceiverSessionConfig {
    public static final ReceiverSessionConfig defaultInstance = new ReceiverSessionConfig();

    public List trustedReceiverIds = Collections.emptyList();
    public List pendingReceiverIds = Collections.emptyList();
    public CastSettings castSettings;
}
