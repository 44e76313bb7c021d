/*
 * One action of a response's client data: bitField is the case number of the action it holds
 * (88478200 a FormatConfigProto, 66930374 a PlaylistPayload, 61520386 a VideoPayload, as
 * ResponseActionsExtractor reads them) and value the action itself.
 */
package unnamed;

public final class ActionWrapper {
    public int bitField;
    public Object value;
}
