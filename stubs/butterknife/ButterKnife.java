package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ButterKnife's runtime (served only as an AAR): binds an activity through the
 * generated {@code <class>_ViewBinding} of its class or of its nearest superclass that has one.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder a(Activity target) {
        View source = target.getWindow().getDecorView();
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot bind " + target.getClass().getName(), e);
            }
        }
        throw new IllegalStateException("No view binding for " + target.getClass().getName());
    }
}
