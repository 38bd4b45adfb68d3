/* Stand-in for the host engine's API: only the members this project calls. */
package org.eobjects.metamodel.util;

public interface HasName {

    String getName();
}
