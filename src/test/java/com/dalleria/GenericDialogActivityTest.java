/*
 * Tests GenericDialogActivity under Robolectric by playing Unity's part. open() sets
 * UnityPlayer.currentActivity, calls the static GenericOptionsDialog with labels, response values
 * and a game object name, then builds the activity from the intent that call started. The tests
 * expect three things: a picked item sends its response value to that game object, read back from
 * the "Unity" log tag; a cancel sends nothing; and an activity restored from saved state shows the
 * dialog again.
 */
package com.dalleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GenericDialogActivityTest {
    private ActivityController<GenericDialogActivity> controller;
    /**
     * Kept so the restore test can build a second activity from the same intent.
     */
    private Intent started;

    /** Opens the dialog as Unity does and launches the activity that Android would start. */
    private AlertDialog open() {
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        GenericDialogActivity.GenericOptionsDialog("Pick one", new String[] {"Red", "Green", "Blue"},
                new String[] {"r", "g", "b"}, "Palette");
        // getNextStartedActivity removes the intent from Robolectric's queue, so it is read once
        // here.
        started = shadowOf(unity).getNextStartedActivity();
        assertEquals(GenericDialogActivity.class.getName(),
                unity.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        controller = Robolectric.buildActivity(GenericDialogActivity.class, started).setup();
        // Idling the main looper runs queued work, so the dialog is showing before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Pick one", shadowOf(dialog).getTitle());
        return dialog;
    }

    private static List<String> unityMessages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void pickSendsTheResponseValueAndFinishes() {
        // Index 1 is the label Green, whose response value is g, hence
        // Palette.SelectedDialogOption(g).
        shadowOf(open()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Palette.SelectedDialogOption(g)"), unityMessages());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void cancelSendsNothingAndFinishes() {
        open().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), unityMessages());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void dialogShowsAgainWhenTheProcessIsRestored() {
        AlertDialog first = open();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The saved Bundle goes to a new activity built from the same intent, as after the process
        // is restored.
        Robolectric.buildActivity(GenericDialogActivity.class, started).setup(saved);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != first && dialog.isShowing());
        shadowOf(dialog).clickOnItem(2);
        assertEquals(List.of("Palette.SelectedDialogOption(b)"), unityMessages());
    }
}
