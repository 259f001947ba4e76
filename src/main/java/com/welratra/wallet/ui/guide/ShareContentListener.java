/*
 * Platform-selection callback that shares the Content stored for the chosen platform, filling each
 * missing field from the default content.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.ui.guide.FeedWebFragment.Content;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

final class ShareContentListener implements ShareSelectionCallback {
  final FeedWebFragment fragment;
  final Map contentMap;
  final Content defaultContent;

  ShareContentListener(FeedWebFragment fragment, Map contentMap, Content defaultContent) {
    this.fragment = fragment;
    this.contentMap = contentMap;
    this.defaultContent = defaultContent;
  }

  @Override
  public final void onShareSelected(SHARE_MEDIA shareMedia) {
    // Precondition: the map holds every platform the dialog can return; for an absent one, get
    // returns null.
    Content content = (Content) contentMap.get(shareMedia);
    // Fields fall back one at a time: a content with only a title keeps it and takes desc, target
    // and img from the default.
    String title = content.title == null ? defaultContent.title : content.title;
    String description = content.desc == null ? defaultContent.desc : content.desc;
    String target = content.target == null ? defaultContent.target : content.target;
    String imgUrl = content.img == null ? defaultContent.img : content.img;
    UMImage img = new UMImage(fragment.getContext(), imgUrl);
    ShareManager.getInstance()
        .share(fragment.getActivity(), shareMedia, title, description, img, target);
  }
}
