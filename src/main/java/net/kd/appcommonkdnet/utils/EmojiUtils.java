package net.kd.appcommonkdnet.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.kd.baseutils.manager.ApplicationManager;

/**
 * Looks up emojis: the groups and tab icons of the picker, the recently used ones, the emoji or
 * picture a comment text carries, and picture keys for uploaded pictures.
 */
public class EmojiUtils {
    private static final int USED_MAX = 8;
    private static final List<EmojiFactory.Emoji> sUsed = new ArrayList<>();

    public static ArrayList<EmojiFactory.EmojiGroup> queryEmojiGroups() {
        return EmojiFactory.groups(ApplicationManager.getApplication().getPackageName());
    }

    /** The first emoji of each group, shown as the group's tab. */
    public static List<EmojiFactory.Emoji> queryFirstEmojis() {
        List<EmojiFactory.Emoji> out = new ArrayList<>();
        for (EmojiFactory.EmojiGroup g : queryEmojiGroups()) {
            if (!g.getEmojiList().isEmpty()) out.add(g.getEmojiList().get(0));
        }
        return out;
    }

    /** Puts emoji first in the recently used list (at most 8) and returns a copy of the list. */
    public static synchronized List<EmojiFactory.Emoji> queryUsedEmojis(EmojiFactory.Emoji emoji) {
        if (emoji != null) {
            sUsed.remove(emoji);
            sUsed.add(0, emoji);
            while (sUsed.size() > USED_MAX) sUsed.remove(sUsed.size() - 1);
        }
        return new ArrayList<>(sUsed);
    }

    /** The first emoji key of the set, or picture key, found in content; null when it holds none. */
    public static EmojiFactory.Emoji queryEmojiByContent(String content) {
        if (TextUtils.isEmpty(content)) return null;
        int start = content.indexOf(EmojiFactory.PIC_KEY_START);
        if (start >= 0) {
            int end = content.indexOf(EmojiFactory.PIC_KEY_END, start + EmojiFactory.PIC_KEY_START.length());
            if (end > start) return createNormalPicByLocalCache(content.substring(start + EmojiFactory.PIC_KEY_START.length(), end));
        }
        EmojiFactory.Emoji found = null;
        int at = Integer.MAX_VALUE;
        for (EmojiFactory.EmojiGroup g : queryEmojiGroups()) {
            for (EmojiFactory.Emoji e : g.getEmojiList()) {
                int i = content.indexOf(e.getKey());
                if (i >= 0 && i < at) {
                    at = i;
                    found = e;
                }
            }
        }
        return found;
    }

    /** An uploaded picture as an emoji: its key carries the URL, its path is the URL. */
    public static EmojiFactory.Emoji createNormalPicByLocalCache(String url) {
        return new EmojiFactory.Emoji(EmojiFactory.PIC_KEY_START + url + EmojiFactory.PIC_KEY_END, url, true);
    }

    /** Whether key is a picture key. */
    public static boolean isNormalPic(String key) {
        return key != null && key.startsWith(EmojiFactory.PIC_KEY_START) && key.endsWith(EmojiFactory.PIC_KEY_END);
    }
}
