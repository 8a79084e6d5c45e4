/*
 * Shows a fixed list of chant lines as HTML, with a button that plays a bundled audio clip plus
 * back and home buttons. onCreate builds the layout, wires each button, creates the MediaPlayer
 * kept in mpf and renders the text. onDestroy releases that player. The AdListener callbacks all
 * have empty bodies.
 */
package com.norvovel;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

public class Lyrics  extends Activity implements AdListener{
	/**
	 * Owned by this activity: created in onCreate, used by the play button, released in onDestroy.
	 */
	private MediaPlayer mpf;
	
	/**
	 * Each name ends in <br> because Html.fromHtml collapses plain newlines. The last name has no
	 * break, so no blank line trails the list.
	 */
	private final String htmlText = "Om Drugayai Namaha <br>"
			+ "Om Shivayai Namaha <br>"
			+ "Om Maha Lakshmyai Namaha <br>"
			+ "Om Maha Gouryai Namaha <br>"
			+ "Om Chandikaye Namaha <br>"
			+ "Om Sarva Gynayai Namaha <br>"
			+ "Om Sarva Lokeshayai Namaha <br>"
			+ "Om Sarva Karma Phala Pradayai Namaha <br>"
			+ "Om Sarva Teerdha Mayai Namaha <br>"
			+ "Om Pun Yayai Namaha <br>"
			+ "Om Deva Yonaye Namaha <br>"
			+ "Om Ayoni Jaayai Namaha <br>"
			+ "Om Bhume Jaayai Namaha <br>"
			+ "Om Nirgu Nayai Namaha <br>"
			+ "Om Aadhara Shaktyai Namaha <br>"
			+ "Om Aanee Shvaryai Namaha <br>"
			+ "Om Nirgu Nayai Namaha <br>"
			+ "Om Niramham Karayai Namaha <br>"
			+ "Om Sarva Garva Vimar Dhinyai Namaha <br>"
			+ "Om Sarva Loka Priyayai Namaha <br>"
			+ "Om Vaanyai Namaha <br>"
			+ "Om Sarva Vidyadhi Devataayai Namaha <br>"
			+ "Om Parvatyai Namaha <br>"
			+ "Om Devamatre Namaha <br>"
			+ "Om Vanee Shayai Namaha <br>"
			+ "Om Vindya Vasinyai Namaha <br>"
			+ "Om Tejo Vatyai Namaha <br>"
			+ "Om Maha Matre Namaha <br>"
			+ "Om Koti Surya Sama Prabhayai Namaha <br>"
			+ "Om Deva Tayai Namaha <br>"
			+ "Om Vahni Rupayai Namaha <br>"
			+ "Om Sate Jase Namaha <br>"
			+ "Om Varna Rupinyai Namaha <br>"
			+ "Om Guna Shayayai Namaha <br>"
			+ "Om Guna Madhyayai Namaha <br>"
			+ "Om Guna Traya Vivarji Tayai Namaha <br>"
			+ "Om Karma Gynana Pradayai Namaha <br>"
			+ "Om Kantayai Namaha <br>"
			+ "Om Sarva Samhara Karinyai Namaha <br>"
			+ "Om Dharma Gynanayai Namaha <br>"
			+ "Om Dharma Nistayai Namaha <br>"
			+ "Om Sarva Karma Vivardhi Tayai Namaha <br>"
			+ "Om Kamakshmai Namaha <br>"
			+ "Om Kama Samhartyai Namaha <br>"
			+ "Om Kama Krodha Vivarji Tayai Namaha <br>"
			+ "Om Shan Karyai Namaha <br>"
			+ "Om Sham Bhavyai Namaha <br>"
			+ "Om Shan Tayai Namaha <br>"
			+ "Om Chandra Suryagni Lochanayai Namaha <br>"
			+ "Om Suja Yayai Namaha <br>"
			+ "Om Jaya Bhumi Shtayai Namaha <br>"
			+ "Om Jaahnavyai Namaha <br>"
			+ "Om Jana Puji Tayai Namaha <br>"
			+ "Om Shastrasyai Namaha <br>"
			+ "Om Shastra Mayyai Namaha <br>"
			+ "Om Nityayai Namaha <br>"
			+ "Om Shubhayai Namaha <br>"
			+ "Om Chandhrardha Mastakayai Namaha <br>"
			+ "Om Bharatyai Namaha <br>"
			+ "Om Bramaryai Namaha <br>"
			+ "Om Kalpayai Namaha <br>"
			+ "Om Karalyai Namaha <br>"
			+ "Om Krushana Pingalayai Namaha <br>"
			+ "Om Bramhai Namaha <br>"
			+ "Om Narayanyai Namaha <br>"
			+ "Om Roudryai Namaha <br>"
			+ "Om Chandra Mruta Pari Srutayai Namaha <br>"
			+ "Om Jyeshtayai Namaha <br>"
			+ "Om Indirayai Namaha <br>"
			+ "Om Maha Mayayai Namaha <br>"
			+ "Om Jagat Grushtya Dhika Rinyai Namaha <br>"
			+ "Om Bramhanda Koti Samsdha Nayai Namaha <br>"
			+ "Om Kaminyai Namaha <br>"
			+ "Om Kamalaa Layayai Namaha <br>"
			+ "Om Katya Yanyai Namaha <br>"
			+ "Om Kalaa Teetayai Namaha <br>"
			+ "Om Kala Samhara Karinyai Namaha <br>"
			+ "Om Yoga Nishtayai Namaha <br>"
			+ "Om Yogi Gamyayai Namaha <br>"
			+ "Om Yogi Dyeyayai Namaha <br>"
			+ "Om Tapa Svinyai Namaha <br>"
			+ "Om Gynana Pupayai Namaha <br>"
			+ "Om Niraka Rayai Namaha <br>"
			+ "Om Bhakta Bhishta Phala Pradayai Namaha <br>"
			+ "Om Bhutatme Kayai Namaha <br>"
			+ "Om Bhuta Matre Namaha <br>"
			+ "Om Bhute Shyai Namaha <br>"
			+ "Om Bhuta Darinyai Namaha <br>"
			+ "Om Svadhayai Namaha <br>"
			+ "Om Naree Madhya Gatayai Namaha <br>"
			+ "Om Shada Dharadi Vardhinyai Namaha <br>"
			+ "Om Mohitam Shubha Dayai Namaha <br>"
			+ "Om Shubhrayai Namaha <br>"
			+ "Om Sukshmayai Namaha <br>"
			+ "Om Matrayai Namaha <br>"
			+ "Om Nirala Sayai Namaha <br>"
			+ "Om Nimna Gayai Namaha <br>"
			+ "Om Neela Samka Shayai Namaha <br>"
			+ "Om Nitya Nandayai Namaha <br>"
			+ "Om Harayai Namaha <br>"
			+ "Om Paraayai Namaha <br>"
			+ "Om Sarva Gynana Pradayai Namaha <br>"
			+ "Om Anamtayai Namaha <br>"
			+ "Om Satyayai Namaha <br>"
			+ "Om Durlabha Rupinyai Namaha <br>"
			+ "Om Sarasvatyai Namaha <br>"
			+ "Om Sarva Gatayai Namaha <br>"
			+ "Om Sarva Bheeshta Prada Inyai Namaha ";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain back_btn, home_btn, anounement_btn and lyrics, or findViewById
		// returns null and the later calls on those views throw.
		setContentView(R.layout.lyrics);
		
		ImageButton backButton = (ImageButton) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only finishes this screen, returning to whichever activity started it.
				Lyrics.this.finish();
			}
		});

		ImageButton homeButton = (ImageButton) findViewById(R.id.home_btn);
		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The intent adds no flags, so whether an existing MainActivity is reused depends
				// on its launch mode. This screen is finished either way.
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(i);
				Lyrics.this.finish();
			}
		});

		// The player is created once per onCreate and reused by every tap, and released in
		// onDestroy. It is never stopped here, so repeated taps restart nothing while it is already
		// playing. If the resource cannot be prepared, create returns null and the click would fail.
		mpf = MediaPlayer.create(this, R.raw.sadurti);

		ImageButton announcementButton = (ImageButton) findViewById(R.id.anounement_btn);
		announcementButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Once the clip has finished, a later tap plays it again from the beginning, since
				// start restarts a completed player.
				mpf.start();
			}
		});

		TextView tv = (TextView) findViewById(R.id.lyrics);

		// fromHtml converts the tags into a styled Spanned, so the TextView shows line breaks
		// rather than markup.
		tv.setText(Html.fromHtml(this.htmlText));

	}

	@Override
	protected void onDestroy() {
		// mpf stays null if create failed, and the check keeps release from being called on
		// nothing. After release the player must not be used again.
		if (mpf != null) {
			mpf.release();
		}
		super.onDestroy();
	}
	
	

	/**
	 * These five callbacks do nothing, so any ad event delivered to this screen has no effect.
	 */
	public void onDismissScreen(Ad arg0) {
		
	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}





	public void onLeaveApplication(Ad arg0) {
		
	}


	public void onPresentScreen(Ad arg0) {
		
	}


	/**
	 * Unlike PLWebView, which shows its interstitial from this callback, onReceiveAd is empty
	 * here.
	 */
	public void onReceiveAd(Ad arg0) {
		
	}

}
