/*
 * Binds the promotion center screen: a LinearLayout root with an AutoPollRecyclerView, a top
 * LinearLayout, two RecyclerViews (recyclerGrade and recyclerProblem), a title bar and an apply
 * label. inflate builds the tree from activity_promotion_center, and bind resolves all six
 * children in declaration order into one holder. Binding is all-or-nothing: either every field is
 * filled, or a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.AutoPollRecyclerView;
import com.garrotec.lyjy.widget.TitleBarView;

public final class PromotionCenterBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final AutoPollRecyclerView autoPollRecycler;

	@NonNull
	public final LinearLayout llTop;

	@NonNull
	public final RecyclerView recyclerGrade;

	@NonNull
	public final RecyclerView recyclerProblem;

	@NonNull
	public final TitleBarView titleBar;

	@NonNull
	public final TextView tvApply;

	public PromotionCenterBinding(@NonNull LinearLayout rootView, @NonNull AutoPollRecyclerView autoPollRecycler, @NonNull LinearLayout llTop,
								   @NonNull RecyclerView recyclerGrade, @NonNull RecyclerView recyclerProblem, @NonNull TitleBarView titleBar,
								   @NonNull TextView tvApply) {
		this.rootView = rootView;
		this.autoPollRecycler = autoPollRecycler;
		this.llTop = llTop;
		this.recyclerGrade = recyclerGrade;
		this.recyclerProblem = recyclerProblem;
		this.titleBar = titleBar;
		this.tvApply = tvApply;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PromotionCenterBinding bind(@NonNull View view) {
		// Lookups run in the same order as the constructor parameters, starting with
		// R.id.AutoPollRecycler. That order decides which id a failure reports.
		int i = R.id.AutoPollRecycler;

		AutoPollRecyclerView autoPollRecyclerView = (AutoPollRecyclerView) ViewBindings.findChildViewById(view, i);

		if (autoPollRecyclerView != null) {
			i = R.id.ll_top;

			// ll_top is a LinearLayout nested below the root. The root is also a LinearLayout, but
			// findChildViewById never returns the root itself.
			LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);

			if (linearLayout != null) {
				i = R.id.recycler_grade;

				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);

				if (recyclerView != null) {
					i = R.id.recycler_problem;

					RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);

					if (recyclerView2 != null) {
						i = R.id.titleBar;

						TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, i);

						if (titleBarView != null) {
							i = R.id.tv_apply;

							TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

							if (textView != null) {
								return new PromotionCenterBinding((LinearLayout) view, autoPollRecyclerView, linearLayout, recyclerView,
										recyclerView2, titleBarView, textView);
							}
						}
					}
				}
			}
		}

		// i holds whichever of the six ids was tried last, which is the one that returned null.
		// For example, a layout lacking tv_apply reports tv_apply after the first five lookups
		// succeed.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static PromotionCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static PromotionCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.activity_promotion_center, viewGroup, false);

		// addView runs after inflation without attaching. The parent passed above was used only to
		// build the root's layout parameters.
		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
