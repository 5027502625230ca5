/*
 * jump reads a banner's link type and target, then either hands a web link to AdBannerHelper or
 * builds an Intent for the matching detail screen and starts it from the given context. Paper
 * links take their ids from the banner's extra instead of the target, and pick between the chapter
 * list and the exam mode choice by comparing the paper type with CHAPTER_PAPER_TYPE, ignoring
 * case. Types outside 0 to 6 open nothing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.BannerBean;
import com.garrotec.lyjy.ui.main.qb.QBChapterActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;

/**
 * Opens what a banner links to. The link types are the ads' (see AdBannerHelper): 0 a web page,
 * 1 and 4 a recorded course, 2 a live course, 3 a paper or chapter list, 5 a class, 6 a combo.
 */
public class BannerJumpUtils {

    /** The chapter paper type opens the chapter list; other papers the exam mode choice. */
    private static final String CHAPTER_PAPER_TYPE = "c1c75b6a-3a5b-e35b-a30b-39f814887aad";

    public static void jump(Context context, BannerBean banner) {
        String target = banner.getTargetUrl();
        Intent intent;
        switch (banner.getUrlType()) {
            case 0:
                AdBannerHelper.openBrowser(context, target);
                return;
            case 1:
            case 4:
                intent = new Intent(context, VideoDetailsActivity.class).putExtra("AdminBaseResourceId", target);
                break;
            case 2:
                intent = new Intent(context, LiveDetailsActivity.class).putExtra("AdminBaseResourceId", target).putExtra("type", "0");
                break;
            case 3:
                // Without an extra there is no paper id to open, so nothing starts.
                if (banner.getExtra() == null) {
                    return;
                }
                String paper = banner.getExtra().getRedirectId();
                if (CHAPTER_PAPER_TYPE.equalsIgnoreCase(banner.getExtra().getPaperTypeId())) {
                    intent = new Intent(context, QBChapterActivity.class).putExtra("PARAM_CONTENT", paper);
                } else {
                    // The one redirect id fills all three id extras.
                    intent = new Intent(context, QBExamChooseModeActivity.class)
                            .putExtra("PARAM_ID", paper).putExtra("PARAM_ID2", paper).putExtra("PARAM_ID3", paper);
                }
                break;
            case 5:
                intent = new Intent(context, SystemDetailsActivity.class).putExtra("AdminBaseResourceId", target);
                break;
            case 6:
                // The title extra is sent as an empty string rather than left out.
                intent = new Intent(context, ComboDetailActivity.class).putExtra("PARAM_ID", target).putExtra("PARAM_TITLE", "");
                break;
            default:
                return;
        }
        // Only the cases that break out of the switch reach this; type 0, a type 3 banner without
        // an extra and unknown types have already returned.
        context.startActivity(intent);
    }
}
