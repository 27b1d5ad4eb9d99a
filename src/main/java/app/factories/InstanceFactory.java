package app.factories;

import com.google.firebase.components.ComponentContainer;

/** Makes a component's instance from the container of its dependencies. */
public interface InstanceFactory {
    Object create(ComponentContainer container);
}
