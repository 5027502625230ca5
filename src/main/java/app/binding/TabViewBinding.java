/*
 * Binds a tab view from the view_tab layout: a FrameLayout root holding an icon, a tips label, a
 * title label and a plain View line. inflate builds the layout, and bind then resolves the four
 * children in order. The ids are read from three different R classes. Each lookup succeeds only
 * when that class's value equals the id on the view in the inflated layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.hzw.doodle.R;

public final class TabViewBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView tvTips;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final View vLine;

	public TabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull TextView tvTips, @NonNull TextView tvTitle,
						   @NonNull View vLine) {
		this.rootView = rootView;
		this.icon = icon;
		this.tvTips = tvTips;
		this.tvTitle = tvTitle;
		this.vLine = vLine;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TabViewBinding bind(@NonNull View view) {
		int i = R.id.icon;

		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);

		if (imageView != null) {
			i = com.ketang99.qsx.R.id.tv_tips;

			TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

			if (textView != null) {
				i = com.crashmanager.R.id.tv_title;

				TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);

				if (textView2 != null) {
					i = com.ketang99.qsx.R.id.v_line;

					// No cast is needed here because vLine is typed as a plain View, so any view
					// with this id is accepted.
					View view2 = ViewBindings.findChildViewById(view, i);

					if (view2 != null) {
						// The root is cast to FrameLayout, unlike the LinearLayout roots of the
						// other bindings.
						return new TabViewBinding((FrameLayout) view, imageView, textView, textView2, view2);
					}
				}
			}
		}

		// i is the id value from the R class used for the failing child, and getResourceName turns
		// that value back into a name.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static TabViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static TabViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(com.ketang99.qsx.R.layout.view_tab, viewGroup, false);

		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
