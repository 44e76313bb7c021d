package unnamed;

/**
 * Updates whether picture-in-picture is suppressed from an extension of the
 * player response.
 */
public final class ExtensionAvailabilityHandler implements bvdr {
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
      bcqg extension = bcqi.checkIsLite(ResponseExtensions.extension);
      // Throws IllegalArgumentException if the extension belongs to another message type.
      if (extension.a != response.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      boolean hasExtension = response.p.m(extension.d);
      ExtensionMessage extensionMessage = null;
      Object value = null;
      if (hasExtension) {
        ResponseMessage extendedResponse = extensionDataModel.getResponse();
        bcqg checkedExtension = bcqi.checkIsLite(ResponseExtensions.extension);
        if (checkedExtension.a != extendedResponse.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bcsh fields = extendedResponse.p.b;
        if (!fields.c && !fields.e) {
          fields.a();
        }
        int index = fields.b(checkedExtension.d);
        if (index >= 0) {
          value = ((bcse) fields.a[index]).a;
        }
        // A lazily held value is unwrapped before being read as an ExtensionMessage.
        if (value instanceof bcqy) {
          value = ((bcqy) value).d;
        }
        extensionMessage = (ExtensionMessage) (value == null
            ? checkedExtension.b : checkedExtension.b(value));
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
