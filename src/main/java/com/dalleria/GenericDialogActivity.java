/*
 * Lets Unity show a list of options. GenericOptionsDialog puts the message, options, response
 * values and listener name into an intent and starts this activity on the UI thread. onCreate
 * reads them back and shows a GenericDialogFragment. When that fragment is destroyed it calls
 * DialogWasDestroyed, which finishes this activity.
 */
package com.dalleria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.unity3d.player.UnityPlayer;

public class GenericDialogActivity extends FragmentActivity {
	protected void onCreate(Bundle savedInstanceState) {
		// Saved fragments are not restored: GenericDialogFragment has no empty constructor, and a new
		// one is built from the intent below.
		super.onCreate(null);

		// The extra keys here must match the ones written in GenericOptionsDialog.
		Intent i = getIntent();
		String message = i.getStringExtra("message");
		String[] options = i.getStringArrayExtra("options");
		String[] values = i.getStringArrayExtra("responseValues");
		String listener = i.getStringExtra("listenerName");
		GenericDialogFragment gdf = new GenericDialogFragment(this, message, options, values, listener);
		gdf.show(getSupportFragmentManager(), "GenericDialog");
	}
	
	/**
	 * Can be called from any thread; the work is posted to the UI thread of
	 * UnityPlayer.currentActivity. options and responseValues are read for their length, so
	 * neither may be null, and entry i of each belongs together.
	 */
	public static void GenericOptionsDialog(final String message, final String options[], final String responseValues[], final String listenerName) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	    public void run() {
		    // Builds new arrays of the same length and copies every entry before they are put into
		    // the intent.
		    String tempOptions[] = new String[options.length];
		    for (int i = 0; i < options.length; i++) {
		    	tempOptions[i] = options[i];
		    }
		    
		    String tempVals[] = new String[responseValues.length];
		    for (int i = 0; i < responseValues.length; i++) {
		    	tempVals[i] = responseValues[i];
		    }
		    
		    // The intent is explicit, naming this class, and is started from Unity's current
		    // activity.
		    Intent i = new Intent(UnityPlayer.currentActivity.getApplicationContext(), GenericDialogActivity.class);
		    i.putExtra("message", message);
		    i.putExtra("options", tempOptions);
		    i.putExtra("responseValues", tempVals);
		    i.putExtra("listenerName", listenerName);
		    UnityPlayer.currentActivity.startActivity(i);
	    	}
		});
	}

	/**
	 * Called from the fragment's onDestroy, so the activity closes once its dialog is gone.
	 */
	public void DialogWasDestroyed() {
		finish();
	}
}
