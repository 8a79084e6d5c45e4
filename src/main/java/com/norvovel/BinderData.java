/*
 * Adapts a list of song maps to rows of a ListView. The count and the items come straight from the
 * list, and each item's id is its position. getView fills a recycled or newly inflated list_row
 * with the song's title and with the drawable whose name the song's icon entry holds.
 */
package com.norvovel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each song map that SongsListView parsed as a list_row: its title, and the drawable that
 * its icon names.
 */
public class BinderData extends BaseAdapter {

	private Activity activity;
	private List<HashMap<String, String>> songs;

	public BinderData(Activity act, List<HashMap<String, String>> map) {
		activity = act;
		songs = map;
	}

	public int getCount() {
		return songs.size();
	}

	public Object getItem(int position) {
		return songs.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null) {
			// Passing false for attachToRoot leaves it to the ListView to add the row.
			vi = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
		}
		HashMap<String, String> song = songs.get(position);

		TextView title = (TextView) vi.findViewById(R.id.tvCity);
		title.setText(song.get(SongsListView.KEY_TITLE));

		ImageView icon = (ImageView) vi.findViewById(R.id.list_image);
		icon.setImageResource(activity.getResources().getIdentifier(
				song.get(SongsListView.KEY_ICON), "drawable", activity.getPackageName()));
		return vi;
	}
}
