/*
 * Example of the host's part: starts the host stand-in (stubs/), registers its handlers and drives
 * the bridge on the whole numbers given on the command line, printing each result.
 */

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.stream.IntStream;

import org.dalvelin.jcobridge.JCRefOut;
import org.dalvelin.jcobridge.JCType;
import org.dalvelin.jcobridge.JCVoidDelegate;
import org.dalvelin.jcobridge.JVMHelper;
import org.dalvelin.jcobridge.function.JCIntUnaryOperator;

import jchost.JCHost;

public final class JCExample {

    /**
     * Needs at least one integer argument. numbers[0] seeds the running maximum, so empty args
     * throw ArrayIndexOutOfBoundsException, and a non-integer argument fails in parseInt.
     */
    public static void main(String[] args) throws Exception {
        // start loads the host library and creates the bridge once. handle only stores the
        // handler, while type calls start itself.
        JCHost.start();
        // The handler ignores the event name and squares the first argument, so 3 gives 9.
        JCHost.handle("square", (event, params) -> (int) params[0] * (int) params[0]);
        int[] numbers = Arrays.stream(args).mapToInt(Integer::parseInt).toArray();

        // Going by the handler above, the arguments 3 1 2 print squares: [9, 1, 4].
        System.out.println("squares: " + Arrays.toString(IntStream.of(numbers).map(new JCIntUnaryOperator("square")).toArray()));

        JCType math = JCHost.type("java.lang.Math");
        // Invoke returns its result boxed, so max is an Object. Only max(int,int) takes two
        // Integers, so with 3 1 2 max stays 3.
        Object max = numbers[0];
        for (int number : numbers) {
            max = math.Invoke("max", max, number);
        }
        System.out.println("max: " + max);

        // sort receives an int[] copy of the holder. The host then writes the sorted values back,
        // so 3 1 2 prints [1, 2, 3].
        AtomicIntegerArray sorted = new AtomicIntegerArray(numbers);
        JCHost.type("java.util.Arrays").Invoke("sort", JCRefOut.Create(sorted));
        System.out.println("sorted: " + sorted);

        // Thread(Runnable) is the only one-argument public constructor that takes the Runnable
        // proxy built from this delegate.
        Thread thread = (Thread) JCHost.type("java.lang.Thread").NewObject(new JCVoidDelegate("java.lang.Runnable") {
            @Override
            public void DelegateInvoked(Object... params) {
                System.out.println("delegate: invoked on " + Thread.currentThread().getName());
            }
        });
        thread.start();
        // join makes the delegate's line print before the compiled class's output.
        thread.join();

        Path folder = Files.createTempDirectory("jcexample");
        Path source = folder.resolve("Sum.java");
        Files.writeString(source, "public class Sum {\n    final int m_sum;\n\n"
                + "    public Sum(int[] numbers) {\n        m_sum = java.util.Arrays.stream(numbers).sum();\n    }\n\n"
                + "    public String toString() {\n        return \"compiled Sum: \" + m_sum;\n    }\n}\n");
        JVMHelper.compileClass(source.toString());
        JVMHelper.addPath(folder.toString());
        // numbers goes in as the single constructor argument, matching Sum(int[]); 3 1 2 prints
        // compiled Sum: 6.
        System.out.println(JCHost.type("Sum").NewObject(numbers));
    }
}
