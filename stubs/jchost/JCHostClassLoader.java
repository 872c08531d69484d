/*
 * Stand-in for the native host's JVM set-up (not the real host): the system class loader that the
 * host's JVM is started with (-Djava.system.class.loader=jchost.JCHostClassLoader), a URLClassLoader
 * as JVMHelper.addPath needs on this Java 17.
 */
package jchost;

import java.net.URL;
import java.net.URLClassLoader;

public final class JCHostClassLoader extends URLClassLoader {

    /**
     * Create the system class loader
     *
     * @param parent the JVM's own application class loader
     */
    public JCHostClassLoader(ClassLoader parent) {
        super(new URL[0], parent);
    }
}
