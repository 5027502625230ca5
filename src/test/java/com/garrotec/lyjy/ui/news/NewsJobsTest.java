/*
 * Checks the news screens reached from the home tile, and the error shown for an unknown article.
 * The first test sets the subject prefs, builds MainActivity, taps the home tile, and builds
 * NewsActivity from the intent that tap started. It then checks the category pages, loads a second
 * page by tapping its tab, and opens the first article in NewsDetailActivity. The second test
 * opens the detail screen with an id the server does not know and expects the server's message as
 * a toast, with no bean loaded. Server data arrives asynchronously, so every check first waits
 * through Screens.waitFor.
 */
package com.garrotec.lyjy.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.lyjy.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.home.ExamPagerAdapter;
import app.home.subject.SubjectHomeFragment;
import app.util.PrefsHelper;
import newslist.NewsListFragment;
import testsupport.AppTest;
import testsupport.Screens;

/** The home 考试资讯 tile, the news of the subject by category, and an article. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void examNewsTileListsTheSubjectsNewsByCategoryAndOpensAnArticle() {
        // As choosing 一级建造师 on the subject screen leaves it.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        PrefsHelper.putStringValue("SP_SUBJECT_NAME", "一级建造师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 of MainActivity is the subject home page; the looper is idled so its binding
        // is ready before the tap.
        SubjectHomeFragment home = (SubjectHomeFragment) main.fragments.get(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(home.binding.llNews);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        Screens.waitFor(() -> news.vb.viewPager.getAdapter() != null);
        ExamPagerAdapter pages = (ExamPagerAdapter) news.vb.viewPager.getAdapter();
        // The server's first category is the all-news one that the app's 全部 tab stands for.
        assertEquals(3, pages.getCount());
        NewsListFragment all = (NewsListFragment) pages.getItem(0);
        NewsListFragment exams = (NewsListFragment) pages.getItem(1);
        // The first page loads without a tap; both seeded items of the subject come back.
        Screens.waitFor(() -> all.news.size() == 2);
        Screens.show("news-1-list", news);
        assertEquals("一建经济科目高分备考方法", all.news.get(0).getTitle());
        // A page loads when its tab is tapped.
        tap(Screens.clickable(Screens.shown(news.vb.magicIndicator, "考试动态")));
        Screens.waitFor(() -> exams.news.size() == 1);
        assertEquals("2027年一级建造师考试报名时间公布", exams.news.get(0).getTitle());
        // Switches back to the first page so its rows are the ones on screen for the tap below.
        news.vb.viewPager.setCurrentItem(0);

        tap(firstRow(all.binding.recyclerView));
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, article).setup().get();
        // newsBean is set once the detail response arrives, and the title is then bound from it.
        Screens.waitFor(() -> detail.newsBean != null);
        Screens.show("news-2-article", detail);
        assertEquals("一建经济科目高分备考方法", detail.vb.tvTitle.getText().toString());
        assertTrue(detail.vb.tvSeeCounts.getText().toString().endsWith("阅读"));
    }

    @Test
    public void anArticleThatIsGoneShowsTheServersMessage() {
        Intent intent = new Intent(app, NewsDetailActivity.class).putExtra("PARAM_ID", "no-such-news").putExtra("PARAM_TITLE", "旧资讯");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        Screens.waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On the error path the screen keeps newsBean null.
        assertNull(detail.newsBean);
    }

    private static View firstRow(RecyclerView list) {
        // Waits for a child before taking index 0, the topmost attached row.
        Screens.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }
}
