/*
 * Stacks two child fragments in one container: a handout list added when the view is built, and a
 * document viewer that an OPEN_VIEW_HANDOUTS event adds or re-shows on top of it and that the
 * floating button hides again. The event's obj and obj2 strings reach the viewer in one of two
 * ways. On first creation they go in as arguments, and when the viewer is already attached they go
 * through loadUrl. The fab is made visible together with the viewer and gone when the viewer is
 * hidden.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.garrotec.lyjy.R;
import app.binding.FragmentHandoutWarpperBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;

/**
 * @describe 学习资料
 */
public class HandoutWarpperFragment extends BaseFragment<FragmentHandoutWarpperBinding> {
    /**
     * Added once and never removed here, so the viewer is layered above it in the same flContent
     * container.
     */
    HandoutFragment mHandoutFragment;
    /**
     * Kept across events so later events reuse this viewer rather than adding another one on top.
     */
    OnlineHandoutsFragment mOnlineHandoutsFragment;

    @Override
    public void initView() {
        mHandoutFragment = new HandoutFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
        transaction.add(R.id.flContent, mHandoutFragment);
        transaction.commit();
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.OPEN_VIEW_HANDOUTS) {
            vb.fab.setVisibility(View.VISIBLE);
            // A viewer that exists but is no longer attached is replaced by a new one in the else
            // branch, and the field then points at the new instance.
            if (mOnlineHandoutsFragment != null && mOnlineHandoutsFragment.isAdded()) {
                // The new document is loaded before the show is committed, so the viewer reappears
                // with the latest content.
                mOnlineHandoutsFragment.loadUrl((String) eventMsg.obj, (String) eventMsg.obj2);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
                transaction.show(mOnlineHandoutsFragment);
                transaction.commit();
            } else {
                mOnlineHandoutsFragment = new OnlineHandoutsFragment();
                Bundle bundle = new Bundle();
                // These keys must match the ones OnlineHandoutsFragment.initView reads; a new
                // viewer has no views yet, so it loads from its arguments once they exist.
                bundle.putString("PARAM_CONTENT", (String) eventMsg.obj);
                bundle.putString("PARAM_CONTENT2", (String) eventMsg.obj2);
                mOnlineHandoutsFragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
                transaction.add(R.id.flContent, mOnlineHandoutsFragment);
                transaction.commit();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initClick() {
        vb.fab.setOnClickListener(view -> {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
            // Hiding keeps the viewer attached, so the next event takes the reuse branch and calls
            // loadUrl instead of creating a new fragment.
            transaction.hide(mOnlineHandoutsFragment);
            transaction.commit();
            vb.fab.setVisibility(View.GONE);
        });
    }


}
