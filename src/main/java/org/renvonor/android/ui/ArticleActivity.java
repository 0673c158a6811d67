/*
 * Displays one article in a web view inside a scroll view. onCreate reads the article and optional
 * highlight keywords from the intent, checks whether the article is collected and picks a font
 * size. Once views are bound, a placeholder body is shown and the article is looked up in the
 * local database, falling back to the server when no content is stored. Background methods do the
 * database and network work and hand results to UiThread methods, which render HTML from the
 * article, font size and collection state. The activity also builds share content, toggles
 * collection, shows a random ad and remembers the scroll position when destroyed.
 */
package org.renvonor.android.ui;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.renvonor.android.R;
import org.renvonor.android.bean.EAdv;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.bean.InfoResponse;
import org.renvonor.android.database.CollectionHelper;
import org.renvonor.android.database.EAdvHelper;
import org.renvonor.android.database.EArticleHelper;
import org.renvonor.android.util.ArticleUtil;
import org.renvonor.android.util.ClickUtil;
import org.renvonor.android.util.DebugLog;
import org.renvonor.android.util.FontUtil;
import org.renvonor.android.util.HttpUtil;
import org.renvonor.android.util.LastReadUtil;
import org.renvonor.android.util.UserExpUtil;
import org.renvonor.android.view.ArticleWebView;
import org.renvonor.android.view.MainFragment;
import org.renvonor.android.view.StateView;
import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.sharehelper.ShareDialog.ShareType;
import org.renvonor.sharehelper.ShareLinearView;
import org.renvonor.sharehelper.sharedata.Article;
import org.renvonor.sharehelper.util.ShareUtil;

import unnamed.WebImageJsInterface;
import unnamed.ArticleWebViewClient;
import unnamed.RetryLoadListener;
import unnamed.AdImageLoadListener;

/**
 * Article page, shows the article content and images in a web view
 */
@EActivity(R.layout.activity_article)
public class ArticleActivity extends TranslateAnimateActivity {
    public static final int AD_DISPLAY_DELAY_TIME = 500;
    public static final int SHARE_INFLATE_DELAY_TIME = 500;

    // article is the displayed article, shareArticle is the cached share data
    private EArticle article;
    private Article shareArticle = null;
    public static final String INTENT_ARTICLE = "intent_article";
    public static final String INTENT_KEY_WORDS = "intent_key_words";
    /**
     * 1 when the article is in the collection, 0 otherwise; set in onCreate, flipped by
     * collectArticle and passed to ArticleUtil.formatBody.
     */
    private int collectState = 0;
    /**
     * An empty string means no size name; applyFontSize leaves it empty for any scale it does not
     * map.
     */
    private String fontSize = "";
    private String[] keyWords;
    // result code, toggled on every collect action
    private int resultFlag = 0;
    @ViewById(R.id.scroll_view)
    public ScrollView scrollView;
    @ViewById(R.id.webview)
    public ArticleWebView webView;
    @ViewById(R.id.state_view)
    public StateView stateView;
    @ViewById(R.id.viewstub_for_About_extra_button)
    public ViewStub extraStub;
    @ViewById(R.id.viewstub_for_ad)
    ViewStub ADStub;
    @ViewById(R.id.viewstub_for_share_tip)
    public ViewStub tipStub;

    private ShareLinearView shareLinearView;
    private ShareDialog shareDialog;
    private ImageButton adButton;
    private View shareView;
    private View adView;

    /**
     * The static setters and getters let helper classes outside this activity read and store its
     * private state; the setters return their argument so a caller can chain it.
     */
    public static View setShareView(ArticleActivity activity, View shareView) {
        activity.shareView = shareView;
        return shareView;
    }

    public static ShareLinearView setShareLinearView(ArticleActivity activity, ShareLinearView shareLinearView) {
        activity.shareLinearView = shareLinearView;
        return shareLinearView;
    }

    public static void triggerRefreshShareContent(ArticleActivity activity) {
        activity.refreshShareContent();
    }

    public static void startArticleActivity(Context context, EArticle article) {
        startArticleActivity(context, article, null);
    }

    public static void startArticleActivity(Fragment fragment, EArticle article) {
        startArticleActivity(fragment, article, null);
    }

    /**
     * Opens the article, passing the search keys for highlighting
     * 
     * @param context
     * @param article
     * @param keyWords
     */
    public static void startArticleActivity(Context context, EArticle article, Set<String> keyWords) {
        // The keywords are copied into a String array before being put in the extras; a null or
        // empty set adds no extra, so the page gets no highlighting.
        Intent intent = new Intent(context, ArticleActivity_.class);
        intent.putExtra(INTENT_ARTICLE, article);
        if (null != keyWords && keyWords.size() > 0) {
            // for high light
            intent.putExtra(INTENT_KEY_WORDS, keyWords.toArray(new String[keyWords.size()]));
        }
        context.startActivity(intent);
    }

    /**
     * Fragment mode, opens the article for a result
     */
    public static void startArticleActivity(Fragment fragment, EArticle article, Set<String> keyWords) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), ArticleActivity_.class);
        intent.putExtra(INTENT_ARTICLE, article);
        // from key words
        if (null != keyWords && keyWords.size() > 0) {
            // search word write in the intent
            intent.putExtra(INTENT_KEY_WORDS, keyWords.toArray(new String[keyWords.size()]));
        }
        // Request code 1 routes the result back to the fragment; onBackPressed supplies resultFlag
        // as the result code.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an article extra the screen closes at once, and the return skips the lookups
        // below, which dereference article.
        if (!getIntent().hasExtra(INTENT_ARTICLE)) {
            onBackPressed();
            return;
        }

        article = getIntent().getParcelableExtra(INTENT_ARTICLE);
        if (getIntent().hasExtra(INTENT_KEY_WORDS)) {
            keyWords = getIntent().getStringArrayExtra(INTENT_KEY_WORDS);
        }
        // A positive value from isExist marks the article as already collected.
        if (CollectionHelper.isExist(this.getApplicationContext(), article.getAid()) > 0) {
            collectState = 1;
        }
        // adjust the article font size
        if (MainFragment.versionHigher) {
            applyFontSize();
        } else {
            fontSize = FontUtil.getFontSize(this.getApplicationContext());
        }
    }

    /**
     * Toolbar click events of the article page
     * 
     * @param view
     */
    @Click({ R.id.article_back_btn, R.id.toolbar_share_btn })
    public void onToolbarClick(View view) {
        if (!ClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.article_back_btn:
                    onBackPressed();
                    break;
                case R.id.toolbar_share_btn:
                    clickShare();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the share dialog, building it if it doesn't exist yet
     */
    public void clickShare() {
        // The dialog is cached only when showShareDialog builds it with a cached image file.
        // Otherwise the field stays null, so the next tap builds a fresh dialog and may pick up an
        // image that loaded in the meantime.
        if (null == shareDialog) {
            // prefer the head picture if it is already in the disk cache
            if (null != article.getHeadPicture()) {
                if (null != ImageLoader.getInstance().getDiskCache().get(article.getHeadPicture())) {
                    showShareDialog(article.getHeadPicture());
                } else {
                    showShareDialog(article.getThumbnail());
                }
            } else {
                showShareDialog(article.getThumbnail());
            }
        } else {
            shareDialog.show();
        }
    }

    /**
     * Toggles the collection state of the current article
     */
    public void collectArticle() {
        // The toggle runs before any check, so the flag flips even when article is null or the
        // database call changes nothing; e.g. two taps give 0 -> 1 -> 0 and the caller then
        // receives 0.
        resultFlag = (resultFlag + 1) % 2;
        if (article != null) {
            // already collected, remove it from the collection
            if (collectState == 1) {
                int ownerId = CollectionHelper.delete(getApplicationContext(), article.getAid());
                // The state and the toast change only when at least one row is reported deleted.
                if (ownerId > 0) {
                    collectState = 0;
                    showToast(getString(R.string.collection_removed));
                }
            } else {
                // add to favorites
                long ownerId = CollectionHelper.insert(this.getApplicationContext(), article, System.currentTimeMillis());
                // Any value other than -1 is taken as a successful insert; the current time is
                // stored with the entry.
                if (ownerId > -1) {
                    collectState = 1;
                    showToast(getString(R.string.collection_added));
                }
            }
        }
    }

    /**
     * Displays the share dialog; uses the cached image if present, otherwise
     * shares only the link and starts loading the image
     * 
     * @param path
     */
    private void showShareDialog(String path) {
        // The disk cache returns a File only when the image was already downloaded; that file's
        // Uri becomes the share image.
        File file = ImageLoader.getInstance().getDiskCache().get(path);
        if (null != file) {
            Article article = new Article(this.article.getTitle(), this.article.getWxUrl(), this.article.getUrl(),
                    Uri.fromFile(file).toString(), this.article.getSummary());
            shareDialog = new ShareDialog(this, ShareType.TEXT_ARTICLE, article);
            shareDialog.show();
        } else {
            // only link for this moment
            Article article = new Article(this.article.getTitle(), this.article.getWxUrl(), this.article.getUrl(),
                    "", this.article.getSummary());
            new ShareDialog(this, ShareType.TEXT_ARTICLE, article).show();
            // Starts caching the image with no listener, so a later share attempt can find the
            // file.
            ImageLoader.getInstance().loadImage(path, null);
        }
    }

    @AfterViews
    void loadInitialArticle() {
        // fill blank pages of the first display
        loadPreloadBody();
        // Loading is shown over the placeholder body until the database or server result is
        // rendered.
        stateView.showLoading();
        loadArticleFromDB(article.getAid());
    }

    /**
     * Prepares the share content of the share view if it is not valid yet
     */
    private void refreshShareContent() {
        // Runs only while the share view reports invalid content. A cached shareArticle is reused;
        // otherwise the head picture, or the thumbnail when there is none, is looked up.
        if (shareLinearView.isShareContentNotValid()) {
            if (shareArticle == null) {
                if (article.getHeadPicture() != null) {
                    prepareShareContent(article.getHeadPicture());
                } else {
                    prepareShareContent(article.getThumbnail());
                }
            } else {
                shareLinearView.setShareContent(shareArticle);
            }
        }
    }

    private void prepareShareContent(String path) {
        File file = ImageLoader.getInstance().getDiskCache().get(path);
        if (null != file) {
            // Only the variant with a real image file is kept in shareArticle; the link-only
            // variant below is rebuilt on each call until the image reaches the disk cache.
            shareArticle = new Article(article.getTitle(), article.getWxUrl(), article.getUrl(), Uri.fromFile(file)
                    .toString(), article.getSummary());
            if (shareLinearView.isShareContentNotValid()) {
                shareLinearView.setShareContent(shareArticle);
            }
        } else {
            // only link for this moment
            Article article = new Article(this.article.getTitle(), this.article.getWxUrl(), this.article.getUrl(), "",
                    this.article.getSummary());
            if (shareLinearView.isShareContentNotValid()) {
                shareLinearView.setShareContent(article);
            }
            ImageLoader.getInstance().loadImage(path, null);
        }
    }

    /**
     * Renders the article body, including the current font size and
     * collection state, into the web view
     * 
     * @param article
     */
    private void loadArticleBody(EArticle article) {
        // The interface and client are attached before loading so that they are in place for this
        // page.
        bindWebView();
        // The HTML carries the font size and collection state, so a change to either shows only
        // after the body is loaded again.
        String html = ArticleUtil.formatBody(article, fontSize, collectState);
        if (null != webView) {
            // load html
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * Loads the article with the given aid from the server
     * 
     * @param aid
     */
    @UiThread
    public void loadArticleFromServer(String aid) {
        // show loading page
        if (article == null || TextUtils.isEmpty(article.getContent())) {
            stateView.showLoading();
        }
        // loadFromServerImp runs off the UI thread, so this returns before the request finishes.
        loadFromServerImp(aid);
    }

    /**
     * use aid for querying SqlLite
     * 
     * @param aid
     */
    @UiThread
    void loadArticleFromDB(String aid) {
        // The state view is left as it is when the current article already has content, so a
        // reload does not cover an article already on screen.
        if (article == null || TextUtils.isEmpty(article.getContent())) {
            stateView.showLoading();
        }
        loadFromDBImp(aid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserExpUtil.onResume(this);
        // show the share view only if a suitable image share target exists
        if (shareView != null) {
            // Re-checked on every resume, so installing or removing a target app between visits
            // changes whether the share view shows.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            List<ResolveInfo> activities = getPackageManager().queryIntentActivities(share, 0);
            if (!ShareUtil.specialResolveInfoExists(activities)) {
                shareView.setVisibility(View.GONE);
            } else {
                shareView.setVisibility(View.VISIBLE);
            }
        }
        if (shareLinearView != null) {
            shareLinearView.refreshDate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserExpUtil.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // record read position, delete it when scrolled back to the top
        if (null != article.getAid()) {
            // Example: leaving at scrollY 800 stores 800 for this aid; reopening and leaving at
            // the top while 800 is stored removes the entry.
            if (scrollView.getScrollY() > 0) {
                LastReadUtil.writeLastPosition(this, scrollView.getScrollY(), article.getAid());
            } else if (getLastPosition() > 0) {
                LastReadUtil.deleteItem(this, article.getAid());
            }
        }
        // release the WebView reference
        webView = null;
    }

    @Override
    public void onBackPressed() {
        // This is the only place a result is set; it runs from the toolbar back button, from the
        // system back key and from onCreate when the extra is missing.
        setResult(resultFlag);
        finishWithAnimation();
    }

    /**
     * Binds the image click JavaScript interface and the client to the web view
     */
    private void bindWebView() {
        if (webView != null) {
            // Page scripts reach WebImageJsInterface under the JavaScript name
            // mWebViewImageListener.
            webView.addJavascriptInterface(new WebImageJsInterface(this), "mWebViewImageListener");
            webView.setWebViewClient(new ArticleWebViewClient(this));
        }
    }

    private void loadPreloadBody() {
        if (webView != null) {
            // Placeholder HTML from ArticleUtil, shown before any stored or fetched body.
            String html = ArticleUtil.formatPreloadBody();
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private int getLastPosition() {
        return LastReadUtil.getLastPosition(this, article.getAid());
    }

    @Background
    void loadFromServerImp(String aid) {
        String requestURL = "https://app.reader.example/api/v1_0/art/info?id=" + aid;
        String jsonStr = HttpUtil.get(requestURL);
        EArticle article = null;
        // An empty response leaves article null, which updateFromServer turns into the retry view.
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            InfoResponse info = new InfoResponse();
            try {
                // On a syntax error the default InfoResponse created above is kept, and its ok()
                // result decides what follows.
                info = gson.fromJson(jsonStr, InfoResponse.class);
            } catch (JsonSyntaxException jse) {
                jse.printStackTrace();
            }
            if (info.ok()) {
                article = info.getBody().getArticle();
                // A successful fetch is written back through EArticleHelper.update so that the
                // next database lookup can find it.
                int affectedId = EArticleHelper.update(this.getApplicationContext(), article.getAid(), article);
                DebugLog.log("ArticleActivity", "update aid:" + article.getAid() + ", affects:" + affectedId);
            }
        }
        // Called on every path, so the screen ends with either the article or the retry view.
        updateFromServer(article);
    }

    @UiThread
    void updateFromServer(EArticle article) {
        if (null != article) {
            scrollView.setVisibility(View.VISIBLE);
            // Replaces the article supplied by the intent, so later share, collect and
            // scroll-position code use the server copy.
            this.article = article;
            loadArticleBody(article);
            if (null != webView) {
                webView.setVisibility(View.VISIBLE);
            }
        } else {
            scrollView.setVisibility(View.GONE);
            stateView.showRetry(new RetryLoadListener(this));
        }
    }

    @Background
    void loadFromDBImp(String aid) {
        EArticle article = EArticleHelper.query(this.getApplicationContext(), aid);
        updateFromDB(article);
    }

    @UiThread
    void updateFromDB(EArticle article) {
        if (null != article && !TextUtils.isEmpty(article.getContent())) {
            this.article = article;
            loadArticleBody(this.article);
            if (null != webView) {
                webView.setVisibility(View.VISIBLE);
            }
        } else {
            // Falls back to the network using the aid of the article still held, which is the
            // intent copy when the database had no usable row.
            loadArticleFromServer(this.article.getAid());
        }
    }

    @Background
    public void loadAd() {
        // queryRandomAdv may return null, in which case showAd does nothing.
        EAdv adv = EAdvHelper.queryRandomAdv(this.getApplicationContext());
        showAd(adv);
    }

    @UiThread
    void showAd(EAdv adv) {
        if (null != adv) {
            // adButton doubles as the inflated flag: a ViewStub can be inflated only once, so
            // later ads reuse the same view.
            if (null == adButton) {
                adView = ADStub.inflate();
                // The ad view stays hidden here; AdImageLoadListener is given the activity and the
                // ad along with the image request.
                adView.setVisibility(View.GONE);
                adButton = (ImageButton) adView.findViewById(R.id.ad_button);
            }
            ImageLoader.getInstance().displayImage(adv.getAdvPic(), adButton, new AdImageLoadListener(this, adv));
        }
    }

    /**
     * keyWord keyword highlighting
     * 
     * @param webview
     * @param keyWords
     */
    public void highlightKeyWords(WebView webview, String[] keyWords) {
        // Each keyword is passed to the page's highlight function through a javascript: URL, one
        // loadUrl per keyword; nothing runs when no keywords came with the intent.
        if (null != this.keyWords && this.keyWords.length > 0) {
            for (String str : this.keyWords) {
                // escape the keyword so it stays inside the JavaScript string literal
                String escaped = str.replace("\\", "\\\\").replace("'", "\\'");
                String token = "javascript:highlight('" + escaped + "');";
                webView.loadUrl(token);
            }
        }
    }

    void applyFontSize() {
        // The font scale times 100, truncated to an int; e.g. a scale of 1.2 gives 120, which maps
        // to FONT_SIZE_LARGE.
        int fontScale = (int) (getResources().getConfiguration().fontScale * 100);
        String size = "";
        switch (fontScale) {
            case 120:
                size = FontSizeAdjustActivity.FONT_SIZE_LARGE;
                break;
            case 140:
                size = FontSizeAdjustActivity.FONT_SIZE_HUGE;
                break;
            case 110:
                size = FontSizeAdjustActivity.FONT_SIZE_MEDIUM;
                break;
            case 91:
                size = FontSizeAdjustActivity.FONT_SIZE_SMALL;
                break;
            // Unlisted scales, including the default 1.0 (100), leave size empty.
            default:
                break;
        }
        if (!fontSize.equals(size)) {
            fontSize = size;
        }
    }

    public static ShareLinearView getShareLinearView(ArticleActivity activity) {
        return activity.shareLinearView;
    }

    public static View getShareView(ArticleActivity activity) {
        return activity.shareView;
    }

    /**
     * Unlike the other getters, this reads the stored position through LastReadUtil rather than
     * returning a field.
     */
    public static int getLastPositionOf(ArticleActivity activity) {
        return activity.getLastPosition();
    }

    public static String[] getKeyWords(ArticleActivity activity) {
        return activity.keyWords;
    }

    public static EArticle getArticle(ArticleActivity activity) {
        return activity.article;
    }

    public static ImageButton getAdButton(ArticleActivity activity) {
        return activity.adButton;
    }

    public static View getAdView(ArticleActivity activity) {
        return activity.adView;
    }
}
