package unnamed;

import android.view.View;

import org.renvonor.sharehelper.ShareLinearView;
import org.renvonor.sharehelper.sharedata.Article;
import org.renvonor.sharehelper.util.ResolveInfoUtil;
import org.renvonor.sharehelper.util.ShareUtil;

/**
 * Click on a share row button; the button's tag is its index in ShareLinearView's arrays:
 * WeChat and its timeline go through the SDK, "more" opens the dialog with the remaining targets,
 * the others get ACTION_SEND.
 */
public class ShareItemClickListener implements View.OnClickListener {
    final ShareLinearView shareLinearView;

    public ShareItemClickListener(ShareLinearView view) {
        shareLinearView = view;
    }

    @Override
    public void onClick(View v) {
        if (shareLinearView.isShareContentNotValid() && ShareLinearView.getContentAsker(shareLinearView) != null) {
            ShareLinearView.getContentAsker(shareLinearView).askForContent();
        }
        int i = (Integer) v.getTag();
        Article article = ShareLinearView.getArticle(shareLinearView);
        if (i == ShareLinearView.share_name_res.length - 1) {
            ShareUtil.createShareMoreDialog(shareLinearView.getContext(), article,
                    ShareLinearView.getResolveInfos(shareLinearView)).show();
        } else if (i == 1 || i == 2) {
            ShareLinearView.callSendWebpage(shareLinearView, i == 2);
        } else {
            shareLinearView.getContext().startActivity(
                    ShareUtil.createArticleShareIntent(article, ResolveInfoUtil.names[i]));
        }
    }
}
