/*
 * Finds Lyrics among the launcher entries of this package, checks that its label reads Lyrics, and
 * starts it with that launcher intent. One test reads the lyrics text and then presses the
 * announcement button, expecting the chant to play. The other checks the title bar's Home and Back
 * buttons through the shared Screens helper.
 */
package com.norvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The lyrics screen, started from its own launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTest {

	private Lyrics activity;
	private MediaPlayer chant;

	@Before
	public void startFromLauncher() {
		// A device's decoder would read the chant's length from the raw resource.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(2000, 0));
		// The create listener keeps the MediaPlayer that the activity makes, so the test can ask
		// that player whether it is playing.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> chant = player);

		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		Intent launcher = null;
		for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
			if (entry.activityInfo.name.equals(Lyrics.class.getName())) {
				assertEquals("Lyrics", entry.loadLabel(pm).toString());
				launcher = new Intent(main).setClassName(app, entry.activityInfo.name);
			}
		}
		// If no launcher entry names Lyrics, setup fails here instead of starting the activity
		// with a null intent.
		assertNotNull(launcher);
		activity = Robolectric.buildActivity(Lyrics.class, launcher).setup().get();
	}

	@Test
	public void showsEveryNameOnItsOwnLineAndPlaysTheChant() {
		String[] lines = ((TextView) activity.findViewById(R.id.lyrics)).getText().toString()
				.split("\n");
		// Splitting on newlines gives one entry per line. There are 108 names, and the first and
		// last are compared after trimming the indentation.
		assertEquals(108, lines.length);
		assertEquals("Om Drugayai Namaha", lines[0].trim());
		assertEquals("Om Sarva Bheeshta Prada Inyai Namaha", lines[107].trim());

		activity.findViewById(R.id.anounement_btn).performClick();
		assertTrue(chant.isPlaying());
	}

	@Test
	public void backClosesAndHomeOpensMainScreen() {
		Screens.checkBackAndHome(activity);
	}
}
