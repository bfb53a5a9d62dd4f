/*
 * Base interface extended by each plugin interface in this package, giving every plugin a name and
 * a version string.
 */
package app.sdk;

public interface Plugin {

  String getVersion();

  String getName();
}
