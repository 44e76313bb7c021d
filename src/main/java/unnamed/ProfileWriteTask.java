/*
 * Writes a ProfileRequest into the profile storage: the request's path now uses the request's
 * profile. Run through the storage's queue; gives null (Void) once written.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProfileWriteTask implements Callable {
    public final ProfileStorage storage;
    public final ProfileRequest request;

    public ProfileWriteTask(ProfileStorage storage, ProfileRequest request) {
        this.storage = storage;
        this.request = request;
    }

    @Override
    public final Object call() {
        storage.profiles.put(request.path, request.name);
        return null;
    }
}
