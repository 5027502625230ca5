/*
 * Binds the video player screen: a LinearLayout root with a SimplePolyvPlayer view and a title
 * bar. inflate builds it from polyv_activity_player4, and bind resolves both children. An activity
 * can then set its content to getRoot and reach the player through the player field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.easefun.polyvsdk.view.SimplePolyvPlayer;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;

public final class PlayerActivityBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final SimplePolyvPlayer player;

	@NonNull
	public final TitleBarView titleBarView;

	public PlayerActivityBinding(@NonNull LinearLayout rootView, @NonNull SimplePolyvPlayer player, @NonNull TitleBarView titleBarView) {
		this.rootView = rootView;
		this.player = player;
		this.titleBarView = titleBarView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PlayerActivityBinding bind(@NonNull View view) {
		int i = R.id.player;

		// The cast expects the view with id player to be a SimplePolyvPlayer. A different view
		// type under that id fails with ClassCastException instead of returning null.
		SimplePolyvPlayer simplePolyvPlayer = (SimplePolyvPlayer) ViewBindings.findChildViewById(view, i);

		if (simplePolyvPlayer != null) {
			i = R.id.titleBarView;

			TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, i);

			if (titleBarView != null) {
				return new PlayerActivityBinding((LinearLayout) view, simplePolyvPlayer, titleBarView);
			}
		}

		// i is R.id.player if the player lookup failed, and R.id.titleBarView otherwise.
		String string = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	@NonNull
	public static PlayerActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	/**
	 * Passing z as true with a null viewGroup throws at addView.
	 */
	@NonNull
	public static PlayerActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.polyv_activity_player4, viewGroup, false);

		if (z) {
			viewGroup.addView(view);
		}

		return bind(view);
	}
}
