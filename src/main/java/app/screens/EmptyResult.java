/*
 * Serializable singleton used as an empty payload in navigation results.
 */
package app.screens;

import java.io.Serializable;

public final class EmptyResult implements Serializable {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
