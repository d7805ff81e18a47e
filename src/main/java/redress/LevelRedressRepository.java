/*
 * Adds nothing to BaseModel; it only passes the application up.
 */
package redress;

import android.app.Application;

import mvvm.BaseModel;

public class LevelRedressRepository extends BaseModel {
    public LevelRedressRepository(Application application) {
        super(application);
    }
}
