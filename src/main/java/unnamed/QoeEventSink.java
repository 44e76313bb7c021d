/*
 * A listener that a QoeSource takes through register. No file calls a member of it, so it declares
 * none.
 */
package unnamed;

interface QoeEventSink {
}
