package unnamed;

/**
 * Updates whether picture-in-picture is suppressed from an extension of the
 * player response.
 */
public final class ExtensionAvailabilityHandler implements Scheduler2 {
  public final PipEligibilityChecker owner;

  public ExtensionAvailabilityHandler(PipEligibilityChecker owner) {
    this.owner = owner;
  }

  /**
   * A null holder clears suppression. A response without the extension sets it.
   */
  @Override
  public void accept(Object obj) {
    PlayerResponseHolder extensionDataModel = (PlayerResponseHolder) obj;
    boolean flag = false;
    if (extensionDataModel != null) {
      ResponseMessage response = extensionDataModel.getResponse();
      // Throws IllegalArgumentException if the extension belongs to another message type.
      boolean hasExtension = response.hasExtension(ResponseExtensions.extension);
      ExtensionEntryList extensionMessage = null;
      Object value = null;
      if (hasExtension) {
        ResponseMessage extendedResponse = extensionDataModel.getResponse();
        extensionMessage = (ExtensionEntryList) extendedResponse.getExtension(ResponseExtensions.extension);
        value = extensionMessage;
      }
      // Suppressed when the extension is missing or its first entry is blocking.
      if (value == null || extensionMessage.entries.size() != 0
          && ((ExtensionEntry) extensionMessage.entries.get(0)).blocking) {
        flag = true;
      }
    }

    owner.isSuppressed = flag;
  }
}
