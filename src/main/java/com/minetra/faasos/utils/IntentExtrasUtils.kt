package com.minetra.faasos.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger
import com.minetra.faasos.library.notificationmgmt.manager.NotificationDbManger
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity

/**
 * Notifications built from the app's push extras (title, message, notification_type, data) and
 * the foreground notifications of the delivery-feedback services.
 */
object IntentExtrasUtils {

    /** The channel the app registers at start for its pushes. */
    private const val PUSH_CHANNEL = "0"

    /**
     * Each push's own notification id and tap request code (counted on from the start's second), so
     * a tap on an earlier push opens the app with that push's extras.
     */
    private val pushIds = AtomicInteger((System.currentTimeMillis() / 1000).toInt())

    /** A notification for a foreground service, on its own channel (created on API 26+). */
    @JvmStatic
    fun createNotification(context: Context, channelId: String, title: String?, message: String?): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(message)
            .build()
    }

    @JvmStatic
    fun buildForegroundNotification(context: Context, channelId: String, title: String?, message: String?) =
        createNotification(context, channelId, title, message)

    @JvmStatic
    fun cancelNotification(context: Context, notificationId: Int) = NotificationManagerCompat.from(context).cancel(notificationId)

    /** A silent push is not shown; it is kept for the app's notification list. */
    @JvmStatic
    fun handleSilentNotification(context: Context, extras: Bundle) {
        NotificationDbManger.addNotification(
            NotificationEntity(
                notificationType = extras.getString("notification_type")?.toIntOrNull() ?: 0,
                title = extras.getString("title"),
                message = extras.getString("message"),
                data = extras.getString("data"),
                createdAt = System.currentTimeMillis()
            )
        )
    }

    /** Shows the push; a tap opens the app with the push extras. */
    @JvmStatic
    fun showNotification(extras: Bundle, context: Context) {
        val pushId = pushIds.incrementAndGet()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)?.putExtras(extras)
        val tap = launch?.let {
            PendingIntent.getActivity(context, pushId, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, PUSH_CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(extras.getString("title"))
            .setContentText(extras.getString("message"))
            .setStyle(NotificationCompat.BigTextStyle().bigText(extras.getString("message")))
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(pushId, notification)
    }
}
