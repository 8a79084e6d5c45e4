// Stand-in for the YouTube player library, which no registry serves and which streams from a
// service: it shows, as text, the video id of its ytv://ID data and plays nothing.
package com.keyes.youtube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OpenYouTubePlayerActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv = new TextView(this);
		tv.setText(getIntent().getData().getAuthority());
		setContentView(tv);
	}
}
