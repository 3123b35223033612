/*
 * Holds one ringtone entry as a serializable bean: its id, order, path, title, and favorite and
 * locked states. The no-argument constructor sets the numbers to 0, the flags to false and the
 * strings to empty, so the getters return null only if a setter stored null. id and order can be
 * changed only through their setters.
 */
package com.solbefen.postmaloneringtones;

import java.io.Serializable;

public class Ringtone implements Serializable {

    private int id;
    private int order;
    private String path;
    private boolean favorite;
    private boolean locked;
    private String title;


    public Ringtone(){
        this.setId(0);
        this.setPath("");
        this.setOrder(0);
        this.setFavorite(false);
        this.setLocked(false);
        this.setTitle("");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getTitle() {
        return title;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getPath() {
        return path;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isLocked() {
        return locked;
    }
}
