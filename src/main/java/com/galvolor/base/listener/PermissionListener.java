package com.galvolor.base.listener;

/**
 * 申请权限时的回调
 */
public interface PermissionListener {

    /**
     * 在权限已全部授权时的回调
     */
    void onPermissionGranted();

    /**
     * 在权限未全部授权时的回调
     *
     * @param isShowGuideDialog 是否显示引导用户去设置界面的弹窗
     */
    void onPermissionDenied(boolean isShowGuideDialog);

}
