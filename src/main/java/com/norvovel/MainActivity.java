/*
 * Front screen that requests one interstitial ad at start and offers two entries: an online-only
 * list screen and the web video screen. The enter listener checks connectivity through
 * FileUtility.isOnline and either opens SongsListView or shows a dialog whose OK closes this
 * screen. Both entries show the interstitial only if it has finished loading. The back key raises
 * an exit dialog with rate, feedback and exit choices.
 */
package com.norvovel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class MainActivity extends Activity implements AdListener {

	/**
	 * Shared by both entry buttons and the exit dialog. Each of them shows it only after isReady
	 * confirms that loading finished.
	 */
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		 
		 interstitialAd = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
	        interstitialAd.setAdListener(this);
	       
	        AdRequest adRequest = new AdRequest();
	       
			// One ad is requested per onCreate, and no other code here calls loadAd again.
			interstitialAd.loadAd(adRequest);
		

		View.OnClickListener clickListener = new View.OnClickListener() {

			public void onClick(View v) {
				// A network that is still connecting counts as online here.
				boolean online = 	FileUtility.isOnline(MainActivity.this);
			    if (online) {
					Intent intent = new Intent(getApplicationContext(),
							SongsListView.class);
					startActivity(intent);
					// If the ad has not loaded or failed to load, isReady is false and the tap
					// only navigates.
					if (interstitialAd != null && interstitialAd.isReady()) {
				        interstitialAd.show();
				    }

				} else {
					final android.app.AlertDialog.Builder mAlert;
					mAlert = new AlertDialog.Builder(MainActivity.this);
					mAlert.setTitle("Network Not Found !!!");
					mAlert.setMessage("Please check your Mobile/Tab Internet connection and then try again");
					mAlert.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int id) {
									// OK finishes this activity instead of just closing the
									// dialog, so the user cannot retry without reopening it.
									MainActivity.this.finish();

								}
							});
					mAlert.show();

				}
			}

		};

		Button enterButton = (Button) findViewById(R.id.enter);
		enterButton.setOnClickListener(clickListener);

		Button videoButton = (Button) findViewById(R.id.Video);
		videoButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// No extras are added, and PLWebView loads its fixed start URL regardless.
				Intent intent = new Intent(getApplicationContext(),
						PLWebView.class);
				startActivity(intent);
				if (interstitialAd != null && interstitialAd.isReady()) {
			        interstitialAd.show();
			    }

		
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false for the back key consumes it, so the activity is not finished
		// automatically. Exit happens only through the dialog's buttons. Every other key is passed
		// on, so volume and the other system keys keep working.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			final android.app.AlertDialog.Builder mAlert = new AlertDialog.Builder(
					this);
			mAlert.setTitle(Html.fromHtml("<b>Are you sure you want to exit ?</b>"));
			mAlert.setMessage("This App is FREE and if you think it is helpful to you please support us by sometimes clicking on the Ads. Thanks!.");
			mAlert.setIcon(R.drawable.ic_launcher);
			
			mAlert.setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					 Intent in = new Intent(Intent.ACTION_VIEW,
				                Uri.parse("market://details?id=" + MainActivity.this.getPackageName()));
				         try {
				        	 MainActivity.this.startActivity(in);
				         } catch (ActivityNotFoundException e) {}
				         MainActivity.this.finish();

				}
			});
			mAlert.setNegativeButton("Feedback", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Email is an activity in this package, and this screen finishes right after
					// starting it.
					Intent i = new Intent(getApplicationContext(),
							Email.class);

					// Starting new intent.
					startActivity(i);
					
					MainActivity.this.finish();

				}
			});
			mAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if (interstitialAd != null && interstitialAd.isReady()) {
				        interstitialAd.show();
				    }

					MainActivity.this.finish();

				}
			});

			mAlert.show();

			result = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;

	}

	/**
	 * Empty callbacks: this screen registers itself as the ad listener in onCreate but reacts to
	 * no ad event.
	 */
	public void onDismissScreen(Ad arg0) {
		
	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	public void onLeaveApplication(Ad arg0) {
		
	}

	public void onPresentScreen(Ad arg0) {
		
	}

	public void onReceiveAd(Ad arg0) {
		
	}

}
