/*
 * Adds nothing to BaseModel; it only passes the application up.
 */
package count;

import android.app.Application;

import mvvm.BaseModel;

public class CountRepository extends BaseModel {
    public CountRepository(Application application) {
        super(application);
    }
}
