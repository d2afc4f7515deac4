/*
 * Declares account endpoints: avatar upload policy, line and favourite counts, login status,
 * logout, profile update, WeChat login and account removal. Profile update, WeChat login and
 * unregister send BaseEncryptData bodies. WeChat login also returns one, while profile update
 * returns a plain SimpleUserInfo.
 */
package cn.ixdelor.api

import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.SimpleUserInfo
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.LineCollectCountResp
import cn.ixdelor.model.resp.OssPolicyResp
import com.galvolor.base.model.BaseEncryptData
import com.galvolor.base.util.DecryptEncryptUtil
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * unregister builds its default body with DecryptEncryptUtil.encrypt, using a fixed public key
 * string and the id from UserManager.instance.getUserInfo(). Kotlin evaluates that default on each
 * call that omits req, so it reflects the user held at that moment. Passing req explicitly skips
 * both the user lookup and the encryption.
 */
interface UserApi {

    /**
     * 头像OSS参数
     */
    @GET("/user/avatar/oss/policy")
    suspend fun getAvatarOssPolicy(): BaseResp<OssPolicyResp>

    /**
     * 获取LINE和收藏数量
     */
    @GET("/user/info/lineAndCollect")
    suspend fun getLineAndCollect(): BaseResp<LineCollectCountResp>

    /**
     * 登录状态检查
     */
    @POST("/user/login/status")
    suspend fun loginStatus(): BaseResp<Boolean>

    /**
     * 退出登录
     */
    @POST("/user/logout")
    suspend fun logout(): BaseResp<Boolean>

    /**
     * 更新用户信息
     */
    @POST("/user/update/v2")
    suspend fun updateUser(@Body req: BaseEncryptData): BaseResp<SimpleUserInfo>

    /**
     * 微信登录
     */
    @POST("/pub/login/wechat/v2")
    suspend fun wechatLogin(@Body req: BaseEncryptData): BaseResp<BaseEncryptData>

    /**
     * 注销，默认用公钥加密当前用户ID
     */
    @POST("/user/unregister")
    suspend fun unregister(
        @Body req: BaseEncryptData = DecryptEncryptUtil.encrypt(
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB",
            UserManager.instance.getUserInfo().id
        )
    ): BaseResp<Int>
}
