/*
 * Stand-in for the native host (not the real one): the body of every native method of
 * org.dalvelin.jcobridge, each handing its call to jchost.JCHost in this same JVM and returning its
 * answer. An exception thrown there stays pending and so reaches the caller as it is.
 */
#include <jni.h>

static jclass host(JNIEnv *env) {
    return (*env)->FindClass(env, "jchost/JCHost");
}

static jobject call(JNIEnv *env, const char *op, jlong bridge, jlong reference, jboolean field,
                    jboolean strict, jstring name, jobject params) {
    jclass c = host(env);
    jmethodID m = (*env)->GetStaticMethodID(env, c, "call",
            "(Ljava/lang/String;JJZZLjava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
    return (*env)->CallStaticObjectMethod(env, c, m, (*env)->NewStringUTF(env, op), bridge, reference,
                                          field, strict, name, params);
}

JNIEXPORT jint JNICALL Java_org_dalvelin_jcobridge_JCType_hashCodeNative(JNIEnv *env, jobject self,
        jlong bridge, jlong reference) {
    jclass c = host(env);
    return (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, "hash", "(JJ)I"),
                                       bridge, reference);
}

JNIEXPORT jstring JNICALL Java_org_dalvelin_jcobridge_JCType_toStringNative(JNIEnv *env, jobject self,
        jlong bridge, jlong reference) {
    return call(env, "toString", bridge, reference, JNI_FALSE, JNI_FALSE, NULL, NULL);
}

JNIEXPORT jobject JNICALL Java_org_dalvelin_jcobridge_JCType_newObject(JNIEnv *env, jobject self,
        jlong bridge, jlong reference, jobjectArray params) {
    return call(env, "newObject", bridge, reference, JNI_FALSE, JNI_FALSE, NULL, params);
}

JNIEXPORT jobject JNICALL Java_org_dalvelin_jcobridge_JCType_invoke(JNIEnv *env, jobject self,
        jlong bridge, jlong reference, jboolean onType, jstring name, jobjectArray params) {
    return call(env, "invoke", bridge, reference, onType, JNI_FALSE, name, params);
}

JNIEXPORT jobject JNICALL Java_org_dalvelin_jcobridge_JCType_get(JNIEnv *env, jobject self,
        jlong bridge, jlong reference, jboolean field, jboolean strict, jstring name) {
    return call(env, "get", bridge, reference, field, strict, name, NULL);
}

JNIEXPORT jobject JNICALL Java_org_dalvelin_jcobridge_JCType_set(JNIEnv *env, jobject self,
        jlong bridge, jlong reference, jboolean field, jboolean strict, jstring name, jobject value) {
    jobjectArray params = (*env)->NewObjectArray(env, 1, (*env)->FindClass(env, "java/lang/Object"), value);
    call(env, "set", bridge, reference, field, strict, name, params);
    return self;
}

JNIEXPORT void JNICALL Java_org_dalvelin_jcobridge_JCType_release(JNIEnv *env, jobject self,
        jlong bridge, jlong reference) {
    call(env, "release", bridge, reference, JNI_FALSE, JNI_FALSE, NULL, NULL);
}

JNIEXPORT void JNICALL Java_org_dalvelin_jcobridge_JCListener_create(JNIEnv *env, jobject self,
        jstring name) {
    jclass c = host(env);
    (*env)->CallStaticVoidMethod(env, c,
            (*env)->GetStaticMethodID(env, c, "listen", "(Ljava/lang/String;)V"), name);
}

JNIEXPORT void JNICALL Java_org_dalvelin_jcobridge_JCListener_raise(JNIEnv *env, jobject self,
        jstring name, jstring eventName, jobjectArray args) {
    jclass c = host(env);
    jobject data = (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "raise",
            "(Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;"), name, eventName, args);
    if (!(*env)->ExceptionCheck(env)) {
        jclass listener = (*env)->FindClass(env, "org/dalvelin/jcobridge/JCListener");
        (*env)->CallVoidMethod(env, self,
                (*env)->GetMethodID(env, listener, "setReturnData", "(Ljava/lang/Object;)V"), data);
    }
}

/* The host's own part: it creates the bridge and the JCType of each handle. */
JNIEXPORT jobject JNICALL Java_jchost_JCHost_newBridge(JNIEnv *env, jclass host, jlong reference) {
    jclass c = (*env)->FindClass(env, "org/dalvelin/jcobridge/JCOBridge");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), reference);
}

JNIEXPORT jobject JNICALL Java_jchost_JCHost_newType(JNIEnv *env, jclass host, jobject bridge,
        jlong reference) {
    jclass c = (*env)->FindClass(env, "org/dalvelin/jcobridge/JCType");
    return (*env)->NewObject(env, c,
            (*env)->GetMethodID(env, c, "<init>", "(Lorg/dalvelin/jcobridge/JCOBridge;J)V"), bridge, reference);
}
