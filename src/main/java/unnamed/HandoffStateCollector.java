/*
 * Gathers state reports from the three observed sources into the manager's response map, keyed by
 * feature type. Once three types are present, it sends the handoff command if any report is
 * completed, or otherwise publishes false through the response controller.
 */
package unnamed;

import java.util.stream.Stream;

import java.util.Map;

public final class HandoffStateCollector implements EventConsumer {

    public final HandoffManager manager;

    public HandoffStateCollector(HandoffManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object collections) {
        SessionTarget response = (SessionTarget) collections;

        LogTag tag = LogTags.TAG;
        HandoffFeatureType type = response.getFeatureType();
        HandoffManager handoffManager = this.manager;
        // A newer report for the same type replaces the older one, and every later report re-runs
        // the decision, so the command can be sent more than once.
        handoffManager.responses.put(type, response);

        CodecSet copy = CodecSet.copyOf(handoffManager.responses);
        // Decide only once all three states have reported.
        if (copy.size() == 3) {
            Stream<Map.Entry> entryStream = copy.entries().stream();
            if (!entryStream.anyMatch(new CompletedResponsePredicate())) {
                handoffManager.responseController.stateSubject.emit(Boolean.FALSE);
            } else {
                handoffManager.sendHandoffCommand();
            }
        }
    }
}
