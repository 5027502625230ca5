package app.course.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;

import app.base.adapter.BaseFragment;
import app.binding.ClassIntroduceBinding;

/**
 * 班型介绍: the HTML introduction of a system class. Like SystemDetailFragment it is created with
 * the SystemDetailsBean under "bean" in its arguments.
 */
public class ClassIntroFragment extends BaseFragment<ClassIntroduceBinding> {

    @Override
    public void initBinding() {
        binding = ClassIntroduceBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        SystemDetailsBean details = getArguments() == null ? null
                : (SystemDetailsBean) getArguments().getSerializable("bean");
        if (details == null || details.getOrganizationBaseResourceOutPutDto() == null) {
            return;
        }
        String detail = details.getOrganizationBaseResourceOutPutDto().getDetail();
        // An empty introduction leaves the page blank.
        if (!TextUtils.isEmpty(detail)) {
            binding.htmlFormWebView.setHtml(detail);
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
