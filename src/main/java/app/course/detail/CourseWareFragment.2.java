package app.course.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.event.EventMessage;
import app.event.EventType;

import com.ketang99.qsx.R;

import app.base.adapter.BaseFragment;
import app.binding.FragmentHandoutWarpperBinding;

/**
 * Hosts CourseWareListFragment in flContent and lays a DocumentViewFragment over it on
 * OPEN_VIEW_HANDOUTS. The fab slides the viewer away.
 */
public class CourseWareFragment extends BaseFragment<FragmentHandoutWarpperBinding> {

    public CourseWareListFragment courseWareFragment;
    public DocumentViewFragment handoutFragment;

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if (msg.type == EventType.OPEN_VIEW_HANDOUTS) {
            binding.fab.setVisibility(View.VISIBLE);
            // A viewer already added is only given the new file and shown again, so only one
            // viewer ever sits in flContent.
            if (handoutFragment != null && handoutFragment.isAdded()) {
                handoutFragment.showFile((String) msg.content, (String) msg.content2);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
                transaction.show(handoutFragment);
                transaction.commit();
            } else {
                // First open. The file data travels in the arguments under PARAM_CONTENT and
                // PARAM_CONTENT2.
                handoutFragment = new DocumentViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("PARAM_CONTENT", (String) msg.content);
                bundle.putString("PARAM_CONTENT2", (String) msg.content2);
                handoutFragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
                // Added on top of the list rather than replacing it, so the list keeps its state.
                transaction.add(R.id.flContent, handoutFragment);
                transaction.commit();
            }

        }
    }

    @Override
    public void initBinding() {
        binding = FragmentHandoutWarpperBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        courseWareFragment = new CourseWareListFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
        transaction.add(R.id.flContent, courseWareFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        // The fab is made visible only after handoutFragment exists, and hideHandouts depends on
        // that.
        binding.fab.setOnClickListener(this::hideHandouts);
    }

    private void hideHandouts(View view) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
        // Hidden, not removed, so the next event shows this same instance.
        transaction.hide(handoutFragment);
        transaction.commit();
        binding.fab.setVisibility(View.GONE);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void loadData() {

    }

}
