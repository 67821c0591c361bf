/*
 * Lets actions such as FreeActor release any pooled actor the same way.
 */
package com.ralmenix.core.animation;

/** An actor that goes back to its pool (or is dropped) when it is no longer shown. */
public interface Releasable {
	void free();
}
