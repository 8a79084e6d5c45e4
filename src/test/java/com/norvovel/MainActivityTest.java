/*
 * Starts MainActivity and judges its buttons and dialogs by the intents they start and by whether
 * the screen finishes. Back is sent as a key down and key up pair. The three buttons of the exit
 * dialog that follows lead to closing, to the market page and to the feedback form. The feedback
 * test goes on into Email and inspects the chooser intent that Send starts.
 */
package com.norvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen, its exit dialog and the feedback form that the dialog opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void startFromLauncher() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void enterOpensSongsListAndVideoOpensVideoPageWhenOnline() {
		activity.findViewById(R.id.enter).performClick();
		assertEquals(SongsListView.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.findViewById(R.id.Video).performClick();
		assertEquals(PLWebView.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Opening the video page leaves the main screen running, unlike OK on the offline notice.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void enterOfflineShowsNoticeWhoseOkClosesMainScreen() {
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the device look offline to any code that reads it.
		shadowOf(cm).setActiveNetworkInfo(null);

		activity.findViewById(R.id.enter).performClick();

		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Network Not Found !!!", shadowOf(dialog).getTitle().toString());
		// OK on the notice finishes the whole main screen, not just the dialog.
		Screens.click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Sends Back as a down and up pair, then checks that the exit dialog shows its question and
	 * that the screen has not finished. It returns the dialog so that a test can tap one of its
	 * buttons.
	 */
	private AlertDialog pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Are you sure you want to exit ?", shadowOf(dialog).getTitle().toString());
		assertFalse(activity.isFinishing());
		return dialog;
	}

	@Test
	public void keysOtherThanBackArePassedOnToTheSystem() {
		// A false return means the event was not consumed, so volume keys reach the system and no
		// dialog appears.
		assertFalse(activity.dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backShowsExitDialogWhoseYesCloses() {
		Screens.click(pressBack(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateUsOpensMarketPageAndCloses() {
		// The neutral button is Rate Us. It starts a VIEW intent on the market URI for this
		// package, and the screen closes.
		Screens.click(pressBack(), DialogInterface.BUTTON_NEUTRAL);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.norvovel", market.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void feedbackOpensFormWhoseSendHandsMessageToChooser() {
		// The negative button is Feedback. The form is then built from the very intent that the
		// main screen sent.
		Screens.click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
		Intent form = shadowOf(activity).getNextStartedActivity();
		assertEquals(Email.class.getName(), form.getComponent().getClassName());
		assertTrue(activity.isFinishing());

		Email email = Robolectric.buildActivity(Email.class, form).setup().get();
		((EditText) email.findViewById(R.id.editTextMessage)).setText("Lovely songs.\nThank you!");
		email.findViewById(R.id.buttonSend).performClick();

		Intent chooser = shadowOf(email).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the SEND intent in EXTRA_INTENT, so type, subject and text are read
		// from the wrapped intent. The subject is the app name string.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("message/rfc822", send.getType());
		assertEquals("Norvovel", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Lovely songs.\nThank you!", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
