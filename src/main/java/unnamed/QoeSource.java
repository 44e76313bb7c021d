/*
 * Accepts QoeEventSink registrations and reports a count through size().
 */
package unnamed;

interface QoeSource {
    void register(QoeEventSink listener);

    int size();
}
