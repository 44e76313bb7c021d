/*
 * One entry of a response's client data: bitField is the case number of the payload it holds
 * (88478200 a FormatConfigProto, 61520386 a VideoPayload, ..., as ResponseEntriesCollector reads
 * them) and value the payload itself.
 */
package unnamed;

public final class EntryWrapper {
    public int bitField;
    public Object value;
}
