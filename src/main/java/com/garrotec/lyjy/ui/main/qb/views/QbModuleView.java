/*
 * Shows a three-column grid of menu entries and turns a tap into a screen launch chosen by the
 * tapped entry's title. bindSubject must run first, since it stores the subject id and the menu
 * list that open reads. It also installs an adapter whose item clicks call open. Chapter and mock
 * entries open directly. Every other title first needs an access token and opens the login screen
 * without one.
 */
package com.garrotec.lyjy.ui.main.qb.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.lyjy.ui.common.model.InkBean;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.qb.QBChapterActivity;
import com.garrotec.lyjy.ui.main.qb.QBCollectActivity;
import com.garrotec.lyjy.ui.main.qb.QBErrorBookActivity;
import com.garrotec.lyjy.ui.main.qb.QBMockActivity;
import com.garrotec.lyjy.ui.main.qb.QBRecordActivity;

import java.util.List;

import app.adapter.InkAdapter;
import app.util.ToastUtils;
import app.util.UserSession;

/**
 * The question bank's module grid (chapters, mock papers, past papers, favourites, wrong answers,
 * records), three to a row. A tap opens the module for the subject given to bindSubject, with the
 * same extras the question bank page sends.
 */
public class QbModuleView extends RecyclerView {

    public String parentSubjectId;
    public String subjectId;
    public List<InkBean> menus;

    public QbModuleView(@NonNull Context context) {
        this(context, null);
    }

    public QbModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Turning off nested scrolling lets an enclosing scroll view move the grid along with the
        // page.
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
    }

    public void bindSubject(String parentSubjectId, String subjectId, List<InkBean> menus) {
        this.parentSubjectId = parentSubjectId;
        this.subjectId = subjectId;
        this.menus = menus;
        InkAdapter adapter = new InkAdapter(getContext(), menus);
        // The click position indexes the same menus list stored above, so menus must only change
        // through another bindSubject call.
        adapter.setOnItemClickListener(this::open);
        setAdapter(adapter);
    }

    private void open(int position) {
        Context context = getContext();
        // A null or empty subjectId shows the toast and opens nothing, whatever was tapped.
        if (TextUtils.isEmpty(subjectId)) {
            ToastUtils.showToast(context, "该分类下没有题库");
            return;
        }
        String title = menus.get(position).getTitle();
        Intent intent;
        // Dispatch is on the exact title string. Any title not matched below falls to default and,
        // after the token check, opens the records screen.
        switch (title) {
            case "章节练习":
                intent = new Intent(context, QBChapterActivity.class);
                intent.putExtra("PARAM_CONTENT", subjectId);
                break;
            case "模拟试题":
            case "历年真题":
                intent = new Intent(context, QBMockActivity.class);
                intent.putExtra("PARAM_CONTENT", subjectId);
                // PARAM_TYPE is 1 for 模拟试题 and 2 for 历年真题; both share QBMockActivity.
                intent.putExtra("PARAM_TYPE", "模拟试题".equals(title) ? 1 : 2);
                break;
            default:
                // Favourites, wrong answers and records belong to a user.
                if (TextUtils.isEmpty(UserSession.getAccessToken())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // 我的收藏 and 错题本 each get their own screen; every other title gets QBRecordActivity.
                Class<?> screen = "我的收藏".equals(title) ? QBCollectActivity.class
                        : "错题本".equals(title) ? QBErrorBookActivity.class : QBRecordActivity.class;
                intent = new Intent(context, screen);
                // These three screens receive the subject under PARAM_ID2 rather than
                // PARAM_CONTENT.
                intent.putExtra("PARAM_ID2", subjectId);
                break;
        }
        // Every launched screen also gets the tapped title. The login path returned earlier, so
        // LoginActivity gets no extras.
        intent.putExtra("PARAM_CONTENT2", title);
        context.startActivity(intent);
    }
}
