/*
 * Static entry points through which Unity drives Flurry analytics, each using the Unity activity's
 * application context where Flurry needs one. StartFlurry and EndFlurry mark the start and end of
 * a session around the events, errors and page views logged in between.
 */
package com.dalleria.flurry;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class FlurryPlugin {

  public static void StartFlurry(String APIKey) {
	  FlurryAgent.onStartSession(UnityPlayer.currentActivity.getApplicationContext(), APIKey);
  }
  
  public static void EndFlurry() {
	  FlurryAgent.onEndSession(UnityPlayer.currentActivity.getApplicationContext());
  }
  
  public static void LogFlurryEvent(String eventID, String[] eventKeys, String[] eventValues) {
	  HashMap<String, String> paramHash = new HashMap<String, String>();
	  // Keys and values are paired by index, so eventValues needs at least as many entries as
	  // eventKeys. A repeated key keeps its last value.
	  for (int i = 0; i < eventKeys.length; i++) {
	  	paramHash.put(eventKeys[i], eventValues[i]);
	  }
	  FlurryAgent.logEvent(eventID, paramHash);
  }
  
  public static void LogFlurryError(String eventID, String errorMsg, String errorClass) {
	  FlurryAgent.onError(eventID, errorMsg, errorClass);
  }
  
  public static void FlurryPageView() {
	  FlurryAgent.onPageView();
  }
}
