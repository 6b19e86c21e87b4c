/*
 * Checks that ProductParserExtension starts with an empty asset set, fills that same set with
 * three non-null URLs on startup and empties it on shutdown.
 */
package com.gs.gapp.language.dsl.product;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Set;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.component.ComponentContext;

public class ProductParserExtensionTest {

  @Test
  public void offersAndWithdrawsAssets() {
    // Plays the component runtime.
    ClassLoader loader = getClass().getClassLoader();
    // No-argument calls return the proxy itself, so it can stand in for context, bundle context
    // and bundle; any call with arguments resolves its first argument as a test-classpath
    // resource.
    ComponentContext context = (ComponentContext) Proxy.newProxyInstance(loader,
        new Class<?>[] {ComponentContext.class, BundleContext.class, Bundle.class},
        (proxy, method, args) -> args == null ? proxy : loader.getResource((String) args[0]));
    ProductParserExtension extension = new ProductParserExtension();
    Set<URL> assets = extension.getAssets();
    assertTrue(assets.isEmpty());
    extension.startup(context, null);
    assertEquals(3, assets.size());
    // A resource missing from the classpath would come back as null here.
    assertFalse(assets.contains(null));
    extension.shutdown(context, null);
    assertTrue(assets.isEmpty());
  }
}
