package com.garrotec.lyjy.ui.main.mine.promotion;

import android.os.Bundle;

import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.RefreshListBinding;
import withdrawal.WithdrawalRecordFragment;

/**
 * 提现记录: the promoter's withdrawals. The list is WithdrawalRecordFragment, hosted in the
 * window's content frame.
 */
public class WithdrawalRecordActivity extends BaseActivity<RefreshListBinding> {

    // The fragment's status filter; -1 asks for withdrawals in every status (0 submitted,
    // 1 completed, 2 failed).
    private static final int ALL_STATUSES = -1;

    @Override
    public void initViewBinding() {
        // No own view: the fragment fills the content frame.
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            WithdrawalRecordFragment fragment = new WithdrawalRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_TYPE", ALL_STATUSES);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }
}
