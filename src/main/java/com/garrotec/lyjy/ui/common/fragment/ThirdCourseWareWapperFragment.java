/*
 * Hosts the courseware list and, over it in the same container, a viewer for opened handouts. The
 * list posts OPEN_VIEW_HANDOUTS with a local file path and a preview URL. handleEventMsg then
 * shows the viewer with those values, creating it the first time and reusing it later, and makes
 * the floating button visible. The button hides the viewer again, which reveals the list, and
 * hides itself.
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

public class ThirdCourseWareWapperFragment extends BaseFragment<FragmentHandoutWarpperBinding> {
    OnlineHandoutsFragment mOnlineHandoutsFragment;
    ThirdCourseWareFragment mHandoutFragment;

    @Override
    public void initView() {
        // The list is added once here; the viewer is later added on top of it in flContent rather
        // than replacing it.
        mHandoutFragment = new ThirdCourseWareFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.push_right_in,R.anim.push_right_out);
        fragmentTransaction.add(R.id.flContent,mHandoutFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        //查看文档
        if(eventMsg.code== MsgCode.OPEN_VIEW_HANDOUTS){
            vb.fab.setVisibility(View.VISIBLE);
            // An existing viewer is reused: its content is reloaded and it is shown again after
            // the button hid it.
            if(mOnlineHandoutsFragment!=null&&mOnlineHandoutsFragment.isAdded()){
                mOnlineHandoutsFragment.loadUrl((String)eventMsg.obj,(String)eventMsg.obj2);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.push_right_in,R.anim.push_right_out);
                fragmentTransaction.show(mOnlineHandoutsFragment);
                fragmentTransaction.commit();
            }else {
                mOnlineHandoutsFragment=new OnlineHandoutsFragment();
                Bundle bundle=new Bundle();
                // A new viewer receives the path and the preview URL as arguments under these two
                // keys.
                bundle.putString("PARAM_CONTENT",(String)eventMsg.obj);
                bundle.putString("PARAM_CONTENT2",(String)eventMsg.obj2);
                mOnlineHandoutsFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.push_right_in,R.anim.push_right_out);
                fragmentTransaction.add(R.id.flContent,mOnlineHandoutsFragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void initClick() {
        vb.fab.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.push_right_in,R.anim.push_right_out);
            // The viewer is only hidden, so it and its loaded content stay in place for the next
            // event.
            fragmentTransaction.hide(mOnlineHandoutsFragment);
            fragmentTransaction.commit();
            vb.fab.setVisibility(View.GONE);
        });
    }

}
