/*
 * The entity the offline-mode request reads (ActionExecutor.getOfflineModeType): the entity's
 * offline mode, unknown when it holds none. No file parses one.
 */
package unnamed;

public final class OfflineModeResponse {
    public OfflineModeType offlineModeType;

    public OfflineModeType getOfflineModeType() {
        return offlineModeType == null ? OfflineModeType.OFFLINE_TYPE_UNKNOWN : offlineModeType;
    }
}
