package net.kd.appcommonkdnet.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's emoji set. A comment carries an emoji as its key inside the text ("[smile]"); an
 * uploaded picture is carried the same way as a picture key holding its URL ("[pic:URL]").
 * Emoji images are the app's drawables "emoji_<name>".
 */
public class EmojiFactory {
    static final String PIC_KEY_START = "[pic:";
    static final String PIC_KEY_END = "]";

    /** Groups in tab order: group name, grid columns, emoji names. */
    private static final Object[][] GROUPS = {
            {"face", 4, new String[]{"smile", "laugh", "wink", "love", "cry", "angry", "wow", "sleepy"}},
            {"hand", 4, new String[]{"like", "clap", "ok", "rose"}},
    };

    private static ArrayList<EmojiGroup> sGroups;

    static synchronized ArrayList<EmojiGroup> groups(String packageName) {
        if (sGroups == null) {
            sGroups = new ArrayList<>();
            for (Object[] g : GROUPS) {
                List<Emoji> list = new ArrayList<>();
                for (String name : (String[]) g[2]) {
                    list.add(new Emoji("[" + name + "]", "android.resource://" + packageName + "/drawable/emoji_" + name, false));
                }
                sGroups.add(new EmojiGroup((String) g[0], (Integer) g[1], Collections.unmodifiableList(list)));
            }
        }
        return sGroups;
    }

    public static class Emoji {
        private final String key;
        private final String path;
        private final boolean normalPic;

        public Emoji(String key, String path, boolean normalPic) {
            this.key = key;
            this.path = path;
            this.normalPic = normalPic;
        }

        /** The text that stands for this emoji inside a comment. */
        public String getKey() {
            return key;
        }

        /** Image URI of the emoji, or the URL of an uploaded picture. */
        public String getPath() {
            return path;
        }

        /** True for an uploaded picture, false for an emoji of the set. */
        public boolean isNormalPic() {
            return normalPic;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Emoji && ((Emoji) o).key.equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }

    public static class EmojiGroup {
        private final String name;
        private final int lines;
        private final List<Emoji> emojiList;

        EmojiGroup(String name, int lines, List<Emoji> emojiList) {
            this.name = name;
            this.lines = lines;
            this.emojiList = emojiList;
        }

        public String getName() {
            return name;
        }

        /** Emojis in one grid row. */
        public int getLines() {
            return lines;
        }

        public List<Emoji> getEmojiList() {
            return emojiList;
        }
    }
}
