/*
 * Supplies a String-to-String parameter map whenever getParams is called.
 */
package app.log.core;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
