/*
 * Adds nothing to PlainScreenActivity except the fixed string passed to its constructor.
 */
package com.dalderia.aiscanner.ui.protractor;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class ProtractorActivity extends PlainScreenActivity {
    public ProtractorActivity() {
        super("量角器");
    }
}
