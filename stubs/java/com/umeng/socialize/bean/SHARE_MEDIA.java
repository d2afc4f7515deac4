// Stand-in for Umeng Share (com.umeng.socialize), not served: the share targets this app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
