/*
 * Lets the user enter an activation code and send it with a debounced button. Sending passes the
 * code to the presenter and shows a loading state. The presenter's success or failure callback
 * hides that state and shows a result dialog. A single MessageDialog instance, created in
 * initView, serves both outcomes.
 */
package app.mine.list;

import app.util.view.ClickUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentActivationBinding;
import app.course.adapter.StringListAdapter;
import app.dialog.MessageDialog;
import app.util.ToastUtils;
import app.view.ActivationView;
import presenter.ActivationPresenter;

/**
 * Screen for redeeming an activation code; the presenter reports back through onActivateSuccess or
 * onActivateFail.
 */
public class ActivationFragment extends BaseFragment<FragmentActivationBinding> implements ActivationView {

    @Inject
    public ActivationPresenter presenter;
    public StringListAdapter adapter;
    public List<String> items;
    public MessageDialog dialog;

    @Override
    public void initBinding() {
        binding = FragmentActivationBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        dialog = new MessageDialog(activity);
        // Four empty strings give the adapter four rows; what those rows display is up to
        // StringListAdapter.
        items = new ArrayList<>();
        items.add("");
        items.add("");
        items.add("");
        items.add("");

        adapter = new StringListAdapter(getActivity(), items);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        ClickUtils.onClickDebounced(binding.btnActivation, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected with a toast before any request, so activate is never
                // called with an empty code from this button.
                String code = binding.editActivation.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(activity , "激活码不能为空!");
                    return;
                }
                presenter.activate(code);
                showLoading();
            }
        });
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void onActivateSuccess() {
        dismissLoading();
        showSuccessDialog();
    }

    @Override
    public void onActivateFail(int errorCode, String errorMessage) {
        dismissLoading();
        // The server's message text is shown as is; errorCode is not used here.
        showFailureDialog(errorMessage);
    }

    /**
     * Each dialog method sets every attribute it uses, including title visibility. The same dialog
     * object is reused, so otherwise it would keep the look of the previous outcome, such as a
     * hidden title after a failure.
     */
    public final void showFailureDialog(String msg) {
        dialog.setIconResource(R.mipmap.icon_wuxiao);
        dialog.setContentText(msg);
        dialog.setContentColor(activity.getResources().getColor(R.color.color_999999));
        dialog.setTitleVisibility(View.GONE);
        dialog.show();
    }

    public final void showSuccessDialog() {
        dialog.setIconResource(R.mipmap.icon_chenggong);
        dialog.setContentText("恭喜您激活成功");
        dialog.setContentColor(activity.getResources().getColor(R.color.color_999999));
        dialog.setTitleVisibility(View.VISIBLE);
        dialog.show();
    }
}
