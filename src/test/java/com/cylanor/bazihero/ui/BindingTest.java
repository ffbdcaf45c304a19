/*
 * Lists the source files of the app's databinding folder and loads the class of the same name for
 * each. It then calls each class's static inflate(LayoutInflater, ViewGroup, boolean) with attach
 * set to false. A binding whose view lookups do not match its layout fails during that call.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;

public class BindingTest extends AppTestBase {

    /** Every Binding class finds each of its views, of its class, in the layout it inflates. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Only create() runs: the activity serves as a themed Context for the inflater.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        // The path is relative to the working directory; run from elsewhere, listFiles returns
        // null and the assert fails.
        File[] sources = new File("src/main/java/com/cylanor/bazihero/databinding").listFiles();
        assertNotNull(sources);
        for (File source : sources) {
            String name = "com.cylanor.bazihero.databinding." + source.getName().replace(".java", "");
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
            assertNotNull(name, binding.getRoot());
        }
    }
}
