/*
 * Abstract permission request that bundles the permissions to ask for with the rationale text and
 * the text shown after repeated or permanent denial. Subclasses supply the grant and denial
 * handling by implementing the PermissionListener callbacks.
 */
package com.galvolor.base.model;

import com.galvolor.base.listener.PermissionListener;

/**
 * 申请权限的配置
 */
public abstract class PermissionReq implements PermissionListener {

    /**
     * 权限使用的描述
     */
    private final String desc;

    /**
     * 权限已被永久拒绝或多次拒绝的提示描述
     */
    private final String permissionProhibitDesc;

    /**
     * 申请的权限
     */
    private final String[] permissions;

    /**
     * Supplies a default denial text; calling with no permissions yields an empty array, not null.
     */
    public PermissionReq(String desc, String... permissions) {
        this(desc, "当前申请的权限被永久拒绝或多次拒绝，需要您手动开启", permissions);
    }

    public PermissionReq(String desc, String permissionProhibitDesc, String[] permissions) {
        this.desc = desc;
        this.permissionProhibitDesc = permissionProhibitDesc;
        // The array is kept as given, and getPermissions returns that same reference.
        this.permissions = permissions;
    }

    public String getDesc() {
        return desc;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getPermissionProhibitDesc() {
        return permissionProhibitDesc;
    }

}
