package net.landarex.club.home.bean;

import androidx.fragment.app.Fragment;

/**
 * One bottom tab of the main screen: title, normal and selected icon, normal and selected text
 * colour (resource ids), its tab id and the fragment class it shows.
 */
public class TabItem {

    private int title;
    private int normalIcon;
    private int selectIcon;
    private int normalColor;
    private int selectColor;
    private int tabId;
    private Class<? extends Fragment> fragmentClass;

    public TabItem(int title, int normalIcon, int selectIcon, int normalColor, int selectColor, int tabId,
                   Class<? extends Fragment> fragmentClass) {
        this.title = title;
        this.normalIcon = normalIcon;
        this.selectIcon = selectIcon;
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        this.tabId = tabId;
        this.fragmentClass = fragmentClass;
    }

    public int getTitle() {
        return title;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public int getTabId() {
        return tabId;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }
}
