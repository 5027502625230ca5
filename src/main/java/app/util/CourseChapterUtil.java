package app.util;

import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.SystemBean;
import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;
import com.garrotec.lyjy.ui.common.model.Teacher;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearBean;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shapes catalogue data for the lists that show it: the coming lives filtered by teacher and
 * day, and a class's resources grouped into sections by type.
 */
public class CourseChapterUtil {

    private static final String ALL = "全部";

    /**
     * The days of bean whose date starts with day (全部 keeps every day), each holding only the
     * lives the teacher with id teacherId gives ("0" keeps every teacher); days left empty are
     * dropped. The day lists are filtered in place, as every load brings a fresh bean.
     */
    public static List<LiveNearListBean> filterLiveNearList(LiveNearBean bean, String teacherId, String day) {
        List<LiveNearListBean> out = new ArrayList<>();
        if (bean == null || bean.getLiveNearList() == null) {
            return out;
        }
        String teacher = teacherName(bean, teacherId);
        for (LiveNearListBean date : bean.getLiveNearList()) {
            if (!ALL.equals(day) && (date.getData() == null || !date.getData().startsWith(day))) {
                continue;
            }
            if (date.getLiveList() != null && teacher != null) {
                date.getLiveList().removeIf(live -> live.getTeachers() == null || !live.getTeachers().contains(teacher));
            }
            if (date.getLiveList() != null && !date.getLiveList().isEmpty()) {
                out.add(date);
            }
        }
        return out;
    }

    /** The chosen teacher's name, or null when every teacher is kept. */
    private static String teacherName(LiveNearBean bean, String teacherId) {
        if (teacherId == null || "0".equals(teacherId) || bean.getTeachers() == null) {
            return null;
        }
        for (Teacher t : bean.getTeachers()) {
            if (teacherId.equals(t.getId())) {
                return t.getName();
            }
        }
        return null;
    }

    /**
     * One section per resource type found in the class, in the order first met: "1" recorded
     * courses, "2" live courses, "3" question banks, others as practice.
     */
    public static List<SystemBean> toSystemBeans(SystemDetailsBean details) {
        Map<String, List<SystemBean.Classifica>> byType = new LinkedHashMap<>();
        if (details != null && details.getResources() != null) {
            for (LiveDetailsBean.BaseResource res : details.getResources()) {
                String teachers = teachers(res);
                byType.computeIfAbsent(String.valueOf(res.getResourceTypeEnum()), k -> new ArrayList<>())
                        .add(new SystemBean.Classifica(res.getAdminBaseResourceId(), res.getName(), res.getCoverPic(),
                                teachers, teachers, price(res.getcPrice())));
            }
        }
        List<SystemBean> sections = new ArrayList<>();
        for (Map.Entry<String, List<SystemBean.Classifica>> e : byType.entrySet()) {
            sections.add(new SystemBean(sectionName(e.getKey()), e.getKey(), e.getValue()));
        }
        return sections;
    }

    private static String sectionName(String type) {
        switch (type) {
            case "1":
                return "录播课程";
            case "2":
                return "直播课程";
            case "3":
                return "题库";
            default:
                return "练习";
        }
    }

    private static String teachers(LiveDetailsBean.BaseResource res) {
        StringBuilder names = new StringBuilder();
        if (res.getPublicTeacherDtos() != null) {
            for (LiveDetailsBean.BaseResource.PublicTeacherDto t : res.getPublicTeacherDtos()) {
                names.append(names.length() > 0 ? " " : "").append(t.getNameX());
            }
        }
        return names.toString();
    }

    /** 680.0 shows as ￥680, 0 as 免费. */
    private static String price(double price) {
        return price <= 0 ? "免费" : "￥" + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }
}
