/*
 * Opens the songs list through MainActivity's Enter button and checks the seven titles and icons
 * that its adapter shows, in order. It then taps the second row and follows the resulting intent
 * into Player. There the MediaPlayer, caught by a shadow create listener, must carry the song's
 * resource URI as its data source, and must play and pause with the two buttons.
 */
package com.norvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/** The songs list, started as MainActivity starts it, and the player that a row opens. */
@RunWith(RobolectricTestRunner.class)
public class SongsListViewTest {

	private SongsListView activity;
	private MediaPlayer created;

	@Before
	public void startFromMainScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.enter).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		activity = Robolectric.buildActivity(SongsListView.class, intent).setup().get();
	}

	@Test
	public void listsEverySongOfTheAssetInOrder() {
		ListView list = (ListView) activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		String[] titles = { "Aarumuganin", "Ganapathiye", "Jaar", "Najaganai", "Nalam", "Pillayar",
				"Vinayagane" };
		// The adapter must hold exactly these songs, with nothing before, after or between them.
		assertEquals(titles.length, adapter.getCount());
		for (int i = 0; i < titles.length; i++) {
			// No view is offered for reuse, so each row is inflated fresh from list_row.
			View row = adapter.getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvCity)).getText().toString());
			// A non-null drawable shows that the icon name resolved to a real resource.
			assertNotNull(((ImageView) row.findViewById(R.id.list_image)).getDrawable());
		}
	}

	@Test
	public void tappedSongPlaysAndPausesInPlayer() {
		ListView list = (ListView) activity.findViewById(R.id.list);
		// Item 1 is the second row, yet its position extra reads 2, so that extra counts from one.
		shadowOf(list).performItemClick(1);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Player.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("position"));
		assertEquals("Ganapathiye", intent.getStringExtra("cat"));
		// urlx is an android.resource URI that names the song's raw resource in this package.
		assertEquals("android.resource://com.norvovel/raw/ganapathiye",
				intent.getStringExtra("urlx"));
		// Tapping a song also closes the list.
		assertTrue(activity.isFinishing());

		// A device's decoder would read the song's length from the data source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(2000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created = player);
		Player player = Robolectric.buildActivity(Player.class, intent).setup().get();
		assertEquals("Ganapathiye",
				((TextView) player.findViewById(R.id.text_shown)).getText().toString());
		// The player's data source must match the urlx URI, converted the way the shadow converts
		// it.
		assertEquals(DataSource.toDataSource(player, Uri.parse(intent.getStringExtra("urlx"))),
				shadowOf(created).getDataSource());

		player.findViewById(R.id.play_button).performClick();
		assertTrue(created.isPlaying());
		player.findViewById(R.id.pause_button).performClick();
		assertFalse(created.isPlaying());
	}

	@Test
	public void titleBarBackClosesAndHomeOpensMainScreen() {
		Screens.checkBackAndHome(activity);
	}
}
