package app.codec;

public class HexCodec {

    private static Service cachedService;

    /**
     * Looks up this class's service in the component registry and caches it,
     * or clears the cached reference when {@code caseInModification} is false.
     */
    public static void updateService(boolean caseInModification) {
        try {
            Service service;
            if (!caseInModification) {
                service = null;
            } else {
                ComponentRegistry registry = ComponentRegistry.getInstance();
                service = registry.lookupByClass(HexCodec.class);
            }
            // Assigned only after the lookup returns, so a failing lookup leaves the previously
            // cached service in place.
            HexCodec.cachedService = service;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static long now() {
        try {
            return System.currentTimeMillis();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static long elapsedSeconds(long bfInfo) {
        try {
            // Integer division truncates toward zero, so 2999 ms gives 2 and -1500 ms gives -1.
            return elapsedMillis(bfInfo) / 1000L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static long elapsedMillis(long bfInfo) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Negative when bfInfo is later than the current wall-clock time.
            return currentTimeMillis - bfInfo;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
