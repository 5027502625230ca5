/*
 * Turns an ad list into an auto-playing image carousel and sends taps to the matching screens.
 * setupBanner collects each item's image URL in list order, so a carousel position is also an
 * index into the item list. Its click listener hands that position to handleBannerClick.
 * handleBannerClick picks a destination by the item's URL type: the browser through openBrowser,
 * or a video, live, question bank, system detail or package screen. Each destination receives the
 * item's target URL or redirect id as an extra.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;
import com.garrotec.lyjy.ui.main.qb.QBChapterActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;
import com.xuexiang.xutil.app.ActivityUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdBannerHelper {

    /**
     * 公共广告点击逻辑
     */
    public static void handleBannerClick(ADGetListBean adList, List<ADGetListBean.Items> items,
                                         Context context, int position) {
        // position comes from the carousel and is used directly as an index. setupBanner passes
        // adList.getItems() as items, so both lists here are the same list. A URL type outside 0
        // to 6 matches no branch, and the tap does nothing.
        ADGetListBean.Items item = adList.getItems().get(position);

        // type = 0 -> 外链
        if (items.get(position).getUrlType() == 0) {
            // Type 0 treats the target URL as a web link to open outside the app.
            openBrowser(context, item.getTargetUrl());
        }
        // type = 1 -> 视频
        else if (items.get(position).getUrlType() == 1) {
            context.startActivity(
                    new Intent(context, VideoDetailsActivity.class)
                            .putExtra("AdminBaseResourceId", item.getTargetUrl())
            );
        }
        // type = 2 -> 直播
        else if (items.get(position).getUrlType() == 2) {
            context.startActivity(
                    new Intent(context, LiveDetailsActivity.class)
                            .putExtra("AdminBaseResourceId", item.getTargetUrl())
                            .putExtra("type", "0")
            );
        }
        // type = 3 -> 题库或者章节
        else if (items.get(position).getUrlType() == 3) {
            Intent intent;
            // The paper type id is compared, ignoring case, against one fixed id. A match opens
            // the chapter list with the redirect id. Any other id opens the exam-mode chooser,
            // which gets the same redirect id under three keys.
            if (item.getExtra().getPaperTypeId().equalsIgnoreCase("c1c75b6a-3a5b-e35b-a30b-39f814887aad")) {
                // 章节
                intent = new Intent(context, QBChapterActivity.class);
                intent.putExtra("PARAM_CONTENT", item.getExtra().getRedirectId());
            } else {
                // 选择考试模式
                intent = new Intent(context, QBExamChooseModeActivity.class);
                intent.putExtra("PARAM_ID", item.getExtra().getRedirectId());
                intent.putExtra("PARAM_ID3", item.getExtra().getRedirectId());
                intent.putExtra("PARAM_ID2", item.getExtra().getRedirectId());
            }
            context.startActivity(intent);
        }
        // type = 4 -> 视频
        else if (items.get(position).getUrlType() == 4) {
            context.startActivity(
                    new Intent(context, VideoDetailsActivity.class)
                            .putExtra("AdminBaseResourceId", items.get(position).getTargetUrl())
            );
        }
        // type = 5 -> 系统详情
        else if (adList.getItems().get(position).getUrlType() == 5) {
            context.startActivity(
                    new Intent(context, SystemDetailsActivity.class)
                            .putExtra("AdminBaseResourceId", items.get(position).getTargetUrl())
            );
        }
        // type = 6 -> 套餐
        else if (adList.getItems().get(position).getUrlType() == 6) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("PARAM_ID", items.get(position).getTargetUrl());
            map.put("PARAM_TITLE", "");
            // Type 6 starts the package screen through ActivityUtils, which is given no Context
            // here. The target URL goes in as the id, with an empty title.
            ActivityUtils.startActivity(ComboDetailActivity.class, map);
        }
    }

    /**
     * 打开浏览器
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        // resolveActivity returns null when no installed app handles a VIEW intent for this URI.
        // So the chooser only opens when something can handle the link; otherwise a toast says the
        // link is bad or no browser exists.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.showToast(context, "链接错误或无浏览器");
        }
    }

    /**
     * 可复用的 Banner 初始化封装
     */
    public static void setupBanner(Context context, ADGetListBean adList, Banner banner) {
        // urls is filled in the same order as the items, which keeps the carousel position equal
        // to the item index used by the click handler.
        List<String> urls = new ArrayList<>();
        List<ADGetListBean.Items> items = adList.getItems();
        for (ADGetListBean.Items index : adList.getItems()) {
            urls.add(index.getImgUrl());
        }

        // Images change every 3000 ms with the default transition and auto play. start() runs only
        // after the loader, images and listener are all set.
        banner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(urls)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setOnBannerListener(position -> handleBannerClick(adList, items, context, position))
                .setIndicatorGravity(6)
                .start();
    }
}
