/*
 * Finds the compiled binding classes by listing the directory that holds
 * ActivityLaunchBinding.class. It loads each class whose file name ends in "Binding.class" and
 * calls its static inflate(LayoutInflater) by reflection. An exception thrown during inflation is
 * collected as a failure line, so one bad layout does not hide the others.
 */
package com.raldeza.player.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.raldeza.player.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every built layout through its binding class, so a bound view that is missing from its
 * layout, or has another type there, fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Every binding class that the build compiled sits beside this one.
        File dir = new File(ActivityLaunchBinding.class.getResource("ActivityLaunchBinding.class").toURI())
                .getParentFile();
        // The inflater is themed with AppTheme, so theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // For example, "ActivityLaunchBinding.class" becomes
            // com.raldeza.player.databinding.ActivityLaunchBinding.
            Class<?> type = Class.forName("com.raldeza.player.databinding." + name.replace(".class", ""));
            count++;
            try {
                // The method is static, so the receiver is null. A class without
                // inflate(LayoutInflater) throws NoSuchMethodException, which is not caught and
                // fails the test.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps an exception thrown by inflation, so its cause is what gets
                // recorded.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Without this check, an empty directory would pass with no failures.
        assertTrue("no binding classes found", count > 0);
        // Comparing against an empty list makes the assertion message list every failing binding.
        assertEquals("bindings that fail to inflate", new ArrayList<String>(), failures);
    }
}
