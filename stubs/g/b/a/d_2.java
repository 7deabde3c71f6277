package g.b.a;

import java.util.List;

/**
 * Stand-in for the permission library's default denial hook of e_2, which no registry serves: it
 * does nothing, and the app's own callback says what follows.
 */
public final class d_2 {
    public static void a(e_2 callback, List<String> permissions, boolean never) {
    }
}
