/*
 * Binds the activity_question_reply_details layout under a LinearLayout root, covering an
 * ImageView, a NoDataView, a RecyclerView, a SmartRefreshLayout and four TextViews. Either inflate
 * method produces the view tree and hands it to bind. bind checks all eight children in order and
 * constructs the binding only when every one is found. Fields are final and set once, so a binding
 * stays tied to the single view tree it was built from; inflating again yields a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QuestionReplyDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadPortrait;

    @NonNull
    public final NoDataView mNoDataView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvCommentText;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvReplayNum;

    @NonNull
    public final TextView tvReplayTiem;

    /**
     * The four TextView parameters sit together at the end, so their order must match bind's call
     * or the fields receive each other's views.
     */
    public QuestionReplyDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHeadPortrait, @NonNull NoDataView mNoDataView,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView tvCommentText, @NonNull TextView tvNickName,
            @NonNull TextView tvReplayNum, @NonNull TextView tvReplayTiem) {
        this.rootView = rootView;
        this.ivHeadPortrait = ivHeadPortrait;
        this.mNoDataView = mNoDataView;
        this.recycler = recycler;
        this.smartRefresh = smartRefresh;
        this.tvCommentText = tvCommentText;
        this.tvNickName = tvNickName;
        this.tvReplayNum = tvReplayNum;
        this.tvReplayTiem = tvReplayTiem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form leaves the root detached and without layout params, so the caller
        // must place it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attach false gives the root layout params from parent, while
        // the actual add waits on the attachToParent check.
        View root = inflater.inflate(R.layout.activity_question_reply_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionReplyDetailsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        // Lookups run from iv_head_portrait first to tv_replay_tiem last. With mNoDataView and
        // smartRefresh both absent, the message names mNoDataView and smartRefresh is never
        // searched.
        missingId: {
            id = R.id.iv_head_portrait;
            ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.mNoDataView;
            // The NoDataView and SmartRefreshLayout locals cast their results, so a view of
            // another type carrying these ids throws ClassCastException rather than counting as
            // missing.
            NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.recycler;
            // R.id.recycler is also used by ActivatedFragmentBinding, but the search is limited to
            // views below rootView, so the same id in another layout does not interfere.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_comment_text;
            TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentText == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_replay_num;
            TextView tvReplayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReplayNum == null) {
                break missingId;
            }

            id = R.id.tv_replay_tiem;
            TextView tvReplayTiem = ViewBindings.findChildViewById(rootView, id);
            if (tvReplayTiem == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; a different root type fails here after all
            // eight children were found.
            return new QuestionReplyDetailsBinding((LinearLayout) rootView, ivHeadPortrait,
                    mNoDataView, recycler, smartRefresh, tvCommentText, tvNickName, tvReplayNum,
                    tvReplayTiem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
