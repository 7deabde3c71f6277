package g.b.a;

import java.util.List;

/**
 * Stand-in for the permission library's callback, which no registry serves.
 */
public interface e_2 {
    void a(List<String> permissions, boolean all);

    default void b(List<String> permissions, boolean never) {
        d_2.a(this, permissions, never);
    }
}
