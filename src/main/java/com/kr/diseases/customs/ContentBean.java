package com.kr.diseases.customs;

/**
 * One search result: the disease's title, the address of its article and its description.
 */
public class ContentBean {

    private String title;
    private String link;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
