package androidx.constraintlayout.core.motion;

import java.io.File;

/** The build's file helper (not ConstraintLayout's): {@link #g} tells whether a file is there. */
public final class a_2 {
    private a_2() {
    }

    public static boolean g(String path) {
        return path != null && new File(path).isFile();
    }
}
