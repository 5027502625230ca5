/*
 * Binds a chapter row whose root is a LinearLayout holding one required TextView. inflate builds
 * the row from item_exlist_group2 and passes it to bind, which finds the text view and wraps both
 * views in a holder with final fields. Callers then read tvChapter or getRoot instead of searching
 * the view tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ketang99.qsx.R;

public final class ChapterItemBinding2 implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final TextView tvChapter;

	public ChapterItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvChapter) {
		this.rootView = rootView;
		this.tvChapter = tvChapter;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ChapterItemBinding2 bind(@NonNull View view) {
		// The id is kept in i so that the failure message below can name the resource that was not
		// found.
		int i = R.id.tv_chapter;

		TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

		if (textView != null) {
			// The cast assumes the inflated root is a LinearLayout. Any other root type fails here
			// with ClassCastException.
			return new ChapterItemBinding2((LinearLayout) view, textView);
		}

		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static ChapterItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ChapterItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.item_exlist_group2, viewGroup, false);

		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
