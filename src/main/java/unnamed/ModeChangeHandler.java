/*
 * Applies a ModeChangeCommand extension to the audio controller according to the push-to-talk
 * setting. The result is reported by dispatching the command's on or off message through the
 * CommandExecutor. Only the argument-taking resolve acts; the plain resolve does nothing.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class ModeChangeHandler implements MetadataHandler {
  private final KeyedSettings settings;
  private final CommandExecutor eventDispatcher;
  private final AudioController audioController;

  /**
   * Each getClass call rejects a null dependency with NullPointerException at construction.
   */
  public ModeChangeHandler(KeyedSettings settings, CommandExecutor eventDispatcher, AudioController audioController) {
    settings.getClass();
    this.settings = settings;
    eventDispatcher.getClass();
    this.eventDispatcher = eventDispatcher;
    audioController.getClass();
    this.audioController = audioController;
  }

  @Override
  public final void resolve(PlayerConfigMessage subject) {
  }

  @Override
  public final void resolveWithArgs(PlayerConfigMessage subject, Map variantsMap) {
    GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(ModeChangeCommand.commandExtension);
    if (extension.getContainingTypeDefaultInstance() != subject.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (subject.hasExtension(extension)) {
      GeneratedMessageLite.GeneratedExtension valueExtension = LiteMessage.checkIsLite(ModeChangeCommand.commandExtension);
      if (valueExtension.getContainingTypeDefaultInstance() != subject.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Reads the extension value out of the message's extension field set.
      Object extensionValue = subject.getExtension(valueExtension);

      ModeChangeCommand cmd = (ModeChangeCommand) extensionValue;
      // The PUSH_TO_TALK setting must hold a Boolean, since it is unboxed here.
      boolean pushToTalkEnabled = (Boolean) settings.get(SettingKey.PUSH_TO_TALK);
      int modeValue = ModeTypes.fromWireValue(cmd.mode);
      // A mapped value of 0 becomes 1, which falls to the default branch below and does nothing.
      if (modeValue == 0) {
        modeValue = 1;
      }

      // Cases are offset by one: case 1 handles mode 2, case 2 handles mode 3 and case 3 handles
      // mode 4. Example: mode 3 with push-to-talk on disables the controller and, if bit 4 is set,
      // dispatches offMessage.
      switch (modeValue - 1) {
        case 1:
          if (pushToTalkEnabled) {
            audioController.setEnabled(true);
            // Bit 2 of bitField0 marks that onMessage was set; a null field still falls back to
            // the default instance.
            if ((cmd.bitField0 & 2) != 0) {
              eventDispatcher.onCommandExecuted(cmd.onMessage == null ? PlayerConfigMessage.DEFAULT_INSTANCE : cmd.onMessage);
            }
          }
          return;
        case 2:
          if (pushToTalkEnabled) {
            audioController.setEnabled(false);
            if ((cmd.bitField0 & 4) != 0) {
              eventDispatcher.onCommandExecuted(cmd.offMessage == null ? PlayerConfigMessage.DEFAULT_INSTANCE : cmd.offMessage);
            }
          }
          return;
        case 3:
          // Mode 4 acts only when push-to-talk is off.
          if (pushToTalkEnabled) {
            return;
          }
          // The state is read before reset. An active controller then leads to offMessage (bit 4),
          // and an inactive one to onMessage (bit 2).
          boolean wasActive = audioController.isActive();
          audioController.reset();
          if (wasActive) {
            if ((cmd.bitField0 & 4) != 0) {
              eventDispatcher.onCommandExecuted(cmd.offMessage == null ? PlayerConfigMessage.DEFAULT_INSTANCE : cmd.offMessage);
            }
          } else {
            if ((cmd.bitField0 & 2) != 0) {
              eventDispatcher.onCommandExecuted(cmd.onMessage == null ? PlayerConfigMessage.DEFAULT_INSTANCE : cmd.onMessage);
            }
          }
          return;
        default:
          return;
      }
    }
  }
}
