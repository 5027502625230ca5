/*
 * Builds the question-bank menu as a list of six InkBean entries in a fixed order, each with a
 * Chinese title and an icon resource.
 */
package app.richtext;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.InkBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuestionMenus {

    @NotNull
    public static List<InkBean> buildMenuItems() {
        // A new list is built on every call, so a caller can change the result without affecting
        // the lists returned by later calls.
        List<InkBean> menus = new ArrayList<>();

        InkBean inkBean1 = new InkBean();
        inkBean1.setTitle("章节练习");
        inkBean1.setRes(R.mipmap.icon_qb_zjlx);
        menus.add(inkBean1);

        InkBean inkBean2 = new InkBean();
        inkBean2.setTitle("模拟试题");
        inkBean2.setRes(R.mipmap.icon_qb_mnst);
        menus.add(inkBean2);

        InkBean inkBean3 = new InkBean();
        inkBean3.setTitle("历年真题");
        inkBean3.setRes(R.mipmap.icon_qb_lnzt);
        menus.add(inkBean3);

        InkBean inkBean4 = new InkBean();
        inkBean4.setTitle("我的收藏");
        inkBean4.setRes(R.mipmap.icon_qb_sc);
        menus.add(inkBean4);

        InkBean inkBean5 = new InkBean();
        inkBean5.setTitle("错题本");
        inkBean5.setRes(R.mipmap.icon_qb_ctb);
        menus.add(inkBean5);

        InkBean inkBean6 = new InkBean();
        inkBean6.setTitle("做题记录");
        inkBean6.setRes(R.mipmap.icon_qb_ztjl);
        menus.add(inkBean6);
        return menus;
    }

}
