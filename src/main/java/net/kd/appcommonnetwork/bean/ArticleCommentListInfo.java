/*
 * One page of article comments: the records on this page plus the paging counters current, pages
 * and total, all read-only.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class ArticleCommentListInfo {
    private int current;
    private int pages;
    private List<ArticleCommentInfo> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<ArticleCommentInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
