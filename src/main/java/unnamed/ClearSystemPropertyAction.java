/*
 * Wraps System.clearProperty as a PrivilegedAction that returns the removed value, or null; a null
 * key throws NullPointerException and an empty key IllegalArgumentException.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ClearSystemPropertyAction implements PrivilegedAction<String> {

    final String key;

    public ClearSystemPropertyAction(String key) {
        this.key = key;
    }

    public String run() {
        return clearSystemProperty();
    }

    public String clearSystemProperty() {
        return System.clearProperty(key);
    }
}
