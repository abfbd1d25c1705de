/*
 * Sets UnityPlayer.currentActivity to a plain activity first, because each activity that a plug-in
 * call below starts is read back from that activity's queue of started intents. It then drives, in
 * order, the options dialog with a pick, a Fortumo purchase, a debug line, the NOOK shop link and
 * a full Flurry session. Finally it prints only the log lines under the three tags that the
 * plug-ins and stubs write to.
 */
package com.dalleria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.dalleria.flurry.FlurryPlugin;
import com.dalleria.unityfortumoplugin.FortumoFnc;
import com.dalleria.unityfortumoplugin.FortumoPlugin;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part under Robolectric: calls each plug-in entry as the game does, launches the
 * activities that Android would start, and prints what reached Unity and the stand-ins.
 * Not in the default test run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = unity;

        GenericDialogActivity.GenericOptionsDialog("Quality?", new String[] {"Low", "High"},
                new String[] {"0", "1"}, "Settings");
        Robolectric.buildActivity(GenericDialogActivity.class, shadowOf(unity).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks High, so the Unity log gets Settings.SelectedDialogOption(1).
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        FortumoPlugin.Buy("service-id", "app-secret", "gold_pack", "0.99", "EUR", "100 gold", true);
        // PaymentActivity answers unpaid unless answerPaid(true) is called, so this purchase is
        // expected to end in FortumoManager.PurchaseFailed(failed).
        Robolectric.buildActivity(FortumoFnc.class, shadowOf(unity).getNextStartedActivity()).setup();

        FortumoPlugin.LogUnity("Hello from Java.");
        FortumoPlugin.OpenNOOKShopDetails("2940000000001");
        Intent nook = shadowOf(unity).getNextStartedActivity();
        // The intent carries the action com.bn.sdk.shop.details and the EAN as its
        // product_details_ean extra.
        System.out.println("Started " + nook.getAction() + " for EAN " + nook.getStringExtra("product_details_ean"));

        FlurryPlugin.StartFlurry("FLURRY-KEY");
        FlurryPlugin.LogFlurryEvent("level_done", new String[] {"level", "stars"}, new String[] {"3", "2"});
        FlurryPlugin.LogFlurryError("load", "no file", "IOException");
        FlurryPlugin.FlurryPageView();
        FlurryPlugin.EndFlurry();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Unity") || item.tag.equals("Fortumo") || item.tag.equals("FlurryAgent")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
