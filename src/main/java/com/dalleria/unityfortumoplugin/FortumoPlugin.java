/*
 * Static bridge between Unity and Fortumo payments. Unity calls Buy, which starts FortumoFnc on
 * the UI thread with the purchase details. FortumoFnc calls back PurchaseSuccess or
 * PurchaseFailed, which forward the outcome to the Unity GameObject FortumoManager. LogUnity and
 * OpenNOOKShopDetails also report to that same object.
 */
package com.dalleria.unityfortumoplugin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class FortumoPlugin {
    /**
     * Sends msg to the JavaDebugLog method of the FortumoManager object in Unity.
     */
    public static void LogUnity(String msg) {
        UnityPlayer.UnitySendMessage("FortumoManager", "JavaDebugLog", msg);
    }
    
    public static void PurchaseFailed() {
		 Log.i("FortumoUnityActivity", "purchase failed.");
		 // The argument is always the fixed string "failed"; no reason for the failure is passed
		 // on.
		 UnityPlayer.UnitySendMessage("FortumoManager", "PurchaseFailed", "failed");
		 }
    
	 public static void PurchaseSuccess(final String product_name) {
		 Log.i("FortumoUnityActivity", "purchase successful.");
		 UnityPlayer.UnitySendMessage("FortumoManager", "PurchaseSuccessful", product_name);
		 }
	 
	 /**
	  * Can be called from any thread. The extras written here are the keys that
	  * FortumoFnc.onCreate reads back.
	  */
	 public static void Buy(final String ID, final String SECRET,
		      final String product_id, final String priceAmount, final String priceCurrency,
		      final String product_description,
		      final boolean isConsumable) {
    LogUnity("Starting purchase.");
	 	UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
    public void run() {
	    Intent i = new Intent(UnityPlayer.currentActivity.getApplicationContext(), FortumoFnc.class);
	    i.putExtra("ID", ID);
	    i.putExtra("SECRET", SECRET);
	    i.putExtra("product_id", product_id);
	    i.putExtra("product_description", product_description);
	    i.putExtra("isConsumable", isConsumable);
	    i.putExtra("price_amount", priceAmount);
	    i.putExtra("price_currency", priceCurrency);
	    UnityPlayer.currentActivity.startActivity(i);
	}
});
}

public static void OpenNOOKShopDetails(final String ean) {
   UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
   public void run() {
	   Intent i = new Intent();
	   // This is an implicit intent, so startActivity throws ActivityNotFoundException when no
	   // installed app handles this action; that is reported to Unity instead of crashing the game.
	   i.setAction("com.bn.sdk.shop.details");
	   // The EAN is passed to the shop app under the extra key product_details_ean.
	   i.putExtra("product_details_ean", ean);
	   try {
		   UnityPlayer.currentActivity.startActivity(i);  
	   } catch (ActivityNotFoundException e) {
		   LogUnity("NOOK shop details could not be opened.");
	   }
   }
   });
}
}
