/*
 * Reacts to the article page finishing in two stages: onPageFinished clears the state view,
 * highlights keywords and only then registers this client as the load-finish listener, so
 * onLoadFinish restores scroll and schedules the ad and share row afterwards.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.renvonor.android.R;
import org.renvonor.android.ui.ArticleActivity;
import org.renvonor.android.view.ArticleWebView;
import org.renvonor.sharehelper.ShareLinearView;

/**
 * When the page has loaded: hides the loading view and highlights the search words; when the web
 * view has drawn it: restores the last read position, then loads the ad and the share row after
 * their delays.
 */
public class ArticleWebViewClient extends WebViewClient implements ArticleWebView.OnLoadFinishListener {
    final ArticleActivity activity;

    public ArticleWebViewClient(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.stateView.setAllInvisible();
        activity.highlightKeyWords(view, ArticleActivity.getKeyWords(activity));
        // Registering here, not in the constructor, ties onLoadFinish to a page that has already
        // finished loading.
        if (activity.webView != null) {
            activity.webView.setOnLoadFinishListener(this);
        }
    }

    @Override
    public void onLoadFinish() {
        int position = ArticleActivity.getLastPositionOf(activity);
        // A stored position of 0 or less means the top of the page, so no scroll is made.
        if (position > 0) {
            activity.scrollView.scrollTo(0, position);
        }
        // Posted on the scroll view, both jobs run on the UI thread, each after its own delay.
        activity.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.loadAd();
            }
        }, ArticleActivity.AD_DISPLAY_DELAY_TIME);
        activity.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showShareView();
            }
        }, ArticleActivity.SHARE_INFLATE_DELAY_TIME);
    }

    private void showShareView() {
        // Stores the inflated extra stub on the activity, then finds the share row inside it.
        View shareView = ArticleActivity.setShareView(activity, activity.extraStub.inflate());
        ShareLinearView shareLinearView = ArticleActivity.setShareLinearView(activity,
                (ShareLinearView) shareView.findViewById(R.id.share_linear_view));
        shareLinearView.setContentAsker(new ShareLinearView.ContentAsker() {
            @Override
            public void askForContent() {
                ArticleActivity.triggerRefreshShareContent(activity);
            }
        });
        // Content is requested once now, and again through the asker whenever the row finds it
        // invalid on a click.
        ArticleActivity.triggerRefreshShareContent(activity);
        // The tip stub is inflated only for a visible share row.
        if (shareLinearView.getVisibility() == View.VISIBLE) {
            activity.tipStub.inflate();
        }
    }
}
