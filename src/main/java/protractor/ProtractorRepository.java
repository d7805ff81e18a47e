/*
 * Adds nothing to BaseModel; it only passes the application up.
 */
package protractor;

import android.app.Application;

import mvvm.BaseModel;

public class ProtractorRepository extends BaseModel {
    public ProtractorRepository(Application application) {
        super(application);
    }
}
