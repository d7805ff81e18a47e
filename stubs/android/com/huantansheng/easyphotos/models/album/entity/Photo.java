/*
 * Stand-in for the EasyPhotos photo entry (see album.PhotoPicker).
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public final String path;

    public Photo(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
