/*
 * Adds nothing to PlainScreenActivity beyond the fixed string passed to its constructor.
 */
package com.dalderia.aiscanner.ui.level;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class LevelActivity extends PlainScreenActivity {
    public LevelActivity() {
        super("水平仪");
    }
}
