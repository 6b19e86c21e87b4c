/*
 * Gathers three product-language asset files from the component's own bundle at startup, exposes
 * them to the parser through getAssets, and empties the set at shutdown.
 */
package com.gs.gapp.language.dsl.product;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.osgi.service.component.ComponentContext;

public class ProductParserExtension implements GappParserExtension {

  /**
   * Filled by startup and emptied by shutdown, so its contents follow the component lifecycle.
   */
  final Set<URL> result = new HashSet<>();

  public void startup(ComponentContext context, Map<String, ?> properties) {
    result.add(context.getBundleContext().getBundle().getResource("assets/product/ProductModuleTypes.gapp"));
    result.add(context.getBundleContext().getBundle().getResource("assets/product/ProductElementDefinitions.gapp"));
    result.add(context.getBundleContext().getBundle().getResource("assets/product/ProductOptions.gapp"));
  }

  public void shutdown(ComponentContext context, Map<String, String> properties) {
    this.result.clear();
  }

  /* (non-Javadoc)
   * @see com.gs.gapp.language.gapp.resource.gapp.GappParserExtension#getAssets()
   */
  @Override
  public Set<URL> getAssets() {
    // Returns the live set, so a caller holding it sees it emptied after shutdown.
    return result;
  }
}
