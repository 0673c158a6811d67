/*
 * Lets the user pick an article font size from four buttons and shows a live preview of the
 * choice. initialize loads the stored size through FontUtil, marks the matching button as
 * activated and renders a preview. Each button click goes through changeFontSize, which saves the
 * new value and refreshes the preview and the buttons, but only when the value differs from the
 * current one. The size is held as one of the string constants below, which ArticleUtil turns into
 * preview HTML.
 */
package org.renvonor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.renvonor.android.R;
import org.renvonor.android.util.ArticleUtil;
import org.renvonor.android.util.FontUtil;

@EActivity(R.layout.activity_font_size_adjust)
public class FontSizeAdjustActivity extends AnimateActivity {

    @ViewById(R.id.small_size_btn)
    Button smallButton;

    @ViewById(R.id.normal_size_btn)
    Button normalButton;

    @ViewById(R.id.medium_size_btn)
    Button mediumButton;

    @ViewById(R.id.huge_size_btn)
    Button hugeButton;

    @ViewById(R.id.font_size_adjust_article_web_view)
    WebView webView;

    /**
     * Current size, as read from FontUtil or set by changeFontSize; it is always compared with
     * equals.
     */
    private String fontSize;

    public static final String FONT_SIZE_SMALL = "screen-s";
    public static final String FONT_SIZE_NORMAL = "";
    public static final String FONT_SIZE_MEDIUM = "screen-xl";
    public static final String FONT_SIZE_LARGE = "screen-xxl";
    public static final String FONT_SIZE_HUGE = "screen-xxxl";

    @Click({
            R.id.nav_back,
            R.id.huge_size_btn,
            R.id.small_size_btn,
            R.id.medium_size_btn,
            R.id.normal_size_btn
    })
    public void onFontSizeClicked(View v) {
        // nav_back shares this handler and just finishes. The four size buttons each map to one
        // constant, and no button here selects FONT_SIZE_LARGE.
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.huge_size_btn:
                changeFontSize(FONT_SIZE_HUGE);
                break;
            case R.id.small_size_btn:
                changeFontSize(FONT_SIZE_SMALL);
                break;
            case R.id.medium_size_btn:
                changeFontSize(FONT_SIZE_MEDIUM);
                break;
            case R.id.normal_size_btn:
                changeFontSize(FONT_SIZE_NORMAL);
                break;
        }
    }

    @AfterViews
    void initialize() {
        fontSize = FontUtil.getFontSize(getApplicationContext());
        updateButtonStates();
        updatePreview();
    }

    public void changeFontSize(String fontSize) {
        // Clicking the size that is already active does nothing, which avoids a needless write and
        // a WebView reload.
        if (!fontSize.equals(this.fontSize)) {
            this.fontSize = fontSize;
            FontUtil.writeFontSize(getApplicationContext(), fontSize);
            updatePreview();
            updateButtonStates();
        }
    }

    public static void startActivity(Context context) {
        // Launches the AndroidAnnotations subclass, which wires the annotated views and clicks;
        // starting the plain class would leave them null.
        Intent intent = new Intent(context, FontSizeAdjustActivity_.class);
        context.startActivity(intent);
    }

    /**
     * Update content of preview article
     */
    void updatePreview() {
        String previewBody = ArticleUtil.formatPreviewBody(fontSize);

        if (webView != null) {
            // Loads the HTML string directly with no base URL or history URL. The null check
            // covers calls made before the views are injected.
            webView.loadDataWithBaseURL(null, previewBody, "text/html", "utf-8", null);
        }
    }

    private void updateButtonStates() {
        // When fontSize matches one of these four constants, exactly one button is activated; for
        // any other value, such as FONT_SIZE_LARGE, none is.
        smallButton.setActivated(fontSize.equals(FONT_SIZE_SMALL));
        normalButton.setActivated(fontSize.equals(FONT_SIZE_NORMAL));
        mediumButton.setActivated(fontSize.equals(FONT_SIZE_MEDIUM));
        hugeButton.setActivated(fontSize.equals(FONT_SIZE_HUGE));
    }
}
