/*
 * Hosts a WebView that loads a start URL rebuilt by FileUtility.gs and routes each link by its
 * form. YouTube watch pages, rtsp streams, m3u8 playlists and store links leave the WebView, and
 * anything else stays in it. A progress dialog opened in onCreate closes on the first finished
 * page, and load errors replace the page with an inline notice. An interstitial is requested on
 * create and shown from onReceiveAd once ready.
 */
package com.norvovel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.keyes.youtube.OpenYouTubePlayerActivity;

public class PLWebView extends Activity implements AdListener {
	InterstitialAd interstitialAd;
	
	private WebView webView;
	/**
	 * Replaces the WebView's default user-agent header for every page it requests.
	 */
	String userAgent = "http://files.example/player";

	/**
	 * Opened in onCreate before the first load and dismissed by onPageFinished.
	 */
	ProgressDialog mProgress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webvieew1);
		interstitialAd = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
        interstitialAd.setAdListener(this);
       
        AdRequest adRequest = new AdRequest();
       
		interstitialAd.loadAd(adRequest);

		Intent i = getIntent();
		String urlx = i.getStringExtra("urlx");
		String catx = i.getStringExtra("cat");
		String idx = i.getStringExtra("id");
		String plorderby = i.getStringExtra("plorderby");
		

		ImageButton backButton = (ImageButton) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				PLWebView.this.finish();
			}
		});

		ImageButton homeButton = (ImageButton) findViewById(R.id.home_btn);
		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(i);
				PLWebView.this.finish();
			}
		});

		webView = (WebView) findViewById(R.id.webView1);
		webView.clearHistory();
		webView.getSettings().setUserAgentString(userAgent);
		webView.getSettings().setJavaScriptEnabled(true);
		mProgress = ProgressDialog.show(this, "Loading", "Please wait for a moment...");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// True means this code handled the URL and the WebView skips it. Only the final
				// branch returns false.
				boolean result = true;
			    if(url.contains("watch")) {
			    	Uri uri = Uri.parse(url);
			    	String v = uri.getQueryParameter("v");
					Intent lVideoIntent = new Intent(null, Uri.parse("ytv://" + v), PLWebView.this, OpenYouTubePlayerActivity.class);
					startActivity(lVideoIntent);
			    } else if(url.startsWith("rtsp")) {
			        	Intent i = new Intent(getApplicationContext(), PalyerActivity.class);
				    	i.putExtra("url", url);
				    	PLWebView.this.startActivity(i);
			    } else if(!url.startsWith("rtsp") && url.contains(".m3u8")) {
			    		Log.i("RSTP|HTP", url);
			    		Intent i = new Intent(getApplicationContext(), PalyerActivity.class);
				    	i.putExtra("url", url);
				    	PLWebView.this.startActivity(i);
			    } else if(url.startsWith("market://")) {
			    	   // Store links open in an external app. With none installed the exception is
			    	   // ignored and the page stays.
			    	   Intent intent = new  Intent(Intent.ACTION_VIEW, Uri.parse(url));
			    	   try {
			    		   startActivity(intent);
			    	   } catch (ActivityNotFoundException e) {}
			    } else {
			    	Log.i("OtherURL", url);
			    	view.loadUrl(url);
			    	result = false;
			    }
			    return result; 

			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				
				super.onPageStarted(view, url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				// Only the first finished page closes the dialog. It is never reopened, so later
				// loads show no progress.
				if (mProgress.isShowing()) {
					mProgress.dismiss();
				 }
				super.onPageFinished(view, url); 
				
			}
			@Override
			public void onReceivedError(WebView webView, int failedCode, String description, String failedUrl) {
				Log.i("ON_RECI_ERROR", failedUrl);
				try {
					webView.stopLoading();
				} catch(Exception e) {}
				try {
					webView.clearView();
				} catch(Exception e) {}
	            if(webView.canGoBack()) {
	            	webView.goBack();
	            }
	            String noDataText = "<html><body style='margin:0px; padding:0px; background:#d7e382; font:normal 15px/1.3em Arial; color:#000;height:600px'>";
	            noDataText += "<div align='center' style='margin:50px 15px 0px 15px; padding:5px; background:#000;'><h3 style='color:#FFFFFF'>Error on Data list. Please check your internet connection and then retry again.</h3></div>";

	            noDataText += "</body></html>";
	            webView.loadDataWithBaseURL(null, noDataText, "text/html",
                "utf8", null);
	            
	            super.onReceivedError(webView, failedCode, description, failedUrl);
			}
			
		});
		// The start URL is kept hex-encoded and scrambled in the source, and gs rebuilds it at run
		// time.
		webView.loadUrl(FileUtility.gs("463F71526B6F3C2B7840672E5B2D56724871336D7A66572D586B776D6D61662C59634C743567567059625863326A7765686D706D73656F2D642D77386871316E6B72777270666F"));

	}

	
	public void onDismissScreen(Ad ad) {
		
	}


	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	public void onLeaveApplication(Ad ad) {
		
	}

	public void onPresentScreen(Ad ad) {
		
	}

	public void onReceiveAd(Ad ad) {
		 // Shows the interstitial as soon as it loads, with no tap needed on this screen.
		 if (interstitialAd != null && interstitialAd.isReady()) {
		        interstitialAd.show();
		    }
	}

}
