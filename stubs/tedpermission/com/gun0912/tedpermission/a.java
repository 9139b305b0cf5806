package com.gun0912.tedpermission;

/** Stand-in for TedPermission's PermissionListener under its short name: a() when denied, b() when granted. */
public interface a {
    void a();

    void b();
}
