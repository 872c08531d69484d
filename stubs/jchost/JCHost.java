/*
 * Stand-in for the native host (not the real one). The other side that it bridges to is this same
 * JVM, reached by reflection: a JCType stands for a class, a listener's events go to a handler kept
 * under the listener's name. stubs/jchost.c hands every native call of the bridge to this class.
 */
package jchost;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.dalvelin.jcobridge.IJCVoidEventEmit;
import org.dalvelin.jcobridge.JCNativeException;
import org.dalvelin.jcobridge.JCOBridge;
import org.dalvelin.jcobridge.JCRefOut;
import org.dalvelin.jcobridge.JCType;
import org.dalvelin.jcobridge.JCVoidDelegate;

public final class JCHost {
    private static final long BRIDGE_REFERENCE = 1;
    private static final Map<Long, Class<?>> m_types = new ConcurrentHashMap<>();
    private static final AtomicLong m_lastReference = new AtomicLong();
    private static final Map<String, BiFunction<String, Object[], Object>> m_handlers = new ConcurrentHashMap<>();
    private static JCOBridge m_bridge;

    private JCHost() {
    }

    /**
     * Start the host once: load its library and create the one bridge
     *
     * @return the bridge
     */
    public static synchronized JCOBridge start() {
        if (m_bridge == null) {
            System.loadLibrary("jchost");
            m_bridge = newBridge(BRIDGE_REFERENCE);
        }
        return m_bridge;
    }

    /**
     * Get a JCType for a class, resolved through the system class loader
     *
     * @param className binary name of the class
     * @return a JCType on a new handle of the class
     * @throws JCNativeException if there is no such class
     */
    public static JCType type(String className) throws JCNativeException {
        try {
            Class<?> type = Class.forName(className, true, ClassLoader.getSystemClassLoader());
            long reference = m_lastReference.incrementAndGet();
            m_types.put(reference, type);
            return newType(start(), reference);
        } catch (ClassNotFoundException e) {
            throw new JCNativeException("Type not found: " + className);
        }
    }

    /**
     * Keep the handler of the listeners with a name
     *
     * @param listenerName listener name
     * @param handler      takes the event name and the arguments and gives the result
     */
    public static void handle(String listenerName, BiFunction<String, Object[], Object> handler) {
        m_handlers.put(listenerName, handler);
    }

    static void listen(String listenerName) throws JCNativeException {
        if (!m_handlers.containsKey(listenerName)) {
            throw new JCNativeException("No handler for listener " + listenerName);
        }
    }

    static Object raise(String listenerName, String eventName, Object[] args) {
        return m_handlers.get(listenerName).apply(eventName, args == null ? new Object[0] : args);
    }

    static int hash(long bridge, long reference) throws JCNativeException {
        return type(bridge, reference).hashCode();
    }

    static Object call(String op, long bridge, long reference, boolean field, boolean strict, String name,
                       Object[] params) throws JCNativeException {
        Class<?> type = type(bridge, reference);
        Object[] args = params == null ? new Object[0] : params;
        String member = type.getName() + "." + (name == null ? "<init>" : name);
        String property = name == null || name.isEmpty() ? "" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            switch (op) {
                case "toString":
                    return type.getName();
                case "release":
                    return m_types.remove(reference);
                case "newObject":
                    return run(type.getConstructors(), null, args, type.getName());
                case "invoke":
                    return field ? run(Class.class.getMethods(), type, args, name) : run(type.getMethods(), null, args, name);
                case "get":
                    if (field) {
                        return type.getField(name).get(null);
                    }
                    return run(strict ? Class.class.getMethods() : type.getMethods(), strict ? type : null, args,
                            "get" + property, "is" + property);
                default:
                    if (field) {
                        type.getField(name).set(null, args[0]);
                        return null;
                    }
                    return run(type.getMethods(), null, args, "set" + property);
            }
        } catch (InvocationTargetException e) {
            throw new JCNativeException(member + ": " + e.getCause());
        } catch (Exception e) {
            throw new JCNativeException(member + ": " + e);
        }
    }

    private static Class<?> type(long bridge, long reference) throws JCNativeException {
        Class<?> type = bridge == BRIDGE_REFERENCE ? m_types.get(reference) : null;
        if (type == null) {
            throw new JCNativeException("No type for handle " + reference + " of bridge " + bridge);
        }
        return type;
    }

    /**
     * Run the first member with one of the names, static where target is null, whose parameters take
     * the arguments.
     */
    private static Object run(Executable[] members, Object target, Object[] params, String... names) throws Exception {
        for (Executable member : members) {
            boolean callable = member instanceof Constructor || Modifier.isStatic(member.getModifiers()) == (target == null);
            Object[] args = callable && Arrays.stream(names).anyMatch(name -> named(member, name))
                    ? arguments(member.getParameterTypes(), params) : null;
            if (args != null) {
                Object result = member instanceof Constructor ? ((Constructor<?>) member).newInstance(args)
                        : ((Method) member).invoke(target, args);
                for (int i = 0; i < args.length; i++) {
                    Object value = args[i];
                    if (params[i] instanceof JCRefOut && value != null && value.getClass().isArray()) {
                        Object[] values = new Object[Array.getLength(value)];
                        Arrays.setAll(values, index -> Array.get(value, index));
                        ((JCRefOut<?>) params[i]).setObject(values);
                    }
                }
                return result;
            }
        }
        throw new NoSuchMethodException("no member takes these arguments");
    }

    /**
     * Whether a member has a name, written alone or as name(T1, T2) with its parameter types' simple names
     */
    private static boolean named(Executable member, String name) {
        int open = name.indexOf('(');
        if (open < 0) {
            return member.getName().equals(name);
        }
        String types = Arrays.stream(member.getParameterTypes()).map(Class::getSimpleName).collect(Collectors.joining(","));
        return member.getName().equals(name.substring(0, open).trim())
                && types.equals(name.substring(open + 1, name.lastIndexOf(')')).replace(" ", ""));
    }

    /**
     * The arguments as parameters of these types take them, null where they don't fit: a JCRefOut
     * gives its object, a JCVoidDelegate a proxy of its delegate type, an IJCVoidEventEmit a proxy of
     * an interface parameter, and a boxed value matches its own primitive.
     */
    private static Object[] arguments(Class<?>[] types, Object[] params) throws ClassNotFoundException {
        if (types.length != params.length) {
            return null;
        }
        Object[] args = params.clone();
        for (int i = 0; i < args.length; i++) {
            if (params[i] instanceof JCRefOut) {
                args[i] = ((JCRefOut<?>) params[i]).getObject();
            } else if (params[i] instanceof JCVoidDelegate) {
                JCVoidDelegate delegate = (JCVoidDelegate) params[i];
                Class<?> type = delegate.getDelegateTypeName() == null ? m_types.get(delegate.getDelegateType().getReference())
                        : Class.forName(delegate.getDelegateTypeName(), true, ClassLoader.getSystemClassLoader());
                args[i] = proxy(type, delegate::DelegateInvoked);
            } else if (params[i] instanceof IJCVoidEventEmit && types[i].isInterface()) {
                args[i] = proxy(types[i], ((IJCVoidEventEmit) params[i])::EventRaised);
            }
            Class<?> wanted = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !wanted.isInstance(args[i])) {
                return null;
            }
        }
        return args;
    }

    /**
     * A proxy of an interface whose every call goes to a callback with its arguments
     */
    private static Object proxy(Class<?> type, Consumer<Object[]> callback) {
        return Proxy.newProxyInstance(ClassLoader.getSystemClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            callback.accept(args == null ? new Object[0] : args);
            return null;
        });
    }

    private static native JCOBridge newBridge(long reference);

    private static native JCType newType(JCOBridge bridge, long reference);
}
