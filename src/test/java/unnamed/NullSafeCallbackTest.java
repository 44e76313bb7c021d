package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NullSafeCallbackTest {

    @Test
    public void callsReachTheDelegateOnlyWhileItIsSet() {
        List<String> heard = new ArrayList<>();
        NullSafeCallback callback = new NullSafeCallback(new ResponseCallback() {
            @Override public void onError(Object h, Exception e) { heard.add(h + " failed: " + e.getMessage()); }
            @Override public void onResponse(Object h, Object response) { heard.add(h + " got " + response); }
        });
        callback.onResponse("r1", "ok");
        callback.onError("r2", new Exception("timeout"));
        callback.delegate = null; // the caller went away
        callback.onResponse("r3", "late");
        callback.onError("r4", new Exception("late"));
        assertEquals(List.of("r1 got ok", "r2 failed: timeout"), heard);
    }
}
