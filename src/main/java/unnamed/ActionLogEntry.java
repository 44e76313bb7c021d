/*
 * A line of an orchestration session's action log: the queued action's key, entity type and action
 * type (OrchestrationSession.newLogEntry builds one from a queued action).
 */
package unnamed;

public final class ActionLogEntry {
    public final String key;
    public final int entityType;
    public final int actionType;

    public ActionLogEntry(String key, int entityType, int actionType) {
        this.key = key;
        this.entityType = entityType;
        this.actionType = actionType;
    }

    public static final class Builder {
        public String key;
        public int entityType;
        public int actionType;

        public ActionLogEntry build() {
            return new ActionLogEntry(this.key, this.entityType, this.actionType);
        }
    }
}
