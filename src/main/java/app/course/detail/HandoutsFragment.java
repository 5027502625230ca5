/*
 * Stacks a courseware list and a document viewer as child fragments in the same flContent
 * container and switches between them. OPEN_VIEW_HANDOUTS events, such as those
 * CourseWareListFragment posts with a local path and the source URL, bring the viewer in and make
 * the fab visible. The fab hides the viewer again and then disappears. The viewer is created once
 * and afterwards only shown or hidden, so each later file goes to its showFile.
 */
package app.course.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import event.EventMessage;
import event.EventType;

import com.ketang99.qsx.R;

import app.base.adapter.BaseFragment;
import app.binding.FragmentHandoutWarpperBinding;

public class HandoutsFragment extends BaseFragment<FragmentHandoutWarpperBinding> {

    /**
     * Added in initView and never removed; the viewer is added over it, so hiding the viewer
     * reveals the list again.
     */
    public CoursewareFragment listFragment;
    public DocumentViewFragment handoutFragment;

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if (msg.type == EventType.OPEN_VIEW_HANDOUTS) {
            binding.fab.setVisibility(View.VISIBLE);
            // A viewer that is already attached is reused: showFile loads the new file and show
            // undoes an earlier hideHandouts.
            if (handoutFragment != null && handoutFragment.isAdded()) {
                handoutFragment.showFile((String) msg.content, (String) msg.content2);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
                transaction.show(handoutFragment);
                transaction.commit();
            } else {
                // On first open a new viewer gets the path and URL as PARAM_CONTENT and
                // PARAM_CONTENT2 arguments and is added on top of the list.
                handoutFragment = new DocumentViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("PARAM_CONTENT", (String) msg.content);
                bundle.putString("PARAM_CONTENT2", (String) msg.content2);
                handoutFragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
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
        listFragment = new CoursewareFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
        transaction.add(R.id.flContent, listFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        binding.fab.setOnClickListener(this::hideHandouts);
    }

    private void hideHandouts(View view) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
        // Relies on handoutFragment being set, which in this class only the event handler does,
        // and it makes the fab visible at the same moment.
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
