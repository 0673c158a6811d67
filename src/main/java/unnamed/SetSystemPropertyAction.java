/*
 * Wraps System.setProperty as a PrivilegedAction that returns the key's previous value, or null if
 * it had none; a null key or value throws NullPointerException, and an empty key
 * IllegalArgumentException.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class SetSystemPropertyAction implements PrivilegedAction<String> {

    final String key;
    final String value;

    public SetSystemPropertyAction(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String run() {
        return setSystemProperty();
    }

    public String setSystemProperty() {
        return System.setProperty(key, value);
    }
}
