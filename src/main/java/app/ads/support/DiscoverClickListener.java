package app.ads.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The done dialog's Discover button: opens the store's search for more shaders.
 */
public class DiscoverClickListener implements View.OnClickListener {
    private final Activity activity;

    public DiscoverClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=shaders")));
    }
}
