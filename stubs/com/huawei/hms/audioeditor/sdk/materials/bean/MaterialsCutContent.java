// Stand-in for Huawei's HMS Audio Editor SDK: one entry of its materials (a category or a sound).
package com.huawei.hms.audioeditor.sdk.materials.bean;

public class MaterialsCutContent {
    private final String contentId;
    private final String contentName;
    private final String localPath;

    public MaterialsCutContent(String contentId, String contentName, String localPath) {
        this.contentId = contentId;
        this.contentName = contentName;
        this.localPath = localPath;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    /** The downloaded file, or null when there is none (a category). */
    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String toString() {
        return "MaterialsCutContent{contentId=" + contentId + ", contentName=" + contentName
                + ", localPath=" + localPath + "}";
    }
}
