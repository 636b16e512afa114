package androidx.constraintlayout.core.motion.key;

/** The build's string helper (not ConstraintLayout's): {@link #b} joins two strings. */
public final class a_2 {
    private a_2() {
    }

    public static String b(String first, String second) {
        return first + second;
    }
}
