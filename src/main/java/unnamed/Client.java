/*
 * The client a handoff request is sent through (HandoffService.client): send gives the future of
 * the server's response to the built request. The service end is not in the tree.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Client {
    ListenableFuture send(MessageBuilder request);
}
