/*
 * Creates one UserFeedbackFlags object per UserFeedback and returns it from get as a
 * UserFeedbackSource through a constant Guava supplier.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.UserFeedbackSource;
import unnamed.UserFeedbackFlags;

public final class UserFeedback implements Supplier<UserFeedbackSource> {

    /**
     * Shared instance created at class initialization, so its flags object exists before first
     * use.
     */
    public static final UserFeedback instance = new UserFeedback();
    public final Supplier<UserFeedbackSource> supplier;

    public UserFeedback() {
        UserFeedbackFlags userFeedbackFlags = new UserFeedbackFlags();
        supplier = Suppliers.<UserFeedbackSource>ofInstance(userFeedbackFlags);
    }

    @Override
    public final UserFeedbackSource get() {
        return supplier.get();
    }
}
