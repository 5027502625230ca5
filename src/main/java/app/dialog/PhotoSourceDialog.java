/*
 * A bottom-sheet fragment offering camera, album or cancel. It slides up when its view is created
 * and slides down before it closes. onCreateView inflates the layout and turns the dialog window
 * into a transparent, full-width bottom window. onViewCreated then starts the slide-in and binds
 * the buttons, outside touches and the back key, all of which rely on rootView and decorView being
 * set earlier. Every close path goes through dismissWithAnimation, where the dismissing flag lets
 * only the first request start the slide-out and blocks camera and album taps once it has begun.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.Nullable;

import com.ketang99.qsx.R;

public class PhotoSourceDialog extends DialogFragment {
    public TextView cameraButton;
    public TextView albumButton;
    public TextView cancelButton;
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * True from the first dismissWithAnimation call until the slide-out finishes. It prevents a
     * second hide animation from starting and prevents a source from being picked while the sheet
     * is closing.
     */
    public boolean dismissing;
    public View rootView;
    public PhotoSourceListener photoSourceListener;
    public View decorView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A reused instance may still hold the flag from a slide-out that never ran, e.g. after a
        // plain dismiss(); a new sheet must answer its taps.
        dismissing = false;
        playShowAnimation();
        bindClickListeners();
        bindTouchDismiss();
        bindBackKeyDismiss();
    }

    public interface PhotoSourceListener {
        void onCameraSelected();

        void onAlbumSelected();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public PhotoSourceDialog() {
        dismissing = false;
    }

    public void setPhotoSourceListener(PhotoSourceListener photoSourceListener) {
        this.photoSourceListener = photoSourceListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is the view the slide animations run on; those animations start in
        // onViewCreated, after this method returns.
        rootView = inflater.inflate(R.layout.fragment_dialog, container, false);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        cameraButton = rootView.findViewById(R.id.tv_camera);
        albumButton = rootView.findViewById(R.id.tv_album);
        // getDialog() is already available here because DialogFragment creates its Dialog before
        // onCreateView. The decorView stored by configureWindow is used later by bindTouchDismiss.
        configureWindow();
        return rootView;
    }

    public void configureWindow() {
        decorView = getDialog().getWindow().getDecorView();
        // A fully transparent background on the window decor, so only the sheet's own layout is
        // drawn.
        decorView.setBackground(new ColorDrawable(0x00000000));
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public final void playShowAnimation() {
        if (showAnimation != null) {
            showAnimation.cancel();
        }
        // Y moves from one full height of the view below its resting place up to zero, so the
        // sheet rises into view over 200 ms.
        showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setDuration(200);
        showAnimation.setFillAfter(true);
        showAnimation.setFillEnabled(true);
        rootView.startAnimation(showAnimation);
    }

    public final void playHideAnimation() {
        if (hideAnimation != null) {
            hideAnimation.cancel();
        }
        // The reverse of the show animation: Y goes from 0 to the view's own height. fillAfter
        // keeps the sheet at that last, off-screen frame until the dialog is actually dismissed.
        hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        hideAnimation.setDuration(200);
        hideAnimation.setFillEnabled(true);
        hideAnimation.setFillAfter(true);
        rootView.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real dismiss happens only here, when the slide-out ends. The flag is reset
                // so the instance returns to its idle state.
                dismissing = false;
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Repeated taps, touches or back presses during the slide-out return here without restarting
     * the animation.
     */
    public void dismissWithAnimation() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        playHideAnimation();
    }

    public void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel has no dismissing check of its own, but dismissWithAnimation ignores
                // repeats. Disabling the other two buttons stops them from being clicked during
                // the slide-out.
                dismissWithAnimation();
                cameraButton.setClickable(false);
                albumButton.setClickable(false);
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissing) {
                    return;
                }
                // The choice is reported before the slide-out starts, while the sheet is still
                // visible. photoSourceListener is called without a null check, so it has to be set
                // before the sheet is shown.
                photoSourceListener.onCameraSelected();
                dismissWithAnimation();
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissing) {
                    return;
                }
                photoSourceListener.onAlbumSelected();
                dismissWithAnimation();
            }
        });
    }

    public void bindTouchDismiss() {
        // Any finger lift on the window that no child view consumes starts the slide-out.
        // Returning true for every action consumes the whole gesture.
        decorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismissWithAnimation();
                    return true;
                }
                return true;
            }
        });
    }

    public final void bindBackKeyDismiss() {
        // The fragment's view has to hold focus to receive key events through setOnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // 然后为 fragmentdialog 添加按键监听器。
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the release of Back while the dialog is showing. Consuming that
                // event keeps the default back handling from closing the dialog without the
                // slide-out.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && getDialog().isShowing()) {
                    dismissWithAnimation();
                    // 退出
                    return true;
                }
                return false;
            }
        });
    }
}
