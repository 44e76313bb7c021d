/*
 * Holds a upb message and builds its repeated element list on first use, wrapping each element
 * through PageViewFactory and publishing the list once through pagesRef.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class PageListBase extends MessageHolder2 implements HasUpbMessage {
  public final AtomicReference pagesRef;

  public PageListBase() {
    // The no-arg form allocates its own arena and an empty message from
    // PageListMiniTable.miniTable.
    super(UpbMessage.a(PageListMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    this.pagesRef = new AtomicReference();
  }

  public PageListBase(UpbMessage upbMessage) {
    super(upbMessage);
    this.pagesRef = new AtomicReference();
  }

  @Override
  protected final void onCleared() {}

  public final void loadPages() {
    AtomicReference atomicReference = this.pagesRef;
    // Every call that sees null builds a list, but only the first compareAndSet stores one.
    if (atomicReference.get() == null) {
      ArrayList insert =
          getRepeatedMessages(8, PageInfoDescriptor.descriptor, new PageViewFactory());
      // A thread that loses the race finds a non-null value, breaks out and drops its own list, so
      // all callers end up sharing the published list.
      while (!atomicReference.compareAndSet(null, insert)) {
        Object obj = atomicReference.get();
        if (obj != null) {
          break;
        }
      }
    }
  }
}
