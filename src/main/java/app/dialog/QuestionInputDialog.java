/*
 * Shows a bottom sheet text box for question-and-answer input with a live character counter. A
 * text watcher trims a character typed past maxLength and keeps the cursor in place. Submit wraps
 * the text in an EventMessage whose EventType depends on type, posts it through App.postEvent and
 * dismisses. setType and setHint configure the sheet before it is shown.
 */
package app.dialog;

import app.util.view.ClickUtils;
import app.util.ScreenUtils;
import app.binding.SubmitQuestionDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import event.EventMessage;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;

import event.EventType;

public class QuestionInputDialog extends Dialog {
    /**
     * Limits the text when trimming, but the counter label is fixed at "/100" and does not follow
     * this value.
     */
    public int maxLength = 100;
    public SubmitQuestionDialogBinding binding;
    /**
     * Defaults to 0, so the sheet posts QUESTION_QUESTIONING unless setType is called.
     */
    public int type;
    public Context context;

    public QuestionInputDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
        this.context = context;
    }

    public QuestionInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = SubmitQuestionDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ClickUtils.onClickDebounced(binding.tvSubmit, this::onSubmitClick);

        binding.editComment.addTextChangedListener(new TextWatcher() {
            public CharSequence lastText;
            public int selectionStart;
            public int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the text after the change; afterTextChanged checks its length against the
                // limit.
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter can briefly read 101/100; the setText below fires the watcher again
                // and resets it to the trimmed length.
                binding.tvNum.setText(s.length() + "/100");
                selectionStart = binding.editComment.getSelectionStart();
                selectionEnd = binding.editComment.getSelectionEnd();
                // Typing a 101st character with the cursor at 101 deletes the range 100 to 101,
                // removing the new character.
                if (lastText.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    // setText fires this watcher again with the trimmed text, so the counter is
                    // updated.
                    binding.editComment.setText(s);
                    // Puts the cursor back one place left of where it was before the removal.
                    binding.editComment.setSelection(tempSelection);
                }
            }
        });
    }

    private void onSubmitClick(View view) {
        String content = binding.editComment.getText().toString();
        // Types 0 to 3 each map to their own event; any other value posts nothing.
        if (type == 0) {
            App.postEvent(new EventMessage(EventType.QUESTION_QUESTIONING, content));
        } else if (type == 1) {
            App.postEvent(new EventMessage(EventType.QUESTION_ANSWER, content));
        } else if (type == 2) {
            App.postEvent(new EventMessage(EventType.QUESTION_ANSWER_ANSWER, content));
        } else if (type == 3) {
            App.postEvent(new EventMessage(EventType.QUESTION_ANSWER_LIST, content));
        }
        // Dismisses whatever the type, including when the text is empty.
        dismiss();
    }


    public void setHint(String content) {
        binding.editComment.setHint(content);
    }


    // 0 答疑，1 回答，2 二次回答
    public void setType(int type) {
        // A type of 3 is also handled and posts QUESTION_ANSWER_LIST.
        this.type = type;
    }
}
