/*
 * Turns transport broadcasts from the notification and the media session, plus the system's
 * audio-becoming-noisy event, into calls on the PlayerManager singleton; unrecognised actions do
 * nothing.
 */
package cn.ixdelor.ui.player.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.service.PlayerService

class PlayerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action!!) {
            PlayerService.NOTIFY_PLAY -> PlayerManager.instance.start()
            // Noisy audio, such as headphones being unplugged, pauses playback rather than
            // stopping it.
            PlayerService.NOTIFY_PAUSE, AudioManager.ACTION_AUDIO_BECOMING_NOISY -> PlayerManager.instance.pause()
            PlayerService.NOTIFY_NEXT -> PlayerManager.instance.next()
            PlayerService.NOTIFY_CLOSE -> PlayerManager.instance.stop()
            PlayerService.NOTIFY_PREVIOUS -> PlayerManager.instance.pre()
            else -> {
            }
        }
    }
}
