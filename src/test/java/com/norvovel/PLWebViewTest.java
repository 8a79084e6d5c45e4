/*
 * Reaches PLWebView by clicking Video on a freshly built main screen and starting the intent that
 * the click produced. The tests then drive the page's WebViewClient directly through the shadow
 * web view. They feed it a finished page, links and a load error, and check the loading dialog,
 * which screen each link starts, what loads in place and what the page shows on error. The shared
 * title bar check runs last.
 */
package com.norvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.keyes.youtube.OpenYouTubePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowWebView;

/** The video page, started as MainActivity's Video button starts it. */
@RunWith(RobolectricTestRunner.class)
public class PLWebViewTest {

	private PLWebView activity;
	private WebView webView;
	private ShadowWebView shadowWebView;

	@Before
	public void startFromMainScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.Video).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		activity = Robolectric.buildActivity(PLWebView.class, intent).setup().get();
		webView = (WebView) activity.findViewById(R.id.webView1);
		// The shadow records the client that the page installed, and the URLs and data the view
		// loaded.
		shadowWebView = shadowOf(webView);
	}

	@Test
	public void loadingDialogGoesWhenTheStartPageFinishes() {
		Dialog loading = ShadowDialog.getLatestDialog();
		assertEquals("Loading", ((ShadowProgressDialog) shadowOf(loading)).getTitle().toString());
		assertTrue(loading.isShowing());

		// Reporting the last loaded URL, the start page, as finished must dismiss the dialog.
		shadowWebView.getWebViewClient().onPageFinished(webView, shadowWebView.getLastLoadedUrl());
		assertFalse(loading.isShowing());
	}

	private Intent follow(String url) {
		// true means the client took the link itself and started another screen instead of loading
		// it in the web view.
		assertTrue(shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, url));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void linksReachTheirScreens() {
		Intent youtube = follow("https://m.youtube.com/watch?v=Xy_1-z");
		assertEquals(OpenYouTubePlayerActivity.class.getName(), youtube.getComponent().getClassName());
		assertEquals("ytv://Xy_1-z", youtube.getDataString());

		Intent rtsp = follow("rtsp://streams.example/live.sdp");
		assertEquals(PalyerActivity.class.getName(), rtsp.getComponent().getClassName());
		assertEquals("rtsp://streams.example/live.sdp", rtsp.getStringExtra("url"));

		Intent hls = follow("http://streams.example/live/index.m3u8");
		assertEquals(PalyerActivity.class.getName(), hls.getComponent().getClassName());
		// rtsp links and .m3u8 playlists both go to PalyerActivity, with the unchanged address in
		// the url extra.
		assertEquals("http://streams.example/live/index.m3u8", hls.getStringExtra("url"));

		Intent market = follow("market://details?id=some.app");
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=some.app", market.getDataString());
	}

	@Test
	public void otherLinksLoadInThePageAndErrorsShowTheErrorPage() {
		WebViewClient client = shadowWebView.getWebViewClient();
		// A plain http page is not taken over. The client returns false, the URL loads in this web
		// view and no screen starts.
		assertFalse(client.shouldOverrideUrlLoading(webView, "http://pages.example/list.html"));
		assertEquals("http://pages.example/list.html", shadowWebView.getLastLoadedUrl());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host",
				"http://pages.example/list.html");
		// After a load error, the view gets HTML data whose text includes the error message.
		assertTrue(shadowWebView.getLastLoadDataWithBaseURL().data.contains("Error on Data list."));
	}

	@Test
	public void titleBarBackClosesAndHomeOpensMainScreen() {
		Screens.checkBackAndHome(activity);
	}
}
