/*
 * Runs advertisement downloads off the main thread as an IntentService, which handles queued
 * intents one at a time on its worker thread. Each static start method sends an intent with one of
 * three actions, and onHandleIntent routes it to the matching fetch method. The ad list is fetched
 * over HTTP, parsed with Gson and written to the database through EAdvHelper. The splash ad is
 * saved through SplashAdvHelper. Both then pass picture URLs to the shared ImageLoader to preload,
 * while the picture action preloads only the URLs carried in its extras.
 */
package org.renvonor.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.renvonor.android.bean.AdvListBody;
import org.renvonor.android.bean.AdvResponse;
import org.renvonor.android.bean.EAdv;
import org.renvonor.android.bean.SplashAdv;
import org.renvonor.android.bean.SplashAdvBody;
import org.renvonor.android.bean.SplashAdvResponse;
import org.renvonor.android.database.EAdvHelper;
import org.renvonor.android.database.SplashAdvHelper;
import org.renvonor.android.util.HttpUtil;
import org.renvonor.android.util.UpdateUtils;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UpdateService extends IntentService {

    /**
     * Action strings that onHandleIntent matches to choose the task; an intent with any other
     * action does nothing.
     */
    private static final String ACTION_FETCH_ADV = "org.renvonor.android.service.action.fetch.adv";
    private static final String ACTION_FETCH_SPLASH_ADV = "org.renvonor.android.service.action.fetch.splash.adv";
    private static final String ACTION_FETCH_SPLASH_ADV_PICTURE = "org.renvonor.android.service.action.fetch.splash.adv.pic";

    /**
     * Extras that carry the picture URLs from startActionFetchAdvPicture to
     * fetchSplashAdvPictures.
     */
    private static final String EXTRA_ADV_PICTURE_URL = "advPicURL";
    private static final String EXTRA_ADV_JUMP_PICTURE_URL = "advJumpPicURL";

    /**
     * Starts this service to fetch the advertisement list. If the service is
     * already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFetchAdv(Context context) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction(ACTION_FETCH_ADV);
        context.startService(intent);
    }

    /**
     * Queues a download of the splash ad, handled by fetchSplashAdv.
     */
    public static void startActionFetchSplashAdv(Context context) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction(ACTION_FETCH_SPLASH_ADV);
        context.startService(intent);
    }

    /**
     * Copies the picture URLs into extras so the service needs nothing but the intent. The jump
     * URL is added only when showJump parses to a number above 0. parseInt throws
     * NumberFormatException here, on the caller's thread, if showJump is not an integer.
     */
    public static void startActionFetchAdvPicture(Context context, SplashAdv advObject) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction(ACTION_FETCH_SPLASH_ADV_PICTURE);
        intent.putExtra(EXTRA_ADV_PICTURE_URL, advObject.getAdvPicture());
        if (Integer.parseInt(advObject.getShowJump()) > 0) {
            intent.putExtra(EXTRA_ADV_JUMP_PICTURE_URL, advObject.getJumpPicture());
        }
        context.startService(intent);
    }

    /**
     * The name passed to IntentService names its worker thread.
     */
    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FETCH_ADV.equals(action)) {
                fetchAdvList();
            } else if (ACTION_FETCH_SPLASH_ADV.equals(action)) {
                fetchSplashAdv();
            } else if (ACTION_FETCH_SPLASH_ADV_PICTURE.equals(action)) {
                fetchSplashAdvPictures(intent);
            }
        }
    }

    /**
     * If parsing fails, advResponse stays the freshly constructed default, and its ok() decides
     * whether to go on.
     */
    private void fetchAdvList() {
        String response = HttpUtil.get("https://api-host.example/api/v1_0/ad/list");
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            AdvResponse advResponse = new AdvResponse();
            try {
                advResponse = gson.fromJson(response, AdvResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (advResponse.ok()) {
                AdvListBody advListBody = advResponse.getBody();
                if (advListBody != null) {
                    // Stored ads are cleared whenever the response has a body, so a null or empty
                    // ad list leaves the table empty. New ads are inserted only after the clear.
                    EAdvHelper.delete(this.getApplicationContext());
                    if ((advListBody.getAd() != null) && (advListBody.getAd().size() > 0)) {
                        EAdvHelper.insert(this.getApplicationContext(), advListBody.getAd());
                        // Ad pictures are preloaded only on Wi-Fi; the rows are stored either way.
                        if (UpdateUtils.isWiFiActive(this.getApplicationContext())) {
                            preloadAdvPictures(advListBody.getAd());
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the splash ad and preloads its pictures with no network-type check, unlike
     * fetchAdvList. A body without an ad leaves the stored ad as it was.
     */
    private void fetchSplashAdv() {
        String response = HttpUtil.get("https://api-host.example/api/v1_0/ad/welcome");
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            SplashAdvResponse advResponse = new SplashAdvResponse();
            try {
                advResponse = gson.fromJson(response, SplashAdvResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (advResponse.ok()) {
                SplashAdvBody body = advResponse.getBody();
                if ((body != null) && (body.getAdv() != null)) {
                    SplashAdv advObject = body.getAdv();
                    SplashAdvHelper.writeAdv(this.getApplicationContext(), advObject);
                    preloadSplashAdvPictures(advObject);
                }
            }
        }
    }

    /**
     * Preloads only when the ad picture URL is present and non-empty; the jump picture goes along
     * where one is given.
     */
    private void fetchSplashAdvPictures(Intent intent) {
        if (intent != null) {
            String advPictureURL = intent.getStringExtra(EXTRA_ADV_PICTURE_URL);
            // getStringExtra returns null when the jump URL was left out, and preloadPictures then
            // skips it.
            String advJumpURL = intent.getStringExtra(EXTRA_ADV_JUMP_PICTURE_URL);

            if ((advPictureURL != null) && !advPictureURL.isEmpty()) {
                preloadPictures(advPictureURL, advJumpURL);
            }
        }
    }

    private void preloadAdvPictures(List<EAdv> eAdvs) {
        for (EAdv adv : eAdvs) {
            // loadImage with a null listener starts the load without reporting the result here.
            ImageLoader.getInstance().loadImage(adv.getAdvPic(), null);
        }
    }

    private void preloadSplashAdvPictures(SplashAdv splashAdv) {
        // Nothing is preloaded for an ad that isValid rejects. The jump picture follows the same
        // showJump rule as startActionFetchAdvPicture and throws the same NumberFormatException on
        // a non-integer value.
        if (splashAdv.isValid()) {
            ImageLoader.getInstance().loadImage(splashAdv.getAdvPicture(), null);
            if (Integer.parseInt(splashAdv.getShowJump()) > 0) {
                ImageLoader.getInstance().loadImage(splashAdv.getJumpPicture(), null);
            }
        }
    }

    /**
     * Each URL is loaded only when it is non-null and non-empty, so either one may be missing.
     */
    private void preloadPictures(String advPictureURL, String advJumpURL) {
        if ((advPictureURL != null) && !advPictureURL.isEmpty()) {
            ImageLoader.getInstance().loadImage(advPictureURL, null);
        }

        if ((advJumpURL != null) && !advJumpURL.isEmpty()) {
            ImageLoader.getInstance().loadImage(advJumpURL, null);
        }
    }
}
