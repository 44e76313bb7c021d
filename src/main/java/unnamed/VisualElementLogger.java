/*
 * Logs interaction events for an overlay through a ScreenInteractionLogger. The constructor
 * prebuilds two ImpressionEvent, each wrapping a VisualElement whose element id comes from
 * VisualElements.forId. One set is used for bind events and the shown impression; the other is
 * logged as an impression on the ImpressionSource's logger. bindItem maps an event type to an
 * interaction and always flushes. recycleItem logs a screen on the injected logger, tagged with a
 * ScreenDescriptor carrying the other logger's screen id, and then logs the shown impression.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicInteger;

public final class VisualElementLogger implements ItemCallback {
  public final ScreenInteractionLogger logger;
  private final ImpressionSource loggerSource;
  private final Optional<?> optionalExtra;
  /**
   * Both params are built once and reused for every event, so each call logs the same element ids.
   */
  private final ImpressionEvent clickEventParams;
  private final ImpressionEvent shownEventParams;

  public VisualElementLogger(ScreenInteractionLogger logger,
      ImpressionSource loggerSource, Optional<?> optionalExtra) {
    this.logger = logger;
    this.loggerSource = loggerSource;
    this.optionalExtra = optionalExtra;
    VisualElementType overlayShownElement = VisualElements.forId(147225);
    GeneratedMessageLite defaultVisualElement = VisualElementProto.defaultInstance;
    VisualElementBuilder builder = (VisualElementBuilder) defaultVisualElement.newBuilderForType();
    int clickTrackingParams = overlayShownElement.id;
    // copyOnWrite precedes each direct write to builder.instance, and presence bit 2 is raised
    // together with veType; the second element and recycleItem follow the same order.
    builder.ensureMutable();
    VisualElementProto shownElement = (VisualElementProto) builder.instance();
    shownElement.bitField |= 2;
    shownElement.veType = clickTrackingParams;
    shownEventParams = new ImpressionEvent((VisualElementProto) builder
        .build(), null);
    VisualElementType overlayClickElement = VisualElements.forId(148565);
    // A fresh builder from the default instance, so the second element shares no fields with the
    // first.
    builder = (VisualElementBuilder) defaultVisualElement.newBuilderForType();
    int impressionTrackingParams = overlayClickElement.id;
    builder.ensureMutable();
    VisualElementProto clickElement = (VisualElementProto) builder.instance();
    clickElement.bitField |= 2;
    clickElement.veType = impressionTrackingParams;
    VisualElementProto clickVisualElement = (VisualElementProto) builder.build();
    clickEventParams = new ImpressionEvent(clickVisualElement, null);
  }

  @Override
  public void bindItem(Object data, int eventType) {
    // Event 0 logs interaction 65 and events 2 to 4 log interaction 2, both with shownEventParams;
    // event 1 and unknown types log nothing.
    switch (eventType) {
      case 0:
        logger.logWithType(65, shownEventParams, null);
        break;
      case 1:
        break;
      case 2:
      case 3:
      case 4:
        logger.logWithType(2, shownEventParams, null);
        break;
      default:
        break;
    }
    // The flush (the logger's clearPendingState) runs for every event type, including ones that
    // logged nothing.
    logger.clearPendingState();
  }

  @Override
  public void recycleItem(Object data) {
    PlayerConfigBuilder message = (PlayerConfigBuilder) PlayerConfigMessage.defaultInstance.newBuilderForType();
    // The second element's impression goes to the ImpressionSource's own logger and is registered
    // before it is logged.
    ScreenInteractionLogger handler = (ScreenInteractionLogger) this.loggerSource.getInteractionLogger();
    ImpressionEvent clickEventParams = this.clickEventParams;
    handler.logAttachChild(clickEventParams);
    handler.logImpression(clickEventParams, null);
    GeneratedMessageLite.GeneratedExtension descriptor = ScreenExtensionHolder.screenExtension;
    ScreenDescriptorBuilder builder = (ScreenDescriptorBuilder) ScreenDescriptor.defaultInstance.newBuilderForType();
    // The screen id is copied from that logger; a null id throws NullPointerException at the
    // getClass check, before the field is written.
    String value = handler.getScreenId();
    builder.ensureMutable();
    ScreenDescriptor descriptor2 = (ScreenDescriptor) builder.instance();
    value.getClass();
    descriptor2.presenceBits |= 1;
    descriptor2.screenId = value;
    builder.ensureMutable();
    ScreenDescriptor descriptor3 = (ScreenDescriptor) builder.instance();
    descriptor3.presenceBits |= 2;
    // Element id 148565 is the same constant used for clickEventParams in the constructor.
    descriptor3.elementId = 148565;
    ScreenDescriptor descriptor4 = (ScreenDescriptor) builder.build();
    GeneratedMessageLite.GeneratedExtension type = LiteMessage.checkIsLite(descriptor);
    // If the extension belongs to another message type, IllegalArgumentException propagates and
    // nothing is logged on this.logger, although the impression above has already been logged.
    if (type.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  " +
          "Please make sure that you are not suppressing any generics type warnings.");
    } else {
      message.ensureMutable();
      message.setExtension(type, descriptor4);
      ScreenInteractionLogger screenLogger = this.logger;
      AtomicInteger counterState = VisualElements.mode;
      VisualElementType element = new VisualElementType(VisualElements.mode.get() == 1, VisualElements.cache, 147036, ScreenLogTag.class.getName());
      ScreenEventType screen = ScreenEventType.OVERLAY;
      PlayerConfigMessage message2 = (PlayerConfigMessage) message.build();
      LogEventSource source = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
      // Every screen log creates a new task from the logger's two suppliers.
      ScreenInteractionLogger logger = screenLogger;
      LoggingTask task2 = ((LoggerFactory) logger.loggerContextProvider.get()).create(
          (LoggerSource) logger.sourceSupplier.get(), source);
      logger.logScreen(element.id, screen, message2, null, null, task2);
      // The shown impression is registered and logged on the same logger only after the screen.
      ImpressionEvent params = this.shownEventParams;
      screenLogger.logAttachChild(params);
      screenLogger.logImpression(params, null);
      this.optionalExtra.isPresent();
    }
  }
}
