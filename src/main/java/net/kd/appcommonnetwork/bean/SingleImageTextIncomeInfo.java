/*
 * Holds the income totals of one item along with the article it belongs to in the nested
 * ArticleStrengDTO; all fields are read-only.
 */
package net.kd.appcommonnetwork.bean;

public class SingleImageTextIncomeInfo {
    /**
     * Null when not filled in, so callers check it before reading title or firstPicture.
     */
    private ArticleStrengDTO articleStrengDTO;
    private long id;
    private long totalIncome;
    private long totalViews;

    public ArticleStrengDTO getArticleStrengDTO() {
        return articleStrengDTO;
    }

    public long getId() {
        return id;
    }

    public long getTotalIncome() {
        return totalIncome;
    }

    public long getTotalViews() {
        return totalViews;
    }

    /**
     * 收益对应的文章
     */
    public static class ArticleStrengDTO {
        private int articleType;
        private String firstPicture;
        private String title;

        public int getArticleType() {
            return articleType;
        }

        public String getFirstPicture() {
            return firstPicture;
        }

        public String getTitle() {
            return title;
        }
    }
}
