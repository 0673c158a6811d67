/*
 * Shows a bottom grid of apps that accept an ACTION_SEND share and sends an article, the app's
 * download text or an image to the one tapped. The target list comes from the caller or from
 * queryResolveInfos. That method asks PackageManager for text or image senders, adds the WeChat
 * timeline entry for text, and sorts known targets first. onItemClick dismisses the dialog, then
 * either builds a WeChat SDK request in sendToWeixin or starts an explicit ACTION_SEND intent at
 * the tapped component. shareType decides the content, so TEXT_ARTICLE needs an article and the
 * image types need an image uri.
 */
package org.renvonor.sharehelper;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.renvonor.android.R;
import org.renvonor.sharehelper.sharedata.Article;
import org.renvonor.sharehelper.util.ResolveInfoUtil;
import org.renvonor.sharehelper.util.ShareUtil;

/**
 * Grid of share targets for an article, the app or an image; WeChat goes through its SDK except
 * for IMAGE_NO_SDK_FOR_WEIXIN, the others through ACTION_SEND.
 */
public class ShareDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * IMAGE and IMAGE_NO_SDK_FOR_WEIXIN query the same image senders. They differ only in that the
     * latter reaches WeChat through an ordinary intent instead of the SDK.
     */
    public enum ShareType {
        TEXT_ARTICLE, TEXT_APP, IMAGE, IMAGE_NO_SDK_FOR_WEIXIN
    }

    private Context context;
    private ShareType shareType;
    private Article article;
    private String imageUri;
    /**
     * Grid position p both shows and sends to resolveInfos.get(p), so this one list drives the
     * adapter and onItemClick alike.
     */
    private List<ResolveInfo> resolveInfos;
    /**
     * Created on the first WeChat share from this dialog and reused for later ones.
     */
    private IWXAPI wxApi;

    public ShareDialog(Context context, ShareType shareType) {
        this(context, shareType, null, null, null);
    }

    public ShareDialog(Context context, ShareType shareType, Article article) {
        this(context, shareType, null, article, null);
    }

    public ShareDialog(Context context, ShareType shareType, String imageUri) {
        this(context, shareType, null, null, imageUri);
    }

    public ShareDialog(Context context, ShareType shareType, List<ResolveInfo> resolveInfos, Article article) {
        this(context, shareType, resolveInfos, article, null);
    }

    private ShareDialog(Context context, ShareType shareType, List<ResolveInfo> resolveInfos, Article article,
                        String imageUri) {
        super(context);
        this.context = context;
        this.shareType = shareType;
        this.article = article;
        this.imageUri = imageUri;
        // context and shareType are assigned above this line because queryResolveInfos reads them;
        // a caller-supplied list is used as given, without sorting.
        this.resolveInfos = resolveInfos != null ? resolveInfos : queryResolveInfos();
        // requestWindowFeature has to come before setContentView, which Android enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resolver_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ResolveInfoAdapter());
        gridView.setOnItemClickListener(this);
        findViewById(R.id.share_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private List<ResolveInfo> queryResolveInfos() {
        boolean isImage = shareType == ShareType.IMAGE || shareType == ShareType.IMAGE_NO_SDK_FOR_WEIXIN;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isImage ? "image/*" : "text/plain");
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!isImage) {
            // The timeline activity registers only for images, so the text query never returns it;
            // adding it here lets text reach the timeline through the SDK.
            ResolveInfo wxTimeLineResolveInfo = ResolveInfoUtil.getWXTimeLineResolveInfo(context);
            if (wxTimeLineResolveInfo != null)
                infos.add(wxTimeLineResolveInfo);
        }
        return ResolveInfoUtil.sortResolveInfo(infos);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityInfo info = resolveInfos.get(position).activityInfo;
        // The dialog closes before the share starts, whichever branch runs.
        dismiss();
        // A WeChat target goes to the SDK unless the type asks for a plain intent. The class name
        // tells timeline from chat: ShareToTimeLineUI gives isTimeline true, ShareImgUI false.
        if (info.packageName.equals(ResolveInfoUtil.names[1].getPackageName())
                && shareType != ShareType.IMAGE_NO_SDK_FOR_WEIXIN) {
            sendToWeixin(info.name.equals(ResolveInfoUtil.names[2].getClassName()));
            return;
        }
        ComponentName target = new ComponentName(info.packageName, info.name);
        Intent intent;
        if (shareType == ShareType.TEXT_ARTICLE) {
            intent = ShareUtil.createArticleShareIntent(article, target);
        } else if (shareType == ShareType.TEXT_APP) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the app description string, one space, then the download address
            // string.
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.wx_share_app_string_description)
                    + " " + context.getString(R.string.app_download_address));
            intent.setComponent(target);
        } else {
            // This branch covers IMAGE and IMAGE_NO_SDK_FOR_WEIXIN, and imageUri must be set for
            // it.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
            intent.setComponent(target);
        }
        context.startActivity(intent);
    }

    private void sendToWeixin(boolean isTimeline) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        WXMediaMessage msg = new WXMediaMessage();
        if (shareType == ShareType.IMAGE) {
            WXImageObject image = new WXImageObject();
            // The SDK takes a file path, so only the uri's path part is sent, without its scheme.
            image.imagePath = Uri.parse(imageUri).getPath();
            msg.mediaObject = image;
        } else {
            // Both text types go out as a web page. It holds either the article's wx url, with the
            // title plus a suffix string, or the download address, with a title that differs
            // between timeline and chat.
            WXWebpageObject webpage = new WXWebpageObject();
            if (shareType == ShareType.TEXT_ARTICLE) {
                webpage.webpageUrl = article.getWxUrl();
                msg.title = article.getTitle() + context.getString(R.string.wx_title_addition);
                msg.description = article.getDesctiption();
            } else {
                webpage.webpageUrl = context.getString(R.string.app_download_address);
                msg.title = context.getString(isTimeline ? R.string.wx_share_app_string_timeline
                        : R.string.wx_share_app_string_title);
                msg.description = context.getString(R.string.wx_share_app_string_description);
            }
            msg.mediaObject = webpage;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Without the timeline scene the request keeps the SDK's default scene, a chat.
        if (isTimeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        wxApi.sendReq(req);
    }

    /**
     * Recycles convertView but reloads each target's icon and label from PackageManager on every
     * bind.
     */
    private class ResolveInfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return resolveInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return resolveInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.resolver_grid_item, parent, false);
            }
            PackageManager pm = context.getPackageManager();
            ResolveInfo resolveInfo = resolveInfos.get(position);
            ((ImageView) convertView.findViewById(R.id.icon_image)).setImageDrawable(resolveInfo.loadIcon(pm));
            ((TextView) convertView.findViewById(R.id.icon_text)).setText(resolveInfo.loadLabel(pm));
            return convertView;
        }
    }
}
