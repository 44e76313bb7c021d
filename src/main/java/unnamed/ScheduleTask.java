/*
 * Makes an upload request of the given code on its scheduler.
 */
package unnamed;

public final class ScheduleTask implements Runnable {
    private final UploadScheduler scheduler;
    private final int code;

    public ScheduleTask(UploadScheduler scheduler, int code) {
        this.scheduler = scheduler;
        this.code = code;
    }

    @Override
    public void run() {
        this.scheduler.schedule(this.code);
    }
}
