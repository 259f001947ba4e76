package com.welratra.wallet.net.hyq.reqparam;

/**
 * One entry of a loan's timeline (hyq_timeline), shown as a row by TimeLineAdapter. A
 * field the server leaves out stays null and the row hides its view.
 */
public class TimeLine {

    private String title;
    private String content;
    private String createdTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
