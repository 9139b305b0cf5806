package com.gun0912.tedpermission;

/** Stand-in for TedPermission's PermissionListener: onPermissionDenied when denied (the denied list is not passed), onPermissionGranted when granted. */
public interface PermissionListener {
    void onPermissionDenied();

    void onPermissionGranted();
}
