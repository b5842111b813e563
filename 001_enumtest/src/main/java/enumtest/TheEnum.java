/*
 * Three constants exchanged through the bean; only GRAPE passes checkStuff.
 */
package enumtest;

public enum TheEnum {
    APPLE, GRAPE, LEMON
}
