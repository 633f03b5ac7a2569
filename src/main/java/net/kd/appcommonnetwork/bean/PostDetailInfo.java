/*
 * Holds the full detail of one post and lets it survive Java serialization even though its
 * pictures are Gson JsonObject values, which do not implement Serializable. writeObject hides
 * pictures from the default field write, then appends them as a list of JSON strings; readObject
 * reads the default fields and rebuilds each JsonObject from its string. The two hooks must stay
 * in step, because whatever writeObject appends after defaultWriteObject, readObject has to read
 * back in the same order.
 */
package net.kd.appcommonnetwork.bean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class PostDetailInfo implements Serializable {
    private String abstracte;
    private boolean appreciate;
    private long appreciates;
    private AuthorInfo author;
    private boolean banCommentStatus;
    private boolean collect;
    private long collects;
    private long comments;
    private boolean containVideo;
    private String content;
    private long createTime;
    private String firstPicture;
    private long id;
    private int kind;
    /**
     * Kept as JsonObject, so it can't go through default serialization; the custom hooks below
     * carry it as strings instead.
     */
    private List<JsonObject> pictures;
    private String product;
    private long shares;
    private int sourceType;
    private int status;
    private long tagId;
    private String tagName;
    private String title;
    private int type;
    private long userId;
    private long views;
    private String voiceReadContent;

    public String getAbstracte() {
        return abstracte;
    }

    public boolean isAppreciate() {
        return appreciate;
    }

    public long getAppreciates() {
        return appreciates;
    }

    public AuthorInfo getAuthor() {
        return author;
    }

    public boolean isBanCommentStatus() {
        return banCommentStatus;
    }

    public boolean isCollect() {
        return collect;
    }

    public long getCollects() {
        return collects;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public boolean isContainVideo() {
        return containVideo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public long getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public List<JsonObject> getPictures() {
        return pictures;
    }

    public String getProduct() {
        return product;
    }

    public long getShares() {
        return shares;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public long getViews() {
        return views;
    }

    public String getVoiceReadContent() {
        return voiceReadContent;
    }

    public void setVoiceReadContent(String voiceReadContent) {
        this.voiceReadContent = voiceReadContent;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // pictures is nulled for the default write, since an ArrayList of JsonObject would make
        // defaultWriteObject throw NotSerializableException; finally puts the list back even when
        // the write fails, so the live object keeps its pictures.
        List<JsonObject> saved = pictures;
        pictures = null;
        try {
            out.defaultWriteObject();
        } finally {
            pictures = saved;
        }
        // Each picture is written as its JSON text, with null entries and a null list kept as
        // null; an object {"w":100} goes out as the string {"w":100}.
        ArrayList<String> json = null;
        if (saved != null) {
            json = new ArrayList<>();
            for (JsonObject picture : saved) {
                json.add(picture == null ? null : picture.toString());
            }
        }
        out.writeObject(json);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the fields written by defaultWriteObject; pictures comes back null here because it
        // was nulled before that write.
        in.defaultReadObject();
        Object json;
        try {
            json = in.readObject();
        } catch (OptionalDataException e) {
            return;
        }
        if (json != null) {
            pictures = new ArrayList<>();
            for (String picture : (List<String>) json) {
                // Each string is parsed back with JsonParser and getAsJsonObject, which fits the
                // JSON objects writeObject produces; null entries stay null.
                pictures.add(picture == null ? null : new JsonParser().parse(picture).getAsJsonObject());
            }
        }
    }
}
