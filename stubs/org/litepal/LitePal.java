package org.litepal;

import android.content.Context;

/**
 * Stand-in for the database library, which no registry serves: the app only initialises it and
 * stores nothing through it.
 */
public class LitePal {
    public static void initialize(Context context) {
    }
}
