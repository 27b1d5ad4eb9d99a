// Stand-in for the fragment library's record of a launched IntentSender under its shrunk name M_2: the requesting
// fragment's id (a) and its request code (b), taken from the fragment manager's queue of launches, which is reachable
// from this package only.
package androidx.fragment.app;

public final class M_2 {
    public final String a;
    public final int b;

    M_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }

    /** The oldest launch still waiting for its result, removed from the queue, or null when none waits. */
    public static M_2 pollLaunched(FragmentManager manager) {
        FragmentManager.LaunchedFragmentInfo info = manager.mLaunchedFragments.pollFirst();
        return info == null ? null : new M_2(info.mWho, info.mRequestCode);
    }

    /** The fragment with this id, or null. */
    public static Fragment findFragment(FragmentManager manager, String who) {
        return manager.findFragmentByWho(who);
    }
}
