/*
 * Stand-in for the EasyPhotos image engine (see album.PhotoPicker); the stand-in album lists file
 * names, so the engine has nothing to load.
 */
package engine;

/**
 * One shared instance with no methods.
 */
public class AlbumImageEngine {
    private static final AlbumImageEngine INSTANCE = new AlbumImageEngine();

    public static AlbumImageEngine getInstance() {
        return INSTANCE;
    }
}
