/*
 * Builds the stream player from the exact intent that the video page starts for an rtsp link,
 * reached through MainActivity and PLWebView during setup. One test checks that the video view
 * gets the stream and starts, that the progress bar hides once the video is prepared, and that a
 * wake lock is held only while the screen is resumed. The others check that offline it shows a
 * dialog and starts neither video nor lock, and that the error dialog can restart the stream or
 * close the screen.
 */
package com.norvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowVideoView;

/** The stream player, started as the video page starts it for an rtsp link. */
@RunWith(RobolectricTestRunner.class)
public class PalyerActivityTest {

	private static final String STREAM = "rtsp://streams.example/live.sdp";
	private Intent intent;

	@Before
	public void followStreamLink() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.Video).performClick();
		PLWebView page = Robolectric
				.buildActivity(PLWebView.class, shadowOf(main).getNextStartedActivity()).setup().get();
		WebView webView = (WebView) page.findViewById(R.id.webView1);
		// The return value is ignored here. Only the intent that the page starts is kept for the
		// tests.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, STREAM);
		intent = shadowOf(page).getNextStartedActivity();
	}

	@Test
	public void playsTheStreamHoldingAWakeLockWhileResumed() {
		ActivityController<PalyerActivity> controller = Robolectric
				.buildActivity(PalyerActivity.class, intent).setup();
		PalyerActivity activity = controller.get();
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.player));
		View progress = activity.findViewById(R.id.progressBar2);

		assertEquals(STREAM, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals(View.VISIBLE, progress.getVisibility());
		// Calling onPrepared by hand, with a null player, acts as the stream becoming ready. The
		// progress bar must then be gone.
		video.getOnPreparedListener().onPrepared(null);
		assertEquals(View.GONE, progress.getVisibility());

		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// Pausing the activity must release the lock it took while resumed.
		controller.pause();
		assertFalse(lock.isHeld());
	}

	@Test
	public void offlineShowsNoNetworkDialog() {
		Context app = RuntimeEnvironment.getApplication();
		// The network is cleared on the application's ConnectivityManager before the player is
		// built, so the player is offline from the moment it is created.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		PalyerActivity activity = Robolectric.buildActivity(PalyerActivity.class, intent).setup().get();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Network", shadowOf(dialog).getTitle().toString());
		assertNotEquals(ShadowVideoView.START,
				shadowOf((VideoView) activity.findViewById(R.id.player)).getCurrentVideoState());
		// A lock is still created offline, but it must not be held.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void playbackErrorDialogRetriesOrCloses() {
		PalyerActivity activity = Robolectric.buildActivity(PalyerActivity.class, intent).setup().get();
		VideoView view = (VideoView) activity.findViewById(R.id.player);
		ShadowVideoView video = shadowOf(view);

		// Playback is stopped first, so the START state seen after the positive button comes from
		// the retry and not from the first start.
		view.stopPlayback();
		video.getOnErrorListener().onError(null, 1, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Error Playing", shadowOf(dialog).getTitle().toString());
		// The positive button sets the same stream again and starts it, and the screen stays open.
		Screens.click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(STREAM, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertFalse(activity.isFinishing());

		// A second error raises a new dialog, and its negative button finishes the screen.
		video.getOnErrorListener().onError(null, 1, 0);
		Screens.click(ShadowAlertDialog.getLatestAlertDialog(),
				DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}
}
