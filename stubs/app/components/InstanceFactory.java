// Stand-in for Firebase components' ComponentFactory (makes a component's instance from its container); Firebase's Android parts are not served.
package app.components;

import io.sentry.z0_2;

public interface InstanceFactory {
    Object create(z0_2 container);
}
