package unnamed;

import android.view.View;

/**
 * Mutable holder pairing a row's position and id with its view.
 */
public class PinnedSectionItem {
    public int position;
    public long id;
    public View view;
}
