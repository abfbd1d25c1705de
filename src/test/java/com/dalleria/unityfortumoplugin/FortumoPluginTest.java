/*
 * Tests FortumoPlugin's static entries and the FortumoFnc activity, with a plain Robolectric
 * activity set as UnityPlayer.currentActivity before each test. buy() calls Buy, checks that the
 * started intent resolves to FortumoFnc and carries every argument as an extra, then launches
 * FortumoFnc from it. Payment outcomes come from the PaymentActivity stub's static answer, and
 * messages to the game are read back from the "Unity" log tag.
 */
package com.dalleria.unityfortumoplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fortumo.android.PaymentActivity;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FortumoPluginTest {
    private Activity unity;

    @Before
    public void setUp() {
        unity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = unity;
    }

    @After
    public void tearDown() {
        // answerPaid sets a static flag that outlives a test, so it is reset here; otherwise a
        // test run after the paid one would also see a paid answer.
        PaymentActivity.answerPaid(false);
    }

    private static List<String> unityMessages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** Buys as Unity does, checks the started intent, and launches FortumoFnc from it. */
    private FortumoFnc buy() {
        FortumoPlugin.Buy("svc", "secret", "gold_pack", "0.99", "EUR", "100 gold", true);
        Intent started = shadowOf(unity).getNextStartedActivity();
        assertEquals(FortumoFnc.class.getName(),
                unity.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        assertEquals("svc", started.getStringExtra("ID"));
        assertEquals("secret", started.getStringExtra("SECRET"));
        assertEquals("gold_pack", started.getStringExtra("product_id"));
        assertEquals("0.99", started.getStringExtra("price_amount"));
        assertEquals("EUR", started.getStringExtra("price_currency"));
        assertEquals("100 gold", started.getStringExtra("product_description"));
        // getBooleanExtra falls back to false, so true shows the flag was sent rather than
        // defaulted.
        assertTrue(started.getBooleanExtra("isConsumable", false));
        // The tests read Unity's messages right after setup returns, so they expect the whole
        // payment to be answered while the activity is created.
        return Robolectric.buildActivity(FortumoFnc.class, started).setup().get();
    }

    @Test
    public void unpaidPurchaseFailsAndFinishes() {
        FortumoFnc fnc = buy();
        assertEquals(List.of("FortumoManager.JavaDebugLog(Starting purchase.)",
                "FortumoManager.PurchaseFailed(failed)"), unityMessages());
        assertTrue(fnc.isFinishing());
    }

    @Test
    public void paidPurchaseSendsTheProductAndFinishes() {
        PaymentActivity.answerPaid(true);
        FortumoFnc fnc = buy();
        // The product name in the success message comes from the response, which the stub copies
        // from the request's product name.
        assertEquals(List.of("FortumoManager.JavaDebugLog(Starting purchase.)",
                "FortumoManager.PurchaseSuccessful(gold_pack)"), unityMessages());
        assertTrue(fnc.isFinishing());
    }

    @Test
    public void logUnitySendsADebugLine() {
        FortumoPlugin.LogUnity("hello");
        assertEquals(List.of("FortumoManager.JavaDebugLog(hello)"), unityMessages());
    }

    @Test
    public void nookShopOpensTheProductDetails() {
        FortumoPlugin.OpenNOOKShopDetails("2940000000001");
        Intent started = shadowOf(unity).getNextStartedActivity();
        assertEquals("com.bn.sdk.shop.details", started.getAction());
        assertEquals("2940000000001", started.getStringExtra("product_details_ean"));
    }

    @Test
    public void nookShopWithoutAnAppToOpenItDoesNotCrash() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent; the test expects only a debug line to reach Unity.
        shadowOf(unity.getApplication()).checkActivities(true);
        FortumoPlugin.OpenNOOKShopDetails("2940000000001");
        assertEquals(List.of("FortumoManager.JavaDebugLog(NOOK shop details could not be opened.)"),
                unityMessages());
    }
}
