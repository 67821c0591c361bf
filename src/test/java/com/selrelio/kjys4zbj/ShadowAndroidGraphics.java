/*
 * Replaces one method of libGDX's AndroidGraphics under Robolectric so that JKSXTest can create
 * its activity: checkGL20 answers true without asking the device.
 */
package com.selrelio.kjys4zbj;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no EGL: skip libGDX's probe for an OpenGL ES 2.0 config (EGLContext.getEGL() is native). */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
