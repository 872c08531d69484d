package org.dalvelin.jcobridge;

/**
 * Void data type
 */
public class JCVoid {

}
