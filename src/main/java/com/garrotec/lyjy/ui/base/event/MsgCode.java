package com.garrotec.lyjy.ui.base.event;

/**
 * 功能-> 消息码枚举
 */

public enum MsgCode {
    /**
     * Callers post these codes through App.post. COMBO_COURSE_HAS_FREE_VIDEO and TO_BUY_COMBO are
     * posted by the combo adapters.
     */
    LOGIN_SUCCESS,//登录成功
    LIVE_SELECT_CLASS,//选择班级
    LIVE_SELECT_TEACHER,//选择老师
    LIVE_SELECT_DATE,//选择日期
    LIVE_IS_MAKE,//预约成功
    HOME_LIVE_IS_MAKE,//首页课程预约成功
    NEAR_LIVE_IN_DETAILS,//最新预约进入录播详情
    ENTER_VIDEO_RECORD,//最新预约进入录播列表
    ADD_COURSE_STUDY_RECORD,//添加学习课程记录（直播，录播）
    ADD_COURSE_STUDY_RECORD_SUCCESS,//添加学习课程记录（直播，录播）回调成功
    SELECT_COUPON,//选择优惠券
    ENTER_VIDEO_PALY,//进入视频回放
    ENTER_LIVE_PLAY,//进入直播回放
    ENTER_LIVE_RECORD,//进入直播列表
    ENTER_LIVE_DETAILS,//进入直播详情
    ENTER_COUPON_SELECT,//进入优惠券选择
    MAIN_SELECT_XTB,//选择雪题币
    MAIN_SELECT_COURSE,//选择试课（首页选中课程）
    MAIN_SELECT_LIVE,//选择直播（首页选中直播）
    MAIN_SELECT_TEXTUAL,//选择文本（首页选中文本）
    MAIN_SELECT_PRACTICE,//选择做题（首页选中做题）
    MAIN_SELECT_QUESTION,//选择求解决（首页选中求解决）
    PAY_SUCCESS,//支付成功
    SYSTEM_LIVE_IN_DETAILS,//系统消息进入直播详情
    SYSTEM_RECORD_IN_DETAILS,//系统消息进入录播详情
    SYSTEM_QUESTION_IN_DETAILS,//系统消息进入解答详情
    SYSTEM_PRACTICE_IN_DETAILS,//系统消息进入做题记录详情
    OPEN_VIEW_HANDOUTS,//打开知识点查看讲义
    SEARCH_RESULT,//搜索结果
    SEARCH_JUMP_QUESTION,//搜索跳转解答
    IM_CONNECT_SUCCESS,//IM链接成功
    CHAT_NEW_MESSAGE,//IM消息
    ORDER_JUMP_PAYMENT,//订单跳转支付
    MINE_POPULARZES,//未读点赞数
    QUESTION_QUESTIONING,//提问
    QUESTION_ANSWER,//谁的提问被解答
    QUESTION_ANSWER_ANSWER,//谁的提问向谁表示感谢
    QUESTION_ANSWER_LIST,//全部解答数据列表表示感谢
    EXAM_ANSWER_SUCCESS,//主观题提交
    EXAM_SELECT_SUBJECT,//选择科目
    EXAM_SELECT_ANSWER_CARD,//选择答题卡
    EXAM_UPDATE_PROGRESS,//更新答题进度
    EXAM_ADD_NOTE_SUCCESS,//添加笔记成功
    EXAM_RESTART,//重现开始答题
    EXAM_SEE_ANSWER,//结果查看解析
    EXAM_SELECT_CALENDAR,//结果日历选择
    EXAM_TO_QUESTION,//跳转至题目
    EXAM_DEL_COLLECT,//取消收藏
    EXAM_COLLECT_OR_ERROR_COUNTS,//刷新收藏或错题数量
    REFRESH_ALL_DATA_BY_SELECTC_SUBJECT,//根据选择的科目刷新所有数据
    LOGIN_OUT,//退出登录
    BAD_TOKEN,//token过期
    CHANGE_MAIN_ITEM,//设置tab跳转到几
    /**
     * Posted by ComboVideoAdapter when a logged-in user taps a video that is not free in a course
     * that is not bought.
     */
    TO_BUY_COMBO,//进入课程支付
    /**
     * Posted by ComboCourseAdapter on every bind of a course row with at least one free video, so
     * listeners can get it many times for one course.
     */
    COMBO_COURSE_HAS_FREE_VIDEO,//课程包里含有试听
    GET_CHATROOM_ID_SUCCESS,//获取聊天id成功
    PLAY_NEXT,//播放下一个
    UPDATE_USER_INFO,//登录后更新用户有用信息 融云
    SIGN_ORDER_CONTRACT_SUCCESS,//合同签署成功
    CHANGE_QB_TEXT_SIZE;//切换试题字体大小
}
