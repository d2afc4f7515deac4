/*
 * start copies an UpdateChecker's version, content, URL and force flag into intent extras, and
 * onCreate reads them back to build an AlertDialog over a translucent activity. Dismissing the
 * dialog by any route finishes the activity. A forced update has no later button and cannot be
 * cancelled.
 */
package com.galvolor.base.updater

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.galvolor.base.R

/**
 * 提示新版本的弹窗（透明页面承载，可由Application的context打开）
 */
class UpdateDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, while the window is not yet built, or the
        // translucent look does not take effect.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar)
        super.onCreate(savedInstanceState)
        val isForce = intent.getBooleanExtra(EXTRA_FORCE, false)
        val builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.base_http_new_version, intent.getStringExtra(EXTRA_VERSION) ?: ""))
            .setMessage(intent.getStringExtra(EXTRA_CONTENT))
            .setCancelable(!isForce)
            .setPositiveButton(R.string.base_http_update_now) { _, _ -> openDownloadUrl() }
            .setOnDismissListener { finish() }
        // A null listener only dismisses the dialog, which then finishes the activity through the
        // dismiss listener.
        if (!isForce) builder.setNegativeButton(R.string.base_http_update_later, null)
        builder.show()
    }

    private fun openDownloadUrl() {
        // Any failure to start the viewer, such as no app handling the URL, shows a toast instead
        // of crashing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(EXTRA_URL))))
        } catch (e: Exception) {
            Toast.makeText(this, R.string.base_http_open_download_failed, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val EXTRA_VERSION = "EXTRA_VERSION"
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_FORCE = "EXTRA_FORCE"

        fun start(context: Context, checker: UpdateChecker) {
            val intent = Intent(context, UpdateDialogActivity::class.java)
                .putExtra(EXTRA_VERSION, checker.versionName)
                .putExtra(EXTRA_CONTENT, checker.updateContent)
                .putExtra(EXTRA_URL, checker.downloadUrl)
                .putExtra(EXTRA_FORCE, checker.isForceUpdate)
            // An application or service context has no task of its own, so it needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
