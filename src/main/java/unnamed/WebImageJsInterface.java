/*
 * Receives calls from the article page's script and turns them into activity actions. An image tap
 * opens PictureViewActivity on all of the page's image URLs, and collect() runs the activity's
 * collectArticle. Long taps and loadImage requests are accepted and ignored.
 */
package unnamed;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import org.renvonor.android.ui.ArticleActivity;
import org.renvonor.android.ui.PictureViewActivity;
import org.renvonor.android.util.WebViewImageListener;

/**
 * The article page's mWebViewImageListener. Called on a WebView thread, so UI work is posted to
 * the activity.
 */
public class WebImageJsInterface implements WebViewImageListener {
    final ArticleActivity activity;

    public WebImageJsInterface(ArticleActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    @Override
    public void onImageClick(String[] urls, int position) {
        Intent intent = new Intent(activity, PictureViewActivity.class);
        // The viewer reads these two extras, and ArticleTest builds viewer intents with the same
        // "allUrls" key, so renaming either side breaks the hand-off.
        intent.putExtra("allUrls", urls);
        intent.putExtra("currentIndex", position);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    @Override
    public void onImageLongClick(String url) {
    }

    @JavascriptInterface
    @Override
    public void loadImage(String url) {
    }

    @JavascriptInterface
    @Override
    public void collect() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.collectArticle();
            }
        });
    }
}
