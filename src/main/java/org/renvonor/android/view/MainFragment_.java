/*
 * Subclass of MainFragment that connects the layout's views to the fragment's view fields and
 * moves many superclass methods onto other threads. During onCreate the fragment registers itself
 * with its own OnViewChangedNotifier. After onViewCreated, that notifier calls onViewChanged,
 * which looks up views on the stored root view, assigns the fields, attaches click and touch
 * listeners and then calls initViews. Overridden UI methods post a task to a main-looper Handler,
 * and overridden loading methods hand a task to BackgroundExecutor. The static call* accessors
 * lead through private super* methods straight to the superclass bodies, and builder() creates
 * instances with their argument bundle.
 */
package org.renvonor.android.view;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draberen.pullToRefresh.PullToRefreshListView;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.renvonor.android.R;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.bean.ListResponse;

import unnamed.SearchMaskClickListener;
import unnamed.StartSearchTask;
import unnamed.LoadFromServerTask;
import unnamed.CheckUpdateTask;
import unnamed.UpdateCollectionsTask;
import unnamed.UpdateMoreSearchResultTask;
import unnamed.ClearSearchResultTask;
import unnamed.AfterExitAnimTask;
import unnamed.LoadFromServerPageTask;
import unnamed.UpdateSearchResultTask;
import unnamed.UpdateListFromDbTask;
import unnamed.OpenSettingsClickListener;
import unnamed.StartSearchAnimTask;
import unnamed.ReloadFromDatabaseTask;
import unnamed.ReupdateListFromDbTask;
import unnamed.LoadCollectionsBackgroundTask;
import unnamed.LoadFromServerBackgroundTask;
import unnamed.LoadFromDatabaseBackgroundTask;
import unnamed.ReloadFromDatabaseBackgroundTask;
import unnamed.LoadSearchResultBackgroundTask;
import unnamed.ListTouchListener;
import unnamed.ListItemClickListener;
import unnamed.SearchListItemClickListener;
import unnamed.SectionListItemClickListener;
import unnamed.LoadCollectionsTask;
import unnamed.AutoDataRefreshTask;
import unnamed.UpdateListFromServerTask;

/**
 * Implements HasViews so that this fragment itself is the hasViews passed to onViewChanged, and
 * every lookup there goes through the findViewById override below.
 */
public final class MainFragment_
    extends MainFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this fragment and current only while onCreate runs. Its single listener is this
     * fragment, which it notifies on each onViewCreated.
     */
    private final OnViewChangedNotifier mViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread in posting order. They run
     * only after the current main-thread message ends, even when the caller is already on the main
     * thread.
     */
    private Handler mMainHandler_ = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private View mRootView;

    // Accessors used by the posted tasks to reach the superclass implementations.
    public static void callLoadCollections(MainFragment_ fragment) {
        // Each super* target calls super.X directly, so going through these accessors runs the
        // superclass body and not the override in this class that would post or enqueue the work
        // again.
        fragment.superLoadCollections();
    }

    /**
     * Takes (page, pageSize) in the order of MainFragment.loadFromServer(int, int).
     */
    public static void callLoadFromServerPage(MainFragment_ fragment, int page, int pageSize) {
        // The two int arguments are forwarded in the order received. The overload is picked by its
        // (int, int) signature, distinct from callLoadFromServer's (long, long, int).
        fragment.superLoadFromServer(page, pageSize);
    }

    public static void callLoadFromServerInBackground(MainFragment_ fragment, int offset, int pageSize, long start, long whenStart) {
        // Runs the superclass loadFromServerImp on the caller's thread rather than handing it to
        // BackgroundExecutor as the override does.
        fragment.superLoadFromServerImp(offset, pageSize, start, whenStart);
    }

    public static void callLoadSearchResultInBackground(MainFragment_ fragment, int pageSize, String keyword) {
        fragment.superLoadSearchResult(pageSize, keyword);
    }

    /**
     * Same method name as callLoadFromServerPage but reaches the (long, long, int) overload, with
     * the arguments passed through in the order received.
     */
    public static void callLoadFromServer(MainFragment_ fragment, long start, long whenStart, int pageSize) {
        fragment.superLoadFromServer(start, whenStart, pageSize);
    }

    public static void callStartSearchAnim(MainFragment_ fragment, AnimatorSet animatorSet) {
        fragment.superStartSearchAnim(animatorSet);
    }

    public static void callStartSearch(MainFragment_ fragment, String keyword) {
        fragment.superStartSearch(keyword);
    }

    public static void callUpdateCollections(MainFragment_ fragment, List collection) {
        fragment.superUpdateCollections(collection);
    }

    public static void callUpdateListFromDb(MainFragment_ fragment, List newData, int cnt, int pageSize) {
        fragment.superUpdateListFromDB(newData, cnt, pageSize);
    }

    public static void callUpdateListFromServer(MainFragment_ fragment, ListResponse res, int pageSize) {
        fragment.superUpdateListFromServer(res, pageSize);
    }

    public static void callAutoDataRefresh(MainFragment_ fragment) {
        fragment.superAutoDataRefresh();
    }

    public static void callReloadFromDatabase(MainFragment_ fragment, int offset, int pageSize) {
        fragment.superReloadFromDatabase(offset, pageSize);
    }

    public static void callUpdateMoreSearchResult(MainFragment_ fragment, List newData) {
        fragment.superUpdateMoreSearchResultUI(newData);
    }

    public static void callReupdateListFromDb(MainFragment_ fragment, List newData, int cnt, int pageSize) {
        fragment.superReupdateListFromDB(newData, cnt, pageSize);
    }

    public static void callCheckUpdate(MainFragment_ fragment) {
        fragment.superCheckUpdate();
    }

    public static void callLoadFromDatabaseInBackground(MainFragment_ fragment, int offset, int pageSize) {
        fragment.superLoadFromDatabase(offset, pageSize);
    }

    public static void callUpdateSearchResult(MainFragment_ fragment, List list) {
        fragment.superUpdateSearchResultUI(list);
    }

    public static void callClearSearchResult(MainFragment_ fragment) {
        fragment.superClearSearchResult();
    }

    public static void callReloadFromDatabaseInBackground(MainFragment_ fragment, int offset, int pageSize) {
        fragment.superReloadFromDatabaseImp(offset, pageSize);
    }

    public static void callAfterExitAnim(MainFragment_ fragment) {
        fragment.superAfterExitAnim();
    }

    public static void callLoadCollectionsInBackground(MainFragment_ fragment) {
        fragment.superLoadCollectionsImp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier current and returns the one it displaced,
        // so that it can be restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(mViewChangedNotifier_);
        // Must run while mViewChangedNotifier_ is current, or the registration in init_ would go
        // to another notifier and onViewChanged would never be called.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the displaced notifier so that later registrations elsewhere do not land on
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so each lookup yields null.
        // onViewChanged then leaves every field null and attaches no listener.
        if (mRootView == null) {
            return null;
        }
        return mRootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass gets the first chance to supply the view; the default layout is used only
        // if it returns null.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        if (mRootView == null) {
            // attachToRoot is false because the fragment system adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(R.layout.fragment_main, container, false);
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so that lookups during and after teardown return
        // null. The fields assigned in onViewChanged keep their values.
        mRootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // mViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fields are bound only after super.onViewCreated returns. The superclass version must
        // therefore not rely on mList, searchBar and the other view fields.
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment through the registration made in init_. This
        // happens once per onViewCreated, so the fields are rebound on each new view.
        mViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainFragment_ .FragmentBuilder_ builder() {
        // Returns a fresh builder each call, so arguments set on one builder do not leak into
        // another.
        return new MainFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null. An id that names a view of another type throws
        // ClassCastException here.
        mList = ((PullToRefreshListView) hasViews.findViewById(R.id.lv_framgment_main));
        searchList = ((PullToRefreshListView) hasViews.findViewById(R.id.lv_search_result));
        searchEmptyView = hasViews.findViewById(R.id.search_empty);
        searchLoadingView = hasViews.findViewById(R.id.v_search_loading);
        searchBar = ((SearchBar) hasViews.findViewById(R.id.fl_search_bar));
        searchMask = ((ImageView) hasViews.findViewById(R.id.v_search_mask));
        collectionList = ((PinnedSectionListView) hasViews.findViewById(R.id.lv_action_collections));
        titleBar = ((RelativeLayout) hasViews.findViewById(R.id.title_bar));
        mStateView = ((StateView) hasViews.findViewById(R.id.sv_fragment_main));
        {
            // The settings button has no field. It is looked up only to attach its click listener.
            View view = hasViews.findViewById(R.id.ib_goto_setting);
            // The null checks let a layout lacking any of these views still load, with only the
            // listeners of the present views attached.
            if (searchMask!= null) {
                searchMask.setOnClickListener(new SearchMaskClickListener(this));
            }
            if (view!= null) {
                view.setOnClickListener(new OpenSettingsClickListener(this));
            }
            if (mList!= null) {
                mList.setOnTouchListener(new ListTouchListener(this));
                mList.setOnItemClickListener(new ListItemClickListener(this));
            }
            if (searchList!= null) {
                searchList.setOnItemClickListener(new SearchListItemClickListener(this));
            }
            if (collectionList!= null) {
                collectionList.setOnItemClickListener(new SectionListItemClickListener(this));
            }
        }
        // Called last so that initViews sees every field and listener already in place.
        initViews();
    }

    @Override
    public void loadCollections() {
        // Posting means the superclass work has not run when this method returns. A caller that
        // reads state right after calling loadCollections sees it as it was before.
        mMainHandler_.post(new LoadCollectionsTask(this));
    }

    @Override
    public void autoDataRefresh() {
        mMainHandler_.post(new AutoDataRefreshTask(this));
    }

    @Override
    public void updateListFromServer(ListResponse res, int pageSize) {
        mMainHandler_.post(new UpdateListFromServerTask(this, res, pageSize));
    }

    @Override
    public void startSearch(String keyword) {
        mMainHandler_.post(new StartSearchTask(this, keyword));
    }

    @Override
    public void loadFromServer(long start, long whenStart, int pageSize) {
        mMainHandler_.post(new LoadFromServerTask(this, start, whenStart, pageSize));
    }

    @Override
    public void checkUpdate() {
        // Unlike the other UI methods, this one waits MESSAGE_DELAY_TIMEOUT milliseconds before
        // the task is queued on the main thread.
        mMainHandler_.postDelayed(new CheckUpdateTask(this), MESSAGE_DELAY_TIMEOUT);
    }

    @Override
    public void updateCollections(List<EArticle> collection) {
        mMainHandler_.post(new UpdateCollectionsTask(this, collection));
    }

    @Override
    public void updateMoreSearchResultUI(List<EArticle> newData) {
        mMainHandler_.post(new UpdateMoreSearchResultTask(this, newData));
    }

    @Override
    public void clearSearchResult() {
        mMainHandler_.post(new ClearSearchResultTask(this));
    }

    @Override
    public void afterExitAnim() {
        mMainHandler_.post(new AfterExitAnimTask(this));
    }

    @Override
    public void loadFromServer(int page, int pageSize) {
        // An override distinct from loadFromServer(long, long, int) above; each posts its own task
        // type.
        mMainHandler_.post(new LoadFromServerPageTask(this, page, pageSize));
    }

    @Override
    public void updateSearchResultUI(List<EArticle> list) {
        mMainHandler_.post(new UpdateSearchResultTask(this, list));
    }

    @Override
    public void updateListFromDB(List<EArticle> newData, int cnt, int pageSize) {
        mMainHandler_.post(new UpdateListFromDbTask(this, newData, cnt, pageSize));
    }

    @Override
    public void startSearchAnim(AnimatorSet a) {
        mMainHandler_.post(new StartSearchAnimTask(this, a));
    }

    @Override
    public void reloadFromDatabase(int offset, int pageSize) {
        mMainHandler_.post(new ReloadFromDatabaseTask(this, offset, pageSize));
    }

    @Override
    public void reupdateListFromDB(List<EArticle> newData, int cnt, int pageSize) {
        mMainHandler_.post(new ReupdateListFromDbTask(this, newData, cnt, pageSize));
    }

    @Override
    public void loadCollectionsImp() {
        // Runs the loading work through BackgroundExecutor instead of on the UI thread. This call
        // and the three database and network loads below all pass the same "task_network" label.
        BackgroundExecutor.execute(new LoadCollectionsBackgroundTask(this, "task_network", 0, ""));
    }

    @Override
    public void loadFromServerImp(int offset, int pageSize, long start, long whenStart) {
        BackgroundExecutor.execute(new LoadFromServerBackgroundTask(this, "task_network", 0, "", offset, pageSize, start, whenStart));
    }

    @Override
    public void loadFromDatabase(int offset, int pageSize) {
        BackgroundExecutor.execute(new LoadFromDatabaseBackgroundTask(this, "task_network", 0, "", offset, pageSize));
    }

    @Override
    public void reloadFromDatabaseImp(int offset, int pageSize) {
        BackgroundExecutor.execute(new ReloadFromDatabaseBackgroundTask(this, "task_network", 0, "", offset, pageSize));
    }

    @Override
    public void loadSearchResult(int pageSize, String keyword) {
        // Search work passes "task_search" instead of the label shared by the loads above.
        BackgroundExecutor.execute(new LoadSearchResultBackgroundTask(this, "task_search", 0, "", pageSize, keyword));
    }

    private void superLoadCollections() {
        // super.loadCollections skips the posting override in this class and runs the superclass
        // body on the current thread.
        super.loadCollections();
    }

    private void superLoadFromServer(int pageSize, int offset) {
        super.loadFromServer(pageSize, offset);
    }

    private void superLoadFromServerImp(int offset, int pageSize, long start, long whenStart) {
        super.loadFromServerImp(offset, pageSize, start, whenStart);
    }

    private void superLoadSearchResult(int pageSize, String keyword) {
        super.loadSearchResult(pageSize, keyword);
    }

    private void superLoadFromServer(long start, long whenStart, int pageSize) {
        // Reaches the (long, long, int) superclass overload, separate from the two-int one above.
        super.loadFromServer(start, whenStart, pageSize);
    }

    private void superStartSearchAnim(AnimatorSet animatorSet) {
        super.startSearchAnim(animatorSet);
    }

    private void superStartSearch(String keyword) {
        super.startSearch(keyword);
    }

    private void superUpdateCollections(List collection) {
        super.updateCollections(collection);
    }

    private void superUpdateListFromDB(List newData, int cnt, int pageSize) {
        // The list, count and page size reach super.updateListFromDB unchanged, on whatever thread
        // runs the posted task.
        super.updateListFromDB(newData, cnt, pageSize);
    }

    private void superUpdateListFromServer(ListResponse res, int pageSize) {
        super.updateListFromServer(res, pageSize);
    }

    private void superAutoDataRefresh() {
        super.autoDataRefresh();
    }

    private void superReloadFromDatabase(int offset, int pageSize) {
        super.reloadFromDatabase(offset, pageSize);
    }

    private void superUpdateMoreSearchResultUI(List newData) {
        super.updateMoreSearchResultUI(newData);
    }

    private void superReupdateListFromDB(List newData, int cnt, int pageSize) {
        super.reupdateListFromDB(newData, cnt, pageSize);
    }

    private void superCheckUpdate() {
        super.checkUpdate();
    }

    private void superLoadFromDatabase(int offset, int pageSize) {
        // Runs the superclass database load directly, bypassing the BackgroundExecutor route in
        // loadFromDatabase above.
        super.loadFromDatabase(offset, pageSize);
    }

    private void superUpdateSearchResultUI(List list) {
        super.updateSearchResultUI(list);
    }

    private void superClearSearchResult() {
        super.clearSearchResult();
    }

    private void superReloadFromDatabaseImp(int offset, int pageSize) {
        super.reloadFromDatabaseImp(offset, pageSize);
    }

    private void superAfterExitAnim() {
        super.afterExitAnim();
    }

    private void superLoadCollectionsImp() {
        super.loadCollectionsImp();
    }

    /**
     * Builder whose argument bundle, held by FragmentBuilder, becomes the new fragment's
     * arguments.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<MainFragment_ .FragmentBuilder_ , MainFragment>
    {


        @Override
        public MainFragment build() {
            // Creates this subclass rather than MainFragment, so that the view binding and thread
            // routing apply to the returned instance.
            MainFragment_ fragment_ = new MainFragment_();
            // Sets args on the new instance before it is returned, while it is not yet attached.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
