/*
 * Reads the bundled asset Songs_list.xml, turns each categort_list element into a map of its id,
 * title, plob, url and icon text, and lists the maps through BinderData. Tapping a row starts
 * Player with that row's values as extras and finishes this screen. Back finishes the screen, and
 * Home starts MainActivity and then finishes. An interstitial ad starts loading at creation and is
 * shown from onReceiveAd once the ad network delivers it.
 */
package com.norvovel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SongsListView extends Activity implements AdListener {

	ListView list;
	private InterstitialAd interstitialAd;
	/**
	 * Tag names in the XML, reused as keys of each row map.
	 */
	static final String KEY_PLOB = "plob";
	static final String KEY_TITLE = "title";
	static final String KEY_TAG = "categort_list";
	static final String KEY_ICON = "icon";
	static final String KEY_URL = "url";
	static final String KEY_ID = "id";

	/**
	 * Filled in document order, so adapter position i is the i-th categort_list element; the click
	 * handler indexes it by position.
	 */
	List<HashMap<String, String>> CategoryDataCollection;
	BinderData adapter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.songslist);
		
		// Loading is asynchronous; creation goes on with parsing, and the ad appears later through
		// onReceiveAd.
		interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		interstitialAd.setAdListener(this);
		AdRequest adr = new AdRequest();
		interstitialAd.loadAd(adr);

		Intent in = getIntent();
		in.getStringExtra("cat");
		in.getStringExtra("loadxml");
		// -------Title bar Back button ----------
		ImageButton backButton = (ImageButton) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}

		});
		// --------Title bar Home button ---------
		ImageButton homeButton = (ImageButton) findViewById(R.id.home_btn);
		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						MainActivity.class);

				startActivity(i);

				finish();
			}
		});
		// -----Parsing xml file into class ----------
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db;

			db = dbf.newDocumentBuilder();

			// A missing asset throws IOException, caught below, which leaves the list with no
			// adapter.
			Document doc = db.parse(getAssets().open("Songs_list.xml"));

			CategoryDataCollection = new ArrayList<HashMap<String, String>>();

			// Merges adjacent text nodes so that item(0) of each field element holds its whole
			// text.
			doc.getDocumentElement().normalize();
			// Get root items by category tag
			NodeList songList = doc.getElementsByTagName(KEY_TAG);
			for (int i = 0; i < songList.getLength(); i++) {

				HashMap<String, String> map = new HashMap<String, String>();
				Node songNode = songList.item(i);
				if (songNode.getNodeType() == Node.ELEMENT_NODE) {

					Element songElement = (Element) songNode;

					// -------------------- ID Methos
					// ---------------------------------
					NodeList idList = songElement
							.getElementsByTagName(KEY_ID);
					// Each field is the trimmed text of the first matching descendant; for
					// example, <title> Song A </title> gives "Song A". A missing tag or empty
					// element gives a null, and the resulting NullPointerException ends in the
					// generic catch, dropping the whole list.
					Element firstIdElement = (Element) idList.item(0);

					NodeList textIdList = firstIdElement.getChildNodes();
					map.put(KEY_ID, textIdList.item(0).getNodeValue()
							.trim());
					// -------------------- END
					// ---------------------------------------

					// -------------------- TITLE Methos
					// ---------------------------------

					NodeList titleList = songElement
							.getElementsByTagName(KEY_TITLE);
					Element firstTitleElement = (Element) titleList.item(0);
					NodeList textTitleList = firstTitleElement.getChildNodes();

					map.put(KEY_TITLE, textTitleList.item(0)
							.getNodeValue().trim());

					// -------------TITLE END----------------------------

					// -------------------- PLOB Methos
					// ---------------------------------

					NodeList plobList = songElement
							.getElementsByTagName(KEY_PLOB);
					Element firstPlobElement = (Element) plobList.item(0);
					NodeList textPlobList = firstPlobElement.getChildNodes();

					map.put(KEY_PLOB, textPlobList.item(0)
							.getNodeValue().trim());

					// -------------PLOB END----------------------------

					// -------------------- URL Methos
					// ---------------------------------

					NodeList urlList = songElement
							.getElementsByTagName(KEY_URL);
					Element firstUrlElement = (Element) urlList.item(0);
					NodeList textUrlList = firstUrlElement.getChildNodes();

					map.put(KEY_URL, textUrlList.item(0)
							.getNodeValue().trim());

					// ------------- URL END----------------------------
					// -------------------- ICON Methos
					// ---------------------------------

					NodeList iconList = songElement
							.getElementsByTagName(KEY_ICON);
					Element firstIconElement = (Element) iconList.item(0);
					NodeList textIconList = firstIconElement.getChildNodes();

					map.put(KEY_ICON, textIconList.item(0)
							.getNodeValue().trim());
					// ------------- ICON END----------------------------

					CategoryDataCollection.add(map);
				}
			}

			// The adapter is given the same list the click handler reads, so rows and extras stay
			// aligned.
			final BinderData bindingData = new BinderData(this, CategoryDataCollection);
			list = (ListView) findViewById(R.id.list);

			Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");

			list.setAdapter(bindingData);

			Log.i("AFTER", "<<------------- After SetAdapter-------------->>");
			/** Listview Item Selection Option ------------------------- **/
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					Intent i = new Intent(getApplicationContext(), Player.class);

					// Positions are zero-based, but this extra is one-based text; the third row,
					// position 2, sends "3".
					i.putExtra("position", String.valueOf(position + 1));

					i.putExtra("cat",
							CategoryDataCollection.get(position).get(KEY_TITLE));
					i.putExtra("id",
							CategoryDataCollection.get(position).get(KEY_ID));
					
					// The URL goes under "urlx" and the plob value under "plorderby", the keys
					// Player reads.
					i.putExtra("urlx",
							CategoryDataCollection.get(position).get(KEY_URL));
					i.putExtra("plorderby",
							CategoryDataCollection.get(position).get(KEY_PLOB));
					// Start new activity
					startActivity(i);
					// finish 
					finish();	
				}

			});
		} catch (IOException e) {
			Log.e("Error", e.getMessage());
		} catch (Exception e) {

			// Any other parse or field failure is only logged, so the screen stays up with its
			// buttons but no list.
			Log.e("Error", "Loading exception");
		}

	}

	/**
	 * The remaining ad callbacks need no action here.
	 */
	public void onDismissScreen(Ad ad) {
	}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	}

	public void onLeaveApplication(Ad ad) {
	}

	public void onPresentScreen(Ad ad) {
	}

	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as it has loaded, over whatever this screen is
		// displaying.
		if (interstitialAd != null && interstitialAd.isReady()) {
			interstitialAd.show();
		}
		
	}

}
