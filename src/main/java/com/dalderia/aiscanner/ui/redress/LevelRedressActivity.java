/*
 * Passes a fixed title to PlainScreenActivity and adds no behaviour of its own.
 */
package com.dalderia.aiscanner.ui.redress;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class LevelRedressActivity extends PlainScreenActivity {
    public LevelRedressActivity() {
        super("挂画矫正");
    }
}
