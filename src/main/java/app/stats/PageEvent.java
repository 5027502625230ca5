package app.stats;

import android.text.TextUtils;

import java.util.Map;

import app.analytics.Event;

/**
 * Optional strings that are null or empty are skipped, since TextUtils.isEmpty treats both as
 * empty.
 */
public class PageEvent extends Event.EventBuilder {
    /**
     * 页面事件构造函数，空的可选字段不写入
     *
     * @param className 页面名
     * @param id        事件 ID
     * @param arg1      第一参数，可选
     * @param arg2      第二参数，可选
     * @param arg3      第三参数，可选
     * @param argM      其余字段
     */
    public PageEvent(String className, int id,
                     String arg1, String arg2, String arg3, Map<String, String> argM) {
        if (!TextUtils.isEmpty(className)) {
            super.setProperty("_field_page", className);
        }
        // Always written, as decimal text: id 7 becomes "7".
        super.setProperty("_field_event_id", id+"");

        if (!TextUtils.isEmpty(arg1)) {
            super.setProperty("_field_arg1", arg1);
        }
        if (!TextUtils.isEmpty(arg2)) {
            super.setProperty("_field_arg2", arg2);
        }
        if (!TextUtils.isEmpty(arg3)) {
            super.setProperty("_field_arg3", arg3);
        }
        // argM is applied after the fixed fields.
        super.setProperties(argM);
    }
}
