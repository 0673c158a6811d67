package org.renvonor.android.view;

/**
 * Callbacks from SearchBar. onModeChange returns true to accept a sort mode. hideSortIfHome
 * selects the sort-title transition.
 */
public interface SearchBar$Listener {
    void clearSearchResult();

    void hideSoftKeyboard();

    void startSearch(String content);

    void exeStartSearchAnimation();

    void exeExitSearchAnimation(boolean sort);

    boolean onModeChange(int mode);

    boolean hideSortIfHome();
}
