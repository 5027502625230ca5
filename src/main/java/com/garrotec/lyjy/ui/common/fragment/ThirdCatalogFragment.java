/*
 * Shows the chapters and videos of one course inside a combination product, taken from the hosting
 * ThirdDetailsActivity, and marks the videos the user has studied. initView copies the course, its
 * ids and its purchase flag from the host and builds the adapter. initClick plays a tapped video
 * or shows a dialog that leads to the combination's detail page. initData fetches study records
 * for a bought course and attaches them by id suffix. When a new study record is reported, the
 * resource id carried by the event replaces the stored one before the records are fetched again.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.content.Intent;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.api.presenter.BaseObserver;
import com.garrotec.lyjy.api.subscribe.CommonSubscribe;
import app.binding.FragmentCatalogBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import app.adapter.ChapterExpandableAdapter2;
import app.course.detail.ComboCourseFragment;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import app.util.LoginNavigator;
import app.util.UserSession;
import com.garrotec.lyjy.widget.dialog.BuyDialog;

import java.util.List;

public class ThirdCatalogFragment extends BaseFragment<FragmentCatalogBinding> {

    private ChapterExpandableAdapter2 mRecordCatalogAdapter;
    private List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> gData;
    public BuyDialog buyDialog;
    private ComboCourseBean.GroupsDTO.CoursesDTO course;
    /**
     * Set only after the login check passes, so a logged-out tap leaves the previous positions.
     * Being static, they are shared by all instances of this fragment.
     */
    public static int gPosition;
    public static int cPosition;

    private boolean isBuy;
    //课程id，播放时作为资源id传递
    private String courseId;

    //组合商品id
    private String mgId = "";
    //课程id
    private String gId = "";
    /**
     * Stays empty until the course has a video record or an ADD_COURSE_STUDY_RECORD_SUCCESS event
     * supplies an id. initData sends this value, not courseId, when asking for records.
     */
    private String adminBaseResourceId = ""; // 用于查询学习记录


    @Override
    public void initView() {
        // The host must be ThirdDetailsActivity, and getCourse must return non-null, because
        // course is dereferenced below without a check.
        course = ((ThirdDetailsActivity) mContext).getCourse();
        courseId = ((ThirdDetailsActivity) mContext).adminBaseResourceId;
        mgId = ((ThirdDetailsActivity) mContext).mgId;
        gId = ((ThirdDetailsActivity) mContext).gId;
        if (course.getVideoRecord() != null) {
            adminBaseResourceId = course.getVideoRecord().getAdminBaseResourceId();
        }

        isBuy = course.isBuy();
        gData = course.getChapters();
        buyDialog = new BuyDialog(mContext);
        mRecordCatalogAdapter = new ChapterExpandableAdapter2(gData, isBuy, mContext);
        vb.catalogList.setAdapter(mRecordCatalogAdapter);
        vb.catalogList.expandGroup(0);
    }

    @Override
    public void initClick() {
        vb.catalogList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if (!UserSession.isLoggedIn()) {
                LoginNavigator.openLogin(mContext);
                return true;
            }
            ThirdCatalogFragment.gPosition = groupPosition;
            ThirdCatalogFragment.cPosition = childPosition;

            // 判断是否免费
            boolean isCanPlay = gData.get(groupPosition).getVideos().get(childPosition).isIsFree();

            // Unlike RecordCatalogFragment, there is no zero-price case here: only a purchase or a
            // free video allows playback.
            if (isBuy || isCanPlay) {
                Intent intent = new Intent(getContext(), ThirdVideoPlayerActivity.class);
                // The course id, not adminBaseResourceId, is passed as the resource id for
                // playback.
                intent.putExtra("AdminBaseResourceId", courseId);
                intent.putExtra("MG_ID", mgId);
                intent.putExtra("G_ID", gId);
                intent.putExtra("V_ID", gData.get(groupPosition).getVideos().get(childPosition).getId());
                startActivity(intent);
            } else {
                buyDialog.show();
            }
            return true;
        });


        // Buying goes through the combination's detail page, keyed by mgId, rather than an order
        // screen for this single course.
        buyDialog.setOnClickActionListener(() -> {
            //跳转组合详情
            Intent intent = new Intent(mContext, ComboDetailActivity.class);
            intent.putExtra("PARAM_ID", mgId);
            startActivity(intent);
        });
    }


    @Override
    public void initData() {
        // For an unbought course nothing is fetched or refreshed.
        if (isBuy) {
            //购买
            CommonSubscribe.newInstance().getCourseRecord(this,
                    adminBaseResourceId).subscribe(new BaseObserver<HttpResult<List<CommonVideoRecord>>>(mContext) {
                @Override
                protected void onSuccess(HttpResult<List<CommonVideoRecord>> httpResult) {
                    if (httpResult.result != null && httpResult.result.size() > 0) {
                        int completed = 0;
                        for (int i = 0; i < httpResult.result.size(); i++) {
                            if (httpResult.result.get(i).isIsComplete()) {
                                completed += 1;
                            }
                        }
                        ((ThirdDetailsActivity) mContext).updateStudyCount(completed);
                        for (int i = 0; i < gData.size(); i++) {
                            for (int j = 0; j < gData.get(i).getVideos().size(); j++) {
                                // Records are scanned in the order returned, and at most one is
                                // attached per video. Videos with no match keep their previous
                                // record.
                                for (int k = 0; k < httpResult.result.size(); k++) {
                                    // A record matches the catalog video with the longest id that
                                    // its videoId ends with. For example, record "ab123" matches
                                    // video "123". The first such record is attached.
                                    if (httpResult.result.get(k).getVideoId().endsWith(gData.get(i).getVideos().get(j).getId())
                                            && !ComboCourseFragment.hasLongerMatch(gData, httpResult.result.get(k).getVideoId(), gData.get(i).getVideos().get(j).getId())) {
                                        gData.get(i).getVideos().get(j).setVideoRecord(httpResult.result.get(k));
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    mRecordCatalogAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onFailure(int code, String message) {
                }
            });
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.ADD_COURSE_STUDY_RECORD_SUCCESS) {
            //学习记录刷新
            String adminBaseResourceId = (String) msg.obj;
            this.adminBaseResourceId = adminBaseResourceId;
            initData();
        }
    }
}
