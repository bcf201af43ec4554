/*
 * Declares a hook that turns a registrar into its component list, plus a shared constant taken
 * from ComponentRegistrarProcessor.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProvider {
    ComponentRegistrarProcessor DEFAULT_EXECUTOR = ComponentRegistrarProcessor.q;

    List<Component<?>> getComponents(ComponentRegistrar componentRegistrar);
}
