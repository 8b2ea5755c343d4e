/*
 * Runs the home under JUnit only to display it. It fills the home from the stub server, prints
 * every shown non-empty text with runs of whitespace collapsed, and renders the window with native
 * graphics into a PNG under target.
 */
package tsou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tsou.lib.activity.AppStart;

/** The app's start, not a test: mvn -q test -Dtest=Launch. Prints the home's texts and draws it to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1500dp")
public class Launch {

	@Test
	public void start() throws Exception {
		Stub.use();
		AppStart a = HomeTest.home();
		Stub.settle(1500);
		View root = a.getWindow().getDecorView();
		print(root);
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("home drawn to target/home.png");
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
			// Collapsing whitespace puts multi-line texts, such as a vertical title, on one output
			// line.
			System.out.println(((TextView) view).getText().toString().replaceAll("\\s+", " "));
		}
		// Walks the children depth first, so texts print in view-tree order.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
