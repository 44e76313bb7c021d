package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities under the name the decompile gives it: the appcompat
 * activity, a fragment activity.
 */
public abstract class FragmentActivity extends AppCompatActivity {
}
