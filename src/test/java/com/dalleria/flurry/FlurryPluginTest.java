/*
 * Calls each FlurryPlugin entry once in session order and checks, from the lines the FlurryAgent
 * stub logs, that each one reached FlurryAgent with its arguments.
 */
package com.dalleria.flurry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlurryPluginTest {
    @Test
    public void eachCallReachesFlurryAgent() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        FlurryPlugin.StartFlurry("KEY1");
        FlurryPlugin.LogFlurryEvent("level_done", new String[] {"level", "stars"}, new String[] {"3", "2"});
        FlurryPlugin.LogFlurryError("load", "no file", "IOException");
        FlurryPlugin.FlurryPageView();
        FlurryPlugin.EndFlurry();
        // The event line shows the two arrays paired by index, key from the first and value from
        // the second, as the stub prints the map it was given.
        assertEquals(List.of("session start KEY1", "event level_done {level=3, stars=2}",
                "error load no file IOException", "page view", "session end"),
                ShadowLog.getLogsForTag("FlurryAgent").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
