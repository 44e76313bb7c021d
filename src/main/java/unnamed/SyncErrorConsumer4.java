package unnamed;

public final class SyncErrorConsumer4 implements ThrowableConsumer {

    @Override
    public final void accept(Object obj) {
        SyncController.access$200((Throwable) obj);
    }

    @Override
    public final void accept(Throwable throwable) {
        SyncController.access$200(throwable);
    }
}
