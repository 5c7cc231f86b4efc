package lib.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes toasts; the caller shows them.
 */
public final class Toaster {
    public static Toast make(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
