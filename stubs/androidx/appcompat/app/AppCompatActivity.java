// Stand-in for androidx AppCompat's AppCompatActivity (Google's repository is not reached here): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
