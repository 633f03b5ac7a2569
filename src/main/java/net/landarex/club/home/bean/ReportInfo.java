package net.landarex.club.home.bean;

/**
 * One report reason: the type sent to the server, its text, and whether it is the chosen one.
 */
public class ReportInfo {

    private int reportType;
    private String reportContent;
    private boolean isSelect;

    public ReportInfo(int reportType, String reportContent, boolean isSelect) {
        this.reportType = reportType;
        this.reportContent = reportContent;
        this.isSelect = isSelect;
    }

    public int getReportType() {
        return reportType;
    }

    public String getReportContent() {
        return reportContent;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
