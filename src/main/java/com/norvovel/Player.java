/*
 * Shows the title passed in the intent and creates one MediaPlayer for the passed address. Play
 * starts that player and Pause pauses it, and onDestroy releases it.
 */
package com.norvovel;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Plays the song that SongsListView hands on: its title in "cat", its address in "urlx".
 */
public class Player extends Activity {

	private MediaPlayer mp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.players);

		Intent in = getIntent();
		TextView title = (TextView) findViewById(R.id.text_shown);
		title.setText(in.getStringExtra("cat"));

		mp = MediaPlayer.create(this, Uri.parse(in.getStringExtra("urlx")));

		Button play = (Button) findViewById(R.id.play_button);
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mp.start();
			}
		});

		Button pause = (Button) findViewById(R.id.pause_button);
		pause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mp.pause();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// MediaPlayer.create returns null when it cannot open the address, so release runs only on
		// a player that exists.
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}
}
