/*
 * Pairs a BaseInnerTubeRequest with the OnesieLoadHandle from loading it, so that one cancel()
 * stops both: the request first, then the handle. PlayerRequestLoader.startRequest returns it on
 * its loader path.
 */
package unnamed;

final class CancellableRequest implements RequestHandle {
    final BaseInnerTubeRequest request;
    final OnesieLoadHandle handle;

    public CancellableRequest(BaseInnerTubeRequest request, OnesieLoadHandle handle) {
        this.request = request;
        this.handle = handle;
    }

    @Override
    public final void cancel() {
        BaseInnerTubeRequest localRequest = this.request;
        localRequest.cancel();
        OnesieLoadHandle localHandle = this.handle;
        localHandle.cancel();
    }

}
