/*
 * Builds a centred row of share buttons from the activities that accept a text ACTION_SEND, plus a
 * WeChat timeline entry when ResolveInfoUtil finds one. refreshShareItems queries and sorts those
 * activities, then adds one button for each entry that matches a component in
 * ResolveInfoUtil.names, up to ICON_NUMBER buttons. It appends a final "more" button and drops the
 * matched entries from resolveInfos. Every button shares one ShareItemClickListener and carries
 * its array index as a tag. The static bridges give that listener the article, the remaining
 * resolveInfos, the content asker and sendWebpage.
 */
package org.renvonor.sharehelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.renvonor.android.R;
import org.renvonor.sharehelper.sharedata.Article;
import org.renvonor.sharehelper.util.ResolveInfoUtil;
import org.renvonor.sharehelper.util.ShareUtil;

import unnamed.ShareItemClickListener;

public class ShareLinearView extends LinearLayout {

    /**
     * Callback stored by setContentAsker and handed out only through getContentAsker; nothing in
     * this class invokes it.
     */
    public interface ContentAsker {
        void askForContent();
    }

    private Resources resources;

    private Context context;
    /**
     * Holds any object; only an Article also updates article.
     */
    private Object shareContent;
    /**
     * After a refresh, this is the sorted list minus the entries that got their own buttons.
     */
    private List<ResolveInfo> resolveInfos;


    /**
     * Cap on special buttons; the "more" button comes on top, so at most four views are shown.
     */
    public final static int ICON_NUMBER = 3;
    /**
     * Only positions 0 to 5 of ResolveInfoUtil.names are ever compared in refreshShareItems.
     */
    public final static int SPECIAL_ICON_NUMBER = 6;
    /**
     * This array and ICON_DRAWABLE and ICON_DRAWABLE_PRESSED are indexed together: index i names
     * and draws the same button. Indices 0 to 5 follow the positions in ResolveInfoUtil.names, and
     * the last index (6) is "more". Any new entry must go into all three arrays, with "more" kept
     * last.
     */
    public final static int[] share_name_res = {
            R.string.sina_weibo,
            R.string.we_chat,
            R.string.we_chat_timeline,
            R.string.qzone, R.string.twitter, R.string.facebook,
            R.string.more
    };
    public final static int[] ICON_DRAWABLE = {
            R.drawable.share_weibo_gray,
            R.drawable.share_wechat_gray,
            R.drawable.share_friend_gray,
            R.drawable.share_qzone_gray,
            R.drawable.share_twitter_gray,
            R.drawable.share_facebook_gray,
            R.drawable.share_more_gray
    };
    public final static int[] ICON_DRAWABLE_PRESSED = {
            R.drawable.share_weibo_gray_down,
            R.drawable.share_wechat_gray_down,
            R.drawable.share_friend_gray_down,
            R.drawable.share_qzone_gray_down,
            R.drawable.share_twitter_gray_down,
            R.drawable.share_facebook_gray_down,
            R.drawable.share_more_gray_down
    };
    private Article article;
    private IWXAPI wxApi;
    private ContentAsker contentAsker;

    /**
     * Field initializers run after super() and before the constructor body, so the listener
     * receives this view before init() builds the buttons that use it.
     */
    private View.OnClickListener clickListener = new ShareItemClickListener(this);

    public ShareLinearView(Context context) {
        super(context);
        this.context = context;
        this.resources = this.context.getResources();
        this.resolveInfos = new ArrayList<ResolveInfo>();
        // init runs last because refreshShareItems and createIconDrawable read context and
        // resources, which are set just above.
        init();
    }

    public ShareLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.resources = this.context.getResources();
        this.resolveInfos = new ArrayList<ResolveInfo>();
        init();
    }

    public ShareLinearView(Context context, AttributeSet attrs,
                           int defaultStyle) {
        super(context, attrs, defaultStyle);
        this.context = context;
        this.resources = this.context.getResources();
        this.resolveInfos = new ArrayList<ResolveInfo>();
        init();
    }

    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Centres the buttons when fewer than the full row are shown.
        setGravity(Gravity.CENTER_HORIZONTAL);
        refreshShareItems();
    }

    /**
     * donot change the order!!!
     */
    private void refreshShareItems() {
        // Clears old buttons so a repeated refresh does not stack new ones beside them.
        removeAllViews();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo wxTimeLineResolveInfo = ResolveInfoUtil.getWXTimeLineResolveInfo(context);
        // The timeline entry is added before sorting, so it competes for a button slot like the
        // queried apps.
        if (wxTimeLineResolveInfo != null)
            resolveInfos.add(wxTimeLineResolveInfo);
        resolveInfos = ResolveInfoUtil.sortResolveInfo(resolveInfos);

        int resolveInfoSize = resolveInfos.size();
        int count = 0;
        // Entry i is compared only with names[j] for j >= i. The loops stop at the end of the
        // list, at six entries, or after three matches. Example: if entries 0, 1 and 2 match
        // names[0], names[2] and names[4], buttons 0, 2 and 4 are added. count reaches 3 and both
        // loops stop.
        for (int i = 0; i < resolveInfoSize && i < SPECIAL_ICON_NUMBER && (count < ICON_NUMBER); i++) {
            for (int j = i; j < SPECIAL_ICON_NUMBER && (count < ICON_NUMBER); j++) {
                ActivityInfo info = resolveInfos.get(i).activityInfo;
                // A match needs both the package and the activity class, so another activity of
                // the same app does not count.
                if (info.packageName.equals(ResolveInfoUtil.names[j].getPackageName()) &&
                        info.name.equals(ResolveInfoUtil.names[j].getClassName())) {
                    View view = createShareItemView(j);
                    addView(view);
                    count++;
                }
            }
        }
        // With no match the whole row is hidden, and no "more" button is shown on its own.
        if (count != 0) {
            setVisibility(VISIBLE);
            View shareMoreView = createShareItemView(share_name_res.length - 1);
            addView(shareMoreView);
        } else {
            setVisibility(GONE);
        }
        // Removes the first count entries, so the list kept for the bridges starts after the ones
        // counted as shown. count is read before the loop because each removal shifts the list.
        int removeNumber = count;
        for (int i = 0; i < removeNumber; i++) {
            resolveInfos.remove(0);
        }
    }

    private View createShareItemView(final int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View newView = inflater.inflate(R.layout.share_item_view, this, false);

        ImageButton button = (ImageButton) newView.findViewById(R.id.share_linear_view_icon);
        button.setImageDrawable(createIconDrawable(i));
        // The tag is the array index, which the shared listener needs in order to tell the buttons
        // apart.
        button.setTag(i);
        button.setOnClickListener(clickListener);

        TextView textView = (TextView) newView.findViewById(R.id.share_linear_view_text);
        textView.setText(share_name_res[i]);

        return newView;
    }

    private void sendWebpage(boolean isTimeline) {
        // The API object is created and registered once, on the first send, and then reused.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage();

        // article must already be set through setShareContent, or this dereference fails.
        webpage.webpageUrl = article.getWxUrl();
        msg.mediaObject = webpage;
        msg.title = article.getTitle() + resources.getString(R.string.wx_title_addition);
        msg.description = article.getDesctiption();
        try {
            // The bitmap is loaded through the content resolver, then possibly re-decoded smaller
            // from the Uri path. If an IOException occurs, the message is sent without a
            // thumbnail.
            msg.setThumbImage(
                    ShareUtil.getBitmapUnder32kb(
                            MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(article.getThumbnail())),
                            Uri.parse(article.getThumbnail()))
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // When isTimeline is false, scene keeps the default value of Req.
        if (isTimeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // The current time in milliseconds serves as the transaction id for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        wxApi.sendReq(req);
    }


    private StateListDrawable createIconDrawable(int i) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. Pressed and focused both show
        // the pressed icon. The empty set matches every state, so it must stay last or it would
        // hide the other two.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                resources.getDrawable(ICON_DRAWABLE_PRESSED[i]));
        stateListDrawable.addState(new int[]{android.R.attr.state_focused},
                resources.getDrawable(ICON_DRAWABLE_PRESSED[i]));
        stateListDrawable.addState(new int[]{},
                getResources().getDrawable(ICON_DRAWABLE[i]));

        return stateListDrawable;
    }

    public void setShareContent(Object shareContent) {
        this.shareContent = shareContent;
        // A non-Article value leaves any previous article in place.
        if (shareContent instanceof Article) {
            this.article = (Article) shareContent;
        }
    }

    /**
     * Returns true for null, or for an Article whose thumbnail is null or blank. Any other
     * non-null object counts as valid.
     */
    public boolean isShareContentNotValid() {
        if (shareContent == null) {
            return true;
        } else if (shareContent instanceof Article &&
                (((Article) shareContent).getThumbnail() == null
                        || (((Article) shareContent).getThumbnail()).trim().equals(""))
                ) {
            return true;
        }
        return false;
    }


    public void refreshDate() {
        // Queries the activities again and rebuilds all buttons, for example after apps have been
        // installed or removed.
        refreshShareItems();
    }

    public void setContentAsker(ContentAsker asker) {
        this.contentAsker = asker;
    }

    /**
     * Static bridges for ShareItemClickListener.
     */
    public static Article getArticle(ShareLinearView view) {
        return view.article;
    }

    public static List<ResolveInfo> getResolveInfos(ShareLinearView view) {
        // Returns the field itself, so changes made by the caller affect this view's list.
        return view.resolveInfos;
    }

    public static ContentAsker getContentAsker(ShareLinearView view) {
        return view.contentAsker;
    }

    public static void callSendWebpage(ShareLinearView view, boolean isTimeline) {
        view.sendWebpage(isTimeline);
    }
}
