/*
 * Stand-in for the EasyPhotos album picker (not served by any reachable registry): lists the
 * pictures in the device's Pictures folder to pick one from, or cancel.
 */
package album;

import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import engine.AlbumImageEngine;
import picker.PhotoPickCallback;

public class PhotoPicker {
    private final FragmentActivity activity;

    private PhotoPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * showCamera, useWidth and engine are ignored here, so no camera entry appears and no engine
     * loads thumbnails, unlike the EasyPhotos album.
     */
    public static PhotoPicker create(FragmentActivity activity, boolean showCamera, boolean useWidth, AlbumImageEngine engine) {
        return new PhotoPicker(activity);
    }

    public void start(PhotoPickCallback callback) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(f -> f.isFile() && f.getName().matches("(?i).+\\.(png|jpe?g|webp)"));
        List<File> pictures = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        String[] names = new String[pictures.size()];
        for (int i = 0; i < names.length; i++) names[i] = pictures.get(i).getName();
        new AlertDialog.Builder(activity)
                .setTitle(names.length == 0 ? "没有图片" : "选择图片")
                .setItems(names, (dialog, which) -> {
                    ArrayList<Photo> result = new ArrayList<>();
                    result.add(new Photo(pictures.get(which).getPath()));
                    callback.onResult(result, false);
                })
                .setOnCancelListener(dialog -> callback.onCancel())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .show();
    }
}
