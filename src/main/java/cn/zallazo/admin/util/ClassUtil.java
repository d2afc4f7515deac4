/*
 * Creates objects by class name through reflection, logging and returning null on any failure,
 * such as a missing class, no no-arg constructor or one it cannot access.
 */
package cn.zallazo.admin.util;

public class ClassUtil {
    /** A new instance of the named class through its no-arg constructor; null if that fails. */
    public static Object createInstanceByClass(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            ALog.e("ClassUtil", "cannot create " + className + ": " + e);
            return null;
        }
    }
}
