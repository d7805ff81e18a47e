/*
 * Adds nothing to BaseModel; it only passes the application up.
 */
package decibel;

import android.app.Application;

import mvvm.BaseModel;

public class DecibelRepository extends BaseModel {
    public DecibelRepository(Application application) {
        super(application);
    }
}
