/*
 * Binds a news list item: a LinearLayout root holding an image and three text views, tvContent,
 * tvTime and tvTirs. inflate produces the view from item_news_view and delegates to bind. bind
 * checks each child in order and packs them all into one holder with final fields for an adapter
 * to fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ketang99.qsx.R;

public final class NewsItemBinding2 implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView iv;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvTirs;

	public NewsItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvContent, @NonNull TextView tvTime,
							 @NonNull TextView tvTirs) {
		this.rootView = rootView;
		this.iv = iv;
		this.tvContent = tvContent;
		this.tvTime = tvTime;
		this.tvTirs = tvTirs;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewsItemBinding2 bind(@NonNull View view) {
		int i = R.id.iv;

		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);

		if (imageView != null) {
			i = R.id.tv_content;

			TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

			if (textView != null) {
				i = R.id.tv_time;

				TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);

				if (textView2 != null) {
					// The id tv_tirs fills tvTirs. The constructor order is image, content, time,
					// tvTirs, which matches the lookup order here.
					i = R.id.tv_tirs;

					TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);

					if (textView3 != null) {
						return new NewsItemBinding2((LinearLayout) view, imageView, textView, textView2, textView3);
					}
				}
			}
		}

		// This is reached only after a null lookup. For example, if tv_time is absent, i equals
		// R.id.tv_time and tv_tirs is never searched.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static NewsItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
		// No parent is given, so the inflater cannot build layout parameters for the root from the
		// layout file.
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static NewsItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.item_news_view, viewGroup, false);

		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
