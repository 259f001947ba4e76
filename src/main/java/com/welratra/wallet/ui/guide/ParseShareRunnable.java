/*
 * Turns a share JSON string from the page into a default Content plus a per-platform Content map.
 * It then opens the fragment's share dialog with both.
 */
package com.welratra.wallet.ui.guide;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.ui.guide.FeedWebFragment.Content;
import com.welratra.wallet.ui.guide.FeedWebFragment.JavascriptObject;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class ParseShareRunnable implements Runnable {
  final JavascriptObject jsObject;
  final String json;

  ParseShareRunnable(JavascriptObject javascriptObject, String string) {
    this.jsObject = javascriptObject;
    this.json = string;
  }

  @Override
  public final void run() {
    FeedWebFragment feedWebFragment = jsObject.fragment;
    String json = this.json;
    Map<SHARE_MEDIA, Content> contentMap = new HashMap<SHARE_MEDIA, Content>();
    // Expected shape: an object with a "defaultContent" object and a "platforms" array; the string
    // is parsed once for each key.
    Content defaultContent =
        JSON.toJavaObject(JSON.parseObject(json).getJSONObject("defaultContent"), Content.class);

    JSONArray jsonArray = JSON.parseObject(json).getJSONArray("platforms");

    // Each platforms entry takes one of two forms. A bare platform name gets the default content.
    // An object keyed by platform name gives each platform its own Content. Names that
    // toShareMedia maps to null are dropped, and entries of other types are ignored.
    for (int i = 0; i < jsonArray.size(); i++) {
      Object item = jsonArray.get(i);
      if (item instanceof String) {
        SHARE_MEDIA shareMedia = FeedWebFragment.toShareMedia(String.valueOf(item));
        if (shareMedia != null) {
          contentMap.put(shareMedia, defaultContent);
        }
      } else if (item instanceof JSONObject) {
        JSONObject object = (JSONObject) item;
        Set<String> keys = object.keySet();
        for (String key : keys) {
          SHARE_MEDIA shareMedia = FeedWebFragment.toShareMedia(String.valueOf(key));
          if (shareMedia != null) {
            // A platform listed more than once keeps its last entry, because put overwrites.
            contentMap.put(shareMedia, JSON.toJavaObject(object.getJSONObject(key), Content.class));
          }
        }
      }
    }
    feedWebFragment.showShareDialog(defaultContent, contentMap);
  }
}
