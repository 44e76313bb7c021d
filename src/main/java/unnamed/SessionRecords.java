/*
 * The session records of a player controller by session id (a null id, when no session is held,
 * is a key too). lookup gives the record kept under the id, making an empty one (count 0) the
 * first time, so that a reader always gets a record.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SessionRecords {
    private final Map<String, SessionRecord> records = new HashMap<>();

    public SessionRecord lookup(String sessionId) {
        SessionRecord record = records.get(sessionId);
        if (record == null) {
            record = new SessionRecord();
            records.put(sessionId, record);
        }
        return record;
    }
}
