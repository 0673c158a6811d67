package org.renvonor.android.util;

import android.webkit.JavascriptInterface;

/**
 * These methods are exposed to page JavaScript and run on a WebView background thread, not the UI
 * thread.
 */
public interface WebViewImageListener {
    /**
     * 加载网页图片点击监听器
     *
     * @param urls     所有在网页中的图片URL的数组
     * @param position 当前图片URL在数组中的位置
     */
    @JavascriptInterface
    void onImageClick(String[] urls, int position);

    /**
     * 加载网页图片长按监听器
     *
     * @param url 当前图片的URL
     */
    @JavascriptInterface
    void onImageLongClick(String url);

    /**
     * 加载网页图片结束监听器
     *
     * @param url 当前图片URL
     */
    @JavascriptInterface
    void loadImage(String url);

    /**
     * 添加图片到收藏监听器
     */
    @JavascriptInterface
    void collect();

}
