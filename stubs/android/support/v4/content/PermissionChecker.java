// Stand-in for the Android support library's PermissionChecker (support-compat), the one class
// grantor 2.5's PermissionsUtil calls; a build with Jetifier would point it at AndroidX's.
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = androidx.core.content.PermissionChecker.PERMISSION_GRANTED;

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
