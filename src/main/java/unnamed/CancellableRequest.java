package unnamed;

final class CancellableRequest implements RequestHandle {
    final PlayerRequest request;
    final OnesieLoadHandle handle;

    public CancellableRequest(PlayerRequest request, OnesieLoadHandle handle) {
        this.request = request;
        this.handle = handle;
    }

    @Override
    public final void cancel() {
        PlayerRequest localRequest = this.request;
        localRequest.cancel();
        OnesieLoadHandle localHandle = this.handle;
        localHandle.cancel();
    }

}
