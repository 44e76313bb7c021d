package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.Map;

/**
 * Runs commands (PlayerConfigMessage) on behalf of the UI, each with a context map. An
 * implementation runs one command; lists run their commands in order, and a call without a map
 * uses the empty one.
 */
public interface CommandExecutor {
    void onCommandExecutedWithMap(PlayerConfigMessage command, Map context);

    default void onCommandExecuted(PlayerConfigMessage command) {
        onCommandExecutedWithMap(command, CodecSetImpl.EMPTY);
    }

    default void onCommandsExecutedWithMap(List commands, Map context) {
        for (Object command : commands) {
            onCommandExecutedWithMap((PlayerConfigMessage) command, context);
        }
    }

    default void onCommandsExecuted(List commands) {
        onCommandsExecutedWithMap(commands, CodecSetImpl.EMPTY);
    }

    /** A non-null tag goes into the context under the endpoint tag key. */
    default void onCommandsExecutedWithTag(List commands, Object tag) {
        onCommandsExecutedWithMap(commands, tag == null ? CodecSetImpl.EMPTY
                : CodecSet.copyOf(Map.of("com.google.android.libraries.youtube.innertube.endpoint.tag", tag)));
    }

    default void execute(PlayerConfigMessage command) {
        onCommandExecuted(command);
    }

    default void execute(PlayerConfigMessage command, Map context) {
        onCommandExecutedWithMap(command, context);
    }

    /**
     * Runs a command the elements runtime dispatches: the options say how it renders what the
     * command shows, which the executor does not read, so the command runs as execute(command) runs
     * it.
     */
    default void execute(PlayerConfigMessage command, CommandOptions options) {
        onCommandExecuted(command);
    }

    /**
     * Runs a command an image element carries for an event of its image: the command message its
     * upb message encodes, with the options.
     */
    default void execute(EventCommand command, CommandOptions options) {
        UpbMessage message = ((MessageHolder2) command).message;
        try {
            execute((PlayerConfigMessage) GeneratedMessageLite.parseFrom(PlayerConfigMessage.DEFAULT_INSTANCE,
                    UpbMessage.jniEncode(message.a, message.b.b), ExtensionRegistryLite.getEmptyRegistry()), options);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    default void execute(List commands, Map context) {
        onCommandsExecutedWithMap(commands, context);
    }

    default void executeAll(List commands, Map context) {
        onCommandsExecutedWithMap(commands, context);
    }

    default void executeCommands(List commands, Map context) {
        onCommandsExecutedWithMap(commands, context);
    }

    /**
     * Runs a command and gives the statuses of its run (CommandStatus) as a stream; the sender and
     * flags are the caller's, which the executor does not read. A command run in one step, as
     * execute runs it, reports no status, so the stream gives none.
     */
    default RxObservable executeWithStatus(PlayerConfigMessage command, int mode, Object sender, boolean track, boolean notify) {
        onCommandExecuted(command);
        return new RxObservable() {
            @Override
            public void e(Object observer) {
            }
        };
    }

    /** Runs command, a message's optional command field: one that is not set (null) runs nothing. */
    default void process(PlayerConfigMessage command) {
        if (command != null) {
            onCommandExecuted(command);
        }
    }

    default void resolve(PlayerConfigMessage command) {
        onCommandExecuted(command);
    }
}
