/*
 * A final MessageBase subclass, an EventCommand; its constructors forward unchanged to
 * MessageBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapper extends MessageBase implements EventCommand {
  /** The image processor extension, as a render node's extensions message carries it. */
  public static final ExtensionDescriptor descriptor = new ImageProcessorDescriptor();

  public MessageWrapper() {
    super();
  }

  public MessageWrapper(UpbMessage msg) {
    super(msg);
  }

  /** Wraps a message the image loaders read off a request; kind is 0 for each of them. */
  public MessageWrapper(UpbMessage msg, int kind) {
    super(msg);
  }
}
