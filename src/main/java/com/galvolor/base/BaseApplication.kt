/*
 * Keeps the running Application in a global context field that other code reads once onCreate has
 * run.
 */
package com.galvolor.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * 基础 Application, 保存全局 context
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Reading context before this line runs throws.
        context = this
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }
}
