/*
 * The command path of the main activity (the command router's target): each command goes to the
 * handler (MetadataHandler) of the extension it carries, with the map it was executed with, as
 * MetadataHandler says each handler acts on its own extension. A command that carries none of
 * their extensions is noted in the log. A command under another message's name (a CommandEndpoint,
 * such as a feedback endpoint's follow-up) runs as the command its bytes are.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MetadataCommandExecutor implements CommandExecutor {
    /** The handlers by the extension each acts on, in the order they were added. */
    public final Map<GeneratedMessageLite.GeneratedExtension, MetadataHandler> handlers = new LinkedHashMap<>();

    /**
     * Adds the handler of an extension of the shrunk message runtime (RuntimeExtension), which the handler reads
     * from a message's shrunk extension fields (p): a command that carries the extension's value on
     * the wire (as wire) hands it on as a message of the extension's type whose p holds that value.
     */
    public void put(GeneratedMessageLite.GeneratedExtension wire, RuntimeExtension extension, MetadataHandler handler) {
        this.handlers.put(wire, new MetadataHandler() {
            @Override
            public void resolve(PlayerConfigMessage command) {
                resolveWithArgs(command, CodecSetImpl.EMPTY);
            }

            @Override
            public void resolveWithArgs(PlayerConfigMessage command, Map context) {
                PlayerConfigMessage message = (PlayerConfigMessage) extension.a.newBuilderForType().build();
                message.p = new ExtensionFieldStore();
                message.p.l(extension.d, extension.c(command.getExtension(wire)));
                handler.resolveWithArgs(message, context);
            }
        });
    }

    @Override
    public void onCommandExecutedWithMap(PlayerConfigMessage command, Map context) {
        if (command.getDefaultInstanceForType() != PlayerConfigMessage.DEFAULT_INSTANCE) {
            try {
                command = (PlayerConfigMessage) GeneratedMessageLite.parseFrom(PlayerConfigMessage.DEFAULT_INSTANCE,
                        command.toByteArray(), ResponseProcessor.COMMAND_EXTENSIONS);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
        boolean handled = false;
        for (Map.Entry<GeneratedMessageLite.GeneratedExtension, MetadataHandler> entry : this.handlers.entrySet()) {
            if (command.hasExtension(entry.getKey())) {
                entry.getValue().resolveWithArgs(command, context);
                handled = true;
            }
        }
        if (!handled) {
            Log.i("MainComponent", "command " + command + ": no handler");
        }
    }
}
