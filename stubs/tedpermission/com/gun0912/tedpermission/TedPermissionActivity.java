package com.gun0912.tedpermission;

/** Stand-in for TedPermission: com.gun0912.tedpermission.TedPermissionActivity. */
public class TedPermissionActivity {
}
