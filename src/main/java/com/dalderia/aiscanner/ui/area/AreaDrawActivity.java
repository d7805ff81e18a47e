/*
 * Adds nothing to PlainScreenActivity except the fixed string passed to its constructor.
 */
package com.dalderia.aiscanner.ui.area;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class AreaDrawActivity extends PlainScreenActivity {
    public AreaDrawActivity() {
        super("面积测量");
    }
}
