package com.norvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.robolectric.Robolectric;

/** What the tests of several screens share. */
class Screens {

	/** Taps a dialog's button and lets the click, which the dialog posts, run. */
	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Without idling the main looper, the dialog's listener has not run by the next assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The title bar: Home opens MainActivity and closes the screen; Back only closes it. */
	static void checkBackAndHome(Activity screen) {
		screen.findViewById(R.id.home_btn).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		// A fresh instance is needed because Home already finished the first one.
		Activity other = Robolectric.buildActivity(screen.getClass()).setup().get();
		other.findViewById(R.id.back_btn).performClick();
		assertTrue(other.isFinishing());
		// Back only closes the screen and starts nothing.
		assertEquals(null, shadowOf(other).getNextStartedActivity());
	}
}
