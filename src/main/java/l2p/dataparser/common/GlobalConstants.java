/*
 * Holds one compile-time constant, DEBUG, which is fixed at false.
 */
package l2p.dataparser.common;

public class GlobalConstants {
    public static final boolean DEBUG = false;
}
