/*
 * Describes a page by path and title, and as JSON.
 */
package app.log.core;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject toJson();
}
