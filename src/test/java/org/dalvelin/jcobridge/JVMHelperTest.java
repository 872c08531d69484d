/*
 * Compiles Java sources at run time in a temporary folder for each test. It checks that a compiled
 * class can be reached through the host once its folder is added. It also checks that a compile
 * error carries the compiler's message.
 */
package org.dalvelin.jcobridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jchost.JCHost;

public class JVMHelperTest {
    /**
     * TemporaryFolder gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    @Test
    public void aCompiledClassIsReachedOnceItsFolderIsAdded() throws Exception {
        File source = m_folder.newFile("Compiled.java");
        Files.writeString(source.toPath(), "public class Compiled { public String toString() { return \"compiled\"; } }");
        JVMHelper.compileClass(source.getPath());
        // The folder is added after compiling, so that type, resolving names through the system
        // class loader, can load Compiled.
        JVMHelper.addPath(m_folder.getRoot().getPath());
        assertEquals("compiled", JCHost.type("Compiled").NewObject().toString());
    }

    @Test
    public void aCompileErrorIsThrownWithTheCompilersMessage() throws Exception {
        File source = m_folder.newFile("Broken.java");
        Files.writeString(source.toPath(), "public class Broken { int x = \"text\"; }");
        // Assigning a String to an int must fail to compile, and the thrown message must carry the
        // compiler's incompatible types text.
        String message = assertThrows(Exception.class, () -> JVMHelper.compileClass(source.getPath())).getMessage();
        assertTrue(message, message.contains("incompatible types"));
    }
}
