/*
 * A Robolectric shadow that replaces EventBus.invokeSubscriber. It reaches the subscriber's Method
 * through the private fields subscriberMethod and method and marks it accessible. It then runs
 * EventBus's own invokeSubscriber through Shadow.directlyOn with the same subscription and event,
 * so delivery is otherwise unchanged.
 */
package com.ixdator.electric;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Method;

/**
 * Host part, not app code: lets EventBus call a public @Subscribe method declared in a non-public
 * class (the app's anonymous BaseEventHandler subclasses), as Android's runtime allows and the
 * JVM's reflection access check does not. Registered in robolectric.properties.
 */
@Implements(value = EventBus.class, isInAndroidSdk = false)
public class ShadowEventBus {
    /**
     * Robolectric injects the shadowed EventBus instance here; directlyOn needs it to call the
     * real method.
     */
    @RealObject
    private EventBus bus;

    @Implementation
    protected void invokeSubscriber(@ClassName("org.greenrobot.eventbus.Subscription") Object subscription, Object event) {
        // The fields are looked up by name, so a renamed field in EventBus makes getField fail.
        Object subscriberMethod = ReflectionHelpers.getField(subscription, "subscriberMethod");
        ((Method) ReflectionHelpers.getField(subscriberMethod, "method")).setAccessible(true);
        // directlyOn runs the real implementation rather than this shadow, so the call does not
        // come back here.
        Shadow.directlyOn(bus, EventBus.class, "invokeSubscriber",
                ClassParameter.from(subscription.getClass(), subscription), ClassParameter.from(Object.class, event));
    }
}
