/*
 * Shows a splash advertisement on top of MainActivity. onAttach keeps the host activity, and
 * onCreateView takes the current SplashAdv from it and binds the ad image, the skip text and the
 * skip image. Tapping the ad image hides the view, removes the fragment and opens the ad URL.
 * Tapping either skip control removes the fragment with custom animations, and onCreateAnimator
 * attaches AdvertisementAnimationEndListener to the closing animator. The static getters give
 * listener classes outside the fragment access to its skip image and root view.
 */
package org.renvonor.android.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.renvonor.android.R;
import org.renvonor.android.bean.SplashAdv;
import org.renvonor.android.ui.MainActivity;

import unnamed.AdvertisementImageLoadListener;
import unnamed.AdvertisementAnimationEndListener;

public class AdvertisementFragment extends Fragment implements View.OnClickListener {

    /**
     * 获取跳过按钮图片
     * @return 跳过按钮图片
     */
    public static SkipImage getSkipImage(AdvertisementFragment fragment) {
        return fragment.skipImage;
    }

    /**
     * 获取广告的根布局
     * @return 广告根布局
     */
    public static View getRootView(AdvertisementFragment fragment) {
        return fragment.rootView;
    }

    /**
     * Set in onAttach; a host that is not a MainActivity makes the cast there throw
     * ClassCastException.
     */
    private MainActivity activity;
    private View rootView;
    private ImageView advImage;
    private TextView skipText;
    private SkipImage skipImage;
    private SplashAdv splashAdv;
    private String jumpPicture = "";
    private String advPicture = "";
    private boolean jumpEnabled = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_advertisement, container, false);
        if (this.rootView != null) {
            // The activity's ad replaces one given through setCurrentSplashAdv only when it is
            // non-null.
            if (activity.getCurrentSplashAdv() != null) {
                splashAdv = activity.getCurrentSplashAdv();
            }
            setupViews();
        }
        return this.rootView;
    }

    private void setupViews() {
        advImage = (ImageView) this.rootView.findViewById(R.id.advertisement_image);
        skipText = (TextView) this.rootView.findViewById(R.id.skip_text);
        skipImage = (SkipImage) this.rootView.findViewById(R.id.skip);
        advImage.setOnClickListener(this);
        skipText.setOnClickListener(this);
        skipImage.setOnClickListener(this);
        // Only a valid ad fills in the pictures and the skip control; otherwise the views keep
        // their layout defaults.
        if (splashAdv.isValid()) {
            advPicture = splashAdv.getAdvPicture();
            if (advPicture != null && !advPicture.isEmpty()) {
                ImageLoader.getInstance().displayImage(advPicture, advImage);
            }

            // getShowJump must hold an integer string: "1" turns the skip control on, while "0" or
            // a negative value leaves both skip views untouched.
            jumpEnabled = (Integer.parseInt(splashAdv.getShowJump()) > 0);
            if (jumpEnabled) {
                jumpPicture = splashAdv.getJumpPicture();
                if (jumpPicture != null && !jumpPicture.isEmpty()) {
                    // The listener receives the fragment so it can reach the skip image and root
                    // view through the static getters.
                    ImageLoader.getInstance().displayImage(jumpPicture, skipImage,
                            new AdvertisementImageLoadListener(this));
                } else {
                    // Without a jump picture, the text label becomes the visible skip control.
                    skipText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Animator animator;
        // Only the closing animator set by the skip transactions gets the end listener; a nextAnim
        // of 0 means no animation and falls through to the default.
        if (nextAnim > 0 && nextAnim ==
                R.animator.activity_close_exit) {
            animator = AnimatorInflater.loadAnimator(activity, nextAnim);
            animator.addListener(new AdvertisementAnimationEndListener(this));
        } else {
            animator = super.onCreateAnimator(transit, enter, nextAnim);
        }
        return animator;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advertisement_image:
                openAdvUrl();
                break;
            case R.id.skip_text:
                // commitAllowingStateLoss allows the removal even after the activity has saved its
                // state, at the cost of the removal not being restored.
                activity.getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.animator.activity_open_enter,
                                R.animator.activity_close_exit
                        )
                        .remove(AdvertisementFragment.this)
                        .commitAllowingStateLoss();
                break;
            case R.id.skip:
                activity.getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.animator.activity_open_enter,
                                R.animator.activity_close_exit
                        )
                        .remove(AdvertisementFragment.this)
                        .commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * 打开广告URL
     */
    private void openAdvUrl() {
        String advUrl = splashAdv.getAdvUrl();
        if (advUrl == null || advUrl.isEmpty()) {
            return;
        } else {
            // Hides the view at once, because the removal transaction is committed asynchronously
            // and would otherwise leave the ad on screen briefly.
            rootView.setVisibility(View.GONE);
            activity.getFragmentManager()
                    .beginTransaction()
                    .remove(AdvertisementFragment.this)
                    .commitAllowingStateLoss();
            // The system picks a handler for the URI; if no app can handle it, startActivity
            // throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(advUrl));
            startActivity(intent);
        }
    }

    public void setCurrentSplashAdv(SplashAdv splashAdv) {
        this.splashAdv = splashAdv;
    }
}
