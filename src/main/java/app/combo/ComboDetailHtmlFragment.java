/*
 * Renders the combo's HTML detail text in a web view, reading it from the hosting
 * ComboDetailActivity's loaded comboDetail rather than fetching it.
 */
package app.combo;

import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.combo.ComboDetailActivity;

import app.base.adapter.BaseFragment;
import app.binding.DetailsFragmentBinding;

public class ComboDetailHtmlFragment extends BaseFragment<DetailsFragmentBinding> {
    public static ComboDetailHtmlFragment newInstance() {
        return new ComboDetailHtmlFragment();
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void loadData() {
        // Requires the host to be ComboDetailActivity with comboDetail already set; otherwise the
        // cast or the call throws.
        String detail = ((ComboDetailActivity) activity).comboDetail.getDetail();
        binding.webView.setHtml(detail);
    }

    @Override
    public void initBinding() {
        binding = DetailsFragmentBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
