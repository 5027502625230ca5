/*
 * Builds and shows a message dialog with an optional title and up to two text buttons, inflated
 * from one layout and sized to three quarters of the display width. Callers must call build()
 * first, because it creates the views and the Dialog that every setter writes to. The setters
 * record which parts were set in the has* flags, and show() turns those flags into visibility
 * through updateButtons(). The static isShowing flag is set and cleared by the dialog's show and
 * dismiss listeners and is shared by every instance, so show() does nothing while any dialog built
 * here is showing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

public class AlertDialogBuilder {
	/**
	 * Shared by all instances; written only by the listeners attached in build() and read by
	 * show().
	 */
	public static boolean isShowing;
	/**
	 * Set by the setters and read only by updateButtons(); all start false, so a builder with
	 * nothing set shows a lone positive button that only dismisses.
	 */
	public boolean hasNegative = false;
	public boolean hasPositive = false;
	public boolean hasTitle = false;
	public Context context;
	public Dialog dialog;
	/**
	 * Used only in build() to size the root layout.
	 */
	public Display display;
	public LinearLayout rootLayout;
	public TextView txtTitle;
	public TextView txtMsg;
	public TextView btnNeg;
	public TextView btnPos;

	/**
	 * Only looks up the default display; no views exist until build() runs, so a setter called
	 * before build() dereferences a null field.
	 */
	public AlertDialogBuilder(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}

    public static void onDialogShow(DialogInterface dialog) {
        isShowing = true;
    }

    public static void onDialogDismiss(DialogInterface dialog) {
        isShowing = false;
    }

	private void dismissOnClick(View view) {
		this.dialog.dismiss();
	}

    /**
     * Runs the caller's listener, if any, before dismissing, so a null listener turns the button
     * into a plain close.
     */
    private void handleNegativeClick(View.OnClickListener onClickListener, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        this.dialog.dismiss();
    }

    /**
     * Same as handleNegativeClick except that dismiss=false keeps the dialog open after the
     * listener runs.
     */
    private void handleNegativeClickOptional(View.OnClickListener onClickListener, boolean dismiss, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        if (dismiss) {
            this.dialog.dismiss();
        }
    }

    private void handlePositiveClick(View.OnClickListener onClickListener, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        this.dialog.dismiss();
    }

	private void enablePositiveButton() {
		this.btnPos.setClickable(true);
	}

	// 点击后确定按钮暂时不可点，3秒后恢复
	private void handleDelayedPositiveClick(final View.OnClickListener onClickListener, boolean dismiss, final View view) {
		// With a null listener the button is never disabled, and with dismiss=false as well the
		// click does nothing at all.
		if (onClickListener != null) {
			this.btnPos.setClickable(false);
			onClickListener.onClick(view);
            // The Handler binds to the calling thread's looper, the main thread for click
            // callbacks, so the button becomes clickable again about 3000 ms later even if the
            // dialog was dismissed meanwhile.
            new Handler().postDelayed(() -> enablePositiveButton(), 3000L);
		}
		if (dismiss) {
			this.dialog.dismiss();
		}
		return;
	}

    /**
     * Hides both buttons until updateButtons() decides, wraps the view in a Dialog with the
     * AlertDialogStyle theme and hooks the show and dismiss listeners that maintain isShowing. A
     * second call replaces every view field, so texts set before it are absent from the new dialog
     * while the has* flags remain.
     */
    public AlertDialogBuilder build() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_alertdialog, null);
        this.rootLayout = ((LinearLayout) view.findViewById(R.id.lLayout_bg));
        this.txtTitle = ((TextView) view.findViewById(R.id.txt_title));
        this.txtMsg = ((TextView) view.findViewById(R.id.txt_msg));
        this.btnNeg = ((TextView) view.findViewById(R.id.btn_neg));
        this.btnNeg.setVisibility(View.GONE);
        this.btnPos = ((TextView) view.findViewById(R.id.btn_pos));
        this.btnPos.setVisibility(View.GONE);
        this.dialog = new Dialog(this.context, R.style.AlertDialogStyle);
        this.dialog.setContentView(view);
        this.dialog.setOnShowListener((DialogInterface dialog) -> {
            onDialogShow(dialog);
        });
        this.dialog.setOnDismissListener((DialogInterface dialog) -> {
            onDialogDismiss(dialog);
        });
        // Width is 75% of the display width truncated to int, so a 1080 px wide display gives 810
        // px; height wraps the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (this.display.getWidth() * 0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.rootLayout.setLayoutParams(layoutParams);
        return this;
    }

	/**
	 * The four flag checks are mutually exclusive, so exactly one branch runs. With no button set,
	 * the positive button gets default text and a listener that only dismisses; a lone positive
	 * button gets the bottom selector background, while a lone negative button keeps its layout
	 * background.
	 */
	public final void updateButtons() {
		if (this.hasTitle) {
			this.txtTitle.setVisibility(View.VISIBLE);
		} else {
			this.txtTitle.setVisibility(View.GONE);
		}
		if ((!this.hasPositive) && (!this.hasNegative)) {
			this.btnPos.setText("确定");
			this.btnPos.setVisibility(View.VISIBLE);
			this.btnPos.setOnClickListener((View view) -> {
                dismissOnClick(view);
            });
		}
		if ((this.hasPositive) && (this.hasNegative)) {
			this.btnPos.setVisibility(View.VISIBLE);
			this.btnNeg.setVisibility(View.VISIBLE);
		}
		if ((this.hasPositive) && (!this.hasNegative)) {
			this.btnPos.setVisibility(View.VISIBLE);
			this.btnPos.setBackgroundResource(R.drawable.alertbutton_bottom_selector);
		}
		if ((!this.hasPositive) && (this.hasNegative)) {
			this.btnNeg.setVisibility(View.VISIBLE);
		}
		return;
	}

	/**
	 * Requires build(); false stops the back key from cancelling the dialog.
	 */
	public AlertDialogBuilder setCancelable(boolean cancelable) {
		this.dialog.setCancelable(cancelable);
		return this;
	}

	/**
	 * Does nothing if build() has not run.
	 */
	public void dismiss() {
		if (this.dialog != null) {
			this.dialog.dismiss();
			return;
		}
	}

	/**
	 * Null and empty messages both clear the message text.
	 */
	public AlertDialogBuilder setMessage(String message) {
		if (TextUtils.isEmpty(message)) {
			this.txtMsg.setText("");
		} else {
			this.txtMsg.setText(message);
		}
		return this;
	}

	/**
	 * false leaves the gravity from the layout untouched rather than resetting it; the title is
	 * centered along with the message.
	 */
	public AlertDialogBuilder setMessageCentered(boolean centered) {
		if (centered) {
			this.txtTitle.setGravity(Gravity.CENTER);
			this.txtMsg.setGravity(Gravity.CENTER);
		}
		return this;
	}

	/**
	 * Null or empty text falls back to the default cancel label; the flag is what makes
	 * updateButtons() show the button.
	 */
	public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
		this.hasNegative = true;
		if (TextUtils.isEmpty(text)) {
			this.btnNeg.setText("取消");
		} else {
			this.btnNeg.setText(text);
		}
		this.btnNeg.setOnClickListener((View view) -> {
            handleNegativeClick(listener, view);
        });
		return this;
	}

	public AlertDialogBuilder setNegativeButtonOptional(String text, final boolean dismiss, final View.OnClickListener listener) {
		this.hasNegative = true;
		if (TextUtils.isEmpty(text)) {
			this.btnNeg.setText("取消");
		} else {
			this.btnNeg.setText(text);
		}
		this.btnNeg.setOnClickListener((View view) -> {
            handleNegativeClickOptional(listener, dismiss, view);
        });
		return this;
	}

	/**
	 * Null or empty text falls back to the default confirm label; the listener runs before the
	 * dialog is dismissed.
	 */
	public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
		this.hasPositive = true;
		if (TextUtils.isEmpty(text)) {
			this.btnPos.setText("确定");
		} else {
			this.btnPos.setText(text);
		}
		this.btnPos.setOnClickListener((View view) -> {
            handlePositiveClick(listener, view);
        });

		return this;
	}

	/**
	 * Unlike setPositiveButton, clicks go through handleDelayedPositiveClick, which can keep the
	 * dialog open and blocks repeated clicks for three seconds.
	 */
	public AlertDialogBuilder setPositiveButtonOptional(String text, final boolean dismiss, final View.OnClickListener listener) {
		this.hasPositive = true;
		if (TextUtils.isEmpty(text)) {
			this.btnPos.setText("确定");
		} else {
			this.btnPos.setText(text);
		}
		this.btnPos.setOnClickListener((View view) -> {
            handleDelayedPositiveClick(listener, dismiss, view);
        });

		return this;
	}

	/**
	 * An empty title clears hasTitle so updateButtons() hides the title view; a later call with
	 * text shows it again.
	 */
	public AlertDialogBuilder setTitle(String title) {
		if (TextUtils.isEmpty(title)) {
			this.hasTitle = false;
			this.txtTitle.setText("");

            return this;
        }

        this.hasTitle = true;
        this.txtTitle.setText(title);

		return this;
	}

    /**
     * updateButtons() runs before the guards, so the flags are applied even when nothing is shown.
     * Showing is skipped for a finishing Activity and while isShowing is true from any dialog
     * built here.
     */
    public void show() {
        updateButtons();
        if ((this.context instanceof Activity) && ((Activity) this.context).isFinishing()) {

            return;
        }
        if (this.dialog != null && !isShowing) {
            this.dialog.show();
        }
    }
}
