package com.garrotec.lyjy.ui.main.answering.model;

/** A follow-up of a question: 0 the student asks again, 1 the teacher replies. */
public class QuestionReplays {
    private int replayEnum;
    private String remark;
    private String creationTime;

    public int getReplayEnum() {
        return replayEnum;
    }

    public void setReplayEnum(int replayEnum) {
        this.replayEnum = replayEnum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
