/*
 * Stand-in for the EasyPhotos selection callback (see album.PhotoPicker).
 */
package picker;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Selection result or cancel.
 */
public abstract class PhotoPickCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
