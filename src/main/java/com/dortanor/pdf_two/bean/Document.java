package com.dortanor.pdf_two.bean;

/**
 * A local document: its file name, its path and its last modify time.
 */
public class Document {
    private final String title;
    private final String path;
    private final long lastModifyTime;

    public Document(String title, String path, long lastModifyTime) {
        this.title = title;
        this.path = path;
        this.lastModifyTime = lastModifyTime;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }
}
