/*
 * Turns drag lifecycle codes into FlowAction records that carry a DragEventData payload holding the
 * dragged item, and passes them to the logger store under the drag-and-drop flow type.
 */
package unnamed;

/**
 * Handles logging for drag and drop lifecycle state transitions.
 */
public final class DragLogger {
  private final FlowLogger loggerStore;
  /**
   * Starts as null; DragListener removes it from the main thread handler when a drag ends.
   */
  public Runnable pendingCallback;
  public final TaskScheduler scheduler;

  public DragLogger(FlowLogger loggerStore, TaskScheduler scheduler) {
    this.pendingCallback = null;
    this.loggerStore = loggerStore;
    this.scheduler = scheduler;
  }

  /**
   * A null item logs nothing. The code is lowered by one, so the 3 that DragListener sends for an
   * exit reaches FlowAction as 2.
   */
  public final void logDragEvent(DragEvent dragItem, int interactionType) {
    if (dragItem != null) {
      FlowAction loggingEvent =
          new FlowAction(interactionType - 1, 18);
      DragEventDataBuilder dragEventDataBuilder =
          (DragEventDataBuilder) DragEventData.DEFAULT_INSTANCE.newBuilderForType();
      dragEventDataBuilder.ensureMutable();
      DragEventData instance = (DragEventData) dragEventDataBuilder.instance();

      instance.dragItem = dragItem;
      instance.bitField |= 2048;
      loggingEvent.payload = (DragEventData) dragEventDataBuilder.build();
      this.loggerStore.log(loggingEvent, FlowType.FLOW_TYPE_DRAG_AND_DROP);
    }
  }
}
