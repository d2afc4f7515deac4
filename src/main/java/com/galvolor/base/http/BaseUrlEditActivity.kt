/*
 * Screen that shows the base url override from HttpManager's config. It saves a new value once
 * HttpUtil.isUrl accepts it, or resets the override to the formal url supplied by the config
 * callback.
 */
package com.galvolor.base.http

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.galvolor.base.R
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.http.util.HttpUtil

/**
 * 修改BaseUrl（服务器地址）的页面
 */
class BaseUrlEditActivity : Activity() {

    /**
     * Read through HttpManager on each access, so edits go to the one shared config.
     */
    private val config get() = HttpManager.get().baseUrlReplaceConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_http_activity_base_url_edit)
        val etUrl = findViewById<EditText>(R.id.base_http_et_url)
        val currentUrl = config.baseUrl
        findViewById<TextView>(R.id.base_http_tv_current).text =
            getString(R.string.base_http_current_base_url, currentUrl ?: getString(R.string.base_http_formal_base_url))
        etUrl.setText(currentUrl)
        findViewById<Button>(R.id.base_http_btn_save).setOnClickListener {
            val url = etUrl.text.toString().trim()
            // A rejected url shows a message and keeps the screen open.
            if (!HttpUtil.isUrl(url)) {
                Toast.makeText(this, R.string.base_http_invalid_base_url, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            config.baseUrl = url
            Toast.makeText(this, R.string.base_http_base_url_saved, Toast.LENGTH_SHORT).show()
            finish()
        }
        findViewById<Button>(R.id.base_http_btn_reset).setOnClickListener {
            // Without a callback this stores null, which clears the override.
            config.baseUrl = config.onBaseUrlReplaceCallback?.getCustomFormalBaseUrl()
            Toast.makeText(this, R.string.base_http_base_url_saved, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
