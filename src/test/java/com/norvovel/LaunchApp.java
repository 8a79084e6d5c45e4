/*
 * Runs under Robolectric with native graphics, so views really draw. It asks the package manager
 * for each activity of this package that answers a launcher intent, and starts each one in turn.
 * For each it prints the label and class name and the texts the screen shows, then draws the
 * window's decor view into a bitmap and writes that as a PNG under target.
 */
package com.norvovel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: opens each launcher entry of the manifest as a user would, prints the
 * texts that its screen shows and saves a screenshot of it to target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
			String name = info.activityInfo.name;
			Intent intent = new Intent(main).setClassName(app, name);
			// setup takes the activity through create, start and resume, so its layout is in place
			// before it is read or drawn.
			Activity activity = Robolectric
					.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
			System.out.println("== " + info.loadLabel(app.getPackageManager()) + " (" + name + ")");
			View decor = activity.getWindow().getDecorView();
			print(decor);
			// The bitmap takes the decor view's laid-out size, and createBitmap throws if either
			// side is zero.
			Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
					Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(shot));
			String file = "target/" + activity.getClass().getSimpleName() + ".png";
			try (FileOutputStream out = new FileOutputStream(file)) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: " + file);
		}
	}

	private static void print(View view) {
		// A text view prints only if it and all its ancestors are visible. Groups are walked depth
		// first in child order.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
