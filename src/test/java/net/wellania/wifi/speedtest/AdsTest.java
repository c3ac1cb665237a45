package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionLifecycleClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {

    @Test
    public void rewardDialogGoesOnWhenNoAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        Intent next = new Intent(activity, Activity.class);
        AtomicBoolean rewarded = new AtomicBoolean(false);
        Function0<Unit> reward = () -> {
            rewarded.set(true);
            return Unit.INSTANCE;
        };
        // The rewarded-ad flow of the speed calculator and compare dialogs: a failed load closes the
        // dialog and opens what the user asked for, without the reward.
        new SessionLifecycleClient(dialog, activity, next, reward).dismissOnError();
        assertFalse(dialog.isShowing());
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        assertFalse(rewarded.get());
    }
}
