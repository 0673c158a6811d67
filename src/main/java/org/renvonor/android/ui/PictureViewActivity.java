/*
 * Full-screen pager over a list of image URLs passed in the intent, opened at a given index.
 * onCreate removes empty URLs and shifts the start index to match. initViews reads the screen
 * size, attaches the adapter and starts the page counter. Buttons go back, save or share the
 * current page through the shared ImageLoader; sharing uses the disk-cached file when one exists.
 * The static accessors and setters let the adapter and listener classes read the URLs, screen size
 * and bar state, and update the index and share dialog.
 */
package org.renvonor.android.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.renvonor.android.R;
import org.renvonor.android.bean.PicViewPager;
import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.sharehelper.ShareDialog.ShareType;

import unnamed.PictureViewPageChangeListener;
import unnamed.ImageShareLoadListener;
import unnamed.ImageSaveLoadListener;
import unnamed.PictureViewPagerAdapter;

public class PictureViewActivity extends AnimateActivity implements View.OnClickListener {

  /**
   * After onCreate it holds only non-empty URLs, unless every entry was empty.
   */
  private String[] imageUrls;
  private int currentIndex;
  /**
   * Defaults, replaced by the real display size in initViews.
   */
  private int screenWidth = 1080;
  private int screenHeight = 1920;

  /**
   * Starts true; hideBars and showBars flip it rather than set it, so calls must alternate for it
   * to match the bars.
   */
  private boolean barsVisible = true;

  private PicViewPager viewPager;
  private PictureViewPagerAdapter adapter;
  private ViewGroup topBar;
  private ViewGroup bottomBar;
  private ShareDialog shareDialog;
  private TextView pageIndicator;

  /**
   * Returns the stored value so a caller can use it inline.
   */
  public static int setCurrentIndex(PictureViewActivity activity, int currentIndex) {
    activity.currentIndex = currentIndex;
    return currentIndex;
  }

  public static ShareDialog setShareDialog(PictureViewActivity activity, ShareDialog shareDialog) {
    activity.shareDialog = shareDialog;
    return shareDialog;
  }

  public static void refreshPageIndicator(PictureViewActivity activity) {
    activity.updatePageIndicator();
  }

  public static ShareDialog getShareDialog(PictureViewActivity activity) {
    return activity.shareDialog;
  }

  public static String[] getImageUrls(PictureViewActivity activity) {
    return activity.imageUrls;
  }

  public static int getScreenWidth(PictureViewActivity activity) {
    return activity.screenWidth;
  }

  public static int getScreenHeight(PictureViewActivity activity) {
    return activity.screenHeight;
  }

  public static boolean isBarsVisible(PictureViewActivity activity) {
    return activity.barsVisible;
  }

  public static void hideBarsFor(PictureViewActivity activity) {
    activity.hideBars();
  }

  public static void showBarsFor(PictureViewActivity activity) {
    activity.showBars();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    currentIndex = getIntent().getIntExtra("currentIndex", 0);
    // Null and empty URLs are dropped, and the current index moves back past those before it. If
    // none remain, the array and index are kept as received.
    if (getIntent().getStringArrayExtra("allUrls") != null) {
      imageUrls = getIntent().getStringArrayExtra("allUrls");
      List<String> notEmptyList = new ArrayList<String>();
      // Counts only dropped entries below the start index. For ["a", "", null, "d"] at index 3,
      // two are dropped before it, so the index becomes 1 of ["a", "d"].
      int emptyBefore = 0;
      for(int i = 0; i < imageUrls.length; i++) {
        if(imageUrls[i] != null && !imageUrls[i].isEmpty()) {
          notEmptyList.add(imageUrls[i]);
        } else if (i < currentIndex) {
          emptyBefore++;
        }
      }
      // If every URL was empty, the original array and index are kept so the pager still has its
      // items.
      if(!notEmptyList.isEmpty()) {
        imageUrls = notEmptyList.toArray(new String[0]);
        currentIndex -= emptyBefore;
      }
    }
    setContentView(R.layout.activity_picture_view);
    initViews();
  }

  private void initViews() {
    DisplayMetrics dm = new DisplayMetrics();
    // Read before the adapter is built, so the accessors return real pixels from then on.
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;

    topBar = (ViewGroup) findViewById(R.id.picture_viewer_top_bar);
    bottomBar = (ViewGroup) findViewById(R.id.picture_viewer_bottom_bar);

    viewPager = (PicViewPager) findViewById(R.id.picture_viewer_view_pager);
    adapter = new PictureViewPagerAdapter(this);
    viewPager.setAdapter(adapter);
    // Set after setAdapter, since the pager needs the item count to select a page.
    viewPager.setCurrentItem(currentIndex);
    viewPager.setFocusableInTouchMode(true);
    viewPager.setOnPageChangeListener(new PictureViewPageChangeListener(this));
    pageIndicator = (TextView) findViewById(R.id.picture_viewer_page_indicator);
    updatePageIndicator();
    findViewById(R.id.picture_viewer_back).setOnClickListener(this);
    findViewById(R.id.picture_viewer_save).setOnClickListener(this);
    findViewById(R.id.picture_viewer_share).setOnClickListener(this);
  }

  /**
   * Shows a one-based position, so index 0 of 5 URLs reads "1/5".
   */
  private void updatePageIndicator() {
    StringBuilder sb = new StringBuilder();
    pageIndicator.setText(sb.append(String.valueOf(currentIndex + 1)).append("/")
        .append(imageUrls.length));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.picture_viewer_back:
        onBackPressed();
        break;

      case R.id.picture_viewer_save:
        // Uses the pager's current item, not the currentIndex field.
        int savepos = viewPager.getCurrentItem();
        ImageLoader.getInstance().loadImage(imageUrls[savepos],
            new ImageSaveLoadListener(PictureViewActivity.this));
        break;

      case R.id.picture_viewer_share:
        int sharepos = viewPager.getCurrentItem();
        // A cached file is shared directly. Otherwise the image is loaded first and
        // ImageShareLoadListener takes over.
        File imageFile = ImageLoader.getInstance().getDiskCache().get(imageUrls[sharepos]);
        if (imageFile != null) {
          shareDialog = new ShareDialog(PictureViewActivity.this, ShareType.IMAGE,
              Uri.fromFile(imageFile).toString());
          shareDialog.show();
        } else {
          ImageLoader.getInstance().loadImage(imageUrls[sharepos],
              new ImageShareLoadListener(
                  PictureViewActivity.this));
        }
        break;

      default:
        break;
    }
  }

  public boolean isGif(String url) {
    // Locale.ROOT keeps uppercasing independent of the device locale. Only the suffix is checked,
    // so "a.gif" matches but "a.gif?x=1" does not.
    String urlCapital = url.toUpperCase(Locale.ROOT);
    return urlCapital.endsWith("GIF");
  }

  private void hideBars() {
    topBar.setVisibility(View.GONE);
    bottomBar.setVisibility(View.GONE);
    barsVisible = !barsVisible;
  }

  private void showBars() {
    topBar.setVisibility(View.VISIBLE);
    bottomBar.setVisibility(View.VISIBLE);
    barsVisible = !barsVisible;
  }

  @Override
  public void onBackPressed() {
    finishWithoutAnimation();
  }
}
