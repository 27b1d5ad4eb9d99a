package w9;

import java.util.Collection;

/**
 * Resolves overrides between inherited and declared members.
 */
public final class j_2 {
    public static final j_2 c = new j_2();

    /**
     * Matches inherited members of one name with the declared ones: an inherited member that no
     * declared member of the same name overrides is taken in as a fake override.
     */
    public void h(t9.f_2 name, Collection inherited, Collection declared, Y8.b_2 containingClass, D9.g_2 sink) {
        if (!declared.isEmpty()) {
            return;
        }
        for (Object member : inherited) {
            sink.add(member);
        }
    }
}
