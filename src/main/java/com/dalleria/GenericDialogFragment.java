/*
 * Shows the message and options that GenericDialogActivity passes in as a list dialog. Picking an
 * option sends the matching response value to the named Unity GameObject. When the fragment is
 * destroyed it tells the activity, which then finishes.
 */
package com.dalleria;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.unity3d.player.UnityPlayer;

public class GenericDialogFragment extends DialogFragment {
	/**
	 * The activity that created this fragment; onCreateDialog and onDestroy both use it.
	 */
	GenericDialogActivity mActivity;
	String dlgMessage, dlgOptions[], dlgResponseValues[], dlgListenerName;
	
	public GenericDialogFragment(GenericDialogActivity activity, String message, String options[], String responseValues[], String listenerName)
	{
		super();
		mActivity = activity;
		dlgMessage = message;
		dlgOptions = options;
		dlgResponseValues = responseValues;
		dlgListenerName = listenerName;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
	    // Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
	    // The message is shown as the dialog title, and the options are shown as list rows.
	    builder.setTitle(dlgMessage);
	    // Cancelling closes the dialog without sending any message to Unity.
	    builder.setCancelable(true);

	    builder.setItems(dlgOptions, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int which) {
	            	   // which is the tapped row's index in dlgOptions, so dlgResponseValues needs
	            	   // at least as many entries as dlgOptions.
	            	   UnityPlayer.UnitySendMessage(dlgListenerName, "SelectedDialogOption", dlgResponseValues[which]);
	            	   dialog.dismiss();
	               }
	           });

	    // Create the AlertDialog object and return it
	    return builder.create();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Finishing the host activity here means the activity closes along with the dialog.
		mActivity.DialogWasDestroyed();
	}
}
