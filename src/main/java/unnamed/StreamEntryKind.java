/*
 * The kind of a stream entry; LIFA, the kind StitchedSegmentsListener gives the entries of stitched
 * segments, is the one kind any file names.
 */
package unnamed;

public enum StreamEntryKind {
    LIFA
}
