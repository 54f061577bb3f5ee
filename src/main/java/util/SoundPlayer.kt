/*
 * Wraps one SoundPool, created with the single instance, that plays at most two sounds at once as
 * notification sounds. A map ties each caller key to the sample id that load returns, and play
 * looks the key up.
 */
package util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes

/**
 * Plays short raw sounds (goal, red card). Each sound is loaded once under a key of the caller's
 * choosing and then played by that key.
 */
class SoundPlayer private constructor() {

    companion object {
        private val soundPlayer by lazy { SoundPlayer() }

        @JvmStatic
        fun getInstance(): SoundPlayer = soundPlayer
    }

    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    /** Key -> SoundPool sample id. */
    private val sounds = HashMap<Int, Int>()

    /** Loads the raw resource under key, replacing any sound loaded there before. */
    fun load(context: Context, key: Int, @RawRes resId: Int) {
        sounds.remove(key)?.let { soundPool.unload(it) }
        // Loading goes through the application context, so nothing is tied to the calling
        // activity.
        sounds[key] = soundPool.load(context.applicationContext, resId, 1)
    }

    /** Plays the sound under key once; nothing happens for a key that was never loaded. */
    fun play(key: Int) {
        val sampleId = sounds[key] ?: return
        // Plays at full volume left and right, priority 1, with no loop (0) and normal rate (1f).
        soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
    }
}
