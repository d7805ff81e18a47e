/*
 * Adds nothing to BaseModel; it only passes the application up.
 */
package result;

import android.app.Application;

import mvvm.BaseModel;

public class ResultRepository extends BaseModel {
    public ResultRepository(Application application) {
        super(application);
    }
}
