package com.obrora.escore.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Every layout of the two data-binding mappers (com.obrora.escore and com.obrora.easyscanner)
 * inflates through DataBindingUtil into its binding class: the root carries the "layout/<name>_0"
 * tag the mapper checks, every view the binding holds is there (a view found by a "binding_N" tag
 * or by its id), has the class the binding declares, and has the id its field is named after. Every
 * view-binding class of the two databinding packages inflates through its static
 * inflate(LayoutInflater).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private static final String[] MAPPERS = {"com.obrora.escore.DataBinderMapperImpl", "com.obrora.easyscanner.DataBinderMapperImpl"};

    private static final String[] PACKAGES = {"com.obrora.escore.databinding", "com.obrora.easyscanner.databinding"};

    private static Context themedContext() {
        Application app = RuntimeEnvironment.getApplication();
        return new ContextThemeWrapper(app, com.obrora.escore.R.style.AppTheme);
    }

    @Test
    public void everyDataBindingLayoutInflatesWithItsBinding() throws Exception {
        Context context = themedContext();
        Resources res = context.getResources();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String mapperName : MAPPERS) {
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(mapperName).getDeclaredConstructor().newInstance();
            SparseIntArray table = layoutTable(mapper);
            for (int i = 0; i < table.size(); i++) {
                int layoutId = table.keyAt(i);
                String name = res.getResourceEntryName(layoutId);
                checked++;
                try {
                    checkDataBindingLayout(inflater, res, layoutId, name, mapper);
                } catch (Throwable t) {
                    failures.add(name + ": " + describe(t));
                }
            }
        }
        assertTrue("no data-binding layouts found", checked > 0);
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + checked + " data-binding layouts fail:\n" + String.join("\n", failures));
        }
    }

    @Test
    public void everyViewBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themedContext());
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : PACKAGES) {
            for (String className : classesOf(pkg)) {
                Class<?> cls = Class.forName(className);
                if (!ViewBinding.class.isAssignableFrom(cls) || ViewDataBinding.class.isAssignableFrom(cls)
                        || Modifier.isAbstract(cls.getModifiers())) {
                    continue;
                }
                checked++;
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    if (binding == null || binding.getRoot() == null) {
                        throw new AssertionError("inflate returned no binding or no root");
                    }
                    for (Field f : cls.getFields()) {
                        if (Modifier.isStatic(f.getModifiers())) {
                            continue;
                        }
                        if (f.get(binding) == null) {
                            throw new AssertionError("field " + f.getName() + " is null");
                        }
                    }
                } catch (Throwable t) {
                    failures.add(cls.getSimpleName() + ": " + describe(t));
                }
            }
        }
        assertTrue("no view-binding classes found", checked > 0);
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + checked + " view-binding classes fail:\n" + String.join("\n", failures));
        }
    }

    private static void checkDataBindingLayout(LayoutInflater inflater, Resources res, int layoutId, String name,
            DataBinderMapper mapper) throws Exception {
        // The tag the mapper reads, looked at on a plain inflation before data binding clears it.
        View plain = inflater.inflate(layoutId, new FrameLayout(inflater.getContext()), false);
        assertEquals("root tag", "layout/" + name + "_0", plain.getTag());

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(inflater.getContext()), false);
        if (binding == null) {
            throw new AssertionError("no binding from DataBindingUtil.inflate");
        }
        String expected = bindingName(name) + "BindingImpl";
        assertEquals("binding class", expected, binding.getClass().getSimpleName());
        assertEquals("binding package", mapper.getClass().getPackage().getName() + ".databinding",
                binding.getClass().getPackage().getName());

        // Public view fields of the abstract Binding: present, of the declared class, with the id
        // they are named after.
        for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || !Modifier.isPublic(mod)) {
                continue;
            }
            Object value = f.get(binding);
            if (value == null) {
                throw new AssertionError("missing view for field " + f.getName());
            }
            if (!f.getType().isInstance(value)) {
                throw new AssertionError("field " + f.getName() + " holds a " + value.getClass().getName());
            }
            View view = null;
            if (value instanceof View) {
                view = (View) value;
            } else if (value instanceof ViewStubProxy) {
                ViewStubProxy proxy = (ViewStubProxy) value;
                if (proxy.getViewStub() == null && !proxy.isInflated()) {
                    throw new AssertionError("missing view stub for field " + f.getName());
                }
                continue;
            } else if (value instanceof ViewDataBinding) {
                view = ((ViewDataBinding) value).getRoot();
            } else if (value instanceof ViewBinding) {
                view = ((ViewBinding) value).getRoot();
            }
            if (view == null) {
                continue;
            }
            if (view.getId() == View.NO_ID) {
                throw new AssertionError("view of field " + f.getName() + " has no id");
            }
            String idName = res.getResourceEntryName(view.getId());
            if (!f.getName().equals(camel(idName))) {
                throw new AssertionError("field " + f.getName() + " holds the view with id " + idName);
            }
        }
        // The Impl's own views (mboundViewN and the like): set from the bindings array, so a missing
        // tagged view leaves them null.
        for (Field f : binding.getClass().getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || !View.class.isAssignableFrom(f.getType())) {
                continue;
            }
            f.setAccessible(true);
            if (f.get(binding) == null) {
                throw new AssertionError("missing view for " + f.getName());
            }
        }
        binding.executePendingBindings();
    }

    private static SparseIntArray layoutTable(DataBinderMapper mapper) throws Exception {
        Field f = mapper.getClass().getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        return (SparseIntArray) f.get(null);
    }

    /** activity_img_edit -> ActivityImgEdit, the prefix of the binding class name. */
    private static String bindingName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }

    /** tv_doc_name -> tvDocName, the field name data binding gives a view id. */
    private static String camel(String id) {
        String b = bindingName(id);
        return Character.toLowerCase(b.charAt(0)) + b.substring(1);
    }

    private static String describe(Throwable t) {
        while (t instanceof InvocationTargetException && t.getCause() != null) {
            t = t.getCause();
        }
        StringBuilder sb = new StringBuilder(t.toString());
        Throwable c = t.getCause();
        while (c != null && c != t) {
            sb.append(" <- ").append(c);
            t = c;
            c = c.getCause();
        }
        return sb.toString();
    }

    /** Names of the top-level classes of a package, read from the class path. */
    private static TreeSet<String> classesOf(String pkg) throws IOException {
        TreeSet<String> out = new TreeSet<>();
        String path = pkg.replace('.', '/');
        Enumeration<URL> urls = BindingLayoutsTest.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String n = file.getName();
                    if (n.endsWith(".class") && !n.contains("$")) {
                        out.add(pkg + "." + n.substring(0, n.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String n = entries.nextElement().getName();
                        if (n.startsWith(path + "/") && n.endsWith(".class") && !n.contains("$")
                                && n.indexOf('/', path.length() + 1) < 0) {
                            out.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return out;
    }
}
