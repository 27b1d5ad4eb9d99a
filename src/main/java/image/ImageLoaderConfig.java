package image;

import android.app.Activity;
import android.content.Intent;

import com.raldeza.player.ui.act.HomeActivity;

import java.util.ArrayList;

import app.work.OnPermissionCallback;

/**
 * The answer to the notification screen's permission request: granted or not, the screen moves on
 * to the home screen the way its skip button does, with the fromGuide extra, and finishes.
 */
public final class ImageLoaderConfig implements OnPermissionCallback {
    public final Object activity;

    public ImageLoaderConfig(Object activity) {
        this.activity = activity;
    }

    /**
     * Both answers lead to the same place, so the home screen opens whatever the user chose.
     */
    @Override
    public void onGranted(ArrayList<String> permissions, boolean allGranted) {
        openHome();
    }

    @Override
    public void onDenied(ArrayList<String> permissions, boolean never) {
        openHome();
    }

    private void openHome() {
        // activity must be an Activity, or the cast throws ClassCastException.
        Activity host = (Activity) this.activity;
        Intent intent = new Intent(host, HomeActivity.class);
        intent.putExtra("fromGuide", true);
        host.startActivity(intent);
        // Finished after home is started, so back does not return to this screen.
        host.finish();
    }
}
