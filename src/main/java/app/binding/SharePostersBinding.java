/*
 * Binds the share posters screen: a LinearLayout root with three ImageViews (iv, ivCode, ivPhoto),
 * two LinearLayouts (llPosters, llSave) and two TextViews (tvName, tvNickName). inflate builds it
 * from activity_share_posters, and bind resolves the seven children in order into a single holder.
 * The holder's fields stay fixed for its lifetime.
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

public final class SharePostersBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView iv;

	@NonNull
	public final ImageView ivCode;

	@NonNull
	public final ImageView ivPhoto;

	@NonNull
	public final LinearLayout llPosters;

	@NonNull
	public final LinearLayout llSave;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvNickName;

	/**
	 * Parameters of the same type sit next to each other, so arguments must follow bind exactly:
	 * iv, ivCode, ivPhoto, then llPosters, llSave, then tvName, tvNickName.
	 */
	public SharePostersBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivCode, @NonNull ImageView ivPhoto,
								@NonNull LinearLayout llPosters, @NonNull LinearLayout llSave, @NonNull TextView tvName,
								@NonNull TextView tvNickName) {
		this.rootView = rootView;
		this.iv = iv;
		this.ivCode = ivCode;
		this.ivPhoto = ivPhoto;
		this.llPosters = llPosters;
		this.llSave = llSave;
		this.tvName = tvName;
		this.tvNickName = tvNickName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static SharePostersBinding bind(@NonNull View view) {
		// NewsItemBinding2 uses the same id name, R.id.iv. Each binding searches only inside its
		// own root, so the two do not collide.
		int i = R.id.iv;

		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);

		if (imageView != null) {
			i = R.id.iv_code;

			ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);

			if (imageView2 != null) {
				i = R.id.iv_photo;

				ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);

				if (imageView3 != null) {
					i = R.id.ll_posters;

					// ll_posters and ll_save are LinearLayouts below the root. A view of another
					// type under either id fails the cast rather than returning null.
					LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);

					if (linearLayout != null) {
						i = R.id.ll_save;

						LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);

						if (linearLayout2 != null) {
							i = R.id.tv_name;

							TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

							if (textView != null) {
								i = R.id.tv_nick_name;

								TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);

								if (textView2 != null) {
									return new SharePostersBinding((LinearLayout) view, imageView, imageView2, imageView3, linearLayout, linearLayout2,
											textView, textView2);
								}
							}
						}
					}
				}
			}
		}

		// i names the first child whose lookup returned null. For example, it is R.id.ll_save when
		// the three images and ll_posters were all found.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static SharePostersBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static SharePostersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.activity_share_posters, viewGroup, false);

		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
