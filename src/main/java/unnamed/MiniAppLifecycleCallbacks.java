/*
 * The resume, pause and hide callbacks of the mini app shown now, shared by the mini app bridges:
 * each bridge installs its own when it starts or resumes, and puts no-op ones back (only while its
 * own are still installed) when it is destroyed. The container of the mini app runs them.
 */
package unnamed;

public final class MiniAppLifecycleCallbacks {
    public Runnable resumeCallback = new NoOpResumeCallback();
    public Runnable pauseCallback = new NoOpPauseCallback();
    public Runnable hideCallback = new NoOpHideCallback();
}
