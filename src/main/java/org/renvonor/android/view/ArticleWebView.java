/*
 * A WebView for article pages that turns on JavaScript, DOM storage, zoom and fit-to-width layout.
 * From onDraw it fires a single load-finished callback once the content is taller than the screen
 * or more than 1.5 seconds have passed since construction. Detaching frees memory and destroys the
 * view, so an instance cannot be reused after it leaves the window.
 */
package org.renvonor.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.webkit.WebView;

public class ArticleWebView extends WebView {
    private int screenHeight;
    private boolean loadFinished = false;
    private long loadStartTime;
    private OnLoadFinishListener loadFinishListener;

    public ArticleWebView(Context context) {
        super(context);
        initSettings();
    }

    public ArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        // The 1.5-second timeout counts from construction, not from when a URL is loaded.
        loadStartTime = System.currentTimeMillis();
        // In the layout editor, the WebView settings and the display lookup are skipped.
        if (isInEditMode()) return;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportZoom(true); //支持缩放
        getSettings().setBuiltInZoomControls(false); // 设置内置的缩放控件。
        getSettings().setDomStorageEnabled(true);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setLoadWithOverviewMode(true);  //当页面宽度大于WebView宽度时，缩小使页面宽度等于WebView宽度
        getSettings().setUseWideViewPort(true);
        // The screen height is compared with getContentHeight in onDraw to decide whether more
        // than one screen has rendered.
        screenHeight = ((WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        freeMemory();
        // Called after the superclass detach; once destroyed, the view must not be attached or
        // loaded again.
        destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //使页面全部加载完后刷新(超过一屏或者1.5秒)才算完成
        if (!loadFinished && (getContentHeight() > screenHeight
                || (System.currentTimeMillis() - loadStartTime) > 1500)) {
            // loadFinished is set only when a listener exists, so a listener set later still gets
            // the callback on the next draw that meets the condition.
            if (loadFinishListener != null) {
                loadFinishListener.onLoadFinish();
                loadFinished = true;
            }
        }
    }

    public void setOnLoadFinishListener(OnLoadFinishListener loadFinishListener) {
        this.loadFinishListener = loadFinishListener;
    }

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }
}
