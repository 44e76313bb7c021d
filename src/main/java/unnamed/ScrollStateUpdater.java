/*
 * Runs after a scroll container update to restore the scroll position and apply scroll-view
 * settings. It first looks for a saved offset in an extension on the state message that the
 * processor returns for this view. If that offset is not positive, it reads a float from the
 * node's nested message in native memory and converts it to pixels. The offset is applied to
 * whichever scroll view matches the view's vertical flag, and any non-zero offsets are reported
 * back through the processor. A tag is then fetched once, cached on the view and set on that
 * scroll view. It reads view.vertical, so updateView sets that flag before posting this runnable.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.protobuf.ExtensionRegistryLite;

import libcore.io.Memory;

/** Helper Runnable responsible for reading scroll state and updating the view. */
public final class ScrollStateUpdater implements Runnable {
    /**
     * View whose scroll views, offsets, cached tag and scroll marker this runnable reads and
     * writes.
     */
    public final ScrollableContainerNodeView view;
    /**
     * Node message this runnable was posted with. It supplies the fallback offset when no positive
     * saved offset exists.
     */
    public final ScrollableContainerMessage node;

    public ScrollStateUpdater(ScrollableContainerNodeView view, ScrollableContainerMessage node) {
        this.view = view;
        this.node = node;
    }

    @Override
    public final void run() {
        ScrollableContainerNodeView view = this.view;
        NodeTreeProcessor processor = view.processor;
        // Starts at -1 so it stays non-positive unless the extension supplies a value. The check
        // below only accepts values above zero, so a stored 0 also falls through to the node's
        // offset.
        int savedOffset = -1;
        if (processor != null) {
            ElementConfig state = processor.j(view);
            if (state != null) {
                GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(SavedScrollPosition.elementExtension);
                // The extension descriptor must belong to the state's own message type, otherwise
                // this throws before any field is read.
                if (extension.getContainingTypeDefaultInstance() != state.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // A null value yields the extension's default instance rather than a wrapped
                // value, so message is never null here.
                SavedScrollPosition message = (SavedScrollPosition) state.getExtension(extension);
                // Bit 1 of the flags marks the value as present. When it is set, the value goes
                // into scrollMarker and becomes the saved offset, even when that value is zero.
                if ((message.bitField0 & 1) != 0) {
                    view.scrollMarker.set(message.value);
                    savedOffset = message.value;
                }
            }
        }

        // A positive saved offset only overwrites the offset for the current axis. For example,
        // 120 on a vertical view sets verticalScrollOffset to 120 and leaves
        // horizontalScrollOffset untouched.
        if (savedOffset > 0) {
            if (view.vertical) {
                view.verticalScrollOffset = savedOffset;
            } else {
                view.horizontalScrollOffset = savedOffset;
            }
        } else {
            ScrollableContainerMessage node = this.node;
            // The node fallback only runs when a holder is already cached or presence bit 2 of the
            // byte at address+8 is set. Otherwise both offsets keep their previous values.
            if (node.holder != null || (Memory.peekByte(node.address + 8L) & 2) != 0) {
                // The holder is built once and cached on the node, so later runs reuse the same
                // UpbMessageHolder.
                if (node.holder == null && (Memory.peekByte(node.address + 8L) & 2) != 0) {
                    // Wrap the nested message stored in the pointer-sized slot.
                    int offset = !UnsafeMemory.c ? 16 : 24;
                    UpbMiniTable table = ScrollMiniTable.miniTable;
                    long address = node.address + offset;
                    // The pointer slot is read as 32 or 64 bits depending on UnsafeMemory.c, and
                    // its offset (16 or 24) on the same flag.
                    long pointer = !UnsafeMemory.c ? Memory.peekInt(address, false) : Memory.peekLong(address, false);
                    UpbArena arena = node.message.c;
                    UpbMessage message = new UpbMessage(pointer, table, arena);
                    node.holder = new UpbMessageHolder(message, 0);
                }
                MessageHolder2 handle;
                if (node.holder == null) {
                    handle = EmptyMessageHandle.instance;
                } else {
                    handle = node.holder;
                }
                if (view.vertical) {
                    // Reads a float at handle offset 16 for vertical or 12 for horizontal, scales
                    // it by density, then adds 0.5 and truncates, which rounds non-negative
                    // results to the nearest pixel. For example, 10.3 at density 3 gives 30.9 +
                    // 0.5 = 31.4, which becomes 31.
                    view.verticalScrollOffset = (int) (Float.intBitsToFloat(Memory.peekInt(handle.address + 16L, false)) * view.density + 0.5F);
                } else {
                    view.horizontalScrollOffset = (int) (Float.intBitsToFloat(Memory.peekInt(handle.address + 12L, false)) * view.density + 0.5F);
                }
            }
        }

        if (view.vertical) {
            NestedScrollView verticalScrollView = view.verticalScrollView;
            if (verticalScrollView != null) {
                verticalScrollView.scrollTo(0, view.verticalScrollOffset);
                // When the nested scroll state is already watching, nested scrolling is stopped on
                // its view first. The state is then marked as watching again.
                view.verticalScrollView.setNestedScrollingEnabled(true);
                view.verticalScrollView.setVerticalScrollBarEnabled(view.verticalScrollbarEnabled);
                view.verticalScrollView.setOverScrollMode(view.overScrollMode);
            }
        } else {
            HorizontalScrollView horizontalScrollView = view.horizontalScrollView;
            if (horizontalScrollView != null) {
                horizontalScrollView.scrollTo(view.horizontalScrollOffset, 0);
                // The horizontal view always has nested scrolling turned off before its scrollbar
                // and overscroll settings are applied.
                view.horizontalScrollView.setNestedScrollingEnabled(false);
                view.horizontalScrollView.setHorizontalScrollBarEnabled(view.horizontalScrollbarEnabled);
                view.horizontalScrollView.setOverScrollMode(view.overScrollMode);
            }
        }

        // Offsets are reported to the processor only when at least one is positive. When both are
        // 0, y is not called.
        NodeTreeProcessor currentProcessor = view.processor;
        if (currentProcessor != null) {
            int horizontalOffset = view.horizontalScrollOffset;
            if (horizontalOffset > 0 || view.verticalScrollOffset > 0) {
                currentProcessor.y(view.boundElement, horizontalOffset, view.verticalScrollOffset);
            }
        }

        // The tag is cached on the view. q is asked only while the cache is empty and a processor
        // exists, so a null answer is asked for again on the next run.
        String tag = view.cachedTag;
        if (tag == null) {
            NodeTreeProcessor tagProcessor = view.processor;
            if (tagProcessor != null) {
                view.cachedTag = tagProcessor.q(view.boundElement);
                tag = view.cachedTag;
            }
        }
        // The tag is set only on the scroll view for the current axis.
        if (tag != null) {
            if (view.vertical) {
                NestedScrollView verticalScrollView = view.verticalScrollView;
                if (verticalScrollView != null) {
                    verticalScrollView.setTag(tag);
                }
            } else {
                HorizontalScrollView horizontalScrollView = view.horizontalScrollView;
                if (horizontalScrollView != null) {
                    horizontalScrollView.setTag(tag);
                }
            }
        }
    }
}
