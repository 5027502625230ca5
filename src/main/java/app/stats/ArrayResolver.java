/*
 * Forwards string-array lookups by name to one replaceable listener on a shared instance. resolve
 * returns whatever the listener gives, or null when none is set, and setListener replaces any
 * earlier listener.
 */
package app.stats;

public class ArrayResolver {
    public static class ResolverHolder {
        public final static ArrayResolver INSTANCE = new ArrayResolver();
        public static ArrayResolver getInstance() {
            return INSTANCE;
        }
    }

    public static ArrayResolver getInstance() {
        return ResolverHolder.getInstance();
    }

    public interface ResolveListener {
        String[] resolveArray(String name);
    }

    public ArrayResolver() { }

    public ResolveListener listener = null;

    public String[] resolve(String name) {
        if (null != listener) {
            return listener.resolveArray(name);
        }
        return null;
    }

    public void setListener(ResolveListener listener) {
        this.listener = listener;
    }
}
