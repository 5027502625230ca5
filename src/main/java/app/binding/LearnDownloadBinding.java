/*
 * Binds the learning download screen: a LinearLayout root containing a title bar, a search area
 * with a text field and a button, and a SwipeRefreshLayout next to a RecyclerView list. inflate
 * builds the screen from activity_learn_download and calls bind. bind resolves the six children
 * one after another and returns them in a single holder. Any missing child stops binding with a
 * NullPointerException that names that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;

public final class LearnDownloadBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final Button btnSearch;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final FrameLayout llSearch;

	@NonNull
	public final RecyclerView rvList;

	@NonNull
	public final SwipeRefreshLayout srLayout;

	@NonNull
	public final TitleBarView titleBarView;

	public LearnDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch, @NonNull EditText etSearch, @NonNull FrameLayout llSearch,
								 @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srLayout, @NonNull TitleBarView titleBarView) {
		this.rootView = rootView;
		this.btnSearch = btnSearch;
		this.etSearch = etSearch;
		this.llSearch = llSearch;
		this.rvList = rvList;
		this.srLayout = srLayout;
		this.titleBarView = titleBarView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LearnDownloadBinding bind(@NonNull View view) {
		int i = R.id.btnSearch;

		Button button = (Button) ViewBindings.findChildViewById(view, i);

		if (button != null) {
			i = R.id.etSearch;

			EditText editText = (EditText) ViewBindings.findChildViewById(view, i);

			if (editText != null) {
				// The layout id llSerach is the one stored in the llSearch field. Renaming either
				// side breaks the match.
				i = R.id.llSerach;

				FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);

				if (frameLayout != null) {
					i = R.id.rvList;

					RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);

					if (recyclerView != null) {
						i = R.id.srLayout;

						SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);

						if (swipeRefreshLayout != null) {
							i = R.id.titleBarView;

							TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, i);

							if (titleBarView != null) {
								return new LearnDownloadBinding((LinearLayout) view, button, editText, frameLayout, recyclerView, swipeRefreshLayout,
										titleBarView);
							}
						}
					}
				}
			}
		}

		// i was overwritten before each lookup, so it names the child whose lookup failed.
		// Children after that one are never searched.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static LearnDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static LearnDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// attachToRoot is passed as false even when z is true. The parent therefore only supplies
		// layout parameters here, and the explicit addView below does the attaching.
		View view = layoutInflater.inflate(R.layout.activity_learn_download, viewGroup, false);

		// With z true the parent must be non-null. The single-argument inflate passes null
		// together with false, so it never reaches addView.
		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
