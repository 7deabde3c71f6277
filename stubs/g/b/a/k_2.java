package g.b.a;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime permission library, which no registry serves: the called members only.
 * MANAGE_EXTERNAL_STORAGE is held when Environment.isExternalStorageManager() is true, any other
 * permission when the system has granted it.
 */
public final class k_2 {
    private final Activity activity;

    private final List<String> permissions = new ArrayList<>();

    private k_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * The library's debug switch. Nothing in this stand-in depends on it.
     */
    public static void f(boolean debug) {
    }

    public static k_2 g(Activity activity) {
        return new k_2(activity);
    }

    public k_2 d(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * a(all named, true) when every one is held; otherwise the system's all-files-access settings
     * for the app open and b(those not held, false) follows.
     */
    public void e(e_2 callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    ? Environment.isExternalStorageManager()
                    : activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!held) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.a(permissions, true);
            return;
        }
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
        callback.b(denied, false);
    }
}
