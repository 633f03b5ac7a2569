/*
 * Wraps one search hit, pairing an int type tag with slots for an author result and a post result;
 * the class itself does not enforce which slot is filled for a given tag.
 */
package net.landarex.club.home.bean;

import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.bean.SearchAuthorInfo;

public class SearchResultInfo {

    private int searchType;
    private SearchAuthorInfo authorInfo;
    private PostInfo postInfo;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public SearchAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(SearchAuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public PostInfo getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(PostInfo postInfo) {
        this.postInfo = postInfo;
    }
}
