package app.ads.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * The done dialog's Menu button: closes the dialog and starts the given screen.
 */
public class MainMenuClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Intent intent;
    private final Dialog dialog;

    public MainMenuClickListener(Activity activity, Intent intent, Dialog dialog) {
        this.activity = activity;
        this.intent = intent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivity(intent);
    }
}
