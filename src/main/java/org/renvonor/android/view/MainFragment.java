/*
 * Drives the main article list screen. Articles are read from the local database on a background
 * task and shown, then refreshed from the list API, whose reply is written back to the database
 * and merged into the list adapter on the UI thread. The search bar switches between this default
 * list and a collections list. In search mode it runs paged keyword queries against the search
 * API, with highlight keywords. Background work runs under the "task_network" and "task_search"
 * ids so it can be cancelled, and each result is applied only if the search bar is still in the
 * matching sort mode.
 */
package org.renvonor.android.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.draberen.pullToRefresh.PullToRefreshListView;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.BackgroundExecutor;
import org.renvonor.android.R;
import org.renvonor.android.adapter.ArticleAdapter;
import org.renvonor.android.adapter.PinnedHeadArticleAdapter;
import org.renvonor.android.bean.AdvTimeStamp;
import org.renvonor.android.bean.DBOpUnit;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.bean.ListBody;
import org.renvonor.android.bean.ListResponse;
import org.renvonor.android.bean.SplashAdv;
import org.renvonor.android.database.CollectionHelper;
import org.renvonor.android.database.EAdvHelper;
import org.renvonor.android.database.EArticleHelper;
import org.renvonor.android.database.SplashAdvHelper;
import org.renvonor.android.service.UpdateService;
import org.renvonor.android.ui.ArticleActivity;
import org.renvonor.android.ui.MainActivity;
import org.renvonor.android.ui.SettingActivity_;
import org.renvonor.android.util.ApkUpdater;
import org.renvonor.android.util.ClickUtil;
import org.renvonor.android.util.Constants;
import org.renvonor.android.util.DebugLog;
import org.renvonor.android.util.HttpUtil;
import org.renvonor.android.util.LastReadUtil;
import org.renvonor.android.util.SharedPreferencesUtil;
import org.renvonor.android.util.UpdateSharedPreference;

import unnamed.MainFragmentRefreshListener;
import unnamed.MainFragmentScrollListener;
import unnamed.MainFragmentLoadMoreListener;
import unnamed.SearchEnterAnimListener;
import unnamed.SearchExitAnimListener;
import unnamed.MainFragmentSearchRefreshListener;
import unnamed.SearchScrollListener;

@EFragment(R.layout.fragment_main)
public class MainFragment extends Fragment implements SearchBar.Listener {
    public static final String TAG = "MainActivity";
    public static final int MESSAGE_CHECK_UPDATE = 123;
    public static final int MESSAGE_DELAY_TIMEOUT = 3 * 1000;
    /**
     * Shared across all instances. Null means the OS version check has not run yet;
     * checkVersionHigher sets it to false before checking, so a failed or partial check stays
     * false and is not retried.
     */
    public static Boolean versionHigher = null;
    @ViewById(R.id.fl_search_bar) public SearchBar searchBar;
    @ViewById(R.id.title_bar) RelativeLayout titleBar;
    @ViewById(R.id.v_search_mask) public ImageView searchMask;
    @ViewById(R.id.lv_framgment_main) public PullToRefreshListView mList;
    @ViewById(R.id.sv_fragment_main) public StateView mStateView;
    private MainActivity activity;
    private ArticleAdapter articleAdapter;
    @ViewById(R.id.lv_action_collections) PinnedSectionListView collectionList;
    private PinnedHeadArticleAdapter collectionAdapter;
    @ViewById(R.id.lv_search_result) PullToRefreshListView searchList;
    @ViewById(R.id.search_empty) View searchEmptyView;
    @ViewById(R.id.v_search_loading) View searchLoadingView;
    private ArticleAdapter searchAdapter;
    public final int REQUEST_LIMIT = 20;
    public final int SEARCH_REQUEST_LIMIT = 20;
    /**
     * Set through the static setRefreshing helper by code outside this class; updateListFromServer
     * reads it to end the pull-down refresh and then clears it.
     */
    private boolean refreshing = false;
    private AnimatorSet searchAnimatorSet;

    private boolean inSearchMode = false;
    private String searchKeyword;
    private Set<String> searchHighlightKeywords;
    /**
     * On the first search page this list becomes the backing list of searchAdapter, and later
     * pages are appended to this same list, so the adapter sees them after notifyDataSetChanged.
     */
    private volatile List<EArticle> searchResults;
    /**
     * The next search page to request: reset to 1 by startSearch and increased after each
     * successful page.
     */
    private int searchPage = 1;
    /**
     * Guards searchResultCount and the appending of later search pages.
     */
    private final Object searchLock = new Object();
    /**
     * The size of the most recent page of search results, not the total; updatePullUpState
     * compares it with SEARCH_REQUEST_LIMIT to decide whether another page may exist.
     */
    private int searchResultCount;
    /**
     * False only between opening a search result and the next onStart, so onStop keeps search mode
     * while the article screen is on top.
     */
    private boolean started = true;
    public RelativeLayout contentContainer;


    @Override
    public void onStart() {
        started = true;
        super.onStart();
    }

    @Override
    public void onResume() {
        checkVersionHigher();
        super.onResume();
    }

    @Override
    public void onStop() {
        // Leave search mode unless a search result was opened
        if (inSearchMode && started) {
            searchBar.cancelSearchWithNoAnim();
        }
        super.onStop();
    }

    @Click(R.id.ib_goto_setting)
    public void openSettings() {
        if (ClickUtil.isFastClick() || !isAdded()) {
            return;
        }
        activity.startActivityWithoutAnimation(new Intent(activity, SettingActivity_.class));
        activity.overridePendingTransition(R.anim.slide_right_in, 0);
    }

    /**
     * ListView positions count header views, so the header count is subtracted to get the adapter
     * index; with one header, position 3 maps to adapter item 2.
     */
    @ItemClick(R.id.lv_framgment_main)
    public void onMainItemClick(int position) {
        EArticle ea = (EArticle) articleAdapter.getItem(position
                - mList.getRefreshableView().getHeaderViewsCount());
        if (ea != null && isAdded()) {
            ArticleActivity.startArticleActivity(MainFragment.this, ea);
        }
    }

    @ItemClick(R.id.lv_action_collections)
    public void onCollectionItemClick(int position) {
        EArticle ea = (EArticle) collectionAdapter.getItem(position);
        if (ea != null && isAdded()) {
            ArticleActivity.startArticleActivity(MainFragment.this, ea);
        }
    }

    @ItemClick(R.id.lv_search_result)
    public void onSearchItemClick(int position) {
        // Clears started before the article opens, so the onStop that follows does not cancel the
        // search.
        started = false;
        EArticle ea = (EArticle) searchAdapter
                .getItem(position - searchList.getRefreshableView().getHeaderViewsCount());
        if (ea != null && isAdded()) {
            // Passes the server's highlight keywords so the article screen can mark the matched
            // words.
            ArticleActivity.startArticleActivity(MainFragment.this, ea, searchHighlightKeywords);
        }
    }

    @Touch(R.id.lv_framgment_main)
    public void hideKeyboard() {
        // Uses the search bar's window token, so this closes whatever soft keyboard the search
        // field opened.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
        }
    }

    @Click(R.id.v_search_mask)
    public void cancelSearch() {
        searchBar.cancelSearch();
    }

    /**
     * Keeps the host as a MainActivity, because later code calls its own methods such as showToast
     * and startActivityWithoutAnimation.
     */
    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        try {
            activity = (MainActivity) act;
        } catch (ClassCastException e) {
            // Rethrows with a message that names the wrong host activity.
            throw new ClassCastException(act.toString() + "must be a MainActivity!");
        }
    }

    @AfterViews
    void initViews() {
        contentContainer = (RelativeLayout) activity.findViewById(R.id.main_content);
        searchBar.setmListener(this);
        articleAdapter = new ArticleAdapter(activity, null,false);
        collectionAdapter = new PinnedHeadArticleAdapter(activity, null,false);
        mList.setAdapter(articleAdapter);
        collectionList.setAdapter(collectionAdapter);
        // The search list never refreshes by pull-down; only pull-up paging is enabled for it
        // later, in updatePullUpState.
        searchList.setEnabledPullDownToRefresh(false);
        MainFragmentRefreshListener refreshListener = new MainFragmentRefreshListener(this);
        mList.setRefreshListener(refreshListener);

        mList.getRefreshableView().setOnScrollListener(new MainFragmentScrollListener(this));
        // Show progress bar when no data in database
        if (articleAdapter.getCount() == 0) {
            mStateView.showLoading();
        }
        // Loading starts from the database; updateListFromDB falls back to the server if the
        // database yields nothing.
        loadFromDatabase(0, REQUEST_LIMIT);
        // checkUpdate runs on the UI thread after a MESSAGE_DELAY_TIMEOUT delay of 3000 ms, so
        // startup is not held up by the update check.
        checkUpdate();
    }

    @Background(id = "task_network")
    void loadFromServerImp(int idx, int limit, long createTime, long updateTime) {
        ListResponse lr = ListResponse.failedResponse();
        String url = "https://app.example/api/v1_0/art/list?pageSize=" + limit;

        if (createTime > 0) {
            url += "&create_time=" + createTime + "&update_time=" + updateTime;
        } else {
            url += "&page=" + idx;
        }

        String response = HttpUtil.get(url);
        try {
            if (!TextUtils.isEmpty(response)) {
                Gson gson = new Gson();
                lr = gson.fromJson(response, ListResponse.class);
            }
            if (lr.ok()) {
                if (lr.getBody() != null) {

                    // 检查广告时间戳，需要时更新广告
                    handleAdvTimeStamp(lr);

                    List<EArticle> list = lr.getBody().getArticle();
                    if (list != null && list.size() > 0) {
                        // Syncs the database only when the adapter already holds articles; on an
                        // empty list the fetched articles are simply inserted.
                        if (articleAdapter.getCount() > 0) {
                            Context ctx = activity.getApplicationContext();
                            List<EArticle> listNew = new ArrayList<EArticle>();
                            // In time mode the kept set is the current list plus the new articles.
                            // In page mode it is only the fetched page, so the database is cut
                            // down to that page.
                            if (createTime > 0) {
                                listNew.addAll(articleAdapter.getList());
                                listNew.addAll(list);
                            } else {
                                listNew.addAll(list);
                            }
                            // DB中只保留这些文章，删除其他数据
                            EArticleHelper.deleteNotIn(ctx, listNew);
                            // 检查数据的更新时间，如果数据有更新的话，更新DB
                            List<DBOpUnit> opList = new ArrayList<DBOpUnit>();
                            // Chooses one operation for each fetched article. Code 2 is used when
                            // the shown copy has an older update time, code 4 when it does not,
                            // and code 1 when the aid is not in the adapter. All operations are
                            // passed to multiOperation together.
                            for (int i = 0; i < list.size(); i++) {
                                EArticle lDb = list.get(i);
                                int index = articleAdapter.findItemByAid(lDb.getAid());
                                if (index != -1) {
                                    EArticle lAdapter = (EArticle) articleAdapter.getItem(index);
                                    if (lAdapter.getUpdateTime() < lDb.getUpdateTime()) {
                                        opList.add(new DBOpUnit(2, ctx, lDb.getAid(), lDb));
                                    } else {
                                        opList.add(new DBOpUnit(4, ctx, lDb.getAid(), lDb));
                                    }
                                } else {
                                    opList.add(new DBOpUnit(1, ctx, lDb));
                                }
                            }
                            EArticleHelper.multiOperation(ctx, opList);

                        } else {
                            EArticleHelper.insert(activity.getApplicationContext(), list);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Skips the UI update if the user switched to the collections view while the request was
        // running.
        if (searchBar.getSortMode() == SearchBar.SORT_BY_DEFAULT) {
            updateListFromServer(lr, idx);
        }
    }

    @UiThread
    void updateListFromServer(ListResponse lr, int idx) {
        // finish loading icon
        if (refreshing) {
            refreshing = false;
            if (lr.ok()) {
                if (!lr.getHead().isHasMore()) {
                    // 没有更多数据，禁用上拉加载
                    mList.finishRefreshing(0);
                    mList.disablePullUp();
                } else {
                    // 刷新成功，还有更多数据
                    mList.disappearFooter();
                }
            } else {
                mList.finishRefreshing(0);
            }
        } else {
            mList.finishRefreshing(1);
        }

        // Show or hide load more
        if (lr.ok() && !lr.getHead().isHasMore()) {
            mList.hideLoadMore();
        } else {
            mList.showLoadMore();
        }
        // Update UI
        List<EArticle> list = Collections.emptyList();
        // Only a successful reply with a body counts as today's refresh, so a failed request lets
        // the daily auto refresh trigger again.
        if (lr.ok() && lr.getBody() != null) {
            list = lr.getBody().getArticle();
            markDailyAutoRefreshChecked();
        }

        if (list != null && list.size() > 0) {
            // idx 0 replaces the list; any other idx, including the -1 used by time-based loads,
            // appends.
            if (idx == 0) {
                articleAdapter.updateList(list);
            } else {
                articleAdapter.appendList(list);
            }
        }
        if (articleAdapter.getCount() > 0) {
            mList.setVisibility(View.VISIBLE);
            mStateView.setAllInvisible();
            // When older articles are still shown, a failed refresh only raises a toast, not the
            // retry view.
            if (!lr.ok() && isAdded()) {
                String toastStr = activity.getString(R.string.refresh_article_failed)
                        + activity.getString(R.string.comma) + activity.getString(R.string.check_networkstate);
                activity.showToast(toastStr);
            }
            // Runs after every update that leaves articles in the list, passing the whole adapter
            // list, not just the fetched page.
            saveLastReadSet(articleAdapter.getList());
        } else {
            mList.setVisibility(View.GONE);
            // Display the retry view
            mStateView.showRetry(new MainFragmentLoadMoreListener(this));
        }
    }

    @UiThread
    public void loadFromServer(int idx, int limit) {
        // Shows the loading view only for a first-page load into an empty list, so loading later
        // pages keeps the list on screen.
        if (idx == 0 && articleAdapter.getCount() == 0) {
            mStateView.showLoading();
        }
        loadFromServerImp(idx, limit, -1, -1);
    }

    private void handleAdvTimeStamp(ListResponse lr) {
        // Fires the update fetches only when the reply carries an ad timestamp.
        if (null != lr.getBody().getAdvTimeStamp()) {
            AdvTimeStamp advTimeStamp = lr.getBody().getAdvTimeStamp();
            Context ctx = activity.getApplicationContext();

            // 获取本地闪屏广告
            SplashAdv advInSplash = SplashAdvHelper.getSplashAdv(ctx);
            // 获取列表广告最新时间
            long maxUpdateTime = EAdvHelper.queryMaxUpdateTime(ctx);
            long maxCreateTime = EAdvHelper.queryMaxCreateTime(ctx);
            // 取两者中较大的作为列表广告时间戳
            maxCreateTime = maxCreateTime <= maxUpdateTime ? maxUpdateTime : maxCreateTime;

            // 闪屏广告本地不存在或者服务器更新时间大于本地更新时间时更新闪屏广告
            if (advInSplash != null) {
                // A server time of 0 also forces a splash fetch, as does having no local splash ad
                // at all.
                if ((advInSplash.getUpdateTime() < advTimeStamp.getSplashAdvUpdateTime())
                        || advTimeStamp.getSplashAdvUpdateTime() == 0) {
                    UpdateService.startActionFetchSplashAdv(activity);
                }
            } else {
                UpdateService.startActionFetchSplashAdv(activity);
            }

            // 服务器列表广告时间大于本地时间时更新列表广告
            if (advTimeStamp.getArticleAdvUpdateTime() > maxCreateTime
                    || advTimeStamp.getArticleAdvUpdateTime() == 0) {
                UpdateService.startActionFetchAdv(activity);
            }
        }
    }

    @UiThread
    public void loadFromServer(long createTime, long updateTime, int limit) {
        loadFromServerImp(-1, limit, createTime, updateTime);
    }

    @Background(id = "task_network")
    void loadFromDatabase(int idx, int limit) {
        // EArticleHelper.query pages by idx and limit; the result may be null, which
        // updateListFromDB treats as a short page.
        List<EArticle> list = EArticleHelper.query(activity.getApplicationContext(), idx, limit);
        if (searchBar.getSortMode() == SearchBar.SORT_BY_DEFAULT) {
            updateListFromDB(list, idx, limit);
        }
    }

    @UiThread
    void updateListFromDB(List<EArticle> list, int idx, int limit) {

        // A full page suggests more rows remain. With limit 20, 20 rows show load more and 12 rows
        // hide it.
        if (list != null && list.size() >= limit) {
            mList.showLoadMore();
        } else {
            mList.hideLoadMore();
        }

        if (idx == 0) {
            articleAdapter.updateList(list);
        } else {
            articleAdapter.appendList(list);
        }

        if (articleAdapter.getCount() > 0) {
            mList.setVisibility(View.VISIBLE);
            mStateView.setAllInvisible();
            //自动刷新
            autoDataRefresh();
        } else {
            loadFromServer(idx, limit);
        }
    }

    /**
     * Called when the user returns to the default sort mode: it clears the current view and
     * background loads, then reloads the first page from the database.
     */
    @UiThread
    void reloadFromDatabase(int idx, int limit) {
        resetListState();
        reloadFromDatabaseImp(idx, limit);
    }

    @Background(id = "task_network")
    void reloadFromDatabaseImp(int idx, int limit) {
        List<EArticle> list = EArticleHelper.query(activity.getApplicationContext(), idx, limit);
        if (searchBar.getSortMode() == SearchBar.SORT_BY_DEFAULT) {
            reupdateListFromDB(list, idx, limit);
        }
    }

    /**
     * Same as updateListFromDB, except that it enables pull-up again after the reset and never
     * starts the daily auto refresh.
     */
    @UiThread
    void reupdateListFromDB(List<EArticle> list, int idx, int limit) {
        if (list != null && list.size() >= limit) {
            mList.showLoadMore();
        } else {
            mList.hideLoadMore();
        }

        if (idx == 0) {
            articleAdapter.updateList(list);
        } else {
            articleAdapter.appendList(list);
        }

        mList.enablePullUp();

        if (articleAdapter.getCount() > 0) {
            mList.setVisibility(View.VISIBLE);
            mStateView.setAllInvisible();
        } else {
            loadFromServer(idx, limit);
        }
    }

    /**
     * Prepares for switching between list views. It shows the loading view and interrupts every
     * "task_network" task, so their late results are not applied. It also ends any refresh
     * animation on the visible list and hides both lists until new data arrives.
     */
    void resetListState() {
        mStateView.showLoading();
        // Cancel all background loadings
        BackgroundExecutor.cancelAll("task_network", true);
        if (mList.getVisibility() == View.VISIBLE) {
            mList.finishRefreshing(1);
            if (refreshing) {
                mList.finishRefreshing(0);
            }
        }
        mList.setVisibility(View.GONE);
        collectionList.setVisibility(View.GONE);
    }

    @UiThread(delay = MESSAGE_DELAY_TIMEOUT)
    void checkUpdate() {
        UpdateSharedPreference updatePref = UpdateSharedPreference.getInstance(activity);
        // Both preferences must agree before the update endpoint is queried.
        if (updatePref.needUpdate() && updatePref.needCheckUpdate()) {
            ApkUpdater updater = new ApkUpdater(activity, "https://app.example/api/v1_0/app/update", false);
            if (updater.checkUpdate()) {
                // The version message is set only when checkUpdate reports that an update was
                // found.
                updater.setVerisonMessage(R.string.update_info);
            }
        }
    }

    @UiThread
    void loadCollections() {
        resetListState();
        loadCollectionsImp();
    }

    /**
     * Collections are read newest first and applied only if the collections mode is still selected
     * when the query finishes.
     */
    @Background(id = "task_network")
    void loadCollectionsImp() {
        List<EArticle> list = CollectionHelper.queryDESC(activity.getApplicationContext());
        if (searchBar.getSortMode() == SearchBar.SORT_BY_COLLECTION) {
            updateCollections(list);
        }
    }

    @UiThread
    void updateCollections(List<EArticle> list) {
        collectionAdapter.updateList(list);
        // Uses the article count rather than getCount, so the count does not depend on any pinned
        // section headers the adapter adds.
        if (collectionAdapter.getArticleCount() > 0) {
            mStateView.setAllInvisible();
            collectionList.setVisibility(View.VISIBLE);
        } else {
            mStateView.showNoCollection();
        }
    }

    @UiThread
    void autoDataRefresh() {
        // Triggers a visible pull-down refresh at most once a day; the date is recorded only after
        // a successful server reply.
        if (needDailyAutoRefresh()) {
            mList.showRefreshing(false, 1);
        }
    }

    private boolean needDailyAutoRefresh() {
        // Compares today's formatted date with the stored one, so the result depends on the
        // granularity of Constants.dateFormatter.
        String today = Constants.dateFormatter.format(new Date());
        String lastRefresh = SharedPreferencesUtil.getStringSharedPreferences(activity, "daily_auto_refresh_check", "");
        return !today.equals(lastRefresh);
    }

    private void markDailyAutoRefreshChecked() {
        // Writes the preference only when the stored day differs, which avoids a write on every
        // successful reply.
        String today = Constants.dateFormatter.format(new Date());
        String lastRefresh = SharedPreferencesUtil.getStringSharedPreferences(activity, "daily_auto_refresh_check", "");
        if (!today.equals(lastRefresh)) {
            SharedPreferencesUtil.setStringSharedPreferences(activity, "daily_auto_refresh_check", today);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void saveLastReadSet(List<EArticle> articleList) {
        LastReadUtil.updateLastReadSet(activity, articleList);
    }

    @Override
    public boolean onModeChange(int i) {
        Log.d(TAG, "sortMode= " + i);
        switch (i) {
            case SearchBar.SORT_BY_DEFAULT:
                reloadFromDatabase(0, REQUEST_LIMIT);
                break;
            case SearchBar.SORT_BY_COLLECTION:
                loadCollections();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void hideSoftKeyboard() {
        hideKeyboard();
    }

    @Override
    public boolean hideSortIfHome() {
        return false;
    }

    @Override
    public void exeStartSearchAnimation() {
        // The container is made taller by the title bar height and shifted up by that height, so
        // the content fills the space the title bar leaves as it slides away.
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, contentContainer.getHeight() +
                titleBar.getHeight()));
        ObjectAnimator animL1 = ObjectAnimator.ofFloat(contentContainer,
                "translationY", -titleBar.getHeight());
        animL1.setDuration(200);

        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(searchMask, "alpha", 0f, 0.6f);
        animAlpha.setDuration(200);

        if (searchAnimatorSet == null) {
            searchAnimatorSet = new AnimatorSet();
        }

        // The animator set is reused on each entry into search. Its interpolator, listener and
        // animations are set only while it has no listeners, so repeated searches do not add
        // duplicate listeners.
        if (searchAnimatorSet.getListeners() == null
                || searchAnimatorSet.getListeners().isEmpty()) {
            searchAnimatorSet.setInterpolator(new LinearInterpolator());
            searchAnimatorSet.addListener(new SearchEnterAnimListener(this));
            searchAnimatorSet.play(animL1).with(animAlpha);
        }
        startSearchAnim(searchAnimatorSet);
        // The flag is set when the animation starts, not when it ends.
        inSearchMode = true;
        DebugLog.log(TAG, "exeStartSearchAnimation mList.setEnabledPullDownToRefresh(false);");
        mList.setEnabledPullDownToRefresh(false);
    }

    @Override
    public void exeExitSearchAnimation(boolean withAnimation) {
        // The path without animation does at once what afterExitAnim does after the animated exit.
        // It also restores full-size layout params and the zero translation.
        if (!withAnimation) {
            contentContainer.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
            searchMask.setVisibility(View.GONE);
            searchMask.setClickable(false);
            searchAdapter = null;
            searchList.setAdapter(null);
            searchList.setVisibility(View.GONE);
            searchEmptyView.setVisibility(View.GONE);
            searchLoadingView.setVisibility(View.GONE);
            searchList.setEnabled(false);

            contentContainer.setTranslationY(0f);
            inSearchMode = false;
            mList.setEnabledPullDownToRefresh(true);
        } else {
            ObjectAnimator animL1 = ObjectAnimator.ofFloat(contentContainer,
                    "translationY", 0f);
            animL1.setDuration(200);

            ObjectAnimator animAlpha = ObjectAnimator.ofFloat(searchMask, "alpha", 0.6f, 0f);
            animAlpha.setDuration(200);


            // A fresh set is built for each animated exit, and its SearchExitAnimListener is
            // handed this fragment.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new SearchExitAnimListener(this));
            animatorSet.play(animL1).with(animAlpha);

            startSearchAnim(animatorSet);
            inSearchMode = false;
            mList.setEnabledPullDownToRefresh(true);
        }
    }

    @UiThread
    @Override
    public void startSearch(String keyword) {
        // Empty keywords are ignored, so the previous results and page state stay as they are.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Interrupts any running search so its results are dropped by the interrupt check in
        // loadSearchResult.
        BackgroundExecutor.cancelAll("task_search", true);
        searchPage = 1;
        searchKeyword = keyword;
        if (searchList.getVisibility() == View.VISIBLE) {
            searchList.setVisibility(View.GONE);
            searchEmptyView.setVisibility(View.GONE);
        }
        searchLoadingView.setVisibility(View.VISIBLE);
        loadSearchResult(searchPage, keyword);
    }

    @Background(id = "task_search")
    public void loadSearchResult(int page, String keyword) {
        List<EArticle> articles = null;
        // Cleared before the request so a failed search leaves no old highlights; a successful
        // reply replaces it with the server's keyword set.
        searchHighlightKeywords = new HashSet<>();
        ListResponse listResponse = ListResponse.failedResponse();
        try {
            // The keyword is encoded as UTF-8 for use in the query string. If encoding fails, the
            // raw keyword is sent.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "https://app.example/api/v1_0/art/search?keyword="
                + keyword + "&page=" + page + "&pageSize=" + SEARCH_REQUEST_LIMIT;

        String response = HttpUtil.get(url);
        try {
            if (!TextUtils.isEmpty(response)) {
                Gson gson = new Gson();
                listResponse = gson.fromJson(response, ListResponse.class);
            }
            if (listResponse.ok() && listResponse.getBody() != null) {
                articles = listResponse.getBody().getArticle();
                searchHighlightKeywords = listResponse.getBody().getKeyword();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A reply that cannot be read reaches the UI as a failed search.
        if (!Thread.currentThread().isInterrupted()) {
            // Page 1 replaces the whole result view; later pages are appended through
            // updateMoreSearchResultUI.
            if (page == 1) {
                updateSearchResultUI(articles);
            } else {
                updateMoreSearchResultUI(articles);
            }
        }
    }

    @UiThread
    void updateSearchResultUI(List<EArticle> results) {
        if (results != null) {
            searchResults = results;
            searchList.setEnabledPullDownToRefresh(false);
            searchEmptyView.setVisibility(View.GONE);
            searchLoadingView.setVisibility(View.GONE);
            searchList.setVisibility(View.VISIBLE);
            // The empty view is tied to the list, so an empty result shows it without a separate
            // branch.
            searchList.setEmptyView(searchEmptyView);
            searchList.setEnabled(true);
            synchronized (searchLock) {
                searchResultCount = searchResults.size();
            }
            // The pull-up listener is attached only when the first page suggests another page
            // exists.
            if(updatePullUpState()){
                searchList.setRefreshListener(new MainFragmentSearchRefreshListener(this));
            }
            searchList.getRefreshableView().setOnScrollListener(new SearchScrollListener(this));
            // Now points at page 2, the page the next pull-up will request.
            searchPage += 1;
            // A new adapter is built on the shared searchResults list for each fresh search.
            searchAdapter = new ArticleAdapter(activity, searchResults,true);
            searchAdapter.setHightlight(searchHighlightKeywords);
            searchAdapter.notifyDataSetChanged();
            searchList.setAdapter(searchAdapter);
        } else {
            searchList.setVisibility(View.GONE);
            searchList.setEnabled(false);
            searchLoadingView.setVisibility(View.GONE);
            activity.showToast(activity.getString(R.string.search_failed));
        }
        searchList.finishRefreshing(0);
    }

    @UiThread
    void updateMoreSearchResultUI(List<EArticle> moreArticles) {
        if (moreArticles != null) {
            // An empty page means the results are exhausted; searchPage stays the same, so page
            // state is unchanged.
            if (moreArticles.size() == 0) {
                activity.showToast(activity.getString(R.string.no_more_search_result));
            } else {
                synchronized (searchLock) {
                    searchPage += 1;
                    searchResults.addAll(moreArticles);
                    // Stores only this page's size, so a short page such as 12 of 20 turns pull-up
                    // off in updatePullUpState.
                    searchResultCount = moreArticles.size();
                    updatePullUpState();
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            activity.showToast(activity.getString(R.string.more_search_result_failed));
        }
        searchList.finishRefreshing(0);
    }

    /**
     * Returns whether pull-up stays enabled. Seven or fewer results always disable it, as does a
     * last page shorter than SEARCH_REQUEST_LIMIT. For example, a first page of 20 enables it, a
     * first page of 15 disables it, and 5 results disable it.
     */
    private boolean  updatePullUpState(){
        boolean pullUpEnabled=false;
        if(searchResults != null && searchResults.size() <= 7) {
            searchList.disablePullUp();
        }else if(searchResultCount < SEARCH_REQUEST_LIMIT) {
            searchList.disablePullUp();
        }else{
            searchList.enablePullUp();
            pullUpEnabled=true;
        }
        return pullUpEnabled;
    }

        @UiThread
        void startSearchAnim (AnimatorSet animatorSet){
            animatorSet.start();
        }

        @UiThread
        public void afterExitAnim () {
            searchMask.setVisibility(View.GONE);
            searchMask.setClickable(false);
            searchAdapter = null;
            searchList.setAdapter(null);
            searchList.setVisibility(View.GONE);
            searchEmptyView.setVisibility(View.GONE);
            searchList.setEnabled(false);
            searchLoadingView.setVisibility(View.GONE);

            articleAdapter.notifyDataSetChanged();
        }


        @UiThread
        @Override
        public void clearSearchResult () {
            // Acts only while results or the loading view are on screen, and interrupts any search
            // still running.
            if (searchList.isShown() || searchLoadingView.isShown()) {
                BackgroundExecutor.cancelAll("task_search", true);
                searchList.setVisibility(View.GONE);
                searchEmptyView.setVisibility(View.GONE);
                searchLoadingView.setVisibility(View.GONE);
            }
        }

        /**
         * Back first leaves search mode; only outside search does it finish the activity, without
         * the exit animation.
         */
        public void onBackPressed () {
            if (inSearchMode) {
                searchBar.cancelSearch();
            } else {
                activity.finishWithoutAnimation();
            }
        }

        void checkVersionHigher () {
            if (versionHigher == null) {
                versionHigher = false;

                // Runs the version check only on devices whose manufacturer string matches the
                // checked value; every other device keeps false.
                if (Build.MANUFACTURER.equals("smartisan")) {
                    Properties prop = new Properties();
                    try {
                        // Reads the system build.prop. If it cannot be read, the properties stay
                        // empty and the version check is skipped.
                        prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                    } catch (IOException e) {
                        // 文件无法访问
                        e.printStackTrace();
                    }
                    if (prop.size() > 0) {
                        String version = prop.getProperty("ro.smartisan.version", null);
                        if (version != null) {
                            DebugLog.log(TAG, "OS version: " + version);
                            // Takes the part before the first '-' and splits it on dots. For
                            // example, "2.6.1-x" gives "2" and "6", which is true; "2.4" gives
                            // false and "3.0" gives true.
                            String[] versionNumberStrings = version.split("-")[0].split("\\.");
                            for (int i = 0; i < 2; ++i) {
                                // If either of the first two parts is not all digits, the method
                                // returns early and the flag keeps the false set above.
                                if (!TextUtils.isDigitsOnly(versionNumberStrings[i])) {
                                    return;
                                }
                            }
                            if (Integer.valueOf(versionNumberStrings[0]) > 2) {
                                versionHigher = true;
                            } else if (Integer.valueOf(versionNumberStrings[0]) == 2 &&
                                    Integer.valueOf(versionNumberStrings[1]) >= 5) {
                                versionHigher = true;
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityResult ( int requestCode, int resultCode, Intent data){
            // Both codes are 1: request 1 is the article screen opened from this fragment, and
            // result 1 is the result it reports.
            int SHOW_DETAIL_FROM_MAIN = 1;
            int SHOW_DETAIL_RESULT_OK = 1;
            if (requestCode == SHOW_DETAIL_FROM_MAIN && resultCode == SHOW_DETAIL_RESULT_OK) {
                // Collections are reloaded because the article screen may have changed which
                // articles are collected.
                if (searchBar.getSortMode() == SearchBar.SORT_BY_COLLECTION) {
                    loadCollections();
                }
                // Only the adapter of the list on screen is refreshed.
                if (searchBar.mIsSearchMode) {
                    searchAdapter.notifyDataSetChanged();
                } else {
                    articleAdapter.notifyDataSetChanged();
                }
            }
        }

        public MainFragment () {
        }

        /**
         * The static accessors below let the listener classes in the other package read and set
         * private state of this fragment.
         */
        public static ArticleAdapter getArticleAdapter (MainFragment f){
            return f.articleAdapter;
        }

        /**
         * Returns the value it was given, so a caller can set the flag inside an expression.
         */
        public static boolean setRefreshing (MainFragment f,boolean v){
            f.refreshing = v;
            return v;
        }

        public static  int getSearchPage (MainFragment f){
            return f.searchPage;
        }

        public static  String getSearchKeyword (MainFragment f){
            return f.searchKeyword;
        }


}
