/*
 * Adds nothing to BaseModel; it only passes the application up.
 */
package qrcode;

import android.app.Application;

import mvvm.BaseModel;

public class QRRepository extends BaseModel {
    public QRRepository(Application application) {
        super(application);
    }
}
