/*
 * Static helpers that change the running JVM at runtime. addPath appends a file or jar location to
 * the system class loader's search path, and compileClass compiles one source file with the
 * platform compiler, throwing an Exception that carries the compiler's messages when compilation
 * fails. The two methods share no state and can be called in any order.
 */
package org.dalvelin.jcobridge;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import javax.tools.JavaCompiler;
import javax.tools.JavaCompiler.CompilationTask;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

public final class JVMHelper {

    /**
     * Add a path to the system class loader
     *
     * @param libPath
     * @throws Exception
     */
    public static void addPath(String libPath) throws Exception {
        File jarPath = new File(libPath);
        // Going through toURI escapes spaces and other special characters, so the resulting URL is
        // one the class loader can open.
        URL url = jarPath.toURI().toURL();
        // The cast throws ClassCastException when the system class loader is not a URLClassLoader.
        URLClassLoader urlClassLoader = (URLClassLoader) ClassLoader
                .getSystemClassLoader();
        // addURL is protected, so it is looked up reflectively and made accessible before being
        // invoked on the system loader.
        Method method = URLClassLoader.class.getDeclaredMethod("addURL",
                new Class[]{URL.class});
        method.setAccessible(true);
        method.invoke(urlClassLoader, new Object[]{url});
    }

    /**
     * Compile a class from file path
     *
     * @param sourceFile path of the file to be compiled
     * @throws Exception
     */
    public static void compileClass(String sourceFile) throws Exception {
        File source = new File(sourceFile);
        // Returns null when the runtime ships no compiler, which is turned into an explicit
        // Exception here.
        JavaCompiler jcompiler = ToolProvider.getSystemJavaCompiler();
        if (jcompiler == null) {
            throw new Exception("System Java Compiler not found");
        }
        StandardJavaFileManager sjfm = jcompiler.getStandardFileManager(null,
                null, null);

        Iterable<? extends JavaFileObject> compilationUnits = sjfm
                .getJavaFileObjectsFromFiles(Arrays.asList(new File[]{source}));

        // Collects the compiler's text output so it can become the Exception message.
        StringWriter errors = new StringWriter();

        // The nulls mean no diagnostic listener, no compiler options and no annotation-processing
        // class names.
        CompilationTask task = jcompiler.getTask(errors, sjfm,
                null, null, null, compilationUnits);
        boolean compiled = task.call();
        // The file manager is closed before checking the result, so the failure path closes it as
        // well.
        sjfm.close();
        if (!compiled) {
            throw new Exception(errors.toString());
        }
    }
}
