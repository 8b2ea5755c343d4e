package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import tsou.lib.config.NetworkConstant;
import tsou.lib.util.HelpClass;

/**
 * An ImageView that loads its image, or its background, from the server in the background. A path
 * without a scheme is taken against the server's address; an empty path or "0.gif" loads nothing.
 */
public class XImageView extends ImageView {
	private String mUrl;

	public XImageView(Context context) {
		super(context);
	}

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(String url) {
		load(url, false);
	}

	public void setBackgroundURL(String url) {
		load(url, true);
	}

	public void setBlogBackgroundURL(String url) {
		load(url, true);
	}

	private void load(final String url, final boolean background) {
		mUrl = url;
		if (HelpClass.isEmpty(url) || url.equals("0.gif")) {
			return;
		}
		new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					InputStream in = new URL(url.contains("://") ? url : NetworkConstant.sPortServe() + url)
							.openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					return bitmap;
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A view reused for another item keeps only the image of its latest path.
				if (bitmap == null || !url.equals(mUrl)) {
					return;
				}
				if (background) {
					setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
				} else {
					setImageBitmap(bitmap);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
