/*
 * Completes StateView by inflating view_main_container into the view once and binding its view
 * fields. Each constructor registers the instance with its own OnViewChangedNotifier.
 * onFinishInflate, called by the framework after XML inflation or by the build factories for views
 * made in code, inflates the layout on its first call. It then notifies, which runs onViewChanged
 * to look up the five views.
 */
package org.renvonor.android.view;

import android.content.Context;
import android.util.AttributeSet;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.renvonor.android.R;

public final class StateView_ extends StateView
        implements OnViewChangedListener {

    /**
     * Stops a second onFinishInflate, whether from the framework or a build factory, from
     * inflating and binding again.
     */
    private boolean hasInflated = false;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public StateView_(Context context) {
        super(context);
        registerViewChangedListener();
    }

    public StateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerViewChangedListener();
    }

    public StateView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerViewChangedListener();
    }

    /**
     * Views made in code get no inflater callback, so onFinishInflate is called by hand to inflate
     * and bind before the view is returned.
     */
    public static StateView build(Context context) {
        StateView_ instance = new StateView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!hasInflated) {
            hasInflated = true;
            inflate(getContext(), R.layout.view_main_container, this);
            // This binds the fields through onViewChanged before super.onFinishInflate runs. View's
            // findViewById is final, so the lookup is handed over as a HasViews of its own.
            viewChangedNotifier.notifyViewChanged(this::findViewById);
        }
        // Runs on every call, including repeat calls where inflation is skipped.
        super.onFinishInflate();
    }

    private void registerViewChangedListener() {
        // replaceNotifier returns the notifier it displaces. Restoring it afterwards means
        // registration lands only on this instance's notifier and leaves the global one as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static StateView build(Context context, AttributeSet attrs) {
        StateView_ instance = new StateView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static StateView build(Context context, AttributeSet attrs, int defStyle) {
        StateView_ instance = new StateView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the id is absent from the inflated layout, and StateView's
        // show methods would then fail on that field.
        retryView = hasViews.findViewById(R.id.retry);
        retryButton = hasViews.findViewById(R.id.retry_button);
        noCollectionView = hasViews.findViewById(R.id.no_collection);
        loadingView = hasViews.findViewById(R.id.loading);
        emptyView = hasViews.findViewById(R.id.empty);
    }

}
