/*
 * Plays the video at the "url" intent extra in a full-screen VideoView, showing a progress bar
 * until the player reports it is prepared. onResume sets the URI and starts playback only when
 * FileUtility.isOnline reports a connection. When offline, or on any playback error, it shows a
 * Retry/Cancel dialog instead. mIsRunning is set in onResume and cleared in onPause, and it gates
 * that dialog so nothing is shown over a paused screen. Retry repeats the onResume start sequence,
 * and Cancel finishes the activity.
 */
package com.norvovel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.VideoView;

public class PalyerActivity extends Activity {
	private PowerManager.WakeLock wl;
	private boolean mIsRunning;
	private AlertDialog mAlert;
	private String mUrl;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mUrl = getIntent().getStringExtra("url");
		Log.i("PLAYER",mUrl);
		setContentView(R.layout.player);
		final VideoView vv = (VideoView) findViewById(R.id.player);
		try  {
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		// The lock is only created here; it is acquired in onResume only when online, and on Retry,
		// and released in onPause, so a paused player never holds it.
		this.wl = pm.newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "Player");
		// Hides the spinner that onResume or Retry showed, once the stream is ready to play.
		vv.setOnPreparedListener(new OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {
				stopProgress();
					
			}
	    });
		// Returning true marks the error as handled, so MediaPlayer does not go on to call a
		// completion listener.
		vv.setOnErrorListener(new OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if (FileUtility.isOnline(PalyerActivity.this)) {
					
					// Dialogs must be built on the UI thread; runOnUiThread runs the Runnable at
					// once if already on it.
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							createDialog("Error Playing", "Error Occured While Playing");						
						}
					});
					
				} else {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							createDialog("No Network", "Please check your network and retry");						
						}
					});
				}
				return true;
			}
		});
		} catch (Exception e) {
			
		}
		
	}
	@Override
	protected void onPause() {
		// Cleared before the lock is released so that errors reported while paused open no dialog.
		mIsRunning = false;
		releaseWakelock();
		super.onPause();
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Set before the online check so the no-network dialog below is allowed to show.
		mIsRunning = true;
		startProgress();
		VideoView vv = (VideoView) findViewById(R.id.player);
		vv.setVideoURI(Uri.parse(mUrl));
		if(FileUtility.isOnline(PalyerActivity.this)){
			aquireWakeLock();
			vv.start();
		}
		else {
			createDialog("No Network", "Please check your network and retry");
		}

		
	};

	@Override
	protected void onDestroy() {
		// A dialog still showing when the screen goes (on rotation, say) would leak its window.
		if (mAlert != null) {
			mAlert.dismiss();
		}
		super.onDestroy();
	}
        
	/**
	 * Shows nothing while paused and nothing while a dialog is already up, so a burst of errors
	 * yields one dialog.
	 */
	private void createDialog(String parTitle, String parMessage){
		if(mIsRunning){
			if(null == mAlert || mAlert.isShowing() == false){
				AlertDialog.Builder builder = new AlertDialog.Builder(PalyerActivity.this);
				builder.setTitle(parTitle).setMessage(parMessage)
				.setCancelable(false).setPositiveButton("Retry",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {												
								dialog.dismiss();
								startProgress();
								VideoView vv = (VideoView) findViewById(R.id.player);
								vv.setVideoURI(Uri.parse(mUrl));
								aquireWakeLock();
								vv.start();
							}
						}
						)
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.dismiss();
										stopProgress();
										finish();
									}
								});
				// This later call overrides the earlier setCancelable(false), so Back closes the
				// dialog without running Retry or Cancel.
				builder.setCancelable(true);
				mAlert = builder.create();
				
				mAlert.show();
			}
		}
	}
	private void releaseWakelock(){
		try {
			// Releasing only a held lock avoids the exception a reference-counted wake lock throws
			// when released too often.
			if(wl != null && wl.isHeld()){
				wl.release();
			}
		} catch (Exception e) {
			
		}
	}
	private void aquireWakeLock(){
		try {
			// Acquiring only when not held keeps at most one acquire outstanding, so the single
			// release in onPause frees it.
			if(wl != null && !wl.isHeld()){
				wl.acquire();
			}
		} catch (Exception e) {
			
		}
	}
	/**
	 * Posted to the UI thread so it can be called from MediaPlayer callbacks as well as lifecycle
	 * methods.
	 */
	protected void startProgress(){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);				
			}
		});
	}
	protected void stopProgress(){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				findViewById(R.id.progressBar2).setVisibility(View.GONE);				
			}
		});
	}
}
