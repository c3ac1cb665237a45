/*
 * Wraps newer platform calls in one-line static helpers that build or look up notification
 * channels, register broadcast receivers with an extra flags argument, make a one-shot vibration
 * and return a fixed duration. The helpers share no state and need no call order.
 */
package com.airbnb.lottie.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import java.time.Duration;

// Static wrappers around newer platform APIs
public abstract class a_2 {
    /**
     * Looks up the same id that g creates, so it finds the channel built from g's result once that
     * channel has been registered.
     */
    public static NotificationChannel C(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Builds a channel under the id that e looks up, with importance chosen by the caller.
     */
    public static NotificationChannel d(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel e(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel g(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static Intent h(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing stays registered; the call only returns the current sticky
        // intent matching the filter, if one exists.
        return context.registerReceiver(null, intentFilter, 4);
    }

    /**
     * The argument order is the reverse of createOneShot: amplitude first, duration second.
     */
    public static VibrationEffect j(int amplitude, long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, amplitude);
    }

    public static Duration l() {
        return Duration.ofMinutes(30L);
    }

    public static void m() {
    }

    public static void o(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void r(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Unlike h, this passes a real receiver, so it stays registered until it is unregistered.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
