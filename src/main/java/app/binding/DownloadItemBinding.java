/*
 * Binds a download list row: a LinearLayout root with an open button, an icon, a file size label
 * and a title. inflate creates the row from item_activity_learning_download and hands it to bind.
 * bind checks the four children in a fixed order and fails on the first one that is absent. The
 * resulting holder keeps final references, so an adapter can fill the row without searching the
 * tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ketang99.qsx.R;

public final class DownloadItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final Button btnOpen;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvFileSize;

	@NonNull
	public final TextView tvTitle;

	public DownloadItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen, @NonNull ImageView ivIcon, @NonNull TextView tvFileSize,
								@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.btnOpen = btnOpen;
		this.ivIcon = ivIcon;
		this.tvFileSize = tvFileSize;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DownloadItemBinding bind(@NonNull View view) {
		int i = R.id.btnOpen;

		// findChildViewById searches the descendants of view but not view itself. A null result
		// means the layout has no child with this id.
		Button button = (Button) ViewBindings.findChildViewById(view, i);

		if (button != null) {
			i = R.id.ivIcon;

			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);

			if (imageView != null) {
				i = R.id.tvFileSize;

				TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

				if (textView != null) {
					i = R.id.tvTitle;

					TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);

					if (textView2 != null) {
						return new DownloadItemBinding((LinearLayout) view, button, imageView, textView, textView2);
					}
				}
			}
		}

		// This is reached only when a lookup returned null. i still holds the id of the first
		// missing child, because the search stops there. For example, a row without tvFileSize
		// reports tvFileSize, not tvTitle.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static DownloadItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static DownloadItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.item_activity_learning_download, viewGroup, false);

		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
