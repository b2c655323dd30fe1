// Stand-in for ARCore's Trackable (com.google.ar.core, not served here).
package com.google.ar.core;

public interface Trackable {
}
