// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback: the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** granted holds the permissions that were granted; all is true when none was denied. */
    void onGranted(List<String> granted, boolean all);

    /** never is true when the user chose not to be asked again for one of the denied permissions. */
    default void onDenied(List<String> denied, boolean never) {
    }
}
