/*
 * Boots libGDX's headless backend for tests and replaces Gdx.gl with a proxy GL20 whose calls do
 * nothing, so code that makes textures, batches and shaders runs without a GPU. The
 * HeadlessApplication is created once per JVM; each init call installs a new proxy and runs the
 * given listener's create on the calling thread.
 */
package com.ralmenix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/** Starts libGDX's headless backend once, with a GL20 that does nothing, so textures, batches and shaders can be made. */
public final class GdxTestSupport {
    private static HeadlessApplication app;

    private GdxTestSupport() {
    }

    public static synchronized void init() {
        init(new ApplicationAdapter() {});
    }

    /** Starts the headless application (once) and runs the listener's create on this thread. */
    public static synchronized void init(ApplicationListener listener) {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative rate keeps the headless loop from rendering on its own, so tests call
            // render themselves.
            config.updatesPerSecond = -1;
            // The application's own listener is blank; init drives the real listener instead.
            app = new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // Answering compile and link status queries with 1 makes ShaderProgram accept
                    // every shader.
                    if ((name.equals("glGetShaderiv") && (Integer) args[1] == GL20.GL_COMPILE_STATUS)
                            || (name.equals("glGetProgramiv") && (Integer) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    // glCreate* and glGen* return 1 so new objects get a non-zero handle; every
                    // other int call returns 0.
                    if (type == int.class) return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    if (type == String.class) return "";
                    // Void calls and object returns get null.
                    return null;
                });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        // create runs on the caller's thread, not on the headless loop's thread.
        listener.create();
    }
}
