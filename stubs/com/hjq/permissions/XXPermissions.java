// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions: runtime permission requests over the platform calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();

    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * Granted permissions are reported at once; the others are asked for through the activity the
     * context belongs to, and the answer is reported when it comes back.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            (isGrantedPermission(context, p) ? granted : missing).add(p);
        }
        ComponentActivity activity = findActivity(context);
        if (missing.isEmpty() || activity == null) {
            // Without an activity there is no dialog to ask with: the missing ones stay denied.
            report(callback, granted, missing, false);
            return;
        }
        String key = "XXPermissions#" + nextKey.incrementAndGet();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String p : missing) {
                        if (Boolean.TRUE.equals(result.get(p))) {
                            granted.add(p);
                        } else {
                            denied.add(p);
                            // Denied without a rationale to show means "don't ask again" was chosen.
                            never |= result.containsKey(p)
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                        }
                    }
                    report(callback, granted, denied, never);
                });
        holder[0] = launcher;
        launcher.launch(missing.toArray(new String[0]));
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        // From Android 13 the platform neither grants nor needs the legacy storage permissions:
        // the app's own and shared media files are reachable without them.
        if (Build.VERSION.SDK_INT >= 33 && ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)
                || "android.permission.READ_EXTERNAL_STORAGE".equals(permission))) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's settings page, where the user can grant what was denied for good. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void report(OnPermissionCallback callback, List<String> granted, List<String> denied, boolean never) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
