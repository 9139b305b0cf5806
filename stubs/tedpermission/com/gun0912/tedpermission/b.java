package com.gun0912.tedpermission;

/** Stand-in for TedPermission: com.gun0912.tedpermission.b. */
public class b {
}
