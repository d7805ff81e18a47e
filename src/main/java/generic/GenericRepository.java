/*
 * Adds nothing to BaseModel; it only passes the application up.
 */
package generic;

import android.app.Application;

import mvvm.BaseModel;

public class GenericRepository extends BaseModel {
    public GenericRepository(Application application) {
        super(application);
    }
}
