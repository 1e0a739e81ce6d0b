package com.obrora.escore.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;

/**
 * The layouts the code names outside the binding classes (setContentView, getLayoutID, inflate)
 * inflate, and hold the views the code looks up: layout-views.txt lists, per layout, each id the
 * code finds with findViewById or a ButterKnife binding, with the class the code casts it to (id?:
 * a view the code allows to be missing), and the ButterKnife targets bound to the layout, whose
 * _ViewBinding is then run on the inflated views (the target allocated without its constructor)
 * and unbound again. The list is derived from the sources by a script kept outside the project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutViewsTest {

    @Test
    public void everyLayoutHasTheViewsItsCodeLooksUp() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.obrora.escore.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LayoutViewsTest.class.getClassLoader().getResourceAsStream("layout-views.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] tokens = line.trim().split("\\s+");
                if (tokens[0].isEmpty()) {
                    continue;
                }
                layouts++;
                String name = tokens[0];
                FrameLayout parent = new FrameLayout(context);
                try {
                    // Attached to a parent so that <merge> layouts inflate as well.
                    inflater.inflate(rId("layout", name), parent, true);
                } catch (Throwable t) {
                    failures.add(name + ": " + describe(t));
                    continue;
                }
                for (int i = 1; i < tokens.length; i++) {
                    String token = tokens[i];
                    try {
                        if (token.startsWith("bind:")) {
                            bind(token.substring(5), parent);
                            continue;
                        }
                        String id = token.substring(0, token.indexOf(':'));
                        Class<?> cls = loadClass(token.substring(id.length() + 1));
                        // id? : the code allows the view to be missing, not to be of another class.
                        boolean optional = id.endsWith("?");
                        id = optional ? id.substring(0, id.length() - 1) : id;
                        View view = parent.findViewById(rId("id", id));
                        if (view == null && !optional) {
                            failures.add(name + ": no view " + id);
                        } else if (view != null && !cls.isInstance(view)) {
                            failures.add(name + ": " + id + " is a " + view.getClass().getName() + ", not a " + cls.getName());
                        }
                    } catch (Throwable t) {
                        failures.add(name + " " + token + ": " + describe(t));
                    }
                }
            }
        }
        assertTrue("no layouts listed", layouts > 0);
        if (!failures.isEmpty()) {
            fail(failures.size() + " failures in " + layouts + " layouts:\n" + String.join("\n", failures));
        }
    }

    /** Runs target's ButterKnife binding on source, as ButterKnife.bind(target, source) does, and unbinds it. */
    private static void bind(String targetName, View source) throws Exception {
        Class<?> target = loadClass(targetName);
        Class<?> binding = Class.forName(target.getName() + "_ViewBinding", true, target.getClassLoader());
        Constructor<?> ctor = binding.getConstructor(target, View.class);
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        Object instance = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, target);
        ((Unbinder) ctor.newInstance(instance, source)).unbind();
    }

    private static int rId(String type, String name) throws Exception {
        return Class.forName("com.obrora.escore.R$" + type).getField(name).getInt(null);
    }

    /** a.b.Outer$Inner or a.b.Outer.Inner. */
    private static Class<?> loadClass(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n, false, LayoutViewsTest.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) {
                    throw new ClassNotFoundException(name);
                }
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    private static String describe(Throwable t) {
        while (t instanceof InvocationTargetException && t.getCause() != null) {
            t = t.getCause();
        }
        return t.getCause() != null && t.getCause() != t ? t + " <- " + t.getCause() : t.toString();
    }
}
