/*
 * Binds a question list entry: a LinearLayout root with a head portrait image and the text views
 * tvBrowse, tvContent, tvLabel, tvQuestioning, tvTeacher and tvTime. inflate creates the entry
 * from item_question_group, and bind resolves the seven children in a fixed order. bind either
 * returns a holder with final references or fails on the first absent id.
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

public final class QuestionItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView ivHeadPortrait;

	@NonNull
	public final TextView tvBrowse;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvLabel;

	@NonNull
	public final TextView tvQuestioning;

	@NonNull
	public final TextView tvTeacher;

	@NonNull
	public final TextView tvTime;

	/**
	 * Arguments must be passed in the order bind looks them up. All six TextViews share one type,
	 * so swapping two still compiles but wires the wrong views to the fields.
	 */
	public QuestionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadPortrait, @NonNull TextView tvBrowse,
								@NonNull TextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvQuestioning,
								@NonNull TextView tvTeacher, @NonNull TextView tvTime) {
		this.rootView = rootView;
		this.ivHeadPortrait = ivHeadPortrait;
		this.tvBrowse = tvBrowse;
		this.tvContent = tvContent;
		this.tvLabel = tvLabel;
		this.tvQuestioning = tvQuestioning;
		this.tvTeacher = tvTeacher;
		this.tvTime = tvTime;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static QuestionItemBinding bind(@NonNull View view) {
		int i = R.id.iv_head_portrait;

		// Each lookup below follows the same pattern: store the id in i, search, and go deeper
		// only if the view was found. The nesting depth therefore equals the number of children
		// already verified.
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);

		if (imageView != null) {
			i = R.id.tv_browse;

			TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

			if (textView != null) {
				i = R.id.tv_content;

				TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);

				if (textView2 != null) {
					i = R.id.tv_label;

					TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);

					if (textView3 != null) {
						i = R.id.tv_questioning;

						TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);

						if (textView4 != null) {
							i = R.id.tv_teacher;

							TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);

							if (textView5 != null) {
								i = R.id.tv_time;

								TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);

								if (textView6 != null) {
									return new QuestionItemBinding((LinearLayout) view, imageView, textView, textView2, textView3, textView4,
											textView5, textView6);
								}
							}
						}
					}
				}
			}
		}

		// One shared message path handles all seven failures. For example, a missing tv_teacher
		// leaves i at R.id.tv_teacher, and tv_time is never checked.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static QuestionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static QuestionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.item_question_group, viewGroup, false);

		// A non-null viewGroup is required when z is true. The view is added as that parent's last
		// child.
		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
