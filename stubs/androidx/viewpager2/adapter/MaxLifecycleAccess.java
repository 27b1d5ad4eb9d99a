// Exposes the view-pager adapter library's package-private FragmentStateAdapter.FragmentMaxLifecycleEnforcer
// .updateFragmentMaxLifecycle(boolean), which the app's page-change callback (TabDispatchListener kind 2) calls; it is
// reachable from this package only.
package androidx.viewpager2.adapter;

public final class MaxLifecycleAccess {
    private MaxLifecycleAccess() {
    }

    public static void updateFragmentMaxLifecycle(Object enforcer, boolean dataSetChanged) {
        ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) enforcer).updateFragmentMaxLifecycle(dataSetChanged);
    }
}
