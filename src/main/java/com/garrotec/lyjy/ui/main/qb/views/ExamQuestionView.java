package com.garrotec.lyjy.ui.main.qb.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.ui.main.qb.model.ExamBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamOption;
import com.garrotec.lyjy.ui.main.qb.model.QuestionType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.binding.ExamEditBinding;
import app.binding.ExamOptionBinding;
import app.binding.ExamQuestionBinding;
import app.richtext.HtmlTextUtils;

/**
 * One question of an exam page: the stem, then option rows (single, multiple, true/false), one box
 * per blank (fill-in) or an answer box (short answer). A single or true/false pick is reported at
 * once; a multiple choice and typed text are reported with the confirm button. After a submit the
 * page locks the view and marks the right and wrong options.
 */
public class ExamQuestionView extends LinearLayout {

    public static final int NORMAL_COLOR = Color.parseColor("#333333");
    public static final int LINE_COLOR = Color.parseColor("#CCCCCC");
    public static final int SELECTED_COLOR = Color.parseColor("#0384FC");
    public static final int RIGHT_COLOR = Color.parseColor("#19BE6B");
    public static final int WRONG_COLOR = Color.parseColor("#F5455B");

    public interface OnClickOptionListener {
        /**
         * options: the picked choices in option order (null for typed answers); fillText: the typed
         * text as shown (blanks joined by "|"); fillAnswer: the text to submit (blanks joined by
         * "###").
         */
        void onClickOption(List<ExamOption> options, String fillText, String fillAnswer);
    }

    public ExamQuestionBinding binding;
    public QuestionType type;
    public ExamBean exam;
    public final List<ExamOptionBinding> rows = new ArrayList<>();
    public final List<ExamEditBinding> blanks = new ArrayList<>();
    public final Set<String> selected = new HashSet<>();
    // Set by markAnswer: the letters of the right answer and of the user's answer.
    public final Set<String> rightLetters = new HashSet<>();
    public final Set<String> markedLetters = new HashSet<>();
    public String rightAnswer;
    public boolean marked;
    public boolean locked;
    public int textSize = 14;
    public OnClickOptionListener listener;

    public ExamQuestionView(@NonNull Context context) {
        this(context, null);
    }

    public ExamQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ExamQuestionBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvOk.setOnClickListener(v -> confirm());
    }

    public void setOnClickOptionListener(OnClickOptionListener listener) {
        this.listener = listener;
    }

    public void bindQuestion(QuestionType type, ExamBean exam) {
        this.type = type;
        this.exam = exam;
        selected.clear();
        marked = false;
        locked = false;
        binding.tvTitle.setText("");
        HtmlTextUtils.setRichText(binding.tvTitle, exam.getTitle());

        rows.clear();
        binding.llOptions.removeAllViews();
        if (isChoice() && exam.getOptions() != null) {
            for (ExamOption option : exam.getOptions()) {
                addRow(option);
            }
        }
        blanks.clear();
        binding.llMultiFillBlank.removeAllViews();
        if (type == QuestionType.FILL_BLANK) {
            // The reference answer holds one part per blank, joined by "###".
            String reference = exam.getRefrenceAnswer();
            int count = TextUtils.isEmpty(reference) ? 1 : reference.split("###", -1).length;
            for (int i = 0; i < count; i++) {
                addBlank();
            }
        }
        binding.etContent.setText("");

        binding.llOptions.setVisibility(isChoice() ? VISIBLE : GONE);
        binding.llMultiFillBlank.setVisibility(type == QuestionType.FILL_BLANK ? VISIBLE : GONE);
        binding.etContent.setVisibility(type == QuestionType.QUESTION_ANSWER ? VISIBLE : GONE);
        refreshOptions();
    }

    public void lockOptions() {
        locked = true;
        refreshOptions();
    }

    /**
     * Marks the options: the right ones green, the user's wrong picks red. Typed answers are put
     * back into their boxes and each blank is judged against its part of the reference answer.
     * The flag, what exam.isIsWrong() holds at each call, is not used: the answers decide instead.
     */
    public void markAnswer(String userAnswer, String rightAnswer, boolean isRight) {
        marked = true;
        this.rightAnswer = rightAnswer;
        markedLetters.clear();
        markedLetters.addAll(letters(userAnswer));
        rightLetters.clear();
        rightLetters.addAll(letters(rightAnswer));
        if (!isChoice()) {
            fillTexts(userAnswer);
        }
        refreshOptions();
    }

    /** Restores an earlier answer without reporting it. */
    public void setMyAnswer(String answer) {
        if (isChoice()) {
            selected.clear();
            selected.addAll(letters(answer));
        } else {
            fillTexts(answer);
        }
        refreshOptions();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        refreshOptions();
    }

    public void refreshOptions() {
        binding.tvTitle.setTextSize(textSize);
        for (ExamOptionBinding row : rows) {
            paintRow(row, row.tvOption.title);
        }
        String[] parts = marked && rightAnswer != null
                ? Html.fromHtml(rightAnswer, Html.FROM_HTML_MODE_LEGACY).toString().split("###", -1) : null;
        for (int i = 0; i < blanks.size(); i++) {
            ExamEditBinding blank = blanks.get(i);
            int color = NORMAL_COLOR;
            if (parts != null) {
                String text = blank.etContent.getText().toString().trim();
                color = i < parts.length && parts[i].trim().equalsIgnoreCase(text) ? RIGHT_COLOR : WRONG_COLOR;
            }
            blank.etContent.setTextColor(color);
            blank.etContent.setTextSize(textSize);
            blank.etContent.setEnabled(!locked);
            blank.tvNum.setTextSize(textSize);
        }
        binding.etContent.setTextSize(textSize);
        binding.etContent.setEnabled(!locked);
        boolean confirmed = type == QuestionType.MULTI || type == QuestionType.FILL_BLANK
                || type == QuestionType.QUESTION_ANSWER;
        binding.tvOk.setVisibility(confirmed && !locked ? VISIBLE : GONE);
    }

    private boolean isChoice() {
        return type == QuestionType.SINGLE || type == QuestionType.MULTI || type == QuestionType.JUDGE;
    }

    private void addRow(ExamOption option) {
        ExamOptionBinding row = ExamOptionBinding.inflate(LayoutInflater.from(getContext()), binding.llOptions, true);
        row.tvOption.setTitle(option.getLetter());
        row.tvOption.getView().setGravity(Gravity.CENTER);
        HtmlTextUtils.setRichText(row.tvContent, option.getText());
        row.llOption.setOnClickListener(v -> pick(option));
        rows.add(row);
    }

    private void addBlank() {
        ExamEditBinding blank = ExamEditBinding.inflate(LayoutInflater.from(getContext()), binding.llMultiFillBlank, true);
        blank.tvNum.setText((blanks.size() + 1) + ".");
        blanks.add(blank);
    }

    private void paintRow(ExamOptionBinding row, String letter) {
        int color = LINE_COLOR;
        boolean filled = true;
        String sign = null;
        if (marked && rightLetters.contains(letter)) {
            color = RIGHT_COLOR;
            sign = "✓";
        } else if (marked && markedLetters.contains(letter)) {
            color = WRONG_COLOR;
            sign = "✗";
        } else if (!marked && selected.contains(letter)) {
            color = SELECTED_COLOR;
        } else {
            filled = false;
        }
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        if (filled) {
            badge.setColor(color);
        } else {
            badge.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
        }
        row.tvOption.getView().setBackground(badge);
        row.tvOption.getView().setTextColor(filled ? Color.WHITE : NORMAL_COLOR);
        row.tvOption.setSelected(filled);
        row.tvContent.setTextColor(filled ? color : NORMAL_COLOR);
        row.tvContent.setTextSize(textSize);
        row.tvOption2.setVisibility(sign == null ? GONE : VISIBLE);
        row.tvOption2.setText(sign);
        row.tvOption2.setTextColor(color);
    }

    private void pick(ExamOption option) {
        if (locked) {
            return;
        }
        String letter = option.getLetter();
        if (type == QuestionType.MULTI) {
            // Toggled only; the selection goes out with the confirm button, since a submit locks.
            if (!selected.remove(letter)) {
                selected.add(letter);
            }
            refreshOptions();
            return;
        }
        selected.clear();
        selected.add(letter);
        refreshOptions();
        report(pickedOptions(), null, null);
    }

    private void confirm() {
        if (locked) {
            return;
        }
        if (type == QuestionType.MULTI) {
            report(pickedOptions(), null, null);
        } else if (type == QuestionType.FILL_BLANK) {
            List<String> parts = new ArrayList<>();
            boolean any = false;
            for (ExamEditBinding blank : blanks) {
                String text = blank.etContent.getText().toString().trim();
                parts.add(text);
                any |= !text.isEmpty();
            }
            // With every blank empty the answer goes out empty, so the page asks for one.
            report(null, any ? TextUtils.join("|", parts) : "", any ? TextUtils.join("###", parts) : "");
        } else if (type == QuestionType.QUESTION_ANSWER) {
            String text = binding.etContent.getText().toString().trim();
            report(null, text, text);
        }
    }

    private void report(List<ExamOption> options, String fillText, String fillAnswer) {
        if (listener != null) {
            listener.onClickOption(options, fillText, fillAnswer);
        }
    }

    /** The picked options in the question's order, so a multiple choice reads "AC", not "CA". */
    private List<ExamOption> pickedOptions() {
        List<ExamOption> picked = new ArrayList<>();
        for (ExamOption option : exam.getOptions()) {
            if (selected.contains(option.getLetter())) {
                picked.add(option);
            }
        }
        return picked;
    }

    /**
     * The letters an answer names. Choices come as letters ("C", "ABD", "A,B"); a true/false
     * answer may come as the option's text ("正确"), which the page shows and submits.
     */
    private Set<String> letters(String answer) {
        Set<String> letters = new HashSet<>();
        if (TextUtils.isEmpty(answer) || exam == null || exam.getOptions() == null) {
            return letters;
        }
        for (ExamOption option : exam.getOptions()) {
            if (answer.equals(option.getText())) {
                letters.clear();
                letters.add(option.getLetter());
                return letters;
            }
            if (answer.toUpperCase().contains(option.getLetter().toUpperCase())) {
                letters.add(option.getLetter());
            }
        }
        return letters;
    }

    private void fillTexts(String answer) {
        String text = answer == null ? "" : answer;
        if (type == QuestionType.QUESTION_ANSWER) {
            binding.etContent.setText(text);
        } else if (type == QuestionType.FILL_BLANK) {
            String[] parts = text.split("###", -1);
            while (blanks.size() < parts.length) {
                addBlank();
            }
            for (int i = 0; i < parts.length; i++) {
                blanks.get(i).etContent.setText(parts[i]);
            }
        }
    }
}
