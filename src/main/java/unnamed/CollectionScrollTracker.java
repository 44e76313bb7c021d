/*
 * Turns scroll callbacks from a collection's RecyclerView into the node's scroll commands: b emits
 * start and end commands around one gesture, dE emits a command for each scroll delta. Each
 * command goes through the held ImageOptionsBuilder with a bind request from
 * CollectionNodeView.createBindRequest carrying this tracker's index.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.common.base.Suppliers;

import libcore.io.Memory;

final class CollectionScrollTracker extends RecyclerView.OnScrollListener {
    final CollectionNode node;
    final int index;
    final CommandExecutor impressionTracker;
    final CollectionNodeView nodeView;
    /**
     * True between a state 1 that started a gesture and the next state 0.
     */
    boolean scrolling = false;

    public CollectionScrollTracker(CollectionNodeView nodeView, CollectionNode node, int index,
            CommandExecutor imageOptionsBuilder) {
        super();
        this.node = node;
        this.index = index;
        this.impressionTracker = imageOptionsBuilder;
        this.nodeView = nodeView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A start fires only on the first state 1 of a gesture; state 1 again while scrolling, and
        // other states, do nothing here.
        if (!this.scrolling && newState == 1) {
            this.scrolling = true;
            // A command is dispatched only when cached on the node or its bit is set in the node
            // data: mask 4 of byte 9 here, mask 8 for end, mask 0x80 of byte 8 for scroll.
            if (this.node.onScrollStartCommand != null || (Memory.peekByte(this.node.address + 9) & 4) != 0) {
                CollectionNodeView collectionNodeView = this.nodeView;
                int i = this.index;
                // Start and end carry no delta, so the bind request gets 0, 0 and the index.
                BindRequest bindRequest = collectionNodeView.createBindRequest(0, 0, i);
                CommandExecutor imageOptionsBuilder = this.impressionTracker;
                CollectionNode collectionNode = this.node;
                PlayerConfigMessage data = collectionNode.getOnScrollStartCommand();
                CommandOptionsBuilder options = new CommandOptionsBuilder();
                // Every dispatch uses the same options: scale 1, width and height -1, flags 7, and
                // a supplier that always returns this RecyclerView.
                options.scale = 1.0f;
                options.width = -1;
                options.height = -1;
                options.flags = 7;
                options.viewSupplier = Suppliers.ofInstance(recyclerView);
                options.bindRequest = bindRequest;
                imageOptionsBuilder.execute(data, options.build());
            }
        } else if (this.scrolling && newState == 0) {
            this.scrolling = false;
            if (this.node.onScrollEndCommand != null || (Memory.peekByte(this.node.address + 9) & 8) != 0) {
                CollectionNodeView collectionNodeView2 = this.nodeView;
                int i2 = this.index;
                BindRequest bindRequest2 = collectionNodeView2.createBindRequest(0, 0, i2);
                CommandExecutor imageOptionsBuilder2 = this.impressionTracker;
                CollectionNode collectionNode2 = this.node;
                PlayerConfigMessage data = collectionNode2.getOnScrollEndCommand();
                CommandOptionsBuilder options = new CommandOptionsBuilder();
                options.scale = 1.0f;
                options.width = -1;
                options.height = -1;
                options.flags = 7;
                options.viewSupplier = Suppliers.ofInstance(recyclerView);
                options.bindRequest = bindRequest2;
                imageOptionsBuilder2.execute(data, options.build());
            }
            FlagValues flags = FlagServices.cachedFlags;
            if (flags == null) {
                flags = FlagServices.getDefault();
            }
            // With flag byte 93 set, an active view that still has a processor notifies it of its
            // bound element with code 3 after each gesture ends.
            if (Memory.peekByte(flags.address + 93) != 0) {
                BaseNodeView baseNodeView = this.nodeView;
                if (baseNodeView.isActive) {
                    NodeTreeProcessor nodeTreeProcessor = baseNodeView.processor;
                    if (nodeTreeProcessor != null) {
                        nodeTreeProcessor.s(baseNodeView.boundElement, 3);
                    }
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.node.onScrollCommand != null || (Memory.peekByte(this.node.address + 8) & 0x80) != 0) {
            CollectionNodeView collectionNodeView4 = this.nodeView;
            int i3 = this.index;
            // Scroll commands pass this callback's dx and dy into the bind request.
            BindRequest bindRequest3 = collectionNodeView4.createBindRequest(dx, dy, i3);
            CommandExecutor imageOptionsBuilder3 = this.impressionTracker;
            CollectionNode collectionNode3 = this.node;
            PlayerConfigMessage data = collectionNode3.getOnScrollCommand();
            CommandOptionsBuilder options = new CommandOptionsBuilder();
            options.scale = 1.0f;
            options.width = -1;
            options.height = -1;
            options.flags = 7;
            options.viewSupplier = Suppliers.ofInstance(recyclerView);
            options.bindRequest = bindRequest3;
            imageOptionsBuilder3.execute(data, options.build());
        }
    }
}
