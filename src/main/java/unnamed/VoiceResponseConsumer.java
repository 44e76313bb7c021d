/*
 * Takes the voice search response for a VoiceCommandController: posts the query, then shows the
 * results or dismisses the dialog and runs the response's commands. The first commit held it as
 * the piece ResponseConsumer.2, another class under that name.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class VoiceResponseConsumer implements Consumer2 {

    public final VoiceCommandController presenter;

    public VoiceResponseConsumer(VoiceCommandController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ProtoResponse response = (ProtoResponse) o;

        VoiceQuery query = new VoiceQuery(response.h);

        Class queryClass = query.getClass();

        Object defaultTag = EventDispatcher.NO_SENDER;

        queryClass.getSimpleName();

        VoiceCommandController controller = presenter;

        EventDispatcher eventBus = controller.eventBus;

        // The query is checked and then posted as a wrapped delivery with no sender.
        eventBus.checkEvent(query);

        DispatcherState eventScope = eventBus.state;

        eventBus.post(Tracing.wrap(new EventDelivery(eventBus, defaultTag, query)), false);

        // When bit 65536 is set, the results are shown and nothing else runs: no dialog call, no
        // commands and no impression logging.
        if ((response.b & 65536) != 0) {

            ProtoInfo voiceResults = response.g;

            controller.showResults(voiceResults == null ? ProtoInfo.DEFAULT_INSTANCE : voiceResults);
            return;
        }

        VoiceDialogHost voiceDialogHost = controller.view;
        if (voiceDialogHost != null) {
            ((AppDialogFragment) voiceDialogHost).dismissAllowingStateLoss();
        }

        Bundle bundle = new Bundle();

        Map map = new HashMap();

        // This same map, with its empty bundle, is passed to every command below.
        map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", bundle);


        if ((response.b & 256) != 0) {

            ComponentProvider provider = ((ForwardingFactory) controller.dataStoreProvider).a;
            if (provider == null) {
                throw new IllegalStateException();
            }

            CommandExecutor commandExecutor = (CommandExecutor) provider.get();

            PlayerConfigMessage command = response.e;

            if (command == null) {
                command = PlayerConfigMessage.DEFAULT_INSTANCE;
            }

            commandExecutor.execute(command, map);
        }


        for (PlayerConfigMessage command : (Iterable<PlayerConfigMessage>) response.f) {

            // FLAG is added only before the list items, so the single options command above always
            // runs without it.
            map.put(EndpointArgs.FLAG_KEY, Boolean.TRUE);

            // The provider is looked up again for each item. A null provider throws.
            ComponentProvider provider = ((ForwardingFactory) controller.dataStoreProvider).a;
            if (provider == null) {
                throw new IllegalStateException();
            }

            CommandExecutor commandExecutor = (CommandExecutor) provider.get();

            commandExecutor.execute(command, map);
        }

        // Bit 4 logs an impression that pairs the response checksum with the prompt element.
        if ((response.b & 4) != 0) {
            controller.analytics.getEventLogger().log(new ImpressionEvent(response.d, null), new ImpressionEvent(controller.prompt.extraBytes, null));
        }
    }
}
