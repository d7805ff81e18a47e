/**
 * The tests run the app with native graphics, as the start command does, so bitmaps are decoded for real.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.dalderia.aiscanner;

import org.robolectric.annotation.GraphicsMode;
