package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProvider {
    t7.f_2 DEFAULT_EXECUTOR = t7.f_2.q;

    /**
     * Returns the components declared by the given registrar.
     */
    List<RootPointerState<?>> getComponents(ComponentRegistrar componentRegistrar);
}
