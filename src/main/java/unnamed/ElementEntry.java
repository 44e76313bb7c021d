/*
 * One header entry of a WebM stream while WebmCryptoPeriodDecoder reads it (a Matroska SimpleTag,
 * as MatroskaTagExtractor's SimpleTag): its name and its value, each null until read.
 */
package unnamed;

final class ElementEntry {
    String name;
    String value;

    /** The int argument is ignored, as in MatroskaTagExtractor's SimpleTag. */
    ElementEntry(int unused) {
    }
}
