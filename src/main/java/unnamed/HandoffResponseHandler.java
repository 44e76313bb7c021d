/*
 * Processes a HandoffResponse returned for a handoff command and publishes the outcome on the
 * controller's state subject. Flag bit 32 carries optional ResponseFlags that may trigger
 * interaction handling, and flag bit 2 carries the command. A command without the checked
 * extension is executed after an optional experiment-gated veto and publishes true; a vetoed
 * command publishes false. A response with no command publishes false and is logged.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Collections;
import java.util.Optional;

import java.util.Map;

import javax.inject.Provider;

public final class HandoffResponseHandler implements Consumer2 {
    public final HandoffResponseController controller;

    public HandoffResponseHandler(HandoffResponseController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        HandoffResponse response = (HandoffResponse) obj;
        LogTag tag = LogTags.TAG;

        boolean unknownFields = (response.bitField & 32) != 0;
        HandoffResponseController controller = this.controller;
        if (unknownFields) {
            ResponseFlags flags = response.flags;
            if (flags == null) {
                // An unset message field is read as its default instance, so later field reads
                // never see null.
                flags = ResponseFlags.DEFAULT_INSTANCE;
            }
            if (flags.enabled) {
                InteractionLogger logger = controller.interactionLogger;
                if (logger.getCurrentScreen() != null) {
                    HandoffResponseController.handleActive(logger);
                } else {
                    // With no current interaction, the response is marked pending and the
                    // controller is registered with the dispatcher; dispatched ensures
                    // registration happens only once however many responses arrive.
                    controller.pendingResponse = true;
                    if (!controller.dispatched) {
                        controller.dispatcher.register(controller, controller.getClass(), AdEventDispatcher.lock);
                        controller.dispatched = true;
                    }
                }
            }
        }

        if ((response.bitField & 2) != 0) {
            PlayerConfigMessage command2 = response.command;
            if (command2 == null) {
                command2 = PlayerConfigMessage.DEFAULT_INSTANCE;
            }
            // The extension must belong to PlayerConfigMessage; a mismatch throws
            // IllegalArgumentException before any state is published.
            GeneratedMessageLite.GeneratedExtension commandExtension = ProtoLists.checkIsLite(CommandExtension.extension);
            if (commandExtension.getContainingTypeDefaultInstance() != command2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // A command that already carries the extension skips this whole block and returns
            // below without publishing any state.
            if (!command2.hasExtension(commandExtension)) {

                FlagResolver config = controller.config;
                if (config.version + 250 >= 0) {
                    FlagHolder flags = Flags.instance;
                    boolean value = flags.enabled;
                }

                FlagHolder flags = Flags.instance;
                boolean value = flags.enabled;

                PlayerState playerState = config.playerState;
                if (playerState != null) {
                    boolean gateEnabled = false;
                    ExperimentConfig experimentConfig = playerState.snapshot().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    Map configValues = Collections.unmodifiableMap(experimentConfig.values);
                    // The gate is on only when the experiment entry keyed 45827691 exists, has
                    // type 1 and holds Boolean true; a missing player state leaves it off.
                    ConfigValue gateConfig = (ConfigValue) configValues.get(45827691L);
                    if (gateConfig != null && gateConfig.valueCase == 1 && ((Boolean) gateConfig.value).booleanValue()) {
                        gateEnabled = true;
                    }

                    // When gated, an optional gate may veto the handoff.
                    if (gateEnabled) {
                        Provider gateProvider = controller.gateProvider;
                        // An empty Optional means no gate is installed, so the command proceeds.
                        Optional gate = (Optional) gateProvider.get();
                        if (gate.isPresent()) {
                            HandoffGate handoffGate = (HandoffGate) gate.get();
                            PlayerConfigMessage config2 = response.command;
                            if (!handoffGate.isAllowed()) {
                                controller.stateSubject.emit(Boolean.FALSE);
                                return;
                            }
                        }
                    }
                }

                // True is published before the command is executed, so observers already see the
                // accepted state if execution throws.
                controller.stateSubject.emit(Boolean.TRUE);
                CommandExecutor executor = controller.executor;
                PlayerConfigMessage command = response.command;
                if (command == null) {
                    command = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                executor.execute(command);
            }
            return;
        }
        // Reached only when bit 2 is clear.
        controller.stateSubject.emit(Boolean.FALSE);
        LogRecordBuilder logBuilit = (LogRecordBuilder) ((LogRecordBuilder) PrimesLoggerHolder.singletonLogger.newLogRecord().forTag(tag, "Handoff.ResponseController")).atLocation("com/google/android/libraries/youtube/mdx/handoff/HandoffResponseController", "processHandoffResponse", 75, "HandoffResponseController.java");
        logBuilit.log("No Command found in handoff response.");
    }
}
