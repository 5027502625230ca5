/*
 * Shows the live class's HTML description, read from the details bean of the host activity, in the
 * layout's web view.
 */
package app.course.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;

import app.base.adapter.BaseFragment;
import app.binding.DetailsFragmentBinding;

public class LiveDetailFragment extends BaseFragment<DetailsFragmentBinding> {

    @Override
    public void initBinding() {
        binding = DetailsFragmentBinding.inflate(LayoutInflater.from(activity));
    }

    public LiveDetailsBean liveDetails;

    @Override
    public void initView() {
        // The host must be LiveDetailsActivity or LivePlayActivity, because liveDetails is
        // dereferenced right after this without a null check.
        if (activity instanceof LiveDetailsActivity) {
            liveDetails = ((LiveDetailsActivity) activity).detailsBean;
        } else if (activity instanceof LivePlayActivity) {
            liveDetails = ((LivePlayActivity) activity).liveDetails;
        }
        String detail = liveDetails.getOrganizationBaseResourceOutPutDto().getDetail();
        // A null or empty description leaves the web view untouched.
        if (!TextUtils.isEmpty(detail)) {
            binding.webView.setHtml(detail);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initObservers() {
    }

}
